/*
 * Supplies the rows of a collection widget's list from a list of upcoming calendar days.
 * onDataSetChanged replaces that list with what the calendar repository returns for today and 30.
 * getCount and getViewAt read the same list, and onDestroy empties it. Each row shows the month
 * name, the day in Devanagari digits, the day's event and note, and a countdown to that day. Each
 * row also carries a fill-in intent holding the date, so a tap can open that day.
 */
package com.norvofen.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.norvofen.R;
import com.norvofen.calendar.CalendarDayInfo;
import com.norvofen.calendar.CalendarEventRepo;
import com.norvofen.domain.Utility;
import com.norvofen.library.nepcal.NepaliDate;

import java.util.ArrayList;
import java.util.List;

class StackRemoteViewsFactory implements
        RemoteViewsService.RemoteViewsFactory {

    /**
     * Starts empty, so getCount is 0 until the first onDataSetChanged. That call replaces the
     * whole list rather than adding to it.
     */
    List<CalendarDayInfo> days = new ArrayList<>();
    private Context context;

    public StackRemoteViewsFactory(Context context, Intent intent) {
        int mAppWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);
        this.context = context;
    }

    @Override
    public int getCount() {
        return days.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        // A position past the end of the current list returns null instead of throwing
        // IndexOutOfBoundsException from days.get.
        if (position >= days.size()) {
            return null;
        }
        CalendarDayInfo dayInfo = days.get(position);
        String calEventStr;
        // The event text gets a trailing space so a note can follow it: event "X" with note "Y"
        // gives "X Note : Y". With neither, the text is empty.
        if (!TextUtils.isEmpty(dayInfo.getEvent())) {
            calEventStr = dayInfo.getEvent() + " ";
        } else {
            calEventStr = "";
        }
        if (dayInfo.getNote() != null && !TextUtils.isEmpty(dayInfo.getNote().getNote())) {
            calEventStr = calEventStr + "Note : " + dayInfo.getNote().getNote();
        }

        // Months are 1-based and the names array is 0-based, so month 1 reads index 0.
        String monthName = NepaliDate.months[dayInfo.getDateModel().getMonth() - 1];
        String labelStr = monthName + " " + NepaliDate.toDevnagariLipi(dayInfo.getDateModel().getDay()) + "- " + calEventStr;
        String remainingDaysStr = " दिन पछि ";
        Utility.identity(" दिन पछि ");
        NepaliDate today = NepaliDate.getToday();
        NepaliDate dayOfHadp = NepaliDate.parseDate(dayInfo.getDateModel().toString());
        // Both dates are counted in days from the same reference, so the difference is the number
        // of days ahead. For example, 105 minus 100 gives 5.
        int remainingDays = dayOfHadp.getDaysSinceReferenceDate() - today.getDaysSinceReferenceDate();

        // A positive count puts the Devanagari number before the suffix, and zero uses the today
        // label. A past date keeps the default suffix with no number.
        if (remainingDays > 0) {
            remainingDaysStr = NepaliDate.toDevnagariLipi(remainingDays) + " दिन पछि ";
        } else if (remainingDays == 0) {
            remainingDaysStr = "आज  ";
            Utility.identity("आज  ");
        }
        RemoteViews rv = new RemoteViews(context.getPackageName(),
                R.layout.widget_upcoming_item);
        rv.setTextViewText(R.id.widget_upcoming_item_label, labelStr);
        rv.setTextViewText(R.id.widget_upcoming_item_remaning_days, remainingDaysStr);

        // The date string is stored under "date" and merged into the collection's click template
        // when the row root is tapped.
        String dateArg = dayInfo.getDateModel().toString();
        Bundle extras = new Bundle();
        extras.putString("date", dateArg);
        Intent fillInIntent = new Intent();
        fillInIntent.putExtras(extras);
        rv.setOnClickFillInIntent(R.id.widget_upcoming_item_root, fillInIntent);
        return (rv);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDataSetChanged() {
        // Clears the binder caller's identity so the repository runs with the app's own identity.
        // The identity is restored right after loading.
        final long identityToken = Binder.clearCallingIdentity();
        days = CalendarEventRepo.INSTANCE.getUpcomingDays(NepaliDate.getToday(), 30);
        Binder.restoreCallingIdentity(identityToken);
    }

    @Override
    public void onDestroy() {
        days.clear();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, which matches hasStableIds returning false.
        return (position);
    }

    @Override
    public int getViewTypeCount() {
        return (1);
    }

    @Override
    public boolean hasStableIds() {
        return (false);
    }

    @Override
    public RemoteViews getLoadingView() {
        return null;
    }
}
