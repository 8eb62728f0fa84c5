/*
 * Starts UserManualWnd from the stored activity when the view is clicked, attaching a number
 * formatted as a string as the intent's data URI and nothing else.
 */
package com.privelor.toeflwords;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.privelor.ideago.UserManualWnd;

final class OpenManualWndListener implements View.OnClickListener {

    private UserManualWa activity;

    OpenManualWndListener(final UserManualWa activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        Intent i = new Intent(activity, UserManualWnd.class);
        // The same number is sent whichever panel's button carries this listener, since it is
        // fixed here and not read from the clicked view.
        i.setData(Uri.parse(String.format("%d", 5666)));
        activity.startActivity(i);
    }
} // End of: final class OpenManualWndListener implements OnClickListener
