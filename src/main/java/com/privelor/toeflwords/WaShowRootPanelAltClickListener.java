/*
 * Click handler that brings the home screen it was built with back to its root panel; the clicked
 * view plays no part.
 */
package com.privelor.toeflwords;

import android.view.View;

/**
 * Returns to the root panel, the same action as WaShowRootPanelClickListener.
 */
final class WaShowRootPanelAltClickListener implements View.OnClickListener {
    private UserManualWa activity;
    
    WaShowRootPanelAltClickListener(UserManualWa waRoot) {
		this.activity = waRoot;
	}

	@Override
    public final void onClick(View view) {
		activity.showRootPanel();
    }
}
