/*
 * Pages through a numbered range of service entries in a list, lets the user toggle each entry's
 * state, and offers a single-choice quiz. onCreate picks a start id from the intent's number and
 * saved preferences, sets state 3000 and binds the service, and the connection then starts a
 * worker thread. The load, show and search methods each check and advance the shared state field,
 * so a call made in the wrong state does nothing. Ids wrap within 43540001..43547515, which is
 * 7515 ids in all.
 */
package com.privelor.subwaygo;

import android.app.ListActivity;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.privelor.grereading.R;
import com.privelor.toeflwords.service.ICallbackStub;
import com.privelor.toeflwords.service.IService;
import com.privelor.toeflwords.service.MainService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserManualW5 extends ListActivity
{
  int state=100;
  Handler handler;
  String[] titles;
  int[] statuses;
  String[] infoLines;
  int[] marked;
  int[] subwayIds;
  int subwayId=43540001;
  /**
   * Rows per page. loadUnknownPages lowers it to the number of matches it found, while the row
   * arrays keep their first size.
   */
  int pageCount=30;
  private SharedPreferences prefs = null;
  private SharedPreferences.Editor prefsEditor = null;
  int selectionPos=0;
  int mode=0;
  
  /**
   * Start ids indexed by a word's first letter minus 'a'. An entry and the next entry minus one
   * bound that letter's ids, so the 27 entries serve 26 letters.
   */
  private int subwayIdTable[]={
  43540001,
  43540504,
  43540743,
  43541383,
  43541834,
  43542172,
  43542437,
  43542638,
  43542814,
  43543232,
  43543276,
  43543295,
  43543472,
  43543772,
  43543859,
  43544022,
  43544577,
  43544606,
  43544955,
  43545585,
  43545835,
  43545960,
  43546096,
  43546177,
  43546179,
  43546187,
  43547515};
  
  private String searchWord;
    
  /**
   * Fills pageCount consecutive entries from subwayId onward. A failed remote call leaves that
   * row's old values, and the loop still steps to the next id.
   */
  final void loadPages()
  {
    if(state!=3300)return;
    int i,wordid=subwayId;
    if(titles==null)
    {
      titles=new String[pageCount];
      infoLines=new String[pageCount];
      subwayIds=new int[pageCount];
      statuses=new int[pageCount];
      marked=new int[pageCount];
    }
    for(i=0;i<pageCount;i++)
    {
      try
      {
        titles[i]=service.getContentName(dbID, wordid);
        infoLines[i]=service.getDetailed(dbID, wordid)+"\n";
        statuses[i]=service.getActState(dbID, wordid);
        subwayIds[i]=wordid;
        marked[i]=0;
      }
      catch(RemoteException e)
      {
        Log.e("UserManualW5","",e);
      }
      wordid++;
      // Wraps into 43540001..43547515: e.g. 43547515 steps to 43547516, which is above the top, so
      // it loses 7515 and becomes 43540001.
      if(wordid<43540001)wordid+=7515;
      if(wordid>43547515)wordid-=43547515-(43540001-1);
    }
    state=3500;
  }
  
  // collects only entries whose state is 4, stepping backward in mode 43
  final void loadUnknownPages()
  {
    if(state!=3100)return;
    int i,wordid=subwayId;
    if(titles==null)
    {
      titles=new String[pageCount];
      infoLines=new String[pageCount];
      subwayIds=new int[pageCount];
      statuses=new int[pageCount];
      marked=new int[pageCount];
    }
    else if(pageCount>0)
    {
      // Resumes from the page shown: backward from its first id, forward from its last. The id is
      // stepped before its first read, so the resume id itself is not read again.
      wordid=(mode==43)?subwayIds[0]:subwayIds[pageCount-1];
    }
    int found=0;
    // At most 7515 steps, one full lap of the range, so a scan with fewer than pageCount matches
    // ends instead of looping.
    for(i=0;i<=7514;i++)
    {
      try
      {
        if(mode==43)wordid--;else wordid++;
        if(wordid<43540001)wordid+=7515;
        if(wordid>43547515)wordid-=43547515-(43540001-1);
        String s=service.getContentName(dbID, wordid);
        int st=service.getActState(dbID, wordid);
        if(st==4)
        {
          titles[found]=s;
          infoLines[found]=service.getDetailed(dbID, wordid)+"\n";
          statuses[found]=st;
          marked[found]=0;
          subwayIds[found]=wordid;
          found++;
          if(found>=pageCount)break;
        }
      }
      catch(RemoteException e)
      {
        Log.e("UserManualW5","",e);
        // A remote error ends the scan, keeping the matches found so far.
        break;
      }
    }
    // A backward scan finds its page in descending order; it is turned to ascending, like every
    // other page, so that the resume ids above hold.
    if(mode==43)for(int a=0,b=found-1;a<b;a++,b--)
    {
      String t=titles[a];titles[a]=titles[b];titles[b]=t;
      t=infoLines[a];infoLines[a]=infoLines[b];infoLines[b]=t;
      int id=subwayIds[a];subwayIds[a]=subwayIds[b];subwayIds[b]=id;
    }
    state=3500;
    // Shrinks the page to the matches found, and showList then builds only that many entry rows.
    pageCount=found;
  }
  
  final void showList()
  {
    if(state!=3600)return;
    List<Map<String, Object>> lst = new ArrayList<Map<String, Object>>();
    Map<String, Object> item=null;
    int i;
    
    // Row 0 is the backward control and row pageCount+1 the forward one, so entry i sits at row
    // i+1, which onListItemClick relies on. The info shows the first id modulo 10000, e.g.
    // 43540743 gives "743/7515".
    item = new HashMap<String, Object>();
    item.put("title", "LAST PAGE");
    item.put("infolst", String.format("%d/7515",subwayIds[0]%10000));
    item.put("img", R.drawable.sw_flag_sh);
    lst.add(item);
    
    if(pageCount>0)
    {
      for(i=0;i<pageCount;i++)
      {
        item = new HashMap<String, Object>();
        item.put("title",titles[i]);
        if(statuses[i]==4)
        {
          item.put("img", R.drawable.stat_notkn);
          item.put("infolst",infoLines[i]);
        }
        else
        {
          item.put("img", R.drawable.sw_flag_bj);
          // In mode 66, entries not in state 4 show no info line.
          if(mode!=66)item.put("infolst",infoLines[i]);
        }
        lst.add(item);
      }
    }
    
    item = new HashMap<String, Object>();
    item.put("title","NEXT PAGE");
    item.put("infolst","www.vendor.example");
    item.put("img", R.drawable.sw_flag_sh);
    lst.add(item);
    
    setListAdapter(new SimpleAdapter(activity,lst,R.layout.usermanualw2,new String[] {"title","infolst","img"},new int[] {R.id.title,R.id.infolst,R.id.img}));
    // A positive selectionPos scrolls the new list back to that row. The -1 set when paging clears
    // it without scrolling.
    if(selectionPos!=0)
    {
      if(selectionPos>0)setSelection(selectionPos);
      selectionPos=0;
    }
    state=3700;
  }
  
  final void showQuiz()
  {
    if(state!=3600)return;
    setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice, infoLines));
    ListView lv=activity.getListView();
    lv.setItemsCanFocus(false);
    lv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    // The cast binds before %, so both the int and the remainder can be negative, and the next
    // line folds them into 0..7; e.g. -13 % 8 is -5, which is flipped to 5. That row is the
    // answer, and its title becomes the window title.
    selectionPos=(int)System.currentTimeMillis()%8;
    if(selectionPos<0)selectionPos=-selectionPos;
    setTitle(titles[selectionPos]);
    state=3900;
    Toast.makeText(this,getResources().getString(R.string.selectkey), Toast.LENGTH_SHORT).show();
  }
  
  /**
   * Writes back only rows whose mark is 1, that is rows toggled an odd number of times since
   * loading. The first remote error skips the remaining rows.
   */
  private void syncMarks()
  {
    int i;
    try
    {
      for(i=0;i<pageCount;i++)
      {
        if(marked[i]==1)service.updateActState(dbID, subwayIds[i], statuses[i]);
      }
    }
    catch(RemoteException e)
    {
      Log.e("UserManualW5","",e);
    }
  }
  
  /**
   * Each call starts a new thread, and only the latest is kept for onDestroy to interrupt.
   */
  final void startWorker()
  {
    worker = new Thread(new PageLoadTask(this));
    worker.start();
  }
  
  /**
   * Finds the start id for searchWord among the ids of its first letter, then loads the page from
   * there.
   */
  public final void searchByWord()
  {
    if(state!=3200)return;
    int wl=searchWord.length();
    if(wl<=0)return;
    int first=searchWord.charAt(0)-'a';
    // A first character outside 'a'..'z' returns with state still 3200 and nothing loaded.
    if(first<0 || first+1>=subwayIdTable.length)return;
    int i1=subwayIdTable[first];
    int i2=subwayIdTable[first+1]-1;
    subwayId=i1;
    if(wl>=2)
    {
      // The first character is matched by the choice of range, so len starts at 1 and counts
      // further equal leading characters. E.g. "cat" against "can" gives 2, which becomes the
      // best, and "cat" itself gives 3 = wl, which stops the scan on that id.
      int maxLen=1;
      for(int i=i1;i<=i2;i++)
      {
        try
        {
          String s = service.getContentName(dbID,i);
          int lenmax=Math.min(wl,s.length());
          int len=1;
          for(int i3=1;i3<lenmax;i3++)
          {
            if(searchWord.charAt(i3)!=s.charAt(i3))break;
            len++;
          }
          if(len<wl)
          {
            if(len>maxLen)
            {
              maxLen=len;
              subwayId=i;
            }
            else if(len<maxLen)break;
          }
          else
          {
            subwayId=i;
            break;
          }
        }
        catch(RemoteException e)
        {
          Log.e("UserManualW5","",e);
          break;
        }
      }
    }
    state=3300;
    loadPages();
  }

  @Override
  public void onConfigurationChanged (Configuration newConfig)
  {
    super.onConfigurationChanged(newConfig);
    // Remembers the scroll row so a later showList can restore it.
    selectionPos=activity.getListView().getFirstVisiblePosition();
  }
  
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    Intent dataIntent=getIntent();
    // The intent data must be a decimal number or parseInt throws. A code with no case keeps the
    // start id 43540001 and mode 0.
    searchWord=dataIntent.getDataString();
    switch(Integer.parseInt(searchWord))
    {
    case 10:
      subwayId=subwayIdTable[0];
      break;
    case 11:
      subwayId=subwayIdTable[1];
      break;
    case 12:
      subwayId=subwayIdTable[5];
      break;
    case 13:
      subwayId=subwayIdTable[7];
      break;
    case 14:
      subwayId=subwayIdTable[16];
      break;
    case 15:
      subwayId=subwayIdTable[18];
      break;
    case 20:
      subwayId=subwayIdTable[2];
      break;
    case 21:
      subwayId=subwayIdTable[3];
      break;
    case 22:
      subwayId=subwayIdTable[9];
      break;
    case 23:
      subwayId=subwayIdTable[13];
      break;
    case 24:
      subwayId=subwayIdTable[19];
      break;
    case 25:
      subwayId=subwayIdTable[22];
      break;
    // Case 66 falls through to 56, so both restore the saved id and row. Only these two create
    // prefsEditor, so only they save on exit.
    case 66:
      mode=66;
    case 56:
      //try previous showed
      prefs = getSharedPreferences("leeego_cfg", MODE_PRIVATE);
      prefsEditor = prefs.edit();
      subwayId = prefs.getInt("subwayid",43540001);
      if(subwayId<43540001)subwayId=43540001;
      if(subwayId>43547515)subwayId=43540001;
      selectionPos=prefs.getInt("subwayidpos",0);
      // The saved row is kept only within 0..pageCount+1, the rows a full page has.
      if(selectionPos<0 || selectionPos>pageCount+1)selectionPos=0;
      break;
    case 88:
      prefs = getSharedPreferences("leeego_cfg", MODE_PRIVATE);
      // Mode 88 takes searchWord from preferences instead of the intent's number.
      searchWord=prefs.getString("searchWord", "");
      mode=88;
      break;
    case 68:
      //try previous showed
      prefs = getSharedPreferences("leeego_cfg", MODE_PRIVATE);
      subwayId = prefs.getInt("subwayid",43540001);
      if(subwayId<43540001)subwayId=43540001;
      if(subwayId>43547515)subwayId=43540001;
      mode=68;
      break;
    case 30:
      //try previous showed
      prefs = getSharedPreferences("leeego_cfg", MODE_PRIVATE);
      subwayId = prefs.getInt("subwayid",43540001);
      if(subwayId<43540001)subwayId=43540001;
      if(subwayId>43547515)subwayId=43540001;
      // Code 30 sets mode 44, which onListItemClick pairs with 43: in those two modes the page
      // controls only switch direction.
      mode=44;
      break;
    }
      
    handler=new ManualHandler(this);
    // State 3000 must be set before binding, because the connection starts the worker only in that
    // state.
    state=3000;
    bindService(new Intent(this,MainService.class), connection, BIND_AUTO_CREATE);
  }
  
  @Override
  public void onDestroy()
  {
    super.onDestroy();
    if(worker!=null)worker.interrupt();
    // Saves and syncs only while a list is shown, so a quiz or an unfinished load skips both.
    if(state==3700)
    {
      selectionPos=activity.getListView().getFirstVisiblePosition();
      if(prefsEditor!=null)
      {
        prefsEditor.putInt("subwayid",subwayId);
        prefsEditor.putInt("subwayidpos",selectionPos);
        prefsEditor.commit();
      }
      syncMarks();
    }
    // Lets go of the service: the callback first, then the connection.
    try
    {
      if(service!=null)service.unregisterCallback(callback);
    }
    catch(RemoteException e)
    {
      Log.e("UserManualW5","",e);
    }
    unbindService(connection);
  }
  
  private Thread worker=null;
  
  protected void onListItemClick(ListView l, View v, int position, long id)
  {
    if(state==3900)
    {
      if(this.selectionPos==position)
      {
        rightCount++;
        Resources m=getResources();
        // Percent right so far in integer math, e.g. 3 right and 1 wrong give 300/4 = 75.
        // rightCount was just raised, so the divisor is at least 1.
        Toast.makeText(this,m.getString(R.string.right)+"\n"+String.format("%d / 100",rightCount*100/(rightCount+wrongCount)), Toast.LENGTH_SHORT).show();
        // A right answer restarts the worker from this page's last id.
        subwayId=subwayIds[pageCount-1];
        startWorker();
      }
      else
      {
        wrongCount++;
        Resources m=getResources();
        Toast.makeText(this,m.getString(R.string.wrong)+"\n"+titles[position], Toast.LENGTH_SHORT).show();
      }
    }
    else if(state==3700)
    {
      if(pageCount>0)
      {
        // Row 0 and row pageCount+1 are the page controls, and syncMarks runs first so that
        // toggles on the page being left are written.
        if(position==0 || position==pageCount+1)
        {
          syncMarks();
          // Modes 43 and 44 only switch direction, since loadUnknownPages resumes from the current
          // page's ids. Other modes compute a new start id.
          if(mode==43 || mode==44)
          {
            if(position==0)mode=43;else mode=44;
          }
          else
          {
            // Moves back one page from the first id, wrapped: 43540010 with 30 rows gives
            // 43539980, below the bottom, and adding 7515 makes it 43547495.
            if(position==0)subwayId=subwayIds[0]-pageCount;
            else subwayId=subwayIds[pageCount-1]+1;
            if(subwayId<43540001)subwayId+=7515;
            if(subwayId>43547515)subwayId-=(43547515-(43540001-1));
          }
          selectionPos=-1;
          startWorker();
        }
        else
        {
          // An entry row maps to index position-1. Its state flips between 0 and 4, any other
          // value becoming 0, and its mark flips so syncMarks writes only net changes.
          if(statuses[position-1]==0)statuses[position-1]=4;
          else statuses[position-1]=0;
          if(marked[position-1]==0)marked[position-1]=1;
          else marked[position-1]=0;
          state=3600;
          // Keeps the scroll row so the rebuilt list does not jump to the top.
          this.selectionPos=activity.getListView().getFirstVisiblePosition();
          showList();
        }
      }
    }
  }
  
  private ServiceConnection connection = new ManualServiceConnection(this);
  
  IService service = null;
  ICallbackStub callback=new ResultCallback(this);
  /**
   * Database id passed with every service query and update.
   */
  private int dbID=12;
  
  /**
   * Quiz tallies kept for the activity's life and used only in the score toast.
   */
  private int rightCount=0,wrongCount=0;
  
  UserManualW5 activity=this;
}
