/*
 * Keeps the live instance in a static field so closeScreen can finish it from anywhere. The field
 * is cleared on destroy only while it still refers to this instance.
 */
package com.torverel.fit.activitys;

import android.app.Activity;
import android.os.Bundle;

/**
 * A screen that closeScreen (through ui.ActivityCloseTask) closes while it is alive.
 */
public class ExeEmActivity extends Activity {
    private static ExeEmActivity instance;

    public static void closeScreen() {
        if (instance != null) {
            instance.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer instance may already have replaced the field. Clearing it here would then leave
        // closeScreen unable to reach the live screen.
        if (instance == this) {
            instance = null;
        }
    }
}
