/*
 * Advances the W14 screen to the next type-15 entry, wrapping from the last id back to the first.
 * It then shows the entry's number and name, clears the detail area and caches the detail text for
 * the toggle. Clicks are ignored until state reaches 3100.
 */
package com.privelor.toeflwords;

import android.os.RemoteException;
import android.util.Log;
import android.view.View;

final class W14NextWordClickListener implements View.OnClickListener {
    private UserManualW14 activity;
    
    W14NextWordClickListener(UserManualW14 w14) {
		this.activity = w14;
	}

	@Override
    public final void onClick(View view) {
    	if (activity.state >= 3100) {
    		activity.spokenId++;
    		// Ids run from 43570001 to 43570145. Each check shifts by 145 only once, so 43570145 +
    		// 1 = 43570146 wraps to 43570001, provided the id started inside the range.
    		if (activity.spokenId < 43570001) {
    			activity.spokenId += 145;
    		}
    		if (activity.spokenId > 43570145) {
    			activity.spokenId = activity.spokenId - 43570145 + 43570001 - 1;
    		}
    		
    		try {
	    		String name = activity.wordService.getContentName(15, activity.spokenId);
	    		activity.titleView.setText(String.format("%d.", activity.spokenId % 1000) + name + "\n");
	    		activity.detailView.setText("");
				// If this call throws, the title already shows the new entry while detailText keeps
				// the old detail.
				activity.detailText = activity.wordService.getDetailed(15, activity.spokenId);
	    		activity.state = 3100;
	    	} catch (RemoteException e) {
	    		Log.e("UserManualW14", "", e);
	    	}
    	}
    }
}
