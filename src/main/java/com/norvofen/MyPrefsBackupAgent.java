package com.norvofen;

import android.app.backup.BackupAgentHelper;
import android.app.backup.SharedPreferencesBackupHelper;

public class MyPrefsBackupAgent extends BackupAgentHelper {
    // Name of the SharedPreferences file that is backed up

    static final String PREFS = "user_preferences";

    // An arbitrary string used within the BackupAgentHelper implementation to
    // identify the SharedpreferenceBackupHelper's data.
    static final String PREFS_BACKUP_KEY = "prefs";
    /**
     * Each helper needs its own key so the agent can keep the default-preferences data apart from
     * PREFS data.
     */
    static final String DEFaULT_PRE_BACKUP_KEY = "dprefs";

    // Allocate helpers for the user and default preferences and add them to the backup agent
    @Override
    public void onCreate() {
        SharedPreferencesBackupHelper helper = new SharedPreferencesBackupHelper(this,
                PREFS);
        addHelper(PREFS_BACKUP_KEY, helper);
        // The package name plus "_preferences" is the file behind the default shared preferences,
        // so those are backed up as well.
        helper = new SharedPreferencesBackupHelper(this, getApplicationContext().getPackageName() + "_preferences");
        addHelper(DEFaULT_PRE_BACKUP_KEY, helper);
    }

}
