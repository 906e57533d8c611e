/*
 * Collects a person's name, birth date in both the Nepali and English calendars, birth time, place
 * and relation, then hands them to KundaliDisplayFragment. Each dropdown field opens a
 * ChooseDialog. The dialog's options come from getOptions and its preselected position from
 * getSelectedIndex for the field's Type. The chosen position returns through onItemSelected into
 * applySelection, which writes the shared KundaliInput, and then into refreshView, which redraws
 * the field. Redrawing a date field converts that date into the other calendar through
 * DateConverter, so both sets of date fields stay in step. Coordinates come either from the fixed
 * city list or from the place picker's activity result.
 */
package com.norvofen.kundali;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.norvofen.R;
import com.norvofen.domain.Utility;
import com.norvofen.kundali.models.KundaliData;
import com.norvofen.kundali.models.KundaliInput;
import com.norvofen.library.HamroApplicationBase;
import com.norvofen.library.fragment.ChooseDialog;
import com.norvofen.library.nepcal.BaseDate;
import com.norvofen.library.nepcal.DateConverter;
import com.norvofen.library.nepcal.EnglishDate;
import com.norvofen.library.nepcal.NepaliDate;
import com.norvofen.library.util.KeyboardUtils;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.library.util.LogUtils;
import com.norvofen.sociallayer.SocialUiController;
import com.norvofen.sociallayer.SocialUiFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The fragment is the listener for every ChooseDialog it opens, so one onItemSelected callback
 * serves all twelve field types, told apart by currentType.
 */
public class KundaliInputFragment extends Fragment implements ChooseDialog.onItemSelectedListener {
    /**
     * Asked in the submit handler whether the "kundali_generate" action is allowed; nothing is
     * validated or submitted unless it agrees.
     */
    private SocialUiController socialUi;

    private TextView nepaliYearView;
    private TextView nepaliMonthView;
    private TextView nepaliDayView;
    private TextView englishYearView;
    private TextView englishMonthView;
    private TextView englishDayView;
    private TextView hourView;
    private TextView minuteView;
    private TextView secondView;
    private TextView amPmView;
    private TextView cityView;
    private TextView nameView;
    private TextView longitudeView;
    private TextView latitudeView;
    private LinearLayout locationPickerLayout;

    private TextView relationView;

    /**
     * Built once and then cached. The English list runs from 1942 through the current year, so
     * position i stands for year 1942 + i, the same offset getSelectedIndex subtracts and
     * applySelection adds back.
     */
    private List<String> englishYearOptions = null;
    /**
     * Cached like the English list, starting at 1999 and written in Devanagari digits, so position
     * i stands for Nepali year 1999 + i.
     */
    private List<String> nepaliYearOptions;
    private List<String> nepaliMonthNames;
    private List<String> relationNames, relationKeys;
    private String language;
    private boolean editMode;
    /**
     * Hour, minute and second lists are cached on first use, so their digit style follows
     * whichever language was current when each was first built.
     */
    private List<String> minuteOptions;
    private List<String> hourOptions;
    private List<String> secondOptions;
    /**
     * Position 0 is AM and 1 is PM, matching isAm() true mapping to 0 in getSelectedIndex and
     * which == 0 setting am in applySelection.
     */
    private List<String> amPmOptions = Arrays.asList("AM", "PM");

    /**
     * Set by showChooser before a dialog opens and read by onItemSelected, because the dialog
     * callback carries only the chosen position and not the field it belongs to.
     */
    private Type currentType;
    /**
     * Holds every picked value, and all views are redrawn from it. onCreate replaces it with the
     * object data.getInput() returns, and submitKundali stores it back into data.
     */
    private KundaliInput input = new KundaliInput();
    /**
     * Arrives through the "kundali_data" argument or is created empty. It carries the name and
     * relation and becomes the display fragment's argument.
     */
    private KundaliData data = null;

