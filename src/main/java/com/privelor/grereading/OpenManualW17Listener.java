/*
 * Click handler for the writing viewer that switches to the exercise contents screen and closes
 * the viewer. Unlike the page and W16 variants, it checks no load state before switching, so any
 * click switches.
 */
package com.privelor.grereading;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.privelor.toeflwords.UserManualW17;

final class OpenManualW17Listener implements View.OnClickListener {

	private UserManualW21 activity;

	OpenManualW17Listener(final UserManualW21 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {

		// go to UserManualW17
		final Intent intent = new Intent(this.activity, UserManualW17.class);
		// The target reads its intent data as a plain number, so 91 is sent as a decimal string.
		intent.setData(Uri.parse(String.format("%d", 91)));

		this.activity.startActivity(intent);
		// With this activity finished, Back from the exercise contents does not return here;
		// onDestroy still saves the writing id.
		this.activity.finish();
	}

}
