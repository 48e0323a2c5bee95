// Stand-in for XXPermissions' (com.hjq.permissions) OnPermissionCallback: told which of the requested
// permissions the user granted and which were denied (and whether "don't ask again" was chosen).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
