/*
 * Static helpers that build display strings for a NepaliDate from NepaliDate's name tables and
 * Devanagari numerals. They also pick a localized greeting for an hour of the day, read today's
 * Gregorian date in Nepal's time zone, and write a Bitmap as PNG to a stream the caller supplies.
 * The date formatters index the month tables with getMonth()-1, so months are 1-based. The
 * day-of-week value is used directly as a table index.
 */
package com.norvofen.domain;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.norvofen.R;
import com.norvofen.library.nepcal.EnglishDate;
import com.norvofen.library.nepcal.NepaliDate;
import com.norvofen.library.util.LanguageUtility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class Utility {
    /**
     * getCurrentEnglishDate uses this zone so the date follows Nepal's wall clock, whatever zone
     * the device is set to.
     */
    private static TimeZone nepalTimeZone = TimeZone.getTimeZone("Asia/Katmandu");

    /**
     * Buckets for the hour: 0–3 is night, 4–10 morning, 11–16 afternoon, 17–19 evening and 20 or
     * later night again. For example, 16 gives afternoon and 17 gives evening. Negative hours also
     * give night. Returns an empty string when there is no context or no resources.
     */
    public static String getGreeting(Context context, int hour) {
        if (context == null || context.getResources() == null) {
            return "";
        } else {
            int resId;
            if (hour < 4) {
                resId = R.string.night;
            } else if (hour < 11) {
                resId = R.string.morning;
            } else if (hour < 17) {
                resId = R.string.afternoon;
            } else if (hour < 20) {
                resId = R.string.evening;
            } else {
                resId = R.string.night;
            }
            return LanguageUtility.getLocalizedString(context, resId);

        }

    }

    public static String getTodayDateString() {

        return formatFullDate(NepaliDate.getToday());
    }

    /**
     * Builds the trimmed short weekday, a comma, the month name with the day digits right after it
     * (no space), a comma, then the year. The method is synchronized on the class, so concurrent
     * callers run one at a time.
     */
    public static synchronized String formatShortDate(NepaliDate nepaliDate) {
        return new StringBuilder(identity(NepaliDate.days_of_weeks_short[nepaliDate.getDayOfWeek()]).trim()).append(",")
                .append(identity(NepaliDate.months[nepaliDate.getMonth()-1]))
                .append(NepaliDate.toDevnagariLipi(nepaliDate.getDay())).append(",")
                .append(NepaliDate.toDevnagariLipi(nepaliDate.getYear())).toString();

    }

    public static String getDayOfMonthText(NepaliDate nepaliDate) {
        return NepaliDate.toDevnagariLipi(nepaliDate.getDay());
    }

    public static String getDayOfWeekName(NepaliDate nepaliDate) {
        return identity(NepaliDate.days_of_weeks[nepaliDate.getDayOfWeek()]);
    }

    public static String getDayOfWeekRoman(NepaliDate nepaliDate) {
        return NepaliDate.days_of_weeks_roman[nepaliDate.getDayOfWeek()];
    }


    public static String getMonthName(NepaliDate nepaliDate) {
        // getMonth() is 1-based, so month 1 reads months[0].
        return NepaliDate.months[nepaliDate.getMonth()-1];
    }

    public static String getMonthRoman(NepaliDate nepaliDate) {
        return NepaliDate.months_roman[nepaliDate.getMonth()-1];

    }

    public static String getYearText(NepaliDate nepaliDate) {
        return NepaliDate.toDevnagariLipi(nepaliDate.getYear());
    }

    public static String formatFullDate(NepaliDate nepaliDate) {


        // The comma is joined to the weekday before identity is applied. The result is weekday,
        // comma, month, space, day, the literal suffix, comma, then year.
        return identity(NepaliDate.days_of_weeks[nepaliDate.getDayOfWeek()] + ",") + identity(NepaliDate.months[nepaliDate.getMonth()-1]) + " " + NepaliDate.toDevnagariLipi(nepaliDate.getDay()) + " गते," + NepaliDate.toDevnagariLipi(nepaliDate.getYear());
    }

    public static String getDayOfMonth(NepaliDate nepaliDate) {
        return NepaliDate.toDevnagariLipi(nepaliDate.getDay());
    }

    public static String[] devanagariDigits = new String[]{
            "०", "१", "२", "३", "४",
            "५", "६", "७", "८", "९"};

    /**
     * Single digits are padded to two characters and a sign is kept. For example, -7 becomes "-"
     * followed by the padded digits for 0 and 7, 0 becomes two zero digits, and 42 maps digit by
     * digit to two Devanagari characters.
     */
    public static String toDevanagariNumber(int number) {
        String devanagari = "";
        if (number < 0) {
            number = number * -1;
            devanagari = "-";
        }
        // single digits are zero-padded to two digits
        if (number < 10) {
            return devanagari + devanagariDigits[0] + devanagariDigits[number];
        } else {
            String decimal = String.valueOf(number);
            for (int i = 0; i < decimal.length(); i++) {
                // Each character of the decimal string is parsed back to 0–9 and used as an index
                // into devanagariDigits.
                int digit = Integer.parseInt(decimal.charAt(i) + "");
                devanagari += devanagariDigits[digit];
            }
        }
        return devanagari;
    }

    /**
     * Returns its argument unchanged; the name lookups above pass through it.
     */
    public static String identity(String text) {
        return text;
    }

    /**
     * Creates a "norvofen" folder under the external storage root. Only when the folder did not
     * exist yet, it also creates an empty ".nomedia" file there. The mkdir result is not checked,
     * and an IOException from the file is printed and dropped.
     */
    private static void createAppDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory() + File.separator + "norvofen");
        if (!dir.exists()) {
            dir.mkdir();
            File file = new File(Environment.getExternalStorageDirectory() + File.separator + "norvofen" + File.separator + ".nomedia");
            try {
                file.createNewFile();

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static EnglishDate getCurrentEnglishDate() {
        // Calendar.MONTH is 0-based, so +1 gives the 1–12 month that EnglishDate is built with
        // here.
        GregorianCalendar calendar = new GregorianCalendar(nepalTimeZone);
        return new EnglishDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
    }

    /**
     * Compresses the whole bitmap into memory first, then writes the byte array in one call. The
     * finally block closes out whether or not the write succeeds. Any exception, including from a
     * null bitmap, makes the method return false instead of throwing.
     */
    public static boolean saveBitmapAsPng(Bitmap bm, FileOutputStream out) {
        try {
            createAppDirectory();

            ByteArrayOutputStream boas = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.PNG, 100, boas);

            try {
                out.write(boas.toByteArray());
            } finally {
                if (out != null) {
                    out.close();
                }
            }

            return true;
        } catch (Exception e) {
            e.getMessage();
            e.printStackTrace();
            return false;
        }


    }
}
