/*
 * Click handler for a tab page that hands over to the exercise contents screen. It uses the same
 * intent data as the other W17 openers, but only once the page's own load state allows it.
 */
package com.privelor.grereading;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.privelor.toeflwords.UserManualW17;

/**
 * Opens the exercise contents (UserManualW17) from a UserPage1 click, but only once that page's
 * state has reached 3100.
 */
final class PageOpenManualW17Listener implements View.OnClickListener
{
  private UserPage1 page;
  
  PageOpenManualW17Listener(UserPage1 parent)
  {
    this.page = parent;
  }
  
  public final void onClick(View v)
  {
    // A click below 3100 does nothing: no intent is built and the page stays open.
    if(page.state>=3100)
    {
      Intent intent = new Intent(page, UserManualW17.class);
      // The data string is the decimal text "91", which the receiving activity reads from
      // getDataString.
      intent.setData(Uri.parse(String.format("%d",91)));
      page.startActivity(intent);
      page.finish();
    }
  }
}
