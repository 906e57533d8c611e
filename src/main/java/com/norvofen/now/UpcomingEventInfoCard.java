/*
 * Renders up to five upcoming calendar events as rows in a RecyclerView card. Each row shows the
 * Nepali month and day, how many days remain or have passed, an optional coloured note and a
 * holiday marker. createViewHolder inflates the card once and builds a fixed pool of five row
 * views cached in EventRowView holders. render then fills those rows from the list given to
 * setEvents and hides the rows it does not need. Tapping a row opens the event detail screen, and
 * tapping view all opens the calendar; each logs an analytics event before starting the activity.
 * The card expires at the timestamp its provider sets.
 */
package com.norvofen.now;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.ExtensionsKt;
import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.activities.CalendarDaysActivity;
import com.norvofen.activities.CalendarHomeActivity;
import com.norvofen.calendar.CalendarDayInfo;
import com.norvofen.component.DateModel;
import com.norvofen.entity.Note;
import com.norvofen.library.ActiveTheme;
import com.norvofen.library.analytics.Analytics;
import com.norvofen.library.nepcal.NepaliDate;
import com.norvofen.library.util.ColorUtils;
import com.norvofen.library.util.LanguageUtility;

import java.util.Collections;
import java.util.List;

public class UpcomingEventInfoCard implements InfoCard {
    /**
     * Holds the view-all button and the five prebuilt rows, so render can rebind them without
     * looking the views up again.
     */
    public static class UpcomingEventInfoCardViewHolder extends RecyclerView.ViewHolder {

        private TextView viewAllButton;
        /**
         * Size must match the five rows built in createViewHolder and the five iterated in render;
         * all three change together.
         */
        private EventRowView[] eventRows = new EventRowView[5];

        public UpcomingEventInfoCardViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Cached child views of one event row, filled once in createViewHolder.
     */
    private static class EventRowView {
        private View rowView;
        private View holidayIndicator;
        private TextView dateText;
        private TextView eventNameText;
        private TextView daysRemainingText;
        private View noteBackground;
        private TextView noteText;
        private Group notesGroup;
    }

    public long timestamp;
    /**
     * Starts as an empty list, so render hides every row if setEvents was never called.
     */
    private List<CalendarDayInfo> events = java.util.Collections.emptyList();

    public void setEvents(List<CalendarDayInfo> events) {
        this.events = events;
    }

