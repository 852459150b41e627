/*
 * Click handler that opens the store page through IntentUtils for its context and then dismisses
 * the dialog it was built with.
 */
package com.torverel.fit.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class StorePageClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Context context;

    public StorePageClickListener(Dialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        IntentUtils.openStorePage(this.context);
        this.dialog.dismiss();
    }
}
