/*
 * Builds the upcoming events card from the events CalendarEventRepo returns for today with a limit
 * of five, and sets it to expire one minute after creation. It never returns null; an empty list
 * just hides every row.
 */
package com.norvofen.now;

import com.norvofen.calendar.CalendarDayInfo;
import com.norvofen.calendar.CalendarEventRepo;
import com.norvofen.library.nepcal.NepaliDate;

import java.util.List;

public class UpcomingEventsInfoCardProvider extends InfoCardProviderBase {

    @Override
    public InfoCard createInfoCard() {
        List<CalendarDayInfo> upcomingEvents = CalendarEventRepo.INSTANCE.getUpcomingEvents(NepaliDate.getToday(), 5);
        UpcomingEventInfoCard card = new UpcomingEventInfoCard();
        card.setTimestamp(NowUtils.minutesFromNow(1));
        card.setEvents(upcomingEvents);

        return card;
    }

    @Override
    public int getPriority() {
        return 10;
    }

    @Override
    public String getName() {
        return "UpcomingEvents";
    }
}
