/*
 * Connects UserManualW17 to the word service and registers the activity's callback. It then
 * resumes whichever view the state calls for: contents when 3000, search results when 2000.
 * Disconnecting clears the proxy.
 */
package com.privelor.toeflwords;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.privelor.toeflwords.service.IServiceStub;

final class W17ServiceConnection implements ServiceConnection {
    private UserManualW17 activity;
    
    W17ServiceConnection(UserManualW17 w17) {
		this.activity = w17;
	}

	public final void onServiceConnected(ComponentName component, IBinder binder) {
		Log.d("UserManualW17", "onServiceConnected");
		activity.wordService = IServiceStub.asInterface(binder);
		try {
			activity.wordService.registerCallback(activity.callback);
			if (activity.state == 3000) {
				activity.wordService.reopenDatabase(1);
				activity.state = 3100;
				activity.showContents();				
			} else if (activity.state == 2000) {
				activity.wordService.reopenDatabase(1);
				activity.state = 2100;
				// The search branch rewinds currentId to firstId before showing results, while the
				// contents branch leaves currentId as it is. Both branches set their new state
				// before the show call.
				activity.currentId = activity.firstId;
				activity.showSearchResults();
			}
		} catch (RemoteException e) {
			Log.e("UserManualW17", "", e);
		}
	}

	public final void onServiceDisconnected(ComponentName component) {
		Log.d("UserManualW17", "onServiceDisconnected");
		activity.wordService = null;
	}	
}
