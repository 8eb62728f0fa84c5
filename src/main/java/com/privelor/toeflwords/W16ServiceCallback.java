/*
 * Extends ICallbackStub to take word-service callbacks. Each of the three handlers merely logs a
 * fixed debug line with the UserManualW16 tag.
 */
package com.privelor.toeflwords;

import android.util.Log;

import com.privelor.toeflwords.service.ICallbackStub;

final class W16ServiceCallback extends ICallbackStub{
    private UserManualW16 activity;
    
    W16ServiceCallback(UserManualW16 w16) {
		this.activity = w16;
	}

	@Override
    public final void onStringReceived(String str) {
    	Log.d("UserManualW16", " result : after call showResultName");
    }
	
	@Override
    public final void onDataReceived(byte[] data) {
    	Log.d("UserManualW16", " result : after call quertyAPictureSvr");
    }
    
	@Override
    public final void onMessageReceived(String msg) {
    	Log.d("UserManualW16", " result : after call showResultDetailed");
    }

}
