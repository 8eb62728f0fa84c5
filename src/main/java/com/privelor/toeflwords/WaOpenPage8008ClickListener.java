/*
 * Starts UserManualW14 with the data URI "8008" without finishing UserManualWa, so UserManualWa
 * stays on the back stack beneath it.
 */
package com.privelor.toeflwords;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class WaOpenPage8008ClickListener implements View.OnClickListener {
    private UserManualWa activity;
    
    WaOpenPage8008ClickListener(UserManualWa waRoot) {
		this.activity = waRoot;
	}

	@Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, UserManualW14.class);
        intent.setData(Uri.parse(String.format("%d", 8008)));

        activity.startActivity(intent);              
    }
}