    /**
     * Checks every required field without stopping at the first failure, so each empty field shows
     * its own error at once. Text is trimmed first, so a field holding only spaces counts as
     * empty. The month, day and relation fields are not checked.
     */
    private boolean validateInput() {
        boolean valid = true;
        if (TextUtils.isEmpty(nameView.getText().toString().trim())) {
            nameView.setError(LanguageUtility.getLocalizedString(getString(R.string.error_desc_input_name)));
            valid = false;
        }

        if (TextUtils.isEmpty(cityView.getText().toString().trim())) {
            cityView.setError(LanguageUtility.getLocalizedString(getString(R.string.error_desc_input_district)));
            valid = false;
        }

        if (TextUtils.isEmpty(hourView.getText().toString().trim())) {
            hourView.setError(LanguageUtility.getLocalizedString(getString(R.string.error_desc_input_hour)));
            valid = false;
        }

        if (TextUtils.isEmpty(minuteView.getText().toString().trim())) {
            minuteView.setError(LanguageUtility.getLocalizedString(getString(R.string.error_desc_input_minute)));
            valid = false;
        }

        if (TextUtils.isEmpty(secondView.getText().toString().trim())) {
            secondView.setError(LanguageUtility.getLocalizedString(getString(R.string.error_desc_input_second)));
            valid = false;
        }

        if (TextUtils.isEmpty(amPmView.getText().toString().trim())) {
            amPmView.setError(LanguageUtility.getLocalizedString(getString(R.string.error_desc_input_am_pm)));
            valid = false;
        }

        if (TextUtils.isEmpty(englishYearView.getText().toString().trim())) {
            englishYearView.setError(LanguageUtility.getLocalizedString(getString(R.string.error_desc_input_year_english)));
            valid = false;
        }

        if (TextUtils.isEmpty(nepaliYearView.getText().toString().trim())) {
            nepaliYearView.setError(LanguageUtility.getLocalizedString(getString(R.string.error_desc_input_year_nepali)));
            valid = false;
        }

        return valid;
    }

    /**
     * Converts the Nepali date held in input into English and overwrites the English year, month
     * and day, then redraws the English fields. A result outside the English option range shows as
     * blank through getDisplayText.
     */
    private void syncEnglishFromNepali() {
        BaseDate englishDate = DateConverter.convert(buildNepaliDate());
        int year = englishDate.getYear();
        input.setYearAD(year);
        input.setMonthAD(englishDate.getMonth());
        input.setDayAD(englishDate.getDay());
        updateEnglishDateViews();
    }

    /**
     * Mirror of syncEnglishFromNepali: converts the English date and overwrites the Nepali year,
     * month and day before redrawing those fields.
     */
    private void syncNepaliFromEnglish() {
        NepaliDate nepaliDate = DateConverter.convert(buildEnglishDate());
        input.setYearBS(nepaliDate.getYear());
        input.setMonthBS(nepaliDate.getMonth());
        input.setDayBS(nepaliDate.getDay());
        updateNepaliDateViews();
    }

    /**
     * Needs the views found in onCreateView. City and coordinates are written straight from input
     * rather than looked up, so a place-picker name missing from the city list still shows. Unset
     * time fields come out blank because their index is Integer.MIN_VALUE.
     */
    private void populateViews() {
        nameView.setText(data.getName());
        updateNepaliDateViews();
        updateEnglishDateViews();

        hourView.setText(getDisplayText(Type.HOUR));
        minuteView.setText(getDisplayText(Type.MINUTE));
        secondView.setText(getDisplayText(Type.SECOND));
        amPmView.setText(getDisplayText(Type.AM_PM));
        cityView.setText(input.getCity());
        longitudeView.setText(Double.toString(input.getLongitude()));
        latitudeView.setText(Double.toString(input.getLatitude()));
        refreshView(Type.RELATION);
    }

    private List<String> getAmPmOptions() {
        return amPmOptions;
    }

    private int getTodayNepaliDay() {
        return NepaliDate.getToday().getDay();
    }

    private int getTodayEnglishDay() {
        return Utility.getCurrentEnglishDate().getDay();
    }

    /**
     * Rebuilt on each call because the day count depends on the English year and month chosen at
     * that moment; a 30-day month gives "01" through "30".
     */
    private List<String> getEnglishDayOptions() {
        List<String> options = new ArrayList<>();
        EnglishDate enDate = new EnglishDate(getYearAD(), getMonthAD(), 1);
        int maxDay = enDate.getMaximumDaysInMonth();
        for (int i = 1; i <= maxDay; i++) {
            options.add(String.format("%02d", i));
        }
        return options;
    }

    /**
     * Also rebuilt on each call from the chosen Nepali year and month, with day numbers written in
     * Devanagari digits.
     */
    private List<String> getNepaliDayOptions() {
        List<String> options = new ArrayList<>();
        NepaliDate nepaliDate = new NepaliDate(getYearBS(), getMonthBS(), 1);
        int maxDay = nepaliDate.getMaximumDaysInMonth();
        for (int i = 1; i <= maxDay; i++) {
            options.add(Utility.toDevanagariNumber(i));
        }
        return options;
    }

