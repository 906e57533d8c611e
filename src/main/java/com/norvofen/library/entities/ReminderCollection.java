package com.norvofen.library.entities;

import java.util.ArrayList;
import java.util.List;

/**
 * The radio reminders stored under the "radio_reminder" key.
 */
public class ReminderCollection {
    private List<Reminder> reminders = new ArrayList<>();

    public List<Reminder> getReminders() {
        return reminders;
    }
}
