/*
 * Bound service that holds the callback list and the current database helper. ServiceBinder reads
 * and replaces both, and onBind hands the same binder to every client. onDestroy kills the
 * callback list, which unregisters all callbacks so that no later broadcast reaches them.
 */
package com.privelor.toeflwords.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.util.Log;

public class MainService extends Service {
	RemoteCallbackList<ICallback> callbacks = new RemoteCallbackList<ICallback>();
	WordDatabaseHelper database;
	private IServiceStub binder = new ServiceBinder(this);

	@Override
	public IBinder onBind(final Intent intent) {
		Log.d("MainService", "onBind");
		return binder;
	}

	@Override
	public void onCreate() {
		Log.d("MainService", "onCreate");
		super.onCreate();
		// Puts the prebuilt grewords.db in place before the first openDatabase opens it.
		new com.privelor.database.WordDatabaseHelper(this).copyDatabase();
	}

	@Override
	public void onDestroy() {
		callbacks.kill();
		super.onDestroy();
	}
}
