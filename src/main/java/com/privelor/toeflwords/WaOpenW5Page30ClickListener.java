/*
 * Starts the activity without finishing UserManualWa, so UserManualWa stays on the back stack. The
 * clicked view is not read.
 */
package com.privelor.toeflwords;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.privelor.subwaygo.UserManualW5;

/**
 * Opens UserManualW5 from the com.privelor.subwaygo package with "30" as its data URI.
 */
final class WaOpenW5Page30ClickListener implements View.OnClickListener {
    private UserManualWa activity;
    
    WaOpenW5Page30ClickListener(UserManualWa waRoot) {
		this.activity = waRoot;
	}

	@Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, UserManualW5.class);
        // String.format turns 30 into the text "30", which parses as a URI with no scheme.
        intent.setData(Uri.parse(String.format("%d", 30)));

        activity.startActivity(intent);              
    }
}