    /**
     * Hours run from 1 to 12, so position i stands for hour i + 1. The labels use two-digit
     * numbers when the language is "en" and Devanagari digits otherwise.
     */
    private List<String> getHourOptions() {
        if (hourOptions == null) {
            hourOptions = new ArrayList<>();
            for (int i = 1; i <= 12; i++) {
                if (LanguageUtility.getCurrentLanguage().equalsIgnoreCase("en")) {
                    hourOptions.add(String.format("%02d", i));
                } else {
                    hourOptions.add(Utility.toDevanagariNumber(i));
                }
            }
        }
        return hourOptions;
    }

    /**
     * Minutes run from 0 to 59, so a position equals the minute value itself.
     */
    private List<String> getMinuteOptions() {
        if (minuteOptions == null) {
            minuteOptions = new ArrayList<>();
            for (int i = 0; i < 60; i++) {
                if (LanguageUtility.getCurrentLanguage().equalsIgnoreCase("en")) {
                    minuteOptions.add(String.format("%02d", i));
                } else {
                    minuteOptions.add(Utility.toDevanagariNumber(i));
                }
            }
        }
        return minuteOptions;
    }

    private int getTodayNepaliMonth() {
        return NepaliDate.getToday().getMonth();
    }

    private int getTodayEnglishMonth() {
        return Utility.getCurrentEnglishDate().getMonth();
    }

    /**
     * Read from resources on each call; position i is month i + 1.
     */
    private List<String> getEnglishMonthNames() {
        return Arrays.asList(getResources().getStringArray(R.array.engMonthNames));
    }

    /**
     * Cached after the first call, keeping the resource order so that position i is Nepali month i
     * + 1.
     */
    private List<String> getNepaliMonthNames() {
        if (nepaliMonthNames != null) {
            return nepaliMonthNames;
        }
        String[] nepaliMonths = getResources().getStringArray(R.array.monthNames);
        nepaliMonthNames = new ArrayList<>();
        for (String value : nepaliMonths) {
            Utility.identity(value);
            nepaliMonthNames.add(value);
        }
        return nepaliMonthNames;
    }

    /**
     * Uses the language captured in onCreateView. applySelection reads this list and
     * KundaliUtils.getCityCoordinates at the same position, so the two lists must stay in the same
     * order.
     */
    private List<String> getCityOptions() {
        return KundaliUtils.getCityNames(language);
    }

    /**
     * Same layout as the minute list: positions 0 to 59 equal the second value.
     */
    private List<String> getSecondOptions() {
        if (secondOptions == null) {
            secondOptions = new ArrayList<>();
            for (int i = 0; i < 60; i++) {
                if (LanguageUtility.getCurrentLanguage().equalsIgnoreCase("en")) {
                    secondOptions.add(String.format("%02d", i));
                } else {
                    secondOptions.add(Utility.toDevanagariNumber(i));
                }
            }
        }
        return secondOptions;
    }

    /**
     * Source date for syncNepaliFromEnglish, built from input's current English year, month and
     * day.
     */
    private EnglishDate buildEnglishDate() {
        return new EnglishDate(
                getYearAD(),
                getMonthAD(),
                input.getDayAD()
        );
    }

    /**
     * Source date for syncEnglishFromNepali, built from input's current Nepali year, month and
     * day.
     */
    private NepaliDate buildNepaliDate() {
        return new NepaliDate(
                getYearBS(),
                getMonthBS(),
                input.getDayBS()
        );
    }

    private int getTodayNepaliYear() {
        return NepaliDate.getToday().getYear();
    }

    private int getTodayEnglishYear() {
        return Utility.getCurrentEnglishDate().getYear();
    }

    /**
     * When the current year is Y the list holds Y − 1941 entries. A stored year above Y gives an
     * index past the end, which getDisplayText reports as future data.
     */
    private List<String> getEnglishYearOptions() {
        if (englishYearOptions != null) {
            return englishYearOptions;
        }
        englishYearOptions = new ArrayList<>();
        int year = 1942;
        int currentYear = getTodayEnglishYear();
        while (year <= currentYear) {
            englishYearOptions.add(year + "");
            year++;
        }
        return englishYearOptions;
    }

