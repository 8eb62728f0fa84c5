/*
 * Shows the aboutInfo string resource in a short toast on the stored activity when the view is
 * clicked.
 */
package com.privelor.toeflwords;

import android.content.res.Resources;
import android.view.View;
import android.widget.Toast;

import com.privelor.grereading.R;

final class ShowAboutToastAltListener implements View.OnClickListener {

    private UserManualWa activity;

    ShowAboutToastAltListener(final UserManualWa activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        Resources res = activity.getResources();
        // getResources is read at click time, so the text follows the locale in effect then, and
        // the toast needs no further cleanup.
        Toast.makeText(activity, res.getString(R.string.aboutInfo), Toast.LENGTH_SHORT).show();
    }

} // End of: final class ShowAboutToastAltListener implements OnClickListener
