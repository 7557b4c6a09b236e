/*
 * Asks for the photo-reading permission that matches the API level and reports the outcome to a
 * callback. check answers at once when the permission is already held. Otherwise it parks the
 * callback in a static field and starts the system request. onRequestPermissionsResult, on any
 * instance, takes that callback, clears the field and chooses granted, denied or permanently
 * denied.
 */
package com.seldano.covermade.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks for the permission to read photos. The activity hands its permission results on to
 * onRequestPermissionsResult, which answers the callback that check left waiting.
 */
public class PhotoPermissionManager {
    static final int REQUEST_CODE = 3001;
    /**
     * Static, so a fresh instance from with() made after the request still finds the callback. A
     * second check before the result arrives replaces the first callback.
     */
    private static PermissionCallback pendingCallback;
    private final Activity activity;

    private PhotoPermissionManager(Activity activity) {
        this.activity = activity;
    }

    public static PhotoPermissionManager with(Activity activity) {
        return new PhotoPermissionManager(activity);
    }

    static String permission() {
        // API 33 and up reads photos through READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public void check(PermissionCallback callback) {
        if (ContextCompat.checkSelfPermission(activity, permission()) == PackageManager.PERMISSION_GRANTED) {
            callback.onPermissionGranted();
            return;
        }
        pendingCallback = callback;
        ActivityCompat.requestPermissions(activity, new String[]{permission()}, REQUEST_CODE);
    }

    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CODE || pendingCallback == null) {
            return;
        }
        PermissionCallback callback = pendingCallback;
        // Cleared before the callback runs, so a repeated result for the same code finds nothing
        // and returns.
        pendingCallback = null;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callback.onPermissionGranted();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission())) {
            callback.onPermissionDenied();
        } else {
            callback.onPermanentDenial();
        }
    }

    public interface PermissionCallback {
        void onPermissionGranted();

        void onPermissionDenied();

        void onPermanentDenial();
    }
}
