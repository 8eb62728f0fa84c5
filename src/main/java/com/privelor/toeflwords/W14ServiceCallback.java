/*
 * Receives word-service callbacks by extending ICallbackStub. Each of its three handlers only logs
 * a fixed debug line under the UserManualW14 tag.
 */
package com.privelor.toeflwords;

import android.util.Log;

import com.privelor.toeflwords.service.ICallbackStub;

final class W14ServiceCallback extends ICallbackStub{
    private UserManualW14 activity;
    
    W14ServiceCallback(UserManualW14 w14) {
		this.activity = w14;
	}

	@Override
    public final void onStringReceived(String str) {
    	Log.d("UserManualW14", " result : after call showResultName");
    }
	
	@Override
    public final void onDataReceived(byte[] data) {
    	Log.d("UserManualW14", " result : after call quertyAPictureSvr");
    }
    
	@Override
    public final void onMessageReceived(String msg) {
    	Log.d("UserManualW14", " result : after call showResultDetailed");
    }

}
