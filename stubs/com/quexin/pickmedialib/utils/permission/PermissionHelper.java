package com.quexin.pickmedialib.utils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Stand-in for the media picker library's permission helper. With every permission granted it
 * calls onGranted(); otherwise it asks the system for them and calls onDenied().
 */
public class PermissionHelper {

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    public static void requestPermissions(Activity activity, String reason, PermissionCallback callback,
                                          String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, 0);
                callback.onDenied();
                return;
            }
        }
        callback.onGranted();
    }
}
