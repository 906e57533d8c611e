package com.norvofen.component;

import java.util.List;

/**
 * Callback contract between a calendar view and its host, which is both notified of navigation and
 * asked for each month's events.
 */
public interface CalendarListenerAndEventProvider {
    void onMonthChanged(int month, int year);

    /**
     * @param date {@link DateModel} date that is selected
     */
    void onDateSelected(DateModel date);

    void onCalendarReset();

    void onMonthLoaded(int month, int year);

    /**
     * @return {@link List} of {@link CalendarEvent} for the given month
     */
    List<CalendarEvent> getEventsForMonth(int month, int year);
}
