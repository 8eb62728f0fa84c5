/*
 * On click, calls the static UserManualWa.showPanelB for the stored activity, which builds panel B
 * on first use and otherwise only switches visibility.
 */
package com.privelor.toeflwords;

import android.view.View;

final class ShowPanelBAltListener implements View.OnClickListener {

    private UserManualWa activity;

    ShowPanelBAltListener(final UserManualWa activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        UserManualWa.showPanelB(activity);
    }

} // End of: final class ShowPanelBAltListener implements OnClickListener
