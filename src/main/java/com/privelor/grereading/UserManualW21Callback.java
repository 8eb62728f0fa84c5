/*
 * Service callback that UserManualW21 registers with the bound service on each connection and
 * unregisters in onDestroy. Each of its three methods only writes a debug log line and passes
 * nothing on to the activity.
 */
package com.privelor.grereading;

import android.util.Log;

import com.privelor.toeflwords.service.ICallbackStub;

final class UserManualW21Callback extends ICallbackStub {

	private UserManualW21 activity;

	/**
	 * constructor
	 * 
	 * @param activity
	 */
	UserManualW21Callback(final UserManualW21 activity) {
		this.activity = activity;
	}
	
	/**
	 * Content for the tabs is fetched by direct calls in showWriting and showItem, not through
	 * these callbacks.
	 */
	@Override
	public final void onStringReceived(final String value) {
		Log.d("UserManualW21", " result : after call showResultName");
	}

	@Override
	public final void onDataReceived(final byte[] buffer) {
		Log.d("UserManualW21", " result : after call quertyAPictureSvr");
	}

	@Override
	public final void onMessageReceived(final String message) {
		Log.d("UserManualW21", " result : after call showResultDetailed");
	}

}
