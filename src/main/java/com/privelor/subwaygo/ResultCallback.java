/*
 * Receives the service's three result callbacks for UserManualW5 and only logs each one. The
 * stored activity is never read by these methods, so no result reaches the screen.
 */
package com.privelor.subwaygo;

import android.util.Log;

import com.privelor.toeflwords.service.ICallbackStub;

final class ResultCallback extends ICallbackStub
{
  private UserManualW5 act;
  
  ResultCallback(UserManualW5 a)
  {
    act=a;
  }
  
  public final void onStringReceived(String ret)
  {
    Log.d("UserManualW5"," result : after call showResultName");
  }
  
  public final void onDataReceived(byte[] data)
  {
    Log.d("UserManualW5"," result : after call quertyAPictureSvr");
  }
  
  public final void onMessageReceived(String message)
  {
    Log.d("UserManualW5"," result : after call showResultDetailed");
  }
}
