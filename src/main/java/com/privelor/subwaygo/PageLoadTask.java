/*
 * Worker half of the page load. The state field it shares with the activity records which loader
 * ran and whether ManualHandler may draw.
 */
package com.privelor.subwaygo;

/**
 * Runs on the worker thread: picks the loader for the screen's mode, then hands a finished load
 * (state 3500) to the handler, which draws it on the UI thread.
 */
final class PageLoadTask implements Runnable
{
  private UserManualW5 act;
  
  PageLoadTask(UserManualW5 a)
  {
    act=a;
  }
  
  public final void run()
  {
    // Mode 88 searches only on the first load; its later page turns load pages like the others.
    if(act.mode==88 && act.state==3000)
    {
      act.state=3200;
      act.searchByWord();
    }
    else if(act.mode==43 || act.mode==44)
    {
      act.state=3100;
      act.loadUnknownPages();
    }
    else
    {
      act.state=3300;
      act.loadPages();
    }
    // Any value other than 3500 sends no message and so draws nothing; WordPagesTest sees a search
    // for "Zebra" stay at 3200.
    if(act.state==3500)act.handler.sendEmptyMessage(3500);
  }
}
