package com.norvofen.hamrochat.utils;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Arrays;

/**
 * <p>
 * A subclass of {@link AppCompatEditText} that accepts and formats a phone number based on user's country
 * code.
 */
public class PhoneNumberEditText extends AppCompatEditText {

    /**
     * Digit group sizes for the local part: the first two groups are fixed, and the last gets
     * whatever remains. For example, "9841234567" becomes "984-123-4567".
     */
    private static int[] FORMAT = {3, 3, 4};
    /**
     * Shared static state. Setting the delimiter for one country changes it for every instance and
     * for all of the static helpers.
     */
    private static String DELIMITER = "-";

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String input = s.toString();
            // Calling setText below fires this listener again. This check ends that repeat once
            // the text already matches FORMAT.
            if (isAlreadyFormatted(PhoneNumberEditText.this, input)) {
                return;
            } else {
                String formatedNumber = formatPhoneNumber(s.toString());
                setText(formatedNumber);
                // Moves the caret to the end, because setText would otherwise put it at the start.
                setSelection(formatedNumber.length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Creates a new instance of this class with the given {@link Context}.
     *
     * @param context A context of the application to run in.
     */
    public PhoneNumberEditText(final Context context) {
        super(context);
        init();
    }

    /**
     * Creates a new instance of this class with the given {@link Context} and {@link AttributeSet}.
     *
     * @param context A context of the application to run in.
     * @param attr    An attribute set.
     */
    public PhoneNumberEditText(final Context context, final AttributeSet attr) {
        super(context, attr);
        init();
    }

    /**
     * Creates a new instance of this class with the given {@link Context} and {@link AttributeSet}.
     *
     * @param context           A context of the application to run in.
     * @param attr              An attribute set.
     * @param defaultStyle      A default style to use for this view. Can be {@literal 0} to not look for
     *                          defaults.
     */
    public PhoneNumberEditText(final Context context, final AttributeSet attr,
                               final int defaultStyle) {
        super(context, attr, defaultStyle);
        init();
    }

    public static boolean isAlreadyFormatted(PhoneNumberEditText editText, String input) {
        return editText.isFormattedPhone(input);
    }

    /**
     * Format the input number to include full phone number with country code
     * @param countryCode country code used to look up the calling code
     * @param inputNumber number that starts with the country's calling code
     */
    public static String formatNumberWithCountryCode(String countryCode, String inputNumber) {
        // The country code must be present in PhoneData.countryCodes. If it is not, indexOf
        // returns -1 and get throws.
        int position = Arrays.asList(PhoneData.countryCodes).indexOf(countryCode);
        String countryCodeNumber = Arrays.asList(PhoneData.countryAreaCodes).get(position);

        // This assumes inputNumber starts with the calling code, so that number of leading
        // characters is dropped.
        String inputNumberWithoutCountryCode = inputNumber.substring(countryCodeNumber.length());
        String inputNumberWithCountryCode = "+" + countryCodeNumber;

        // An empty delimiter would join the calling code straight onto the number, so a space
        // separates them instead.
        if (DELIMITER.equals("")) {
            return inputNumberWithCountryCode + " " + formatPhoneNumber(inputNumberWithoutCountryCode);
        }
        return inputNumberWithCountryCode+DELIMITER+ formatPhoneNumber(inputNumberWithoutCountryCode);
    }

    /**
     * Strips existing delimiters and then regroups, so the method can be applied again to text it
     * has already formatted. Input of FORMAT[0] digits or fewer is returned unchanged.
     */
    public static String formatPhoneNumber(String input) {
            // DELIMITER is used as a regex here. That works for "-" and "".
            String number = input.replaceAll(DELIMITER,"");
            if (number.length() > FORMAT[0]) {
                String finalResult = "";
                String firstFormated = number.substring(0, FORMAT[0]);
                number = number.substring(FORMAT[0]);
                finalResult = firstFormated + DELIMITER;
                if (number.length() > FORMAT[1]) {
                    finalResult = finalResult+ number.substring(0, FORMAT[1]);
                    number = number.substring(FORMAT[1]);
                    // All the remaining digits go into the last group with no upper bound on
                    // length.
                    finalResult = finalResult + DELIMITER + number;
                } else {
                    finalResult += number;
                }
                return finalResult;
            } else {
                return number;
            }
    }

    private void init() {
        addTextChangedListener(textWatcher);
        setInputType(InputType.TYPE_CLASS_PHONE);
        // Only digits can be typed. The delimiters come from the formatter, not from the user.
        setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        setSingleLine();
    }

    private boolean isFormattedPhone(String inputNumber) {
        // With no delimiter there is nothing to group, so the watcher never reformats.
        if (TextUtils.isEmpty(DELIMITER)) {
            return true;
        }
        String[] inputString = inputNumber.split(DELIMITER);
        if (inputString == null || inputString.length == 0) {
            return true;
        } else if (inputString.length == 1) {
            return inputString[0].length() <= FORMAT[0];
        } else if (inputString.length == 2) {
            // Once a delimiter is present, the groups before it must be exactly FORMAT in size.
            // Otherwise the text is regrouped, for example after a deletion.
            return inputString[0].length() == FORMAT[0] && inputString[1].length() <= FORMAT[1];
        } else if (inputString.length >= 3) {
            return inputString[0].length() == FORMAT[0] && inputString[1].length() == FORMAT[1];
        }
        return true;
    }

    // Nepal numbers use no delimiter; all other countries use "-"
    public static void setDELIMITERAccToCountryCode(String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            return;
        }
        DELIMITER = countryCode.equals("NP") ? "" : "-";
    }

    /**
     * Validate whether the given input is a valid phone number.
     *
     * @param input
     * @return boolean
     */
    private boolean validatePhoneNumber(final String input) {
        final String PHONE_REGEX_RULE = "(\\+\\d{2,4})?\\s?(\\d{6,15})";

        if (TextUtils.isEmpty(input)) {
            return false;
        } else {
            return input.matches(PHONE_REGEX_RULE);
        }
    }

    public String getPhoneNumber() {
        // Returns the digits with delimiters removed, using the delimiter that is current at the
        // time of the call.
        return getText().toString().trim().replaceAll(DELIMITER,"");
    }
}
