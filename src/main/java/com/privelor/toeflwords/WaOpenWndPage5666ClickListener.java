/*
 * Launches from the UserManualWa screen and keeps that screen open beneath the new one. The
 * clicked view is not read.
 */
package com.privelor.toeflwords;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.privelor.ideago.UserManualWnd;

/**
 * Opens UserManualWnd from the com.privelor.ideago package, passing "5666" as its data URI.
 */
final class WaOpenWndPage5666ClickListener implements View.OnClickListener {
    private UserManualWa activity;
    
    WaOpenWndPage5666ClickListener(UserManualWa waRoot) {
		this.activity = waRoot;
	}
	
	@Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, UserManualWnd.class);
        // The number is formatted to the plain string "5666" before parsing, giving a URI with no
        // scheme.
        intent.setData(Uri.parse(String.format("%d", 5666)));

        activity.startActivity(intent);              
    }
}
