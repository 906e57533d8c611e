package com.talvotra.models;

/**
 * Location part of a message body; Gson binds it from the "location" key.
 */
public class LocationMessage {

    private double latitude;

    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
