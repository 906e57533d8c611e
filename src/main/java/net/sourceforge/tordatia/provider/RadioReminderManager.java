package net.sourceforge.tordatia.provider;

import android.content.Context;
import android.content.SharedPreferences;

import com.norvofen.library.entities.Reminder;

/**
 * Per-reminder state of the radio programme reminders, kept in preferences: whether the user
 * wants the reminder (on unless turned off) and the start minute it last notified for.
 */
public class RadioReminderManager {
    private final SharedPreferences preferences;

    public RadioReminderManager(Context context) {
        preferences = context.getSharedPreferences("radio_reminders", Context.MODE_PRIVATE);
    }

    public boolean isReminderEnabled(Reminder reminder) {
        return preferences.getBoolean("enabled_" + reminder.getId(), true);
    }

    public long getNotifiedMinute(Reminder reminder) {
        return preferences.getLong("notified_" + reminder.getId(), 0L);
    }

    public void setNotifiedMinute(Reminder reminder, long minute) {
        setNotifiedMinute(reminder.getId(), minute);
    }

    public void setNotifiedMinute(long reminderId, long minute) {
        preferences.edit().putLong("notified_" + reminderId, minute).apply();
    }
}
