/*
 * Settings card that lets the user pick one of seven groups, turn notifications on or off and
 * choose how many minutes ahead to be notified, keeping all three in the app's default shared
 * preferences. The constructor fetches the preferences and builds fixed lists of label strings and
 * stored values. setData then binds the views, fills the spinners, attaches listeners and calls
 * loadPreferences. Every listener calls updatePreferences, which writes the current widget state
 * back, so setData must run before either preference method because the view fields stay null
 * until then.
 */
package com.norvofen.settings.cards;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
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

import java.util.LinkedList;
import java.util.List;

public class LoadsheddingCard implements SettingsCard {

    /**
     * Label strings go through Utilities.getLocalizedString before display and are never shown as
     * they stand.
     */
    private final String defaultLoadShadingGroupLabel = "###ne:समूह^^en:Group";
    private final String notifyLabel = "###ne:सूचना^^en:Notification";
    private final String notifyTimeLabel = "###ne:कति अघि^^en:Before";

    private SharedPreferences prefs;
    private UserSettings userSettings;

    private TextView loadShadingGroupLabel;

    private TextView notoficationLabel;

    private TextView notificationTimeLabel;

    private Spinner loadShadingGroupSpinner;

    private SwitchCompat notificationSwitch;

    private Spinner notificationTimeSpinner;

    private List<String> loadshadingGroups;

    private List<String> loadshadingNotifyTimes;

    /**
     * Stored values run parallel to loadshadingNotifyTimes: the label at position i is saved as
     * value i, so the 15 minutes entry at position 2 is stored as "15".
     */
    private List<String> notificationTimeValues;


    public LoadsheddingCard(UserSettings userSettings) {
        this.userSettings = userSettings;
        if (prefs == null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance());
        }
        setLoadsheddingGroups();
        setLoadshadingNotifyTimes();
        setLoadshadingTimeValues();
    }

    /**
     * Returns a new list with each entry localized in the same order, so spinner positions still
     * line up with the source list and the value list.
     */
    private List<String> getInLocale(List<String> texts) {
        List<String> newStringList = new LinkedList<>();
        for (String e : texts) {
            newStringList.add(Utilities.getLocalizedString(e));
        }
        return newStringList;
    }

    private void setLoadshadingNotifyTimes() {
        // Builds the list only once; a later call keeps the existing entries.
        if (loadshadingNotifyTimes != null)
            return;
        loadshadingNotifyTimes = new LinkedList<>();
        loadshadingNotifyTimes.add("###ne:सुचित नगर्नु^^en:Don't Notify");
        loadshadingNotifyTimes.add("###ne:१० मिनेट^^en:10 minutes");
        loadshadingNotifyTimes.add("###ne:१५ मिनेट^^en:15 minutes");
        loadshadingNotifyTimes.add("###ne:२० मिनेट^^en:20 minutes");
        loadshadingNotifyTimes.add("###ne:३० मिनेट^^en:30 minutes");
    }

    private void setLoadshadingTimeValues() {
        if (notificationTimeValues != null)
            return;
        notificationTimeValues = new LinkedList<>();
        notificationTimeValues.add("-1");
        notificationTimeValues.add("10");
        notificationTimeValues.add("15");
        notificationTimeValues.add("20");
        notificationTimeValues.add("30");

    }

    private void setLoadsheddingGroups() {
        if (loadshadingGroups != null)
            return;
        loadshadingGroups = new LinkedList<>();
        loadshadingGroups.add("###en:Group 1,ne:समूह १");
        loadshadingGroups.add("###en:Group 2,ne:समूह २");
        loadshadingGroups.add("###en:Group 3,ne:समूह ३");
        loadshadingGroups.add("###en:Group 4,ne:समूह ४");
        loadshadingGroups.add("###en:Group 5,ne:समूह ५");
        loadshadingGroups.add("###en:Group 6,ne:समूह ६");
        loadshadingGroups.add("###en:Group 7,ne:समूह ७");
    }

    @Override
    public String getTag() {
        return "LoadsheddingCard";
    }

    @Override
    public void loadPreferences() {
        // The group is stored as the spinner position in string form, so the default "0" selects
        // the first group, and a stored non-numeric string makes parseInt throw
        // NumberFormatException.
        String grpStr = prefs.getString("pref_group", "0");
        int grp = Integer.parseInt(grpStr);
        loadShadingGroupSpinner.setSelection(grp);

        boolean notificationEnabled = prefs.getBoolean("pref_notification_enabled", false);
        notificationSwitch.setChecked(notificationEnabled);

        // Stored minutes are mapped back to a position by searching the value list; with the
        // default "10", indexOf gives 1, the 10 minutes entry.
        String notifyBefore = prefs.getString("pref_notify_before", "10");
        int notify_time_index = notificationTimeValues.indexOf(notifyBefore);
        notificationTimeSpinner.setSelection(notify_time_index);
    }

    @Override
    public void setData(View view) {
        loadShadingGroupLabel = view.findViewById(R.id.labelLSGroup);
        loadShadingGroupSpinner = view.findViewById(R.id.spinnerLSGroup);

        notoficationLabel = view.findViewById(R.id.labelLSNotification);
        notificationSwitch = view.findViewById(R.id.switchLSNotification);

        notificationTimeLabel = view.findViewById(R.id.labelLSTime);
        notificationTimeSpinner = view.findViewById(R.id.spinnerLSTime);

        // SET labels
        loadShadingGroupLabel.setText(Utilities.getLocalizedString(defaultLoadShadingGroupLabel));
        notoficationLabel.setText(Utilities.getLocalizedString(notifyLabel));
        notificationTimeLabel.setText(Utilities.getLocalizedString(notifyTimeLabel));


        // SET Spinners & switch
        List<String> grps = getInLocale(loadshadingGroups);
        // Spinner items are the localized labels, so their positions follow the lists built in the
        // constructor.
        ArrayAdapter<String> adapter = new StyledArrayAdapter<String>(MyApplication.getAppContext(),
                android.R.layout.simple_spinner_item, grps);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        loadShadingGroupSpinner.setAdapter(adapter);

        loadShadingGroupSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updatePreferences();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //switch
        notificationSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePreferences();
            }
        });

        //notification time
        List<String> ntimes = getInLocale(loadshadingNotifyTimes);
        ArrayAdapter<String> notificationTimeAdapter = new StyledArrayAdapter<String>(MyApplication.getAppContext(),
                android.R.layout.simple_spinner_item, ntimes);
        notificationTimeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        notificationTimeSpinner.setAdapter(notificationTimeAdapter);

        notificationTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updatePreferences();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Runs after the adapters are set, so the stored positions refer to the filled item lists.
        loadPreferences();
    }

    @Override
    public void updatePreferences() {

        // All three widgets are read and all three keys rewritten on any single change, so one
        // method serves every control's listener.
        int gSelectPos = loadShadingGroupSpinner.getSelectedItemPosition();
        boolean setNotification = notificationSwitch.isChecked();
        int getTimeSpPos = notificationTimeSpinner.getSelectedItemPosition();

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("pref_group", gSelectPos + "");
        editor.putBoolean("pref_notification_enabled", setNotification);
        // The time is written only for a position below the value list's size; otherwise the
        // previously stored time stays.
        if (notificationTimeValues.size() > getTimeSpPos)
            editor.putString("pref_notify_before", notificationTimeValues.get(getTimeSpPos));
        // commit writes synchronously and returns only once the preferences are saved.
        editor.commit();
    }

}
