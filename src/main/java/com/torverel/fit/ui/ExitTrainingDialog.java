package com.torverel.fit.ui;

import android.content.Context;

/**
 * The exit dialog of a training session: yes leaves it, cancel (or back) resumes it.
 */
public class ExitTrainingDialog extends QuitDialog {

    public ExitTrainingDialog(Context context) {
        super(context);
    }

    /**
     * Two overloads, so each listener goes to its own slot: confirm or cancel.
     */
    public void setListener(ExitConfirmListener listener) {
        setOnConfirmListener(listener);
    }

    public void setListener(ExitCancelListener listener) {
        setOnCancelListener(listener);
    }
}