    private List<String> getNepaliYearOptions() {
        if (nepaliYearOptions != null) {
            return nepaliYearOptions;
        }
        nepaliYearOptions = new ArrayList<>();
        int startYear = 1999;
        int currentYear = getTodayNepaliYear();
        while (startYear <= currentYear) {
            nepaliYearOptions.add(Utility.toDevanagariNumber(startYear));
            startYear++;
        }
        return nepaliYearOptions;
    }

    /**
     * Used outside edit mode. It sets both calendars to today and clears every time field.
     * setAm(null) marks AM/PM as unpicked, which getSelectedIndex turns into Integer.MIN_VALUE.
     */
    private void resetInputToToday() {
        if (input == null) {
            input = new KundaliInput();
        }
        input.setYearBS(getTodayNepaliYear());
        input.setMonthBS(getTodayNepaliMonth());
        input.setDayBS(getTodayNepaliDay());

        input.setYearAD(getTodayEnglishYear());
        input.setMonthAD(getTodayEnglishMonth());
        input.setDayAD(getTodayEnglishDay());

        // Integer.MIN_VALUE marks a time field the user has not picked yet
        input.setHours(Integer.MIN_VALUE);
        input.setMinutes(Integer.MIN_VALUE);
        input.setSeconds(Integer.MIN_VALUE);
        input.setAm(null);

        // A city made only of spaces fails validateInput after trimming, so the user must still
        // choose a place before submitting.
        input.setCity("                                        ");
    }

    /**
     * Opens the place picker limited to a small box around the stored coordinates. Request code 1
     * ties the result to onActivityResult. If Play services are unavailable or need repair, the
     * error is only logged and no picker opens.
     */
    private void openPlacePicker() {
        try {
            PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();
            LatLngBounds latLngBounds;
            // Latitude and longitude both exactly zero is treated as no place chosen yet, so a
            // fixed default centre is used instead.
            if (input.getLatitude() == 0 && input.getLongitude() == 0) {
                latLngBounds = boundsAround(27.7, 85.31666667);
            } else {
                latLngBounds = boundsAround(input.getLatitude(), input.getLongitude());
            }
            builder.setLatLngBounds(latLngBounds);
            Intent intentPlace = builder.build(requireActivity());
            startActivityForResult(intentPlace, 1);
        } catch (GooglePlayServicesRepairableException e) {
            LogUtils.logError("KundaliInputFragment", e.getMessage());
        } catch (GooglePlayServicesNotAvailableException e) {
            LogUtils.logError("KundaliInputFragment", e.getMessage());
        }
    }

    /**
     * Each label is looked up from the current input, so out-of-range values show blank and may
     * raise a toast.
     */
    private void updateEnglishDateViews() {
        englishYearView.setText(getDisplayText(Type.ENGLISH_YEAR));
        englishMonthView.setText(getDisplayText(Type.ENGLISH_MONTH));
        englishDayView.setText(getDisplayText(Type.ENGLISH_DAY));
    }

    private void updateNepaliDateViews() {
        nepaliYearView.setText(getDisplayText(Type.NEPALI_YEAR));
        nepaliMonthView.setText(getDisplayText(Type.NEPALI_MONTH));
        nepaliDayView.setText(getDisplayText(Type.NEPALI_DAY));
    }

    /**
     * Keeps keys and localized names as parallel lists. Position i in one matches position i in
     * the other, which getSelectedIndex and applySelection rely on.
     */
    private void loadRelations() {
        relationKeys = Arrays.asList(getResources().getStringArray(R.array.kundali_relations));
        relationNames = new ArrayList<>();
        for (String key : relationKeys) {
            relationNames.add(LanguageUtility.getLocalizedString(key));
        }
    }

