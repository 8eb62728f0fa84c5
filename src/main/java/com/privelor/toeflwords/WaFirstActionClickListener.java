package com.privelor.toeflwords;

import android.view.View;

/**
 * Forwards every click to UserManualWa.showPanelS, whichever view fired it.
 */
final class WaFirstActionClickListener implements View.OnClickListener {
    private UserManualWa activity;
    
    WaFirstActionClickListener(UserManualWa waRoot) {
		this.activity = waRoot;
	}

	@Override
    public final void onClick(View view) {
        UserManualWa.showPanelS(activity);
    }
}
