/*
 * On click, switches the stored activity to panel B through the static showPanelB, which inflates
 * the panel only once.
 */
package com.privelor.toeflwords;

import android.view.View;

final class ShowPanelBListener implements View.OnClickListener {

	ShowPanelBListener(final UserManualWa activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		UserManualWa.showPanelB(activity);
	}

	private UserManualWa activity;
} // End of: final class ShowPanelBListener implements OnClickListener
