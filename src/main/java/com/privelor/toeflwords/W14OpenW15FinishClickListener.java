/*
 * Once state is at least 3100, starts UserManualW15 with the data URI "81" and then finishes this
 * W14 screen, so going back does not return to it.
 */
package com.privelor.toeflwords;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class W14OpenW15FinishClickListener implements View.OnClickListener {
    private UserManualW14 activity;
    
    W14OpenW15FinishClickListener(UserManualW14 w14) {
		this.activity = w14;
	}

	@Override
    public final void onClick(View view) {
		if (activity.state >= 3100) {
    		Intent intent = new Intent(activity, UserManualW15.class);
    		intent.setData(Uri.parse(String.format("%d", 81)));
    		
    		activity.startActivity(intent);
    		
    		activity.finish();
    	}            	
    }
}
