/*
 * Fills a RemoteViews with today's details. These are the localized Nepali date, a 12-hour clock,
 * the Gregorian date, a greeting, and a line joining today's event with the panchanga summary. A
 * dismiss button sends a broadcast. buildStickyView and buildWidgetView inflate different layouts
 * and share populateViews. populateViews hides the upcoming-events views, and buildWidgetView
 * shows the list again afterwards and binds it to StackWidgetService. Each call overwrites the
 * static todayInfo with the repository's current day.
 */
package com.norvofen.widget;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.norvofen.R;
import com.norvofen.calendar.CalendarDayInfo;
import com.norvofen.calendar.CalendarEventRepo;
import com.norvofen.library.nepcal.DateConverter;
import com.norvofen.library.nepcal.EnglishDate;
import com.norvofen.library.nepcal.NepaliDate;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.library.util.LogUtils;
import com.norvofen.library.util.Utility;
import com.norvofen.notification.StickyNotificationReceiver;
import com.norvofen.panchanga.PanchangDescProvider;
import com.norvofen.panchanga.Panchanga;
import com.norvofen.panchanga.PanchangaDataProvider;

public class TodayRemoteViewProvider {
    /**
     * Holds the day info loaded by the latest populateViews call and is overwritten on every
     * build. It may be null, which populateViews checks before reading the event.
     */
    private static CalendarDayInfo todayInfo;

    public static RemoteViews buildStickyView(Context context) {
        final RemoteViews rv;
        rv = new RemoteViews(context.getPackageName(),
                R.layout.notification_sticky);
        populateViews(context, rv);
        return rv;
    }

    public static RemoteViews buildWidgetView(Context context) {
        final RemoteViews rv;
        rv = new RemoteViews(context.getPackageName(),
                R.layout.widget_today);
        // populateViews sets the list to GONE, so making it visible has to come after this call.
        populateViews(context, rv);
        // The widget (unlike the sticky notification) shows the upcoming days that StackWidgetService lists.
        rv.setViewVisibility(R.id.listView, View.VISIBLE);
        rv.setRemoteAdapter(R.id.listView, new Intent(context, StackWidgetService.class));
        return rv;
    }

    private static void populateViews(Context context, RemoteViews rv) {
        NepaliDate nepaliDate = NepaliDate.getToday();
        EnglishDate englishDate = DateConverter.convert(nepaliDate);
        int[] time = NepaliDate.getHourAndMinute();

        // Day of week indexes the names array directly, while the 1-based month is shifted down by
        // one.
        String day = LanguageUtility.getLocalizedString(context, NepaliDate.days_of_weeks_res[nepaliDate.getDayOfWeek()]);
        String month = LanguageUtility.getLocalizedString(context, NepaliDate.months_res[nepaliDate.getMonth() - 1]);
        String year = LanguageUtility.getLocalizedNumber(nepaliDate.getYear());
        String hadpDateStr = day + ", " + month + " " + LanguageUtility.getLocalizedNumber(nepaliDate.getDay()) + ", " + year;

        int hour = time[0];
        int minute = time[1];
        // Turns 24-hour time into 12-hour time, so 0 becomes 12 and 12 stays
        // 12; for example 15:07 becomes 03:07.
        if (hour > 12) {
            hour = hour - 12;
        } else if (hour == 0) {
            hour = 12;
        }
        String hourStr = String.valueOf(hour);
        String minStr = String.valueOf(minute);

        // Pads to two digits, so hour 3 becomes "03" and minute 7 becomes "07".
        if (hourStr.length() == 1) {
            hourStr = "0" + hourStr;
        }
        if (minStr.length() == 1) {
            minStr = "0" + minStr;
        }

        String timeStr;
        // With logging enabled on a pre-Lollipop device, the digits stay as plain ASCII. Otherwise
        // they go through localization.
        if (LogUtils.isLoggingEnabled() && !Utility.isAtLeastLollipop()) {
            timeStr = hourStr + ":" + minStr;
        } else {
            timeStr = LanguageUtility.getLocalizedNumber(hourStr) + ":" + LanguageUtility.getLocalizedNumber(minStr);
        }
        String todayDateStr = EnglishDate.months_short[englishDate.getMonth() - 1] + " " + englishDate.getDay() + ", " + englishDate.getYear();
        // The greeting uses the raw 24-hour value in time[0], not the converted 12-hour hour.
        String greeting = com.norvofen.domain.Utility.getGreeting(context, time[0]);

        todayInfo = CalendarEventRepo.INSTANCE.getTodayInfo();
        Panchanga panchanga = PanchangaDataProvider.fromEnglishDate(englishDate);
        // Stays empty when no panchanga data exists for the date.
        String panchangaStr = "";
        if (panchanga != null) {
            PanchangDescProvider panchangDescProvider = new PanchangDescProvider(context.getResources());
            panchangDescProvider.setPanchanga(panchanga);
            panchangaStr = panchangDescProvider.getSummary();
        }

        if (todayInfo != null && !TextUtils.isEmpty(todayInfo.getEvent())) {
            // Event "E" with summary "S" gives "E, S". With no panchanga data it gives "E, " with
            // a trailing separator.
            panchangaStr = todayInfo.getEvent() + ", " + panchangaStr;
        }

        // Hide the upcoming events views
        rv.setViewVisibility(R.id.labelUpcomingEvents, View.GONE);
        rv.setViewVisibility(R.id.listView, View.GONE);

        rv.setTextViewText(R.id.date, hadpDateStr);
        rv.setTextViewText(R.id.time, timeStr);
        rv.setTextViewText(R.id.centerText, panchangaStr);
        rv.setTextViewText(R.id.gregorianDate, todayDateStr);
        rv.setTextViewText(R.id.greeting, greeting);

        // The dismiss broadcast targets StickyNotificationReceiver with action "delete". The fixed
        // request code with FLAG_CANCEL_CURRENT replaces any earlier pending intent of the same
        // code, so only the newest one fires.
        Intent dismissIntent = new Intent(context, StickyNotificationReceiver.class);
        dismissIntent.setAction("delete");
        final int notificationDismissReq = 14532;
        PendingIntent pendingDismissIntent = PendingIntent.getBroadcast(context, notificationDismissReq, dismissIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        rv.setOnClickPendingIntent(R.id.dismissButton, pendingDismissIntent);
    }
}
