/*
 * Creates the date-and-time card from today's calendar info and gives it the expiry from
 * NowUtils.secondsFromNow(29), which the card returns from getExpiryTimeStamp.
 */
package com.norvofen.now;

import com.norvofen.calendar.CalendarDayInfo;
import com.norvofen.calendar.CalendarEventRepo;
import com.norvofen.library.nepcal.NepaliDate;

public class DateAndTimeCardProvider extends InfoCardProviderBase {

    private CalendarDayInfo dayInfo;

    @Override
    public String getName() {
        return "DateAndTime";
    }

    @Override
    public InfoCard createInfoCard() {
        final NepaliDate today = NepaliDate.getToday();
        // Fetched again on each call, kept in the field and passed to the new card.
        dayInfo = CalendarEventRepo.INSTANCE.getTodayInfo();
        today.toString();

        DateAndTimeCard dateAndTimeCard = new DateAndTimeCard(dayInfo);
        dateAndTimeCard.setTimeStamp(NowUtils.secondsFromNow(29));
        return dateAndTimeCard;
    }

    @Override
    public int getPriority() {
        return 1;
    }
}
