/*
 * Time helpers for card expiry and display rules. The *FromNow methods add an offset in
 * milliseconds to the current wall-clock time. getMinutesSinceShown keeps a "month-day#minutes"
 * record per key in preferences to count minutes since the first call of the day. The two card
 * checks read the backend card's meta map.
 */
package com.norvofen.now;

import android.text.TextUtils;

import com.norvofen.MyApplication;
import com.norvofen.backendcard.Card;
import com.norvofen.library.util.Utility;
import com.norvofen.library.util.HamroPreferenceManager;

import java.util.Calendar;

public class NowUtils {
    /**
     * Created on first use by getMinutesSinceShown and then kept.
     */
    private static HamroPreferenceManager preferences;

    public static long hoursFromNow(int hours) {
        // The product is computed in int, so more than 596 hours overflows before it is added to
        // the long.
        return System.currentTimeMillis() + hours * 60 * 60 * 1000;
    }

    public static long minutesFromNow(int minutes) {
        // The same int arithmetic overflows above 35791 minutes.
        return System.currentTimeMillis() + minutes * 60 * 1000;
    }

    public static long secondsFromNow(int seconds) {
        // Overflows above 2147483 seconds for the same reason.
        return System.currentTimeMillis() + seconds * 1000;
    }


    /**
     * The record is written only when it is missing, malformed or from another day, so later calls
     * on the same day count from the first one. If 570 (09:30) is stored, a call at 10:15 returns
     * 615 - 570 = 45. The first call of each day returns 0.
     */
    public static int getMinutesSinceShown(String key) {
        if (preferences == null) {
            preferences = new HamroPreferenceManager(MyApplication.getInstance());
        }
        key = "LAST_TIME_SHOWN" + "_" + key;
        String record = preferences.getValue(key);
        Calendar calendar = Calendar.getInstance();

        // Calendar.MONTH is zero-based; the day tag only has to differ between days, and it has no
        // year.
        String today = calendar.get(Calendar.MONTH) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
        int minutesSinceMidNight = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        if (!TextUtils.isEmpty(record)) {
            String previousRecords[] = record.split("#");
            if (previousRecords.length == 2) {
                if (today.equals(previousRecords[0])) {
                    // parseInt throws NumberFormatException if the stored minutes are not a
                    // number.
                    int previous = Integer.parseInt(previousRecords[1]);
                    return minutesSinceMidNight - previous;
                } else {
                    preferences.saveValue(key, today + "#" + minutesSinceMidNight);
                    return 0;
                }
            } else {
                preferences.saveValue(key, today + "#" + minutesSinceMidNight);
                return 0;
            }
        } else {
            preferences.saveValue(key, today + "#" + minutesSinceMidNight);
            return 0;
        }
    }



    /**
     * A backend card pinned as a notice (its meta's "pinned" is "true"): the notice carousel shows
     * it.
     */
    public static boolean isPinnedNoticeCard(Card card) {
        return card != null && card.getMeta() != null && "true".equalsIgnoreCase(card.getMeta().get("pinned"));
    }

    /**
     * Whether the country and version filters of the card's meta let this install show it, as
     * BackEndCardProvider filters its cards.
     */
    public static boolean isCardSupported(Card card) {
        if (card.getMeta() == null) {
            return true;
        }
        String country = card.getMeta().get("country");
        if (!TextUtils.isEmpty(country)) {
            String userCountry = Utility.getCountryCode(MyApplication.getInstance());
            // The country meta is lowercased and matched by substring, so "np,in" accepts the code
            // "np".
            if (TextUtils.isEmpty(userCountry) || !country.toLowerCase().contains(userCountry)) {
                return false;
            }
        }
        String versionRange = card.getMeta().get("version");
        // An empty version range means no restriction; otherwise Utility decides.
        return TextUtils.isEmpty(versionRange) || Utility.isVersionInRange(MyApplication.getInstance(), versionRange);
    }
}
