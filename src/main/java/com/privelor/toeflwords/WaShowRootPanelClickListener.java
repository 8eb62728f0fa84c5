/*
 * Click handler that brings the home screen it was built with back to its root panel; the clicked
 * view plays no part.
 */
package com.privelor.toeflwords;

import android.view.View;

/**
 * Returns to the root panel. WaShowRootPanelAltClickListener does exactly the same.
 */
final class WaShowRootPanelClickListener implements View.OnClickListener {
    private UserManualWa activity;
    
    WaShowRootPanelClickListener(UserManualWa waRoot) {
		this.activity = waRoot;
	}

	@Override
    public final void onClick(View view) {
        activity.showRootPanel();
    }
}
