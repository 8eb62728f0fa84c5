/*
 * Each click shows the friendsinfo string resource from the grereading R class as a short toast
 * over the held activity.
 */
package com.privelor.toeflwords;

import android.content.res.Resources;
import android.view.View;
import android.widget.Toast;

import com.privelor.grereading.R;

final class ShowFriendsInfoListener implements View.OnClickListener {
	private UserManualWa activity;

	ShowFriendsInfoListener(final UserManualWa activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		final Resources resources = activity.getResources();
		Toast.makeText(activity, resources.getString(R.string.friendsinfo), Toast.LENGTH_SHORT).show();
	}
}
