package com.privelor.toeflwords;

import android.view.View;

/**
 * Forwards every click to UserManualWa.showPanelL, whichever view fired it.
 */
final class WaSecondActionClickListener implements View.OnClickListener {
    private UserManualWa activity;
    
    WaSecondActionClickListener(UserManualWa waRoot) {
		this.activity = waRoot;
	}

	@Override
    public final void onClick(View view) {
        UserManualWa.showPanelL(activity);
    }
}
