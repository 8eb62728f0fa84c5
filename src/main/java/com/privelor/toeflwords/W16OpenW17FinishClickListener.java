/*
 * Click handler for UserManualW16 that moves to the exercise contents. It makes the same switch
 * OpenManualW17Listener makes from the writing viewer, but waits for W16's load state.
 */
package com.privelor.toeflwords;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens UserManualW17 with "91" as its data URI and closes this screen.
 */
final class W16OpenW17FinishClickListener implements View.OnClickListener {
    private UserManualW16 activity;
    
    W16OpenW17FinishClickListener(UserManualW16 w16) {
		this.activity = w16;
	}

	@Override
    public final void onClick(View view) {
		// Ignored until the first entry has loaded and state has reached 3100.
		if (activity.state >= 3100) {
    		Intent intent = new Intent(activity, UserManualW17.class);
    		// The number goes out as decimal text, and the receiving screen reads it back from its
    		// data string.
    		intent.setData(Uri.parse(String.format("%d", 91)));

    		activity.startActivity(intent);
    		
    		// Finishing removes this screen from the back stack, so Back does not return to it.
    		activity.finish();
    	}            	
    }
}
