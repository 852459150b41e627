/*
 * Prints the app's start-up flow as text. It builds the launcher activity, then repeatedly takes
 * the next intent Robolectric recorded as started, builds that activity from it and prints the
 * activity's class, whether it is finishing, and every non-empty text in visible views. An intent
 * without a component is handled as the permission request and answered through
 * onRequestPermissionsResult on the most recently built activity. The loop ends when no started
 * intent is left.
 */
package com.torverel.fit;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torverel.fit.activitys.FirstFemActivity_nali;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: runs the launcher in Robolectric (the app's host), follows the
 * screens it opens and prints each one with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        Activity activity = Robolectric.buildActivity(FirstFemActivity_nali.class).setup().get();
        print(activity);
        Intent next;
        // getNextStartedActivity removes each intent as it is read, so each screen is built once
        // and the loop ends when the queue is empty.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                // The system's permission dialog, which Robolectric does not run: answered here as
                // Android 13+ answers these storage permissions (denied).
                ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
                // One result per requested permission, since the callback pairs the two arrays by
                // index.
                int[] results = new int[request.requestedPermissions.length];
                Arrays.fill(results, PackageManager.PERMISSION_DENIED);
                System.out.println("Permissions asked, denied: " + Arrays.toString(request.requestedPermissions));
                // The answer goes to the activity that asked. Anything that activity starts in
                // response is queued and taken on the next pass.
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                continue;
            }
            // The activity is built with the intent itself so its extras reach it. `activity` is
            // replaced, so later permission answers go to the newest screen.
            activity = (Activity) Robolectric.buildActivity(classOf(next), next).setup().get();
            print(activity);
        }
    }

    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // A class name that cannot be loaded ends the run with IllegalStateException, and a
            // non-Activity class fails in asSubclass with ClassCastException.
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(Activity activity) {
        StringBuilder texts = new StringBuilder();
        // The walk starts at the decor view, so texts in the window's own frame are printed along
        // with the content.
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + activity.getClass().getSimpleName()
                + (activity.isFinishing() ? " (finished)" : " (shown)") + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // Both INVISIBLE and GONE stop the walk for the whole subtree, because children of a
        // hidden parent are not seen either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so blank labels add no lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
