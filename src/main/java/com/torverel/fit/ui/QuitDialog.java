/*
 * Quit confirmation dialog with a cancel button and a yes button. onCreate inflates the layout and
 * then wires both buttons to the dialog's own onClick. Cancel cancels the dialog. Yes dismisses it
 * and then calls the confirm listener, if one was set.
 */
package com.torverel.fit.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.myfitness.beauty.female.gym.R;

public class QuitDialog extends Dialog implements View.OnClickListener {


    public Context context;

    /**
     * Uses the app's dialog style resource as the theme.
     */
    public QuitDialog(Context context) {
        this(context, R.style.dialog);
    }

    public QuitDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public OnConfirmListener confirmListener;
    public View cancelButton;
    public View yesButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_quit);
        initViews();
    }

    /**
     * Must run after setContentView; before that, findViewById finds no buttons and the
     * setOnClickListener calls would throw.
     */
    public final void initViews() {
        cancelButton = findViewById(R.id.bt_cancel);
        yesButton = findViewById(R.id.bt_yes);

        cancelButton.setOnClickListener(this);
        yesButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_cancel:
                // cancel() also tells the cancel listener, if one is set.
                cancel();
                break;
            case R.id.bt_yes:
                // The dialog is dismissed before the callback runs, so the listener can open other
                // UI without this dialog still on top.
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                break;
            // Any other view id just closes the dialog and tells no listener.
            default:
                dismiss();
                break;
        }
    }

    public interface OnConfirmListener{
        void onConfirm();
    }


}
