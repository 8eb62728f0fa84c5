/*
 * On click, switches the stored activity to panel L via the static showPanelL, creating it on
 * first use.
 */
package com.privelor.toeflwords;

import android.view.View;

final class ShowPanelLAltListener implements View.OnClickListener {

	ShowPanelLAltListener(final UserManualWa activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		UserManualWa.showPanelL(activity);
	}

	private UserManualWa activity;
}
