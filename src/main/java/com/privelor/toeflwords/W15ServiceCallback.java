/*
 * Receives word-service callbacks via ICallbackStub. Each of the three handlers only writes a
 * fixed debug message under the UserManualW15 tag.
 */
package com.privelor.toeflwords;

import android.util.Log;

import com.privelor.toeflwords.service.ICallbackStub;

final class W15ServiceCallback extends ICallbackStub{
    private UserManualW15 activity;
    
    W15ServiceCallback(UserManualW15 w15) {
		this.activity = w15;
	}

	@Override
    public final void onStringReceived(String str) {
    	Log.d("UserManualW15", " result : after call showResultName");
    }
	
	@Override
    public final void onDataReceived(byte[] data) {
    	Log.d("UserManualW15", " result : after call quertyAPictureSvr");
    }
    
	@Override
    public final void onMessageReceived(String msg) {
    	Log.d("UserManualW15", " result : after call showResultDetailed");
    }

}
