/*
 * Bottom sheet that lets the user pick a BS date, built entirely in code: three NumberPickers in a
 * centred row with an OK button below. The starting date comes from the "date" argument through
 * NepaliDate.parseDate, or from today when the argument is missing. The year wheel covers the
 * years NepaliDate.getYears lists and the month wheel shows localized names over the values 1 to
 * 12. One listener on both wheels keeps the day wheel's maximum at the chosen month's length. OK
 * builds the date from the three wheels, hands it with the isNepali flag to the listener set
 * through setDatePickerListener, if any, and closes the sheet.
 */
package com.norvofen.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.norvofen.R;
import com.norvofen.library.nepcal.NepaliDate;
import com.norvofen.library.util.LanguageUtility;

/**
 * Bottom sheet to pick a BS date with year, month and day wheels; the day wheel follows the
 * length of the chosen month. The date given (yyyy-mm-dd) is preselected, else today.
 */
public class DateSelectorBottomSheetDialogFragment extends BottomSheetDialogFragment {

    public interface CalendarDatePickerListener {
        void onDateSelected(NepaliDate nepaliDate, boolean isNepali);
    }

    public static class DateSelector {
        /**
         * No arguments: the sheet opens at today and reports isNepali as true.
         */
        public static DateSelectorBottomSheetDialogFragment createDateSelectorBottomSheetFragment() {
            return new DateSelectorBottomSheetDialogFragment();
        }

        /**
         * Date and flag go into the arguments bundle, which the fragment keeps across recreation;
         * date must be in a form NepaliDate.parseDate reads.
         */
        public static DateSelectorBottomSheetDialogFragment newInstance(String date, boolean isNepali) {
            DateSelectorBottomSheetDialogFragment fragment = new DateSelectorBottomSheetDialogFragment();
            Bundle arguments = new Bundle();
            arguments.putString("date", date);
            arguments.putBoolean("isNepali", isNepali);
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    private CalendarDatePickerListener listener;

    public void setDatePickerListener(CalendarDatePickerListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String date = getArguments() == null ? null : getArguments().getString("date");
        NepaliDate selected = date == null ? NepaliDate.getToday() : NepaliDate.parseDate(date);
        String[] years = NepaliDate.getYears();
        // The wheel runs from the first listed year over as many consecutive years as are listed.
        // For example, 100 years starting at 2000 give 2000 to 2099.
        int firstYear = Integer.parseInt(years[0]);

        NumberPicker year = new NumberPicker(getContext());
        year.setMinValue(firstYear);
        year.setMaxValue(firstYear + years.length - 1);
        year.setValue(selected.getYear());
        NumberPicker month = new NumberPicker(getContext());
        // The displayed values must number max - min + 1, here 12; value 1 shows months[0].
        String[] months = new String[12];
        for (int i = 0; i < 12; i++) {
            months[i] = LanguageUtility.getLocalizedString(getContext(), NepaliDate.months_res[i]);
        }
        month.setMinValue(1);
        month.setMaxValue(12);
        month.setDisplayedValues(months);
        month.setValue(selected.getMonth());
        NumberPicker day = new NumberPicker(getContext());
        day.setMinValue(1);
        // The starting maximum is the length of the preselected month, so the preselected day
        // fits.
        day.setMaxValue(NepaliDate.getDaysInMonth(selected.getYear(), selected.getMonth()));
        day.setValue(selected.getDay());
        // Either wheel can change the month length, so the shared listener reads both current
        // values. When the maximum drops below the shown day, NumberPicker moves the day down to
        // the new maximum.
        NumberPicker.OnValueChangeListener monthLength =
                (picker, oldValue, newValue) -> day.setMaxValue(NepaliDate.getDaysInMonth(year.getValue(), month.getValue()));
        year.setOnValueChangedListener(monthLength);
        month.setOnValueChangedListener(monthLength);

        LinearLayout wheels = new LinearLayout(getContext());
        wheels.setGravity(Gravity.CENTER);
        wheels.addView(year);
        wheels.addView(month);
        wheels.addView(day);
        Button done = new Button(getContext());
        done.setText(LanguageUtility.getLocalizedString(getContext(), R.string.alert_ok));
        done.setOnClickListener(v -> {
            if (listener != null) {
                // The flag defaults to true when there are no arguments or no "isNepali" entry.
                listener.onDateSelected(new NepaliDate(year.getValue(), month.getValue(), day.getValue()),
                        getArguments() == null || getArguments().getBoolean("isNepali", true));
            }
            // The sheet closes whether or not a listener was set.
            dismiss();
        });
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(wheels);
        root.addView(done);
        return root;
    }
}
