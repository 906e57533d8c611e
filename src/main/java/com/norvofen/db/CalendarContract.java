package com.norvofen.db;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Contract class defining the content URIs and mime types of the calendar data.
 */
public class CalendarContract {
    /**
     * Authority shared by every URI below; changing it changes every stored or matched URI built
     * from this contract.
     */
    public static final String CONTENT_AUTHORITY = "com.norvofen.apps.calendar";

    /**
     * Scheme is "content", so URIs built here can be resolved through a content resolver.
     */
    public static final Uri BASE_CONTENT_URI = Uri.parse("content://"
            + CONTENT_AUTHORITY);

    private static final String PATH_CALENDARS = "calendars";
    private static final String PATH_EVENTS = "events";
    private static final String PATH_NOTIFICTIONS = "notifications";

    public static class Calendar implements BaseColumns {
        /**
         * The content URI for table calendars.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(PATH_CALENDARS).build();

        /**
         * The mime type of a directory of items.
         */
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.norvofen.calendar";

        /**
         * The mime type of a single item.
         */
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.norvofen.calendar";

        /**
         * Default "ORDER BY" statement.
         */
        public static final String DEFAULT_SORT = "calendar_id";

        /**
         * Build {@link Uri} for the requested calendar id.
         */
        public static Uri buildCalendarUri(String calendarId) {
            // The id is appended as one path segment, giving calendars/<id>, which getCalendarId
            // reads back from index 1.
            return CONTENT_URI.buildUpon().appendPath(calendarId).build();
        }

        /**
         * Returns the {@link Uri} of all calendars.
         */
        public static Uri buildCalendarsUri() {
            // Returns the shared constant itself; Uri is immutable, so callers cannot alter it.
            return CONTENT_URI;
        }

        /**
         * Read calendarId value from {@link Uri} of format
         * content://com.norvofen.apps.calendar/calendars/#
         */
        public static String getCalendarId(Uri uri) {
            // Index 1 is the segment after "calendars"; a URI with only the directory path has one
            // segment and this throws IndexOutOfBoundsException.
            return uri.getPathSegments().get(1);
        }
    }

    /**
     * Mirrors Calendar: events/<id> URIs, with the id read back from path segment 1.
     */
    public static class Event implements BaseColumns {
        /**
         * The content URI for table events.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(PATH_EVENTS).build();

        /**
         * The mime type of a directory of items.
         */
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.norvofen.event";

        /**
         * The mime type of a single item.
         */
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.norvofen.event";

        /**
         * Default "ORDER BY" statement.
         */
        public static final String DEFAULT_SORT = "event_title";

        /**
         * Build {@link Uri} for the requested event id.
         */
        public static Uri buildCalendarUri(String eventId) {
            // Builds events/<eventId> despite the method name, which matches the Calendar builder.
            return CONTENT_URI.buildUpon().appendPath(eventId).build();
        }

        /**
         * Returns the {@link Uri} of all events.
         */
        public static Uri buildCalendarsUri() {
            return CONTENT_URI;
        }

        /**
         * Read eventId value from {@link Uri} of format
         * content://com.norvofen.apps.calendar/events/#
         */
        public static String getEventId(Uri uri) {
            // Throws IndexOutOfBoundsException on the bare events directory URI, which has only
            // one segment.
            return uri.getPathSegments().get(1);
        }
    }
}
