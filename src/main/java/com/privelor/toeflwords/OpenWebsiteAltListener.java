/*
 * On click, shows a short toast with the upgraInfo string and then asks the system to view a fixed
 * web address through an implicit ACTION_VIEW intent.
 */
package com.privelor.toeflwords;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.privelor.grereading.R;

final class OpenWebsiteAltListener implements View.OnClickListener {

    private UserManualWa activity;

    OpenWebsiteAltListener(final UserManualWa activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {

        Resources res = activity.getResources();

        // The toast is queued before the intent starts, so it can still appear while the app that
        // handles the address comes forward.
        Toast.makeText(activity, res.getString(R.string.upgraInfo), Toast.LENGTH_SHORT).show();

        final Uri uri = Uri.parse("http://www.product-home.example");

        // An implicit intent lets any installed app that handles web URIs respond; startActivity
        // throws ActivityNotFoundException if none can.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        activity.startActivity(intent);

    }

} // End of: final class OpenWebsiteAltListener implements OnClickListener
