package com.privelor.subwaygo;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.privelor.toeflwords.service.IServiceStub;

final class ManualServiceConnection implements ServiceConnection
{
  private UserManualW5 act;
  
  ManualServiceConnection(UserManualW5 a)
  {
    act=a;
  }
  
  public final void onServiceConnected(ComponentName className, IBinder srv)
  {
    Log.d("UserManualW5","onServiceConnected");
    // Every connection keeps the binder and opens the database, so a service that restarted
    // serves the later page loads.
    act.service = IServiceStub.asInterface(srv);
    try
    {
      act.service.registerCallback(act.callback);
      act.service.reopenDatabase(1);
    }
    catch(RemoteException re)
    {
      Log.e("UserManualW5","",re);
    }
    // Only the first connection after onCreate starts loading, because state 3000 is set at the
    // end of onCreate. Loading starts even if registering or reopening the database threw.
    if(act.state!=3000)return;
    act.startWorker();
  }

  public final void onServiceDisconnected(ComponentName className)
  {
    Log.d("UserManualW5","onServiceDisconnected");
    act.service=null;
  }
}
