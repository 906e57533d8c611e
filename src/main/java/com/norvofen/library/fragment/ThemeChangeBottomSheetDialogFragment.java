/*
 * Builds a bottom sheet of radio buttons, one per theme mode, with the stored theme checked.
 * Tapping a button stores that mode through AppPreference and closes the sheet. MODES and LABELS
 * are read by the same index, so the two arrays must keep the same length and order.
 */
package com.norvofen.library.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.userPreference.AppPreference;

/**
 * Lets the user pick the light or dark theme, or the system's; the choice is saved as the app's
 * theme setting and applied at once.
 */
public class ThemeChangeBottomSheetDialogFragment extends BottomSheetDialogFragment {
    private static final int[] MODES = {
            AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM};
    private static final String[] LABELS = {
            "###en:Light^^ne:उज्यालो", "###en:Dark^^ne:अँध्यारो", "###en:Same as the phone^^ne:फोन जस्तै"};

    public static ThemeChangeBottomSheetDialogFragment newInstance() {
        return new ThemeChangeBottomSheetDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RadioGroup group = new RadioGroup(requireContext());
        // Sixteen density-independent pixels turned into device pixels and truncated; for example,
        // density 2.75 gives 44.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        group.setPadding(padding, padding, padding, padding);
        // Read once each time the view is created, so it only sets which button starts checked.
        int current = AppPreference.instance.getUiTheme();
        for (int i = 0; i < MODES.length; i++) {
            RadioButton button = new RadioButton(requireContext());
            // RadioGroup tracks its checked child by id, so each button gets its own fresh id.
            button.setId(View.generateViewId());
            button.setText(LanguageUtility.getLocalizedString(LABELS[i]));
            // If the stored value matches none of MODES, no button is checked.
            button.setChecked(MODES[i] == current);
            final int mode = MODES[i];
            // The button's click listener saves the mode, not a group check listener, so tapping
            // the option that is already checked still saves and closes the sheet.
            button.setOnClickListener(v -> {
                AppPreference.instance.setUiTheme(mode);
                dismiss();
            });
            group.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return group;
    }
}
