/*
 * On click, hands the stored activity to UserManualWa.showPanelL, making panel L visible.
 */
package com.privelor.toeflwords;

import android.view.View;

final class ShowPanelLListener implements View.OnClickListener {

	ShowPanelLListener(final UserManualWa activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		UserManualWa.showPanelL(activity);
	}

	private UserManualWa activity;
}
