package com.norvofen.everestdb.entities;

import com.norvofen.sociallayer.io.Event;

import java.util.Map;

/**
 * Slim view of an Event that keeps only id, group, start time, title, cover image, URL and ticket
 * flag.
 */
public class GroupEvent {
    private String eventId;
    private long startFrom;
    private String groupId;
    private String title;
    private String eventCoverImage;
    private String url;
    private boolean hasTicket;

    /**
     * Calls every setter even though most discard their value; the nested calls on event.B() and
     * event.u() still run, so a null there throws here.
     */
    public static GroupEvent create(Event event) {
        GroupEvent groupEvent = new GroupEvent();
        groupEvent.setEventId(event.p());
        groupEvent.setGroupId(event.s());
        groupEvent.setYear(event.H());
        groupEvent.setMonth(event.x());
        groupEvent.setDay(event.l());
        groupEvent.setStartFrom(event.D());
        groupEvent.setEnds(event.m());
        groupEvent.setCategory(event.k());
        groupEvent.setEventDesc(event.o());
        groupEvent.setEventCoverImage(event.n());
        groupEvent.setEventType(event.r());
        groupEvent.setEventStatus(event.q().name());
        groupEvent.setYearlyRepeated(event.I());
        groupEvent.setUserId(event.B().k());
        groupEvent.setUserName(event.B().m());
        groupEvent.setUserImage(event.B().l().k());
        groupEvent.setVerified(event.B().p());
        groupEvent.setSuspended(event.B().o());
        groupEvent.setMetaData(event.w());
        groupEvent.setLat(event.u().k());
        groupEvent.setLng(event.u().l());
        groupEvent.setLocationString(event.v());
        groupEvent.setTimeZone(event.F());
        groupEvent.setPublicHoliday(event.C());
        groupEvent.setTitle(event.G());
        groupEvent.setPrivate(event.t());
        // Falls back to an empty string when the event carries no "eventUrl" entry.
        groupEvent.setUrl(event.a("eventUrl", ""));
        groupEvent.setHasTicket(event.E());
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

    public boolean isHasTicket() {
        return hasTicket;
    }

    /**
     * Setters that do nothing accept the value and drop it, so the field never shows up in this
     * object or anything built from its getters.
     */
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
