/*
 * Shows the aboutInfo string resource in a short toast over the stored activity each time the view
 * is clicked.
 */
package com.privelor.toeflwords;

import android.content.res.Resources;
import android.view.View;
import android.widget.Toast;

import com.privelor.grereading.R;

final class ShowAboutToastListener implements View.OnClickListener {

    private UserManualWa activity;

    ShowAboutToastListener(final UserManualWa activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // The string is looked up on every click rather than cached, so it matches the resources
        // current at that moment.
        Resources res = activity.getResources();
        Toast.makeText(activity, res.getString(R.string.aboutInfo), Toast.LENGTH_SHORT).show();
    }

} // End of: final class ShowAboutToastListener implements OnClickListener