    /**
     * Returns the option at the selected position, or blank when the position is out of range. For
     * date fields, position -1 (one step before the first option, such as Nepali year 1998) toasts
     * that the data is too old. A position past the end toasts that the date is in the future.
     * Other negatives, such as Integer.MIN_VALUE for unset time fields, only return blank. Any
     * other failure also yields blank.
     */
    private String getDisplayText(Type type) {
        List<String> options = getOptions(type);
        int index = getSelectedIndex(type);
        try {
            return options.get(index);
        } catch (IndexOutOfBoundsException e) {
            if (type == Type.NEPALI_YEAR || type == Type.NEPALI_MONTH || type == Type.NEPALI_DAY) {
                if (index == -1) {
                    Toast.makeText(
                            HamroApplicationBase.getInstance(),
                            LanguageUtility.getLocalizedString(requireContext(), R.string.message_selected_old_data),
                            Toast.LENGTH_SHORT
                    ).show();
                } else if (index > 0) {
                    Toast.makeText(
                            HamroApplicationBase.getInstance(),
                            LanguageUtility.getLocalizedString(requireContext(), R.string.message_selected_future_data),
                            Toast.LENGTH_SHORT
                    ).show();
                }
            }

            if (type == Type.ENGLISH_YEAR ||
                    type == Type.ENGLISH_MONTH ||
                    type == Type.ENGLISH_DAY) {
                if (index == -1) {
                    Toast.makeText(
                            HamroApplicationBase.getInstance(),
                            LanguageUtility.getLocalizedString(requireContext(), R.string.message_selected_old_data),
                            Toast.LENGTH_SHORT
                    ).show();
                } else if (index > 0) {
                    Toast.makeText(
                            HamroApplicationBase.getInstance(),
                            LanguageUtility.getLocalizedString(requireContext(), R.string.message_selected_future_data),
                            Toast.LENGTH_SHORT
                    ).show();
                }
            }
            return "";
        } catch (Throwable t) {
            return "";
        }
    }

