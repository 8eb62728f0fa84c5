/*
 * Each click starts the UserManualW5 activity with intent data set to the URI text "68". The held
 * activity serves both as the intent's context and as the activity that starts it.
 */
package com.privelor.toeflwords;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.privelor.subwaygo.UserManualW5;

final class OpenSection68Listener implements View.OnClickListener {
	private UserManualWa activity;

	OpenSection68Listener(final UserManualWa activity) {
	    this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
	    final Intent i = new Intent(activity, UserManualW5.class);
	    i.setData(Uri.parse(String.format("%d", 68)));
	    activity.startActivity(i);
	}
    }
