/*
 * Wraps a runtime permission request for one activity and request code. setListener checks each
 * permission, then either calls onGranted at once or asks for the missing ones. The activity must
 * pass its onRequestPermissionsResult on to this object, which calls onDenied if any requested
 * permission was refused.
 */
package com.torverel.fit.ui;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Requests the permissions not yet granted and tells the listener whether all were granted.
 */
public class PermissionHelper {

    public interface PermissionListener {
        void onGranted();

        void onDenied();
    }

    private final Activity activity;
    private final String[] permissions;
    private final int requestCode;
    /**
     * Set by setListener, which must run before a result arrives.
     */
    private PermissionListener listener;

    public PermissionHelper(Activity activity, String[] permissions, int requestCode) {
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    /**
     * Reports at once when everything is granted, otherwise asks for the rest; the answer comes
     * back through onRequestPermissionsResult.
     */
    public void setListener(PermissionListener listener) {
        this.listener = listener;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onGranted();
        } else {
            // Only the missing permissions are requested, so grantResults later covers just those.
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for other request codes belong to other callers and are ignored here.
        if (requestCode != this.requestCode) {
            return;
        }
        // One refusal is enough for onDenied; an empty grantResults array goes on to onGranted.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                listener.onDenied();
                return;
            }
        }
        listener.onGranted();
    }
}
