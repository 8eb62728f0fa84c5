/*
 * Subclass of ICallbackStub for word-service callbacks. Each of the three handlers only records a
 * fixed debug message under the UserManualW17 tag.
 */
package com.privelor.toeflwords;

import android.util.Log;

import com.privelor.toeflwords.service.ICallbackStub;

final class W17ServiceCallback extends ICallbackStub{
    private UserManualW17 activity;
    
    W17ServiceCallback(UserManualW17 w17) {
		this.activity = w17;
	}

	@Override
    public final void onStringReceived(String str) {
    	Log.d("UserManualW17", " result : after call showResultName");
    }
	
	@Override
    public final void onDataReceived(byte[] data) {
    	Log.d("UserManualW17", " result : after call quertyAPictureSvr");
    }
    
	@Override
    public final void onMessageReceived(String msg) {
    	Log.d("UserManualW17", " result : after call showResultDetailed");
    }

}
