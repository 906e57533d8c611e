/*
 * Card that binds one button from its view and gives it a fixed, unlocalized label; its preference
 * methods do nothing.
 */
package com.norvofen.settings.cards;

import android.view.View;
import android.widget.Button;

import com.norvofen.R;

public class MessangerCard implements SettingsCard {
    private Button enableMessanger;
    @Override
    public String getTag() {
        return "MessangerCard";
    }

    @Override
    public void setData(View view) {
        // The button field stays null until setData runs.
        enableMessanger = view.findViewById(R.id.enableMessnager);
        enableMessanger.setText("Enable Messangar");
    }

    @Override
    public void loadPreferences() {

    }

    @Override
    public void updatePreferences() {

    }
}
