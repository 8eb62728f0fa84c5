/*
 * Connects UserManualW14 to the word service: stores the proxy and registers the activity's
 * callback. While state is 3000, it also reopens the database and shows the entry at spokenId.
 * Disconnecting clears the proxy.
 */
package com.privelor.toeflwords;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.privelor.toeflwords.service.IServiceStub;

final class W14ServiceConnection implements ServiceConnection {
    private UserManualW14 activity;
    
    W14ServiceConnection(UserManualW14 w14) {
		this.activity = w14;
	}

	public final void onServiceConnected(ComponentName component, IBinder binder) {
		Log.d("UserManualW14", "onServiceConnected");
		activity.wordService = IServiceStub.asInterface(binder);
		try {
			activity.wordService.registerCallback(activity.callback);
			
			// On a reconnect in state 3100 or 3200, only the callback is re-registered. If
			// registration throws, nothing below runs.
			if (activity.state == 3000) {
				activity.wordService.reopenDatabase(1);
				// State is set before loading, so the next/previous listeners respond even if the
				// entry below fails to load.
				activity.state = 3100;
				try {
		    		String tempName = activity.wordService.getContentName(15, activity.spokenId);
		    		activity.titleView.setText(String.format("%d.", activity.spokenId % 1000) + tempName + "\n");
		    		activity.detailView.setText("");
		    		activity.detailText = activity.wordService.getDetailed(15, activity.spokenId);
		    	} catch (RemoteException e) {
		    		Log.e("UserManualW14", "", e);
		    	}
			}
		} catch (RemoteException e) {
			Log.e("UserManualW14", "", e);
		}
	}

	public final void onServiceDisconnected(ComponentName component) {
		Log.d("UserManualW14", "onServiceDisconnected");
		activity.wordService = null;
	}	
}
