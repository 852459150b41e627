/*
 * Confirming the QuitDialog calls finish on the given PlayingFemActivity_nali, which closes the
 * session screen.
 */
package com.torverel.fit.ui;

import com.torverel.fit.activitys.PlayingFemActivity_nali;

public class ExitConfirmListener implements QuitDialog.OnConfirmListener {
    public final PlayingFemActivity_nali activity;

    public ExitConfirmListener(PlayingFemActivity_nali activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.finish();
    }
}
