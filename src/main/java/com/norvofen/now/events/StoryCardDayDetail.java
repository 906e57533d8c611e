/*
 * Extends StoryCard as the DATE_DETAIL card, built from a NepaliDate and a CalendarDayInfo. The
 * event and icon URL are worked out from dayInfo on each call, while the panchanga strings,
 * article image and audio card are kept as they are set. getSubtitle and getCelebrationStatus both
 * return panchangaSummary.
 */
package com.norvofen.now.events;

import android.text.TextUtils;

import com.norvofen.calendar.CalendarDayInfo;
import com.norvofen.library.nepcal.NepaliDate;

/**
 * The head card of a day: its date, event, panchanga lines, picture and first audio clip.
 */
public class StoryCardDayDetail extends StoryCard {

    /** The day's event as the card shows it. */
    public static class Event {
        private final String name;
        private final boolean holiday;

        /**
         * Package-private, so only getEvent in this package builds events.
         */
        Event(String name, boolean holiday) {
            this.name = name;
            this.holiday = holiday;
        }

        public String getName() {
            return name;
        }

        public boolean isHoliday() {
            return holiday;
        }
    }

    private NepaliDate nepaliDate;
    private CalendarDayInfo dayInfo;
    private String panchangaSummary;
    private String dayDescription;
    private String panchangaHighlights;
    private String articleImageUrl;
    private StoryCard audioCard;

    public StoryCardDayDetail(NepaliDate nepaliDate, CalendarDayInfo dayInfo) {
        this.nepaliDate = nepaliDate;
        this.dayInfo = dayInfo;
        setType(TYPE.DATE_DETAIL);
    }

    public NepaliDate getNepaliDate() {
        return nepaliDate;
    }

    public void setNepaliDate(NepaliDate nepaliDate) {
        this.nepaliDate = nepaliDate;
    }

    public void setDayInfo(CalendarDayInfo dayInfo) {
        this.dayInfo = dayInfo;
    }

    /** The event, or null on a day without one. */
    public Event getEvent() {
        // TextUtils.isEmpty treats null and "" alike, so an event name of "" also gives null.
        if (dayInfo == null || TextUtils.isEmpty(dayInfo.getEvent())) {
            return null;
        }
        // A new Event is made on each call, so callers should compare its fields and not its
        // identity.
        return new Event(dayInfo.getEvent(), dayInfo.isHoliday());
    }

    /** What the day celebrates: its event, else its date. */
    public String getCelebrationText() {
        Event event = getEvent();
        // With no event it falls back to the date string, so nepaliDate must be set on a day
        // without an event.
        return event != null ? event.getName() : nepaliDate.parsableDate();
    }

    public String getCelebrationStatus() {
        return panchangaSummary;
    }

    public void setPanchangaSummary(String panchangaSummary) {
        this.panchangaSummary = panchangaSummary;
    }

    public void setDayDescription(String dayDescription) {
        this.dayDescription = dayDescription;
    }

    public void setPanchangaHighlights(String panchangaHighlights) {
        this.panchangaHighlights = panchangaHighlights;
    }

    /**
     * Overrides the base getter so the subtitle always comes from panchangaSummary, and a value
     * given to setSubtitle is not returned.
     */
    @Override
    public String getSubtitle() {
        return panchangaSummary;
    }

    public String getDetail() {
        return dayDescription;
    }

    public String getSummary() {
        return panchangaHighlights;
    }

    /** The article's picture, else the day's cover image. */
    public String getIconUrl() {
        // An article image wins. Without one, the cover image is used, so "" with dayInfo set
        // gives dayInfo.getCoverImage(). With dayInfo null, articleImageUrl is returned as it is,
        // even if null or "".
        if (!TextUtils.isEmpty(articleImageUrl) || dayInfo == null) {
            return articleImageUrl;
        }
        return dayInfo.getCoverImage();
    }

    public String getArticleImageUrl() {
        return articleImageUrl;
    }

    public void setArticleImageUrl(String articleImageUrl) {
        this.articleImageUrl = articleImageUrl;
    }

    public StoryCard getAudioCard() {
        return audioCard;
    }

    public void setAudioCard(StoryCard audioCard) {
        this.audioCard = audioCard;
    }
}
