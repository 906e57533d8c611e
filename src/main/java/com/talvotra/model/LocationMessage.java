/*
 * Holds a location shared in a message, tied to its message id, with the latitude and longitude of
 * the point and the DaoSession it is attached to. The constructors let the mid, or the mid and
 * both coordinates, be set at once.
 */
package com.talvotra.model;

import com.talvotra.DaoSession;

/**
 * Location shared in a message, stored by message id.
 */
public class LocationMessage {

    private String mid;
    /**
     * Primitive doubles, so the no-argument and mid-only constructors leave both coordinates at
     * 0.0 rather than null.
     */
    private double latitude;
    private double longitude;

    /**
     * Marked transient, so Java serialization and Gson skip the session when the object is written
     * out.
     */
    private transient DaoSession daoSession;

    public LocationMessage() {
    }

    public LocationMessage(String mid) {
        this.mid = mid;
    }

    public LocationMessage(String mid, double latitude, double longitude) {
        this.mid = mid;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
