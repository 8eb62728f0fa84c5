/*
 * UI-thread half of the page load that PageLoadTask starts.
 */
package com.privelor.subwaygo;

import android.os.Handler;
import android.os.Message;

/**
 * Draws a loaded page on the UI thread: the quiz in mode 68, the list otherwise.
 */
final class ManualHandler extends Handler
{
  private UserManualW5 act;
  
  ManualHandler(UserManualW5 a)
  {
    act=a;
  }
  
  public final void handleMessage(Message msg)
  {
    // A second message finds 3600, not 3500, and draws nothing.
    if(act.state!=3500)return;
    act.state=3600;
    if(act.mode==68)act.showQuiz();
    else act.showList();
  }
}
