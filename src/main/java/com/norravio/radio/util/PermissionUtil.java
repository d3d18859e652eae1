/*
 * Provides static helpers for runtime permissions, and there are no instances. Devices below
 * Android M are treated as already granted, since those grant permissions at install time. The
 * request code a caller passes comes back to the activity's permission result callback, where
 * PERMISSION_RESULT_RECORD_AUDIO can tell the answer apart.
 */
package com.norravio.radio.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtil {

  public static final int PERMISSION_RESULT_RECORD_AUDIO = 1;

  private PermissionUtil() {
  }

  public static boolean hasPermission(Context context, String permission) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      return true;
    }
    // A null context or an empty permission name reports not granted instead of calling into the
    // framework.
    if (context == null || TextUtils.isEmpty(permission)) {
      return false;
    }
    return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
  }

  public static void requestPermission(Activity activity, String permission, int requestCode) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      return;
    }
    // Invalid input is ignored silently, so no result callback arrives for it.
    if (activity == null || TextUtils.isEmpty(permission)) {
      return;
    }
    ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
  }
}
