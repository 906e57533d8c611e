/*
 * Shared constants for the card feed: integer view types that cards return from getViewType to
 * pick a layout, the Picasso tag for feed images, and priority values for some card kinds.
 */
package com.norvofen.now;

public class Constants {
    /**
     * Each view-type value here is distinct, covering 1 to 25 plus a few large values; a new type
     * needs an unused number so that cards with different layouts never share one.
     */
    public static final int VIEW_TYPE_CARD_UPCOMING_EVENTS = 1;
    public static final int VIEW_TYPE_CARD_HOROSCOPE = 2;
    public static final int VIEW_TYPE_CARD_DATE_TIME = 3;
    public static final int VIEW_TYPE_CARD_BOX = 4;
    public static final int VIEW_TYPE_CARD_BIRTHDAY = 5;
    public static final int VIEW_TYPE_CARD_ECARD = 6;
    public static final int VIEW_TYPE_CARD_WEATHER = 7;
    public static final int VIEW_TYPE_CARD_FESTIVAL = 8;
    public static final int VIEW_TYPE_TRENDING_VIDEOS = 15;
    public static final int VIEW_TYPE_CARD_DAILY_QUOTES = 1023;
    public static final int VIEW_SUMMARY_CARD = 11;
    public static final int VIEW_HOME_JYOTISH_CARD = 25;

    public static final int VIEW_SERVER_BANNER_CARD = 22;
    public static final int VIEW_SERVER_SINGLE_BANNER_CARD = 23;
    public static final int VIEW_SERVER_MINI_BANNER_CARD = 19;
    public static final int VIEW_SERVER_MENU_CARD = 18;

    public static final int VIEW_HORIZONTAL_ECOMMERCE_CARD = 16;
    public static final int VIEW_TYPE_CARD_DATE_TIME_EVENT = 17;
    public static final int VIEW_HORIZONTAL_SCROLL_CARD = 13;
    public static final int VIEW_HORIZONTAL_SCROLL_TABLE_CARD = 24;
    public static final int VIEW_HORIZONTAL_SCROLL_MAGAZINE_CARD = 20;
    public static final int VIEW_NOTICE_CARD = 21;
    public static final int VIEW_PODCAST_CARD = 14;
    public static final int VIEW_TRENDING_NEWS_VIDEO = 9;
    public static final int VIEW_SUMMARY_LARGE_CARD = 10;
    public static final int VIEW_GALLERY_CARD = 12;
    public static final int VIEW_GALLERY_CARD_PORT_FOUR = 14088;

    public static final int VIEW_LIVE_STREAM_LIST = 15091;
    public static final int VIEW_TOP_CARD = 14091;

    public static final int VIEW_GALLERY_CARD_LAND_FOUR = 14087;
    /**
     * gallery view with 3 views
     */
    public static final int VIEW_GALLERY_CARD_THREE = 14089;

    /**
     * gallery view with 2 views
     */
    public static final int VIEW_GALLERY_CARD_TWO = 14090;

    /**
     * LargeImageCard puts this tag on its profile-image loads, so those Picasso requests can be
     * paused or cancelled together by tag.
     */
    public static final String IMAGE_TAG = "NOW_IMAGE_TAG";

    public static final int VIEW_MINI_CALENDAR_CARD = 14444;

    /**
     * These are doubles, not ints. HOROSCOPE_CARD and JYOTISH_CARD share 99_700, and
     * DATE_TIME_EVENT_CARD is higher than UPCOMING_EVENT_CARD even though it is listed after it.
     */
    public static class Priority {
        public static final double NOTICE_CARD = 100_000;
        public static final double UPCOMING_EVENT_CARD = 99_800;
        public static final double HOROSCOPE_CARD = 99_700;
        public static final double DATE_TIME_EVENT_CARD = 99_900;
        public static final double JYOTISH_CARD = 99_700;
    }
}
