/*
 * Converts dates between Bikram Sambat and Gregorian from two dates held in fields, one of each
 * calendar. Each of the six year, month and day buttons goes through pick, which lists choices in
 * a dialog; the callback replaces one field, then showDates rewrites all six labels. Year and
 * month choices go through nepaliDate or englishDate, which keep the day inside the new month.
 * Nothing converts on a pick: only btn_nep and btn_eng pass the current field to DateConverter and
 * print the result.
 */
package com.norvofen.fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.norvofen.databinding.DateConverterBinding;
import com.norvofen.library.nepcal.DateConverter;
import com.norvofen.library.nepcal.EnglishDate;
import com.norvofen.library.nepcal.NepaliDate;

/**
 * The date converter tab: Bikram Sambat to Gregorian (btn_nep, result in bsToAd) and Gregorian to
 * Bikram Sambat (btn_eng, result in adToBs). The year, month and day fields open a list to pick
 * from; both start at today.
 */
public class ConveterFragment extends Fragment {

    /**
     * Set in onCreateView; every listener and showDates use it, so none may run before the view is
     * created.
     */
    private DateConverterBinding binding;
    private NepaliDate nepaliDate;
    private EnglishDate englishDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DateConverterBinding.inflate(inflater, container, false);
        // Both dates start at today, each independently of the other.
        nepaliDate = NepaliDate.getToday();
        englishDate = EnglishDate.getToday();

        binding.yearSpinner.setOnClickListener(v -> pick(NepaliDate.getYears(), which -> {
            // The index picks from a fresh call to getYears, so it relies on that array having the
            // same order as the one shown.
            nepaliDate = nepaliDate(Integer.parseInt(NepaliDate.getYears()[which]), nepaliDate.getMonth(), nepaliDate.getDay());
        }));
        binding.monthSpinner.setOnClickListener(v -> pick(NepaliDate.months, which -> {
            // The dialog index counts from zero and months from one, so index 0 is month 1.
            nepaliDate = nepaliDate(nepaliDate.getYear(), which + 1, nepaliDate.getDay());
        }));
        // The list is built from the current month's length when the button is clicked, so any
        // picked day is valid and is used without clamping.
        binding.daySpinner.setOnClickListener(v -> pick(dayItems(nepaliDate.getMaximumDaysInMonth()), which -> {
            nepaliDate = new NepaliDate(nepaliDate.getYear(), nepaliDate.getMonth(), which + 1);
        }));
        binding.yearSpinnerEng.setOnClickListener(v -> pick(englishYears(), which -> {
            // englishYears is computed again here, once more converting its two dates, and must
            // give the same array as the list shown.
            englishDate = englishDate(Integer.parseInt(englishYears()[which]), englishDate.getMonth(), englishDate.getDay());
        }));
        binding.monthSpinnerEng.setOnClickListener(v -> pick(EnglishDate.months, which -> {
            englishDate = englishDate(englishDate.getYear(), which + 1, englishDate.getDay());
        }));
        binding.daySpinnerEng.setOnClickListener(v -> pick(dayItems(englishDate.getMaximumDaysInMonth()), which -> {
            englishDate = new EnglishDate(englishDate.getYear(), englishDate.getMonth(), which + 1);
        }));

        binding.btnNep.setOnClickListener(v -> {
            EnglishDate converted = DateConverter.convert(nepaliDate);
            binding.bsToAd.setText(converted.getYear() + " " + converted.getMonthString() + " "
                    + converted.getDay());
        });
        binding.btnEng.setOnClickListener(v -> {
            NepaliDate converted = DateConverter.convert(englishDate);
            // The BS result prints year and day in Devanagari digits, followed by the weekday name
            // looked up by getDayOfWeek.
            binding.adToBs.setText(NepaliDate.toDevnagariLipi(converted.getYear()) + " "
                    + converted.getMonthString() + " " + NepaliDate.toDevnagariLipi(converted.getDay())
                    + ", " + NepaliDate.days_of_weeks[converted.getDayOfWeek()]);
        });
        // Shows the starting dates on the buttons before anything is picked.
        showDates();
        return binding.getRoot();
    }

    private interface OnPicked {
        void onPicked(int which);
    }

    /**
     * Cancelling the dialog leaves both dates and labels as they were; a choice runs the callback
     * first, so showDates sees the new date.
     */
    private void pick(String[] items, OnPicked onPicked) {
        new AlertDialog.Builder(getContext())
                .setItems(items, (dialog, which) -> {
                    onPicked.onPicked(which);
                    showDates();
                })
                .show();
    }

    /**
     * The day is kept where the new month has it, else it becomes the month's last day.
     */
    private static NepaliDate nepaliDate(int year, int month, int day) {
        return new NepaliDate(year, month, Math.min(day, NepaliDate.getDaysInMonth(year, month)));
    }

    /**
     * The month length is read from day 1 of the target month, which always exists; then the day
     * is clamped. For example, day 31 moved to a 30-day month becomes 30.
     */
    private static EnglishDate englishDate(int year, int month, int day) {
        EnglishDate date = new EnglishDate(year, month, 1);
        return new EnglishDate(year, month, Math.min(day, date.getMaximumDaysInMonth()));
    }

    /**
     * Position i holds the label i + 1, which matches the which + 1 used by the day callbacks.
     */
    private static String[] dayItems(int days) {
        String[] items = new String[days];
        for (int i = 0; i < days; i++) {
            items[i] = String.valueOf(i + 1);
        }
        return items;
    }

    /**
     * The Gregorian years that lie wholly inside the BS years NepaliDate holds: the last BS year
     * runs on into the year after the one it starts in.
     */
    private static String[] englishYears() {
        String[] years = NepaliDate.getYears();
        // The Gregorian year in which the first BS year begins starts before the BS range, so it
        // is skipped with + 1. For example, if that first BS year begins in 1913 and the last one
        // begins in 2033, first is 1914.
        int first = DateConverter.convert(new NepaliDate(Integer.parseInt(years[0]), 1, 1)).getYear() + 1;
        // The Gregorian year in which the last BS year begins ends inside that BS year, so it is
        // kept; with the example above the list is 1914 to 2033, 120 entries.
        int last = DateConverter.convert(new NepaliDate(Integer.parseInt(years[years.length - 1]), 1, 1)).getYear();
        String[] items = new String[last - first + 1];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(first + i);
        }
        return items;
    }

    private void showDates() {
        // BS labels use Devanagari digits; the Gregorian labels below use plain digits.
        binding.yearSpinner.setText(NepaliDate.toDevnagariLipi(nepaliDate.getYear()));
        binding.monthSpinner.setText(nepaliDate.getMonthString());
        binding.daySpinner.setText(NepaliDate.toDevnagariLipi(nepaliDate.getDay()));
        binding.yearSpinnerEng.setText(String.valueOf(englishDate.getYear()));
        binding.monthSpinnerEng.setText(englishDate.getMonthString());
        binding.daySpinnerEng.setText(String.valueOf(englishDate.getDay()));
    }
}
