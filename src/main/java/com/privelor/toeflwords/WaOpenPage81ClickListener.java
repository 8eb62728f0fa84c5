/*
 * Starts UserManualW15 with the data URI "81", the same target the W14 screen uses. Unlike there,
 * finish() is not called, so UserManualWa stays open beneath it.
 */
package com.privelor.toeflwords;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class WaOpenPage81ClickListener implements View.OnClickListener {
    private UserManualWa activity;
    
    WaOpenPage81ClickListener(UserManualWa waRoot) {
		this.activity = waRoot;
	}

	@Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, UserManualW15.class);
        intent.setData(Uri.parse(String.format("%d", 81)));

        activity.startActivity(intent);              
    }
}
