/*
 * UserManualWa is not finished, so it remains beneath the opened screen. The clicked view itself
 * is never consulted.
 */
package com.privelor.toeflwords;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.privelor.subwaygo.UserManualW5;

/**
 * Opens UserManualW5 from the com.privelor.subwaygo package with "56" as its data URI.
 */
final class WaOpenW5Page56ClickListener implements View.OnClickListener {
    private UserManualWa activity;
    
    WaOpenW5Page56ClickListener(UserManualWa waRoot) {
		this.activity = waRoot;
	}

	@Override
	public final void onClick(View view) {
        Intent intent = new Intent(activity, UserManualW5.class);
        // The formatted value is just the text "56", so the resulting URI has no scheme.
        intent.setData(Uri.parse(String.format("%d", 56)));

        activity.startActivity(intent);              
    }
}
