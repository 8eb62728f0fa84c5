/*
 * Connects UserManualW16 to the word service and registers the activity's callback. While state is
 * 3000, it reopens the database and loads the entry at writingId: the entry's detail goes into
 * detailText and its type-10 book record's detail into the title. Disconnecting clears the proxy.
 */
package com.privelor.toeflwords;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.privelor.toeflwords.service.IServiceStub;

final class W16ServiceConnection implements ServiceConnection {
    private UserManualW16 activity;
    
    W16ServiceConnection(UserManualW16 w16) {
		this.activity = w16;
	}

	public final void onServiceConnected(ComponentName component, IBinder binder) {
		Log.d("UserManualW16", "onServiceConnected");
		activity.wordService = IServiceStub.asInterface(binder);
		try {
			activity.wordService.registerCallback(activity.callback);
			
			if (activity.state == 3000) {
				activity.wordService.reopenDatabase(1);
				// State becomes 3100 before loading, so the next/previous listeners respond even
				// if loading fails. Unlike those listeners, nothing sets state again after a
				// successful load.
				activity.state = 3100;
				try {
	    			activity.wordService.getContentName(11, activity.writingId);
	    			String word = activity.wordService.getDetailed(11, activity.writingId);
	    			// detailText holds the type-11 detail with every hyphen turned into an
	    			// apostrophe.
	    			activity.detailText = word + "\n\n";
	    			activity.detailText = activity.detailText.replaceAll("-", "'");
	    			// bookId links the writing entry to the type-10 record whose detail forms the
	    			// title. For example, writingId 5007 yields "7 . " followed by that text.
	    			int bookId = activity.wordService.getBookId(11, activity.writingId);
	    			activity.wordService.getContentName(10, bookId);
	    			word = activity.wordService.getDetailed(10, bookId);
		    		activity.titleView.setText(String.format("%d ", activity.writingId % 1000) + ". " + word + "\n");
		    		activity.detailView.setText("");
		    	} catch (RemoteException e) {
		    		Log.e("UserManualW16", "", e);
		    	}
			}
		} catch (RemoteException e) {
			Log.e("UserManualW16", "", e);
		}
	}

	public final void onServiceDisconnected(ComponentName component) {
		Log.d("UserManualW16", "onServiceDisconnected");
		activity.wordService = null;
	}	
}
