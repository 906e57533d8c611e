/*
 * Callbacks for a permission prompt: open settings, or dismiss.
 */
package com.norvofen.miniapp.upload;

import java.io.Serializable;

public interface PermissionAPI extends Serializable {
    void showSettingForPermission();
    void onDismiss();
}