    /**
     * Each date field opens its own chooser. The cross-calendar sync happens after selection, when
     * refreshView calls getViewFor.
     */
    private void setDateClickListeners() {
        nepaliYearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooser(Type.NEPALI_YEAR);
            }
        });

        nepaliMonthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooser(Type.NEPALI_MONTH);
            }
        });

        nepaliDayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooser(Type.NEPALI_DAY);
            }
        });

        englishYearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooser(Type.ENGLISH_YEAR);
            }
        });

        englishMonthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooser(Type.ENGLISH_MONTH);
            }
        });

        englishDayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooser(Type.ENGLISH_DAY);
            }
        });
    }

    /**
     * Besides returning the view, each date type first converts input into the other calendar and
     * redraws those fields, and CITY rewrites the coordinate labels. So picking a Nepali month,
     * for example, ends with syncEnglishFromNepali rewriting the English year, month and day.
     */
    private TextView getViewFor(Type type) {
        switch (type) {
            case ENGLISH_YEAR:
                syncNepaliFromEnglish();
                return englishYearView;

            case ENGLISH_MONTH:
                syncNepaliFromEnglish();
                return englishMonthView;

            case ENGLISH_DAY:
                syncNepaliFromEnglish();
                return englishDayView;

            case NEPALI_YEAR:
                syncEnglishFromNepali();
                return nepaliYearView;

            case NEPALI_MONTH:
                syncEnglishFromNepali();
                return nepaliMonthView;

            case NEPALI_DAY:
                syncEnglishFromNepali();
                return nepaliDayView;

            case HOUR:
                return hourView;

            case MINUTE:
                return minuteView;

            case SECOND:
                return secondView;

            case AM_PM:
                return amPmView;

            case CITY:
                longitudeView.setText(input.getLongitude() + "");
                latitudeView.setText(input.getLatitude() + "");
                return cityView;

            case RELATION:
                return relationView;

            default:
                return null;
        }
    }

    private void setLocationClickListener() {
        locationPickerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPlacePicker();
            }
        });
    }

    /**
     * Clears any earlier validation error on the field, since a value has just been chosen.
     * Calling getViewFor here is what triggers the date sync.
     */
    private void refreshView(Type type) {
        getViewFor(type).setText(getDisplayText(type));
        getViewFor(type).setError(null);
    }

    private void setCityClickListener() {
        cityView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooser(Type.CITY);
            }
        });
    }

    private void setRelationClickListener() {
        relationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooser(Type.RELATION);
            }
        });
    }

    private void setTimeClickListeners() {
        hourView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooser(Type.HOUR);
            }
        });

        minuteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooser(Type.MINUTE);
            }
        });

        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooser(Type.SECOND);
            }
        });

        amPmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooser(Type.AM_PM);
            }
        });
    }

    /**
     * Copies the typed name and the current input into data and pops the top back-stack entry. It
     * then replaces content_frame with a KundaliDisplayFragment that carries data and a fetch
     * flag, and adds that transaction to the back stack.
     */
    private void submitKundali() {
        data.setName(nameView.getText().toString());
        data.setInput(input);
        KundaliDisplayFragment kundaliDisplayFragment = new KundaliDisplayFragment();
        requireActivity().getSupportFragmentManager().popBackStack();
        Bundle bundle = new Bundle();
        bundle.putParcelable("kundali_data", data);
        bundle.putBoolean("kundali_fetch", true);
        kundaliDisplayFragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content_frame, kundaliDisplayFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Thin getters over input, used by the date builders, the day option lists and the month
     * clamping in applySelection.
     */
    public int getYearAD() {
        return input.getYearAD();
    }

    public int getYearBS() {
        return input.getYearBS();
    }

    public int getMonthAD() {
        return input.getMonthAD();
    }

    public int getMonthBS() {
        return input.getMonthBS();
    }

    /**
     * Treats the first argument as latitude and the second as longitude, returning a box 0.02
     * degrees out on each side. A latitude of 27.7 gives a south edge of 27.68 and a north edge of
     * 27.72.
     */
    public static LatLngBounds boundsAround(double center_x, double center_y) {
        LatLng center = new LatLng(center_x, center_y);
        LatLng southwest = new LatLng(center.latitude - 0.02, center.longitude - 0.02);
        LatLng northeast = new LatLng(center.latitude + 0.02, center.longitude + 0.02);
        return new LatLngBounds(southwest, northeast);
    }

    /**
     * Pairs the current value's position with the option list so the dialog knows which entry is
     * selected. An out-of-range position is passed on unchanged.
     */
    private ChooseDialog.ChoiceOptions buildChoiceOptions(Type type) {
        return new ChooseDialog.ChoiceOptions(getSelectedIndex(type), getOptions(type));
    }

    /**
     * Each list's positions are the indexes getSelectedIndex produces and applySelection consumes.
     * RELATION uses the localized names built in loadRelations.
     */
    private List<String> getOptions(Type type) {
        switch (type) {
            case ENGLISH_YEAR:
                return getEnglishYearOptions();

            case ENGLISH_MONTH:
                return getEnglishMonthNames();

            case ENGLISH_DAY:
                return getEnglishDayOptions();

            case NEPALI_YEAR:
                return getNepaliYearOptions();

            case NEPALI_MONTH:
                return getNepaliMonthNames();

            case NEPALI_DAY:
                return getNepaliDayOptions();

            case HOUR:
                return getHourOptions();

            case MINUTE:
                return getMinuteOptions();

            case SECOND:
                return getSecondOptions();

            case AM_PM:
                return getAmPmOptions();

            case CITY:
                return getCityOptions();

            case RELATION:
                return relationNames;

            default:
                return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment must be created with arguments, because the bundle is read without a null
        // check.
        Bundle bundle = getArguments();
        socialUi = SocialUiFactory.getSocialController(requireActivity());
        data = bundle.getParcelable("kundali_data");
        editMode = bundle.getBoolean("kundali_edit");

        if (data == null) {
            data = new KundaliData();
        }
        // Outside edit mode this input is then set to today's dates with the time cleared.
        // resetInputToToday creates a fresh input if data held none.
        input = data.getInput();
        // Loaded here so relationKeys and relationNames exist before populateViews or any chooser
        // reads them.
        loadRelations();

        if (!editMode) {
            resetInputToToday();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kundali, container, false);
        ((KundaliActivity) requireActivity()).setJanmaKundaliTitle();
        KeyboardUtils keyboardUtils = new KeyboardUtils(requireActivity());
        keyboardUtils.attachTo(view);

        // Captured before populateViews runs, because city lookups through getCityOptions and
        // getSelectedIndex use this value.
        language = LanguageUtility.getCurrentLanguage();

        nameView = view.findViewById(R.id.kundali_name);

        nepaliYearView = view.findViewById(R.id.nepali_year);
        nepaliMonthView = view.findViewById(R.id.nepali_month);
        nepaliDayView = view.findViewById(R.id.nepali_day);

        englishYearView = view.findViewById(R.id.english_year);
        englishMonthView = view.findViewById(R.id.english_month);
        englishDayView = view.findViewById(R.id.english_day);

        hourView = view.findViewById(R.id.hour);
        minuteView = view.findViewById(R.id.minute);
        secondView = view.findViewById(R.id.second);
        amPmView = view.findViewById(R.id.am_pm);
        cityView = view.findViewById(R.id.city);
        longitudeView = view.findViewById(R.id.longitude_data);
        latitudeView = view.findViewById(R.id.latitude_data);
        locationPickerLayout = view.findViewById(R.id.places_button_holder);
        relationView = view.findViewById(R.id.relation);

        styleAsDropdown(nepaliYearView);
        styleAsDropdown(nepaliMonthView);
        styleAsDropdown(nepaliDayView);

        styleAsDropdown(englishYearView);
        styleAsDropdown(englishMonthView);
        styleAsDropdown(englishDayView);

        styleAsDropdown(hourView);
        styleAsDropdown(minuteView);
        styleAsDropdown(secondView);
        styleAsDropdown(amPmView);

        styleAsDropdown(cityView);
        styleAsDropdown(relationView);

        setDateClickListeners();
        setTimeClickListeners();
        setCityClickListener();
        setLocationClickListener();
        setRelationClickListener();

        Button submitButton = view.findViewById(R.id.kundali_submit);
        submitButton.setText(LanguageUtility.getLocalizedString(submitButton.getText().toString()));
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Access is checked first, so validation errors appear only once access is
                // granted.
                if (
                        socialUi.verifyAccess("kundali_generate")
                ) {
                    if (validateInput()) {
                        submitKundali();
                    }
                }
            }
        });

        // Runs last because it writes into every view found above and needs language already set.
        populateViews();
        return view;
    }

    /**
     * Maps input to list positions with the offsets applySelection reverses: years minus 1942 or
     * 1999, months, days and hours minus 1, minutes and seconds unchanged. Unset time fields and
     * an unset AM/PM return Integer.MIN_VALUE, which getDisplayText shows as blank.
     */
    private int getSelectedIndex(Type type) {
        switch (type) {
            case ENGLISH_YEAR:
                return input.getYearAD() - 1942;

            case ENGLISH_MONTH:
                return input.getMonthAD() - 1;

            case ENGLISH_DAY:
                return input.getDayAD() - 1;

            case NEPALI_YEAR:
                return input.getYearBS() - 1999;

            case NEPALI_MONTH:
                return input.getMonthBS() - 1;

            case NEPALI_DAY:
                return input.getDayBS() - 1;

            case HOUR:
                if (input.getHours() == Integer.MIN_VALUE) {
                    return Integer.MIN_VALUE;
                }
                return input.getHours() - 1;

            case MINUTE:
                if (input.getMinutes() == Integer.MIN_VALUE) {
                    return Integer.MIN_VALUE;
                }
                return input.getMinutes();

            case SECOND:
                if (input.getSeconds() == Integer.MIN_VALUE) {
                    return Integer.MIN_VALUE;
                }
                return input.getSeconds();

            case AM_PM:
                if (input.isAm() == null) {
                    return Integer.MIN_VALUE;
                }
                return input.isAm() ? 0 : 1;

            case CITY:
                // A city absent from the list, such as a blank or a place-picker name, gives -1.
                return KundaliUtils.getCityNames(language).indexOf(input.getCity());

            // Returns the first key that contains the stored relation, or whose localized name
            // equals it. If none matches, control falls through to the default case and returns 0.
            case RELATION:
                for (int i = 0; i < relationKeys.size(); i++) {
                    if (relationKeys.get(i).contains(data.getRelation())
                            || relationNames.get(i).equals(data.getRelation())) {
                        return i;
                    }
                }

            default:
                return 0;
        }
    }

    /**
     * Places the drop-down arrow drawable, tinted with the kundali underline colour, at the right
     * of the text.
     */
    private void styleAsDropdown(TextView view) {
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_drop_down);
        DrawableCompat.setTint(drawable, ContextCompat.getColor(requireContext(), R.color.kundali_underline_color));
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    /**
     * Only the CITY dialog gets the extra action that opens the place picker. Nepali date dialogs
     * switch on the Nepali font for their Devanagari options.
     */
    void showChooser(Type type) {
        currentType = type;
        ChooseDialog chooseDialog = new ChooseDialog();
        chooseDialog.setOnItemSelectedListener(this);
        chooseDialog.setTitle(LanguageUtility.getLocalizedString(requireContext(), type.value));
        chooseDialog.applyOptions(buildChoiceOptions(type));
        chooseDialog.enableNewLayout();
        if (type == Type.CITY) {
            chooseDialog.setDialogAction(R.layout.action_location_picker, new ChooseDialog.DialogActionClickListener() {
                @Override
                public void onAction() {
                    openPlacePicker();
                }
            });
        }
        if (type == Type.NEPALI_YEAR || type == Type.NEPALI_MONTH || type == Type.NEPALI_DAY) {
            chooseDialog.setApplyNepaliFont(true);
        }
        chooseDialog.show(getParentFragmentManager(), "dialog");
    }

    /**
     * Reverses getSelectedIndex: ENGLISH_YEAR position 0 sets 1942, HOUR position 11 sets 12,
     * MINUTE position 7 sets 7.
     */
    private void applySelection(Type type, int which) {
        switch (type) {
            case ENGLISH_YEAR:
                input.setYearAD(which + 1942);
                break;

            case ENGLISH_MONTH:
                input.setMonthAD(which + 1);
                // Clamps the stored day to the new month's length, so day 31 becomes 30 when a
                // 30-day month is picked. The day field is then redrawn, because refreshView will
                // redraw only the month field.
                input.setDayAD(Math.min(input.getDayAD(), new EnglishDate(getYearAD(), getMonthAD(), 1).getMaximumDaysInMonth()));
                englishDayView.setText(getDisplayText(Type.ENGLISH_DAY));
                break;

            case ENGLISH_DAY:
                input.setDayAD(which + 1);
                break;

            case NEPALI_YEAR:
                input.setYearBS(which + 1999);
                break;

            case NEPALI_MONTH:
                input.setMonthBS(which + 1);
                // Same clamp for the Nepali calendar, using the Nepali month's own day count.
                input.setDayBS(Math.min(input.getDayBS(), new NepaliDate(getYearBS(), getMonthBS(), 1).getMaximumDaysInMonth()));
                nepaliDayView.setText(getDisplayText(Type.NEPALI_DAY));
                break;

            case NEPALI_DAY:
                input.setDayBS(which + 1);
                break;

            case HOUR:
                input.setHours(which + 1);
                break;

            case MINUTE:
                input.setMinutes(which);
                break;

            case SECOND:
                input.setSeconds(which);
                break;

            case AM_PM:
                // Position 0 means AM.
                input.setAm(which == 0);
                break;

            case CITY:
                // each coordinate entry is "longitude,latitude"
                String[] cityLocations = KundaliUtils.getCityCoordinates().get(which).split(",");
                // The name comes from the language-specific list and the coordinates from the
                // shared list at the same position.
                input.setCity(KundaliUtils.getCityNames(language).get(which));
                input.setLongitude(Double.parseDouble(cityLocations[0]));
                input.setLatitude(Double.parseDouble(cityLocations[1]));
                break;

            case RELATION:
                // Stores the localized name rather than the key; getSelectedIndex accepts either
                // form when matching.
                data.setRelation(relationNames.get(which));
                break;
        }
    }

    @Override
    public void onItemSelected(int which) {
        // Apply comes before refresh, so the redraw and any calendar sync it triggers read the new
        // value.
        applySelection(currentType, which);
        refreshView(currentType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on request code 1 from openPlacePicker with a successful result; a cancelled
        // picker leaves input unchanged. The data parameter here is the result Intent and hides
        // the data field.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                Place place = PlacePicker.getPlace(requireContext(), data);
                LatLng latLng = place.getLatLng();
                input.setLatitude(latLng.latitude);
                input.setLongitude(latLng.longitude);

                input.setCity(place.getName().toString());
                cityView.setText(input.getCity());
                // A place with an empty name gets the missing-district error back, matching what
                // validateInput would report.
                if (TextUtils.isEmpty(input.getCity())) {
                    cityView.setError(LanguageUtility.getLocalizedString(getString(R.string.error_desc_input_district)));
                } else {
                    cityView.setError(null);
                }
                latitudeView.setText(input.getLatitude() + "");
                longitudeView.setText(input.getLongitude() + "");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each constant carries the string resource that showChooser localizes as the dialog title.
     */
    enum Type {
        NEPALI_YEAR(R.string.kundali_input_choice_type_nepali_year),
        NEPALI_MONTH(R.string.kundali_input_choice_type_nepali_month),
        NEPALI_DAY(R.string.kundali_input_choice_type_nepali_day),
        ENGLISH_YEAR(R.string.kundali_input_choice_type_english_year),
        ENGLISH_MONTH(R.string.kundali_input_choice_type_english_month),
        ENGLISH_DAY(R.string.kundali_input_choice_type_english_day),
        HOUR(R.string.hour_one),
        MINUTE(R.string.minute_one),
        SECOND(R.string.second_one),
        AM_PM(R.string.kundali_input_choice_type_am_pm),
        CITY(R.string.kundali_input_choice_type_district),
        RELATION(R.string.kundali_relation);

        private int value;

        Type(int value) {
            this.value = value;
        }
    }

}
