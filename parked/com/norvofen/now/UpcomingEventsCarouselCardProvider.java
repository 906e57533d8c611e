/*
 * Builds the upcoming-events carousel card. It asks the calendar event repository for a window of
 * five days starting from today's Nepali date, and wraps those days in a card that expires one
 * minute after it is built.
 */
package com.norvofen.now;

import com.norvofen.calendar.CalendarDayInfo;
import com.norvofen.calendar.CalendarEventRepo;
import com.norvofen.library.nepcal.NepaliDate;

import java.util.List;

public class UpcomingEventsCarouselCardProvider extends InfoCardProviderBase {
    public static final String UPCOMING_EVENT = "UpcomingEvents";
    @Override
    public String getName() {
        return UPCOMING_EVENT;
    }

    @Override
    public InfoCard createInfoCard() {
        int totalWindowSize = 5;
        NepaliDate today = NepaliDate.getToday();
        List<CalendarDayInfo> calendarDays = CalendarEventRepo.INSTANCE.getEventRowData(today, totalWindowSize, false);
        UpcomingEventCarouselCard infoCard = new UpcomingEventCarouselCard();
        // The expiry is computed fresh on each call, so it is always one minute after this
        // particular card was created.
        infoCard.setExpiryTime(NowUtils.minutesFromNow(1));
        infoCard.setEvents(calendarDays);
        infoCard.setOrdinal(99800.0);
        return infoCard;
    }

    @Override
    public int getPriority() {
        return 80;
    }
}
