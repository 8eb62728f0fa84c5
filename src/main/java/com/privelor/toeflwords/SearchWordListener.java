/*
 * Saves the trimmed text of the root panel's search field under the searchWord preference and then
 * opens UserManualW17 with a numeric data URI.
 */
package com.privelor.toeflwords;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class SearchWordListener implements View.OnClickListener {

	SearchWordListener(final UserManualWa activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		String sw = activity.rSearchField.getText().toString().trim();
		// Whitespace-only input trims to empty, so nothing is saved or opened; "  ebb " is stored
		// as "ebb".
		if (sw.length() > 0) {
			activity.prefsEditor.putString("searchWord", sw);
			// commit writes synchronously, so the word is saved before the next activity starts.
			activity.prefsEditor.commit();
			Intent intent = new Intent(activity, UserManualW17.class);
			intent.setData(Uri.parse("92"));
			activity.startActivity(intent);
		}
	}

	private UserManualWa activity;
}
