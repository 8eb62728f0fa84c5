package com.privelor.toeflwords;

import android.view.View;

/**
 * Shows or hides detailText. 3100 means hidden and 3200 means shown; other states ignore the click.
 */
final class W16ToggleTextClickListener implements View.OnClickListener {
    private UserManualW16 activity;
    
    W16ToggleTextClickListener(UserManualW16 w16) {
		this.activity = w16;
	}

	@Override
    public final void onClick(View view) {
    	if (activity.state == 3100) {
    		activity.detailView.setText(activity.detailText);
    		activity.state = 3200;
    	} else if (activity.state == 3200) {
    		activity.detailView.setText("");
    		activity.state = 3100;
    	}
    }
}
