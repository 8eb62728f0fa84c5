/*
 * On click, returns the stored activity to its root panel through the instance method
 * showRootPanel, which hides any other panel already created.
 */
package com.privelor.toeflwords;

import android.view.View;

final class ShowRootPanelListener implements View.OnClickListener {

	private UserManualWa activity;

	ShowRootPanelListener(final UserManualWa activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		activity.showRootPanel();
	}

} // End of: final class ShowRootPanelListener implements OnClickListener
