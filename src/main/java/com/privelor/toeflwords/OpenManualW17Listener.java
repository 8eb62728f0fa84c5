/*
 * Starts UserManualW17 from the stored activity when the view is clicked, passing a number
 * formatted as a string as the intent's data URI.
 */
package com.privelor.toeflwords;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenManualW17Listener implements View.OnClickListener {

    private UserManualWa activity;

    OpenManualW17Listener(final UserManualWa activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        Intent i = new Intent(activity, UserManualW17.class);
        // A digit-only string has no scheme, so Uri.parse gives a relative URI; setData is the
        // only payload this click sends.
        i.setData(Uri.parse(String.format("%d", 91)));
        activity.startActivity(i);
    }

} // End of: final class OpenManualW17Listener implements OnClickListener
