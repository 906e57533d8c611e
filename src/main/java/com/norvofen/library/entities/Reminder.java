package com.norvofen.library.entities;

/**
 * A reminder of a radio programme, as the "radio_reminder" value lists them: which days
 * (day_of_week, comma separated Calendar days, 0 for every day) or which Nepali date (Y-M-D) it
 * is on, its time of day ("HH:mm") and length in minutes, and what the notification shows and
 * opens.
 */
public class Reminder {
    private long id;
    private String title;
    private String description;
    private String time_of_day;
    private int duration;
    private String date;
    private String day_of_week;
    private String image_url;
    private String intent;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getTime_of_day() {
        return time_of_day;
    }

    public int getDuration() {
        return duration;
    }

    public String getDate() {
        return date;
    }

    public String getDay_of_week() {
        return day_of_week;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getIntent() {
        return intent;
    }
}
