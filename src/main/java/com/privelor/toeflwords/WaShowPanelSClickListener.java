/*
 * Click handler that switches UserManualWa to panel S through a static method taking the activity;
 * the clicked view is ignored.
 */
package com.privelor.toeflwords;

import android.view.View;

/**
 * Forwards every click to UserManualWa.showPanelS, whichever view fired it.
 */
final class WaShowPanelSClickListener implements View.OnClickListener {
    private UserManualWa activity;
    
    WaShowPanelSClickListener(UserManualWa waRoot) {
		this.activity = waRoot;
	}

	@Override
    public final void onClick(View view) {
        UserManualWa.showPanelS(activity);
    }
}
