/*
 * On click, calls the static UserManualWa.showPanelS for the stored activity, which builds panel S
 * on first use and otherwise only switches visibility.
 */
package com.privelor.toeflwords;

import android.view.View;

final class ShowPanelSAltListener implements View.OnClickListener {

    private UserManualWa activity;

    ShowPanelSAltListener(final UserManualWa activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        UserManualWa.showPanelS(activity);
    }

} // End of: final class ShowPanelSAltListener implements OnClickListener
