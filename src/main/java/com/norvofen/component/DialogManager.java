package com.norvofen.component;

import android.app.Activity;
import android.app.Dialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows dialogs under a tag, at most one showing per tag, and only while the activity is alive.
 */
public class DialogManager {
    private final Map<String, Dialog> dialogs = new HashMap<>();

    public void showDialog(Activity activity, Dialog dialog, String tag) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Dialog shown = dialogs.get(tag);
        if (shown != null && shown.isShowing()) {
            return;
        }
        dialogs.put(tag, dialog);
        dialog.setOnDismissListener(d -> dialogs.remove(tag, dialog));
        dialog.show();
    }
}