    @Override
    public long getExpiryTimeStamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View itemView = layoutInflater.inflate(R.layout.card_upcoming_event, parent, false);
        UpcomingEventInfoCardViewHolder viewHolder = new UpcomingEventInfoCardViewHolder(itemView);
        viewHolder.viewAllButton = (TextView) itemView.findViewById(R.id.podcast_episode_card_view_all);
        viewHolder.viewAllButton.setText(LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.podcast_episode_card_view_all));
        viewHolder.viewAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCalendar(v.getContext());
            }
        });

        LinearLayout container = (LinearLayout) itemView.findViewById(R.id.event_rows);
        // Clearing first leaves exactly the five rows added below in the container, matching the
        // entries stored in eventRows.
        container.removeAllViews();
        for (int i = 0; i < 5; ++i) {
            View eventView = createEventRow(container, layoutInflater);
            container.addView(eventView);
            EventRowView eventRowView = new EventRowView();
            eventRowView.rowView = eventView;
            eventRowView.dateText = (TextView) eventView.findViewById(R.id.event_date);
            eventRowView.eventNameText = (TextView) eventView.findViewById(R.id.event_name);
            eventRowView.daysRemainingText = (TextView) eventView.findViewById(R.id.days_remaining);
            eventRowView.noteBackground = eventView.findViewById(R.id.note_background);
            eventRowView.noteText = (TextView) eventView.findViewById(R.id.note);
            eventRowView.notesGroup = (Group) eventView.findViewById(R.id.notes_group);
            eventRowView.holidayIndicator = eventView.findViewById(R.id.holiday_indicator);
            viewHolder.eventRows[i] = eventRowView;
        }

        return viewHolder;
    }

    @Override
    public void render(RecyclerView.ViewHolder viewHolder) {
        final UpcomingEventInfoCardViewHolder holder = (UpcomingEventInfoCardViewHolder) viewHolder;
        // Day counts from a reference date let the loop get each event's distance from today by
        // plain subtraction.
        final int currentNepaliDate = NepaliDate.getToday().getDaysSinceReferenceDate();
        String remainingDaysLabel = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.label_remaining_days);
        String todayLabel = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.today);
        String yesterdayLabel = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.yesterday);
        String agoLabel = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.days_ago);

        // Fallback note tint, computed once per render and used for notes whose parsed colour is
        // 0.
        int noteBgColor = ColorUtils.manipulateColor(Color.parseColor("#fff9c4"), 0.90f);

        for (int i = 0; i < 5; i++) {
            final EventRowView eventRowView = holder.eventRows[i];
            // Rows past the end of the list are set GONE, so a list of two events shows two rows
            // and hides three.
            if (i < events.size()) {
                final CalendarDayInfo calendarDayInfo = events.get(i);
                eventRowView.rowView.setVisibility(View.VISIBLE);
                // The listener is reset on every render, so a recycled row opens the event it
                // currently shows.
                eventRowView.rowView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openEventDetail(v.getContext(), calendarDayInfo.getDateModel(), calendarDayInfo.getEvent(), calendarDayInfo.getEventDetailKey(), calendarDayInfo.getEventRootKey());
                    }
                });
                NepaliDate eventDate = new NepaliDate(calendarDayInfo.getDateModel().getYear(), calendarDayInfo.getDateModel().getMonth(), calendarDayInfo.getDateModel().getDay());
                // Positive for future events, 0 for today, negative for past ones. For example, 3
                // shows a localised "3" plus the remaining-days label, -1 shows the yesterday
                // label, and -4 shows a localised "4" plus the days-ago label.
                int diffDays = eventDate.getDaysSinceReferenceDate() - currentNepaliDate;
                String diffText;
                if (diffDays > 0) {
                    diffText = LanguageUtility.getLocalizedNumber(diffDays) + " " + remainingDaysLabel;
                } else if (diffDays == 0) {
                    diffText = todayLabel;
                } else if (diffDays == -1) {
                    diffText = yesterdayLabel;
                } else {
                    diffText = LanguageUtility.getLocalizedNumber(-1 * diffDays) + " " + agoLabel;
                }
                // months_res is zero-based while months run from 1, so month 1 reads entry 0.
                String month = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), NepaliDate.months_res[eventDate.getMonth() - 1]);
                String eventDateText = LanguageUtility.getLocalizedNumber(eventDate.getDay());

                eventRowView.dateText.setText(month + " " + eventDateText);
                // The name view is hidden rather than blanked when the event has no text.
                if (!TextUtils.isEmpty(calendarDayInfo.getEvent())) {
                    eventRowView.eventNameText.setText(calendarDayInfo.getEvent());
                    eventRowView.eventNameText.setVisibility(View.VISIBLE);
                } else {
                    eventRowView.eventNameText.setVisibility(View.GONE);
                }
                eventRowView.daysRemainingText.setText(diffText);
                if (calendarDayInfo.getNote() != null) {
                    Note note = calendarDayInfo.getNote();
                    int noteColor = note.parseNoteColor();
                    // A parsed colour of 0 uses the fallback tint. Any other colour is passed
                    // through manipulateColor with 0.70 in the dark theme and 0.80 in the light
                    // theme.
                    if (noteColor == 0) {
                        ExtensionsKt.tintBackground(eventRowView.noteBackground, noteBgColor);
                    } else {
                        if (ActiveTheme.getInstance().isDark()) {
                            //DARK MODE
                            ExtensionsKt.tintBackground(eventRowView.noteBackground, ColorUtils.manipulateColor(noteColor, 0.70f));
                        } else {
                            //LIGHT MODE
                            ExtensionsKt.tintBackground(eventRowView.noteBackground, ColorUtils.manipulateColor(noteColor, 0.80f));
                        }
                    }
                    eventRowView.noteText.setText(note.getNote());
                    eventRowView.notesGroup.setVisibility(View.VISIBLE);
                } else {
                    // Hiding the whole group removes the note background and text together.
                    eventRowView.notesGroup.setVisibility(View.GONE);
                }

                if (calendarDayInfo.isHoliday()) {
                    eventRowView.holidayIndicator.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the indicator's space, so rows with and
                    // without holidays keep the same layout.
                    eventRowView.holidayIndicator.setVisibility(View.INVISIBLE);
                }
            } else {
                eventRowView.rowView.setVisibility(View.GONE);
            }
        }
    }

    private View createEventRow(ViewGroup parent, LayoutInflater layoutInflater) {
        // Inflated with attachToRoot false; createViewHolder adds the view to the container
        // itself.
        return (ViewGroup) layoutInflater.inflate(R.layout.card_item_event, parent, false);
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    public void setSpanCount(int spanCount) {

    }

    @Override
    public String getID() {
        return "UpcomingEventInfoCard";
    }

    @Override
    public int getViewType() {
        return 2;
    }

    protected void openCalendar(Context context) {
        Intent intent = new Intent(context, CalendarHomeActivity.class);
        // Passes the fragment name under "TABNAME" and logs the analytics event before starting
        // the activity.
        intent.putExtra("TABNAME", "UpcomingEventFragment");
        Analytics.logEvent("upcoming_events", null, "card_events_view_all");
        context.startActivity(intent);
    }

    protected void openEventDetail(Context context, DateModel dateModel, String event, String eventKey, String eventRootKey) {
        Intent intent = new Intent(context, CalendarDaysActivity.class);
        intent.putExtra("TABNAME", "EventDetailFragment");
        // The date travels as the DateModel's string form, together with the event's detail key,
        // root key and name.
        intent.putExtra("eventDate", dateModel.toString());
        intent.putExtra("eventKey", eventKey);
        intent.putExtra("eventRootKey", eventRootKey);
        intent.putExtra("eventName", event);
        Analytics.logCalendarEvent(event, eventKey, "card_upcoming_events");
        context.startActivity(intent);
    }
}
