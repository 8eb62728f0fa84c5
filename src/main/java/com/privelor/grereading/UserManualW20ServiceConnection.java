package com.privelor.grereading;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.privelor.toeflwords.service.IServiceStub;

/**
 * On connect, registers the callback; on the first connect after onCreate, also reopens the
 * database, loads the writing text into resultText and hands the writing to the Thesis tab.
 */
final class UserManualW20ServiceConnection implements ServiceConnection {

	private UserManualW20 activity;

	UserManualW20ServiceConnection(final UserManualW20 activity) {
		this.activity = activity;
	}

	@Override
	public final void onServiceConnected(final ComponentName className, final IBinder service) {
		// This is called when the connection with the service has been
		// established, giving us the service object we can use to
		// interact with the service.
		Log.d("UserManualW20", "onServiceConnected");
		this.activity.service = IServiceStub.asInterface(service);
        try {
            // register callback
        	this.activity.service.registerCallback(this.activity.mCallback);
        	// state
        	if (this.activity.serviceState == 3000) {
        		this.activity.service.reopenDatabase(1);
        		this.activity.serviceState = 3100;
        		try {
					final String name = this.activity.service.getContentName(16, this.activity.writingId);
					this.activity.resultText = this.activity.service.getDetailed(16,
							this.activity.writingId) + "\n\n";
					// Hyphens in stored text are shown as apostrophes.
					this.activity.resultText = this.activity.resultText.replaceAll("-", "'");
					// The Thesis tab shows the writing, and its buttons act from 3100 on.
					final UserPage1 page = (UserPage1) this.activity.getLocalActivityManager().getActivity("Tab1");
					page.titleText = name;
					page.detailText = this.activity.resultText;
					page.titleView.setText(name);
					page.state = 3100;
				} catch (final RemoteException e) {
					Log.e("UserManualW20", "", e);
				}
        	}
        } catch (final RemoteException e) {
        	Log.e("UserManualW20", "", e);
        }
		
	}

	@Override
	public final void onServiceDisconnected(final ComponentName className) {
		// This is called when the connection with the service has been
		// unexpectedly disconnected.
		Log.d("UserManualW20", "onServiceDisconnected");
		// The activity reaches the service through this field, so it is cleared when the
		// connection drops.
		this.activity.service = null;
	}
}
