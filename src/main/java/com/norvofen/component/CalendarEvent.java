/*
 * Plain mutable holder for one calendar entry: a DateModel, a title, and selected and holiday
 * flags, each read and written through its own getter and setter.
 */
package com.norvofen.component;

public class CalendarEvent {

    private DateModel date;
    private String title;
    private boolean selected;
    private boolean holiday;

    /**
     * Starts at -1; none of this class's methods assign it.
     */
    private int index = -1;

    public DateModel getDate() {
        return date;
    }

    public void setHoliday(boolean holiday) {
        this.holiday = holiday;
    }

    public int getIndex() {
        return index;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isHoliday() {
        return holiday;
    }

    public void setDate(DateModel date) {
        this.date = date;
    }

    public String getTitle() {
        return title;

    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
