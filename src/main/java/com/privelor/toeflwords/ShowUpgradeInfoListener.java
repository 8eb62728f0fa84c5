/*
 * Each click shows the upgraInfo string resource as a short toast. It then starts an ACTION_VIEW
 * intent for a fixed web address, which the system hands to whatever app handles that link.
 */
package com.privelor.toeflwords;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.privelor.grereading.R;

final class ShowUpgradeInfoListener implements View.OnClickListener {
	private UserManualWa activity;

	ShowUpgradeInfoListener(final UserManualWa activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		final Resources resources = activity.getResources();
		Toast.makeText(activity, resources.getString(R.string.upgraInfo), Toast.LENGTH_SHORT).show();
	            final Uri uri = Uri.parse("http://www.vendor.example");
	            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		activity.startActivity(intent);
	}
}
