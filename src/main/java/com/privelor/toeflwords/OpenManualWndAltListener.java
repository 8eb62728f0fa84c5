/*
 * Click handler on the home screen that opens the ideago manual screen. Unlike the W17 openers, it
 * checks no state and keeps the home screen open, so Back returns to it.
 */
package com.privelor.toeflwords;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.privelor.ideago.UserManualWnd;

/**
 * Each click opens UserManualWnd with the number 5666 sent as the intent's data string.
 */
final class OpenManualWndAltListener implements View.OnClickListener {
	private UserManualWa activity;

	OpenManualWndAltListener(final UserManualWa activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		final Intent i = new Intent(activity, UserManualWnd.class);
		i.setData(Uri.parse(String.format("%d", 5666)));
		activity.startActivity(i);
	}
}
