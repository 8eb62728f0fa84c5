/*
 * When a list item is tapped, opens UserManualW5 with intent data derived from the tapped
 * position; the clicked view and the row id are ignored.
 */
package com.privelor.toeflwords;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.privelor.subwaygo.UserManualW5;

final class WordListItemClickListener implements AdapterView.OnItemClickListener {
    private UserManualWa activity;

    WordListItemClickListener(final UserManualWa activity) {
	this.activity = activity;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View v, final int position, final long id) {
	final Intent i = new Intent(activity, UserManualW5.class);
	// Adds an offset of 20 to the position: the first item (position 0) sends "20" and the fourth
	// item sends "23".
	i.setData(Uri.parse(String.format("%d", position + 20)));
	activity.startActivity(i);
    }
}
