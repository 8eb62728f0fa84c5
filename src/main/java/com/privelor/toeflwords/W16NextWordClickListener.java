/*
 * Moves the W16 screen to the next writing entry, wrapping within lowerBound and upperBound. It
 * fetches the entry's type-11 detail for the toggle, and uses the detail of the entry's type-10
 * book record as the title. Clicks count only from state 3100 up.
 */
package com.privelor.toeflwords;

import android.os.RemoteException;
import android.util.Log;
import android.view.View;

final class W16NextWordClickListener implements View.OnClickListener {
    private UserManualW16 activity;
    
    W16NextWordClickListener(UserManualW16 w16) {
		this.activity = w16;
	}

	@Override
    public final void onClick(View view) {
		if (activity.state >= 3100) {
    		activity.writingId++;
    		if (activity.writingId < activity.lowerBound) {
    			activity.writingId = activity.writingId - activity.lowerBound + activity.upperBound + 1;
    		}
    		// With bounds 1 and 10, stepping from 10 gives 11, which this check maps to 11 - 10 +
    		// 1 - 1 = 1.
    		if (activity.writingId > activity.upperBound) {
    			activity.writingId = activity.writingId - activity.upperBound + activity.lowerBound - 1;
    		}
    		
    		try {
    			activity.wordService.getContentName(11, activity.writingId);
    			String word = activity.wordService.getDetailed(11, activity.writingId);
    			// detailText holds the type-11 detail with every hyphen turned into an apostrophe.
    			// The toggle shows it.
    			activity.detailText = word + "\n\n";
    			activity.detailText = activity.detailText.replaceAll("-", "'");
    			int bookId = activity.wordService.getBookId(11, activity.writingId);
    			activity.wordService.getContentName(10, bookId);
    			word = activity.wordService.getDetailed(10, bookId);
	    		// The shown number is writingId % 1000 followed by " . ", so id 5007 gives a title
	    		// starting "7 . ".
	    		activity.titleView.setText(String.format("%d ", activity.writingId % 1000) + ". " + word + "\n");
	    		activity.detailView.setText("");
	    		activity.state = 3100;
	    	} catch (RemoteException e) {
	    		Log.e("UserManualW16", "", e);
	    	}
    	}            	
    }
}
