// Stand-in for XXPermissions (com.hjq.permissions): checks runtime permissions with the platform's
// checkSelfPermission / shouldShowRequestPermissionRationale and requests them through the activity's
// result registry (the system permission dialog), then tells the OnPermissionCallback which were granted
// and which denied. Without an AndroidX activity to ask from, the missing permissions count as denied.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {

    private static final AtomicInteger SEQUENCE = new AtomicInteger();
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    public XXPermissions permission(String[]... groups) {
        for (String[] group : groups) {
            permission(group);
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        Activity activity = findActivity(context);
        if (!(activity instanceof ComponentActivity) || activity.isFinishing()) {
            callback.onDenied(missing, false);
            return;
        }
        final List<String> requested = new ArrayList<>(permissions);
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // Every missing permission goes to the system dialog here, while XXPermissions sends
        // special ones such as SYSTEM_ALERT_WINDOW or MANAGE_EXTERNAL_STORAGE to their settings
        // pages instead.
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "XXPermissions#" + SEQUENCE.getAndIncrement(), new ActivityResultContracts.RequestMultiplePermissions(),
                results -> {
                    launcher[0].unregister();
                    List<String> granted = new ArrayList<>();
                    List<String> denied = new ArrayList<>();
                    for (String permission : requested) {
                        Boolean answer = results.get(permission);
                        boolean ok = answer != null ? answer : isGranted(activity, permission);
                        (ok ? granted : denied).add(permission);
                    }
                    if (!granted.isEmpty()) {
                        callback.onGranted(granted, denied.isEmpty());
                    }
                    if (!denied.isEmpty()) {
                        callback.onDenied(denied, isPermanentDenied(activity, denied.toArray(new String[0])));
                    }
                });
        launcher[0].launch(requested.toArray(new String[0]));
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Denied and the system will no longer show its dialog for it ("don't ask again"). */
    public static boolean isPermanentDenied(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(activity, permission) && !activity.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
