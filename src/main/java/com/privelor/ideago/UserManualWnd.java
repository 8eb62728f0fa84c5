/*
 * Shows a user manual in a scrollable text view, reading a raw text resource line by line into one
 * string. The English file is chosen only when the default locale's language is exactly "en", and
 * every other language gets the other file. A read error is swallowed, so the lines read before it
 * are still shown. Tapping the text goes to ManualClickListener.
 */
package com.privelor.ideago;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import com.privelor.grereading.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;

public class UserManualWnd extends Activity
{
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.usermanualwnd);
    TextView tv = (TextView)findViewById(R.id.tvum);
    tv.setMovementMethod(ScrollingMovementMethod.getInstance());
    String lang=Locale.getDefault().getLanguage();
    StringBuilder sb=new StringBuilder();
    int id=R.raw.leeego_usermanual_cn;
    if(lang.compareTo("en")==0)id=R.raw.leeego_usermanual_en;

    try
    {
      BufferedReader br=new BufferedReader(new InputStreamReader(getResources().openRawResource(id)));
      while(true)
      {
        String line = br.readLine();
        if(line==null)break;
        sb.append(line).append('\n');
      }
      br.close();
    }
    catch(IOException e)
    {
    }
    tv.setText(sb);
    tv.setOnClickListener(new ManualClickListener(this));
  }
}
