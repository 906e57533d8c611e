/*
 * Drives the settings screen, opened with the "HoroscopeCard" tag, by picking spinner entries and
 * clicking notification switches, then checks where each choice is stored. The horoscope index and
 * its notification flag are read from the UserSettings singleton, while the load-shedding group
 * and the notice lead time are read as strings from the default shared preferences. Every test
 * builds a fresh activity through open(). Each switch click comes after its spinner selection, and
 * the value checked is the position selected before that click.
 */
package com.norvofen.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;

import com.norvofen.R;
import com.norvofen.userPreference.UserSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The settings screen shows the settings cards and stores what is chosen on them.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Runs the activity through create, start and resume with setup(), so each test begins on a
     * laid-out screen whose views can be found.
     */
    private SettingActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)
                .putExtra("tag", "HoroscopeCard");
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    @Test
    public void choosingARashiAndALoadsheddingGroupStoresThem() {
        SettingActivity activity = open();
        Spinner rashi = activity.findViewById(R.id.spinner);
        // Position 4 is later read back unchanged from getHoroscope(), so the rashi is stored as
        // the spinner index itself.
        rashi.setSelection(4);
        ((SwitchCompat) activity.findViewById(R.id.dailyNotificationSwitch)).performClick();
        Spinner group = activity.findViewById(R.id.spinnerLSGroup);
        group.setSelection(3);
        ((SwitchCompat) activity.findViewById(R.id.switchLSNotification)).performClick();

        assertEquals(4, UserSettings.instance.getHoroscope());
        assertTrue(UserSettings.instance.getHoroscopeNotificationEnabled());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // The group is kept as a string: spinner position 3 is read back as "3", and null would
        // mean nothing was written.
        assertEquals("3", prefs.getString("pref_group", null));
    }

    @Test
    public void noticeLeadTimeIsStoredInMinutesAndDontNotifyAsMinusOne() {
        SettingActivity activity = open();
        Spinner time = activity.findViewById(R.id.spinnerLSTime);
        SwitchCompat notify = activity.findViewById(R.id.switchLSNotification);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);

        // Position 2 of the time spinner is stored as "15" minutes once the switch is clicked.
        time.setSelection(2);
        notify.performClick();
        assertEquals("15", prefs.getString("pref_notify_before", null));

        // Position 0 is stored as "-1" on the next click, even though this click toggles the
        // switch a second time.
        time.setSelection(0);
        notify.performClick();
        assertEquals("-1", prefs.getString("pref_notify_before", null));
    }
}
