// Stand-in for XXPermissions (not served). Result of a permission request: the granted ones
// (and whether that is all of them) and the denied ones (and whether the system will no longer ask).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);
}
