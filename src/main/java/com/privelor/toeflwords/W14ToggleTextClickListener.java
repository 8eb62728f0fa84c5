/*
 * Flips the detail area between hidden (state 3100) and showing detailText plus three newlines
 * (state 3200). In any other state, such as 3000, which the service connection turns into 3100,
 * clicks do nothing.
 */
package com.privelor.toeflwords;

import android.view.View;

final class W14ToggleTextClickListener implements View.OnClickListener {
    private UserManualW14 activity;
    
    W14ToggleTextClickListener(UserManualW14 w14) {
		this.activity = w14;
	}

	@Override
    public final void onClick(View view) {
    	if (activity.state == 3100) {
    		activity.detailView.setText(activity.detailText + "\n\n\n");
    		activity.state = 3200;
    	} else if (activity.state == 3200) {
    		activity.detailView.setText("");
    		activity.state = 3100;
    	}
    }
}
