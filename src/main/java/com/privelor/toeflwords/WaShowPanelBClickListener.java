/*
 * Click handler that switches UserManualWa to panel B through a static method taking the activity;
 * the clicked view is ignored.
 */
package com.privelor.toeflwords;

import android.view.View;

/**
 * Forwards every click to UserManualWa.showPanelB, whichever view fired it.
 */
final class WaShowPanelBClickListener implements View.OnClickListener {
    private UserManualWa activity;
    
    WaShowPanelBClickListener(UserManualWa waRoot) {
		this.activity = waRoot;
	}

	@Override
    public final void onClick(View view) {
		UserManualWa.showPanelB(activity);
    }
}
