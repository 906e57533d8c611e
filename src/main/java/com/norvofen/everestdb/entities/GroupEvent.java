/*
 * Turns an Event into a small record keeping only the event id, group id, start time, title, cover
 * image, URL and ticket flag. The static create method copies values through setters; seven
 * setters store their value and the rest accept and drop it, so data such as location, owner and
 * calendar date is read from the Event but lost. Getters exist only for the seven kept fields.
 */
package com.norvofen.everestdb.entities;

import com.norvofen.sociallayer.io.Event;

import java.util.Map;

public class GroupEvent {
    /**
     * All seven fields start at Java defaults (null, 0, false) and are filled only through their
     * setters.
     */
    private String eventId;
    private long startFrom;
    private String groupId;
    private String title;
    private String eventCoverImage;
    private String url;
    private boolean hasTicket;

    /**
     * Calls every setter even though most discard their value; the nested calls on event.getUser() and
     * event.getLocation() still run, so a null there throws here.
     */
    public static GroupEvent create(Event event) {
        GroupEvent groupEvent = new GroupEvent();
        groupEvent.setEventId(event.getEventId());
        groupEvent.setGroupId(event.getGroupId());
        // Year, month and day go to setters that keep nothing, so a GroupEvent holds no calendar
        // date apart from startFrom.
        groupEvent.setYear(event.getYear());
        groupEvent.setMonth(event.getMonth());
        groupEvent.setDay(event.getDay());
        groupEvent.setStartFrom(event.getStartFrom());
        groupEvent.setEnds(event.getEnds());
        groupEvent.setCategory(event.getCategory());
        groupEvent.setEventDesc(event.getEventDesc());
        groupEvent.setEventCoverImage(event.getEventCoverImage());
        groupEvent.setEventType(event.getEventType());
        // Calls name() on the status, so a null status throws here even though the resulting
        // string is dropped.
        groupEvent.setEventStatus(event.getEventStatus().name());
        groupEvent.setYearlyRepeated(event.getYearlyRepeated());
        groupEvent.setUserId(event.getUser().getId());
        groupEvent.setUserName(event.getUser().getName());
        // Also needs a non-null profile image on the user before its URL can be read.
        groupEvent.setUserImage(event.getUser().getProfileImage().getUrl());
        groupEvent.setVerified(event.getUser().getVerified());
        groupEvent.setSuspended(event.getUser().getSuspended());
        // The whole metadata map is dropped; only the eventUrl entry survives, read separately
        // into url below.
        groupEvent.setMetaData(event.getMetadataMap());
        groupEvent.setLat(event.getLocation().getLatitude());
        groupEvent.setLng(event.getLocation().getLongitude());
        groupEvent.setLocationString(event.getLocationString());
        groupEvent.setTimeZone(event.getTimeZone());
        groupEvent.setPublicHoliday(event.getPublicHoliday());
        groupEvent.setTitle(event.getTitle());
        groupEvent.setPrivate(event.getPrivate());
        // Reads the eventUrl metadata entry, with an empty string passed as the fallback value.
        groupEvent.setUrl(event.getMetadataOrDefault("eventUrl", ""));
        groupEvent.setHasTicket(event.getHasTicket());
        return groupEvent;
    }

    public String getEventCoverImage() {
        return eventCoverImage;
    }

    public String getEventId() {
        return eventId;
    }

    public String getGroupId() {
        return groupId;
    }

    public long getStartFrom() {
        return startFrom;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Boolean getter named from the field hasTicket, hence isHasTicket.
     */
    public boolean isHasTicket() {
        return hasTicket;
    }

    public void setCategory(String category) {
        // do nothing
    }

    public void setDay(int day) {
        // do nothing
    }

    public void setEnds(long ends) {
        // do nothing
    }

    public void setEventCoverImage(String eventCoverImage) {
        this.eventCoverImage = eventCoverImage;
    }

    public void setEventDesc(String eventDesc) {
        // do nothing
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEventStatus(String eventStatus) {
        // do nothing
    }

    public void setEventType(String eventType) {
        // do nothing
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setHasTicket(boolean hasTicket) {
        this.hasTicket = hasTicket;
    }

    /**
     * Latitude and longitude are not stored, so create still reads event.getLocation() but the
     * coordinates are lost.
     */
    public void setLat(double lat) {
        // do nothing
    }

    public void setLng(double lng) {
        // do nothing
    }

    public void setLocationString(String locationString) {
        // do nothing
    }

    public void setMetaData(Map<String, String> metaData) {
        // do nothing
    }

    public void setMonth(int month) {
        // do nothing
    }

    public void setPrivate(boolean aPrivate) {
        // do nothing
    }

    public void setPublicHoliday(boolean publicHoliday) {
        // do nothing
    }

    public void setStartFrom(long startFrom) {
        this.startFrom = startFrom;
    }

    public void setSuspended(boolean suspended) {
        // do nothing
    }

    public void setTimeZone(String timeZone) {
        // do nothing
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Owner id, name, image, verified and suspended values are all dropped; the record keeps no
     * link to the event's creator.
     */
    public void setUserId(String userId) {
        // do nothing
    }

    public void setUserImage(String userImage) {
        // do nothing
    }

    public void setUserName(String userName) {
        // do nothing
    }

    public void setVerified(boolean verified) {
        // do nothing
    }

    public void setYear(int year) {
        // do nothing
    }

    public void setYearlyRepeated(boolean yearlyRepeated) {
        // do nothing
    }
}
