/*
 * Click handler that switches UserManualWa to panel L through a static method taking the activity;
 * the clicked view is ignored.
 */
package com.privelor.toeflwords;

import android.view.View;

/**
 * Forwards every click to UserManualWa.showPanelL, whichever view fired it.
 */
final class WaShowPanelLClickListener implements View.OnClickListener {
    private UserManualWa activity;
    
    WaShowPanelLClickListener(UserManualWa waRoot) {
		this.activity = waRoot;
	}

	@Override
    public final void onClick(View view) {
        UserManualWa.showPanelL(activity);
    }
}
