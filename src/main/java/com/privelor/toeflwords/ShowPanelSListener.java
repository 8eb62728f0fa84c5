/*
 * On click, hands the stored activity to UserManualWa.showPanelS, making panel S visible.
 */
package com.privelor.toeflwords;

import android.view.View;

final class ShowPanelSListener implements View.OnClickListener {

	ShowPanelSListener(final UserManualWa activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		UserManualWa.showPanelS(activity);
	}

	private UserManualWa activity;
}
