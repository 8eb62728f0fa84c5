/*
 * On click, shows a short toast with the upgraInfo string, then opens a fixed web address through
 * an implicit ACTION_VIEW intent started from the stored activity.
 */
package com.privelor.toeflwords;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.privelor.grereading.R;

final class OpenWebsiteListener implements View.OnClickListener {

    private UserManualWa activity;

    OpenWebsiteListener(final UserManualWa activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {

        Resources res = activity.getResources();

        // The string is resolved at click time from the activity's resources, so it follows the
        // current locale.
        Toast.makeText(activity, res.getString(R.string.upgraInfo), Toast.LENGTH_SHORT).show();

        final Uri uri = Uri.parse("http://www.product-home.example");

        // No component is named, so the system picks the handler; startActivity throws
        // ActivityNotFoundException when nothing handles the URI.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        activity.startActivity(intent);

    }

} // End of: final class OpenWebsiteListener implements OnClickListener
