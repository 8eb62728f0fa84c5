/*
 * Each click reads the activity's search field. When the trimmed text is not empty, it stores that
 * text under the key searchWord, commits it, and then opens UserManualW5 with intent data "88".
 */
package com.privelor.toeflwords;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.privelor.subwaygo.UserManualW5;

final class SearchClickListener implements View.OnClickListener {
    private UserManualWa activity;

    SearchClickListener(final UserManualWa activity) {
	this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
	final String s1 = activity.wsSearchField.getText().toString().trim();
	// Blank or whitespace-only input does nothing at all: nothing is saved and no screen opens.
	if (s1.length() > 0) {
	    activity.prefsEditor.putString("searchWord", s1);
	    activity.prefsEditor.commit();
	    final Intent i = new Intent(activity, UserManualW5.class);
	    i.setData(Uri.parse(String.format("%d", 88)));
	    activity.startActivity(i);
	}
    }
}
