package com.privelor.grereading;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.privelor.toeflwords.service.IServiceStub;

final class UserManualW21ServiceConnection implements ServiceConnection {

	private UserManualW21 activity;

	UserManualW21ServiceConnection(final UserManualW21 activity) {
		this.activity = activity;
	}

	/**
	 * Registers the callback, then on the first connection after onCreate reopens the database and
	 * fills every tab.
	 */
	@Override
	public final void onServiceConnected(final ComponentName className,
			final IBinder service) {
		// This is called when the connection with the service has been
		// established, giving us the service object we can use to
		// interact with the service.
		Log.d("UserManualW21", "onServiceConnected");
		this.activity.service = IServiceStub.asInterface(service);
		try {
			// register callback
			this.activity.service.registerCallback(this.activity.mCallback);
			// state
			if (this.activity.serviceState == 3000) {
				this.activity.service.reopenDatabase(1);
				// Moving to 3100 before showWriting keeps a reconnect from reloading content and
				// resetting the item index.
				this.activity.serviceState = 3100;
				this.activity.showWriting();
			}
		} catch (final RemoteException e) {
			Log.e("UserManualW21", "", e);
		}

	}

	@Override
	public final void onServiceDisconnected(final ComponentName className) {
		// This is called when the connection with the service has been
		// unexpectedly disconnected.
		Log.d("UserManualW21", "onServiceDisconnected");
		// Listeners reach the service through this field, so it is cleared when the connection
		// drops.
		this.activity.service = null;
	}
}
