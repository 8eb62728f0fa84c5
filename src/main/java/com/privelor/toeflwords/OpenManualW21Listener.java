/*
 * Starts UserManualW21 from the stored activity when the view is clicked, with a number formatted
 * as a string set as the intent's data URI and no extras.
 */
package com.privelor.toeflwords;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.privelor.grereading.UserManualW21;

final class OpenManualW21Listener implements View.OnClickListener {

    private UserManualWa activity;

    OpenManualW21Listener(final UserManualWa activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        Intent i = new Intent(activity, UserManualW21.class);
        // Uri.parse of a digit-only string yields a scheme-less relative URI, which is the only
        // information the started activity receives from this click.
        i.setData(Uri.parse(String.format("%d", 9008)));
        activity.startActivity(i);
    }

} // End of: final class OpenManualW21Listener implements OnClickListener
