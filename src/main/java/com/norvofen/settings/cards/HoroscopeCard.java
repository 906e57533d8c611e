/*
 * setData looks up the spinner and two switches, labels them, fills the spinner from the
 * rashiNames_np array, loads the saved values and only then attaches listeners. Any change writes
 * all three values back through updatePreferences, whichever control changed. loadPreferences and
 * updatePreferences use the view fields that setData sets, so setData must be called first.
 */
package com.norvofen.settings.cards;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.Utilities;
import com.norvofen.library.ui.StyledArrayAdapter;
import com.norvofen.userPreference.UserSettings;

/**
 * Settings card for the horoscope: the rashi shown, and whether the daily horoscope appears on the
 * home screen and as a notification, all kept in UserSettings.
 */
public class HoroscopeCard implements SettingsCard {
    /**
     * Each label holds Nepali and English text in one string; Utilities.getLocalizedString turns
     * it into the text shown.
     */
    private final String rashiLabel = "###ne:राशि^^en:Rashi";
    private final String homeLabel = "###ne:गृह पृष्ठमा राशिफल^^en:Horoscope on home";
    private final String notificationLabel = "###ne:दैनिक राशिफल सूचना^^en:Daily horoscope notification";

    private final UserSettings userSettings;

    /**
     * These stay null until setData runs.
     */
    private Spinner spinner;
    private SwitchCompat homeSwitch;
    private SwitchCompat notificationSwitch;

    public HoroscopeCard(UserSettings userSettings) {
        this.userSettings = userSettings;
    }

    @Override
    public String getTag() {
        return "HoroscopeCard";
    }

    @Override
    public void setData(View view) {
        spinner = view.findViewById(R.id.spinner);
        homeSwitch = view.findViewById(R.id.dailyHomeHoroscopeSwitch);
        notificationSwitch = view.findViewById(R.id.dailyNotificationSwitch);
        ((TextView) view.findViewById(R.id.label1)).setText(Utilities.getLocalizedString(rashiLabel));
        ((TextView) view.findViewById(R.id.label2)).setText(Utilities.getLocalizedString(homeLabel));
        ((TextView) view.findViewById(R.id.label3)).setText(Utilities.getLocalizedString(notificationLabel));

        // The spinner's position is stored as the horoscope value, so the order of rashiNames_np
        // must match the saved indexes; for example, position 3 is saved as 3 and shown again as
        // the array's fourth name.
        ArrayAdapter<String> adapter = new StyledArrayAdapter<String>(MyApplication.getAppContext(),
                android.R.layout.simple_spinner_item, view.getResources().getStringArray(R.array.rashiNames_np));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // Values are loaded before listeners are attached; the spinner may still report its first
        // selection after layout, which writes back the values just loaded.
        loadPreferences();

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updatePreferences();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // A click listener, unlike a checked-change listener, does not fire on setChecked, so
        // loadPreferences does not write the values it loads.
        homeSwitch.setOnClickListener(v -> updatePreferences());
        notificationSwitch.setOnClickListener(v -> updatePreferences());
    }

    @Override
    public void loadPreferences() {
        spinner.setSelection(userSettings.getHoroscope());
        homeSwitch.setChecked(userSettings.getHoroscopeHomeEnabled());
        notificationSwitch.setChecked(userSettings.getHoroscopeNotificationEnabled());
    }

    @Override
    public void updatePreferences() {
        // The saved horoscope value is the selected row's index in the array.
        userSettings.setHoroscope(spinner.getSelectedItemPosition());
        userSettings.setHoroscopeHomeEnabled(homeSwitch.isChecked());
        userSettings.setHoroscopeNotificationEnabled(notificationSwitch.isChecked());
    }
}
