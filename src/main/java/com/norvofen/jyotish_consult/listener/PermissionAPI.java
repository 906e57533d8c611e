package com.norvofen.jyotish_consult.listener;

import java.io.Serializable;

/**
 * Host of a PermissionDialogFragment (passed in its arguments): opens the permission settings or
 * hears the dialog go away.
 */
public interface PermissionAPI extends Serializable {
    void showSettingForPermission();

    void onDismiss();
}
