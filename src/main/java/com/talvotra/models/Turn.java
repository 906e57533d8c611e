package com.talvotra.models;

import com.google.gson.annotations.SerializedName;

/**
 * This is the Turn class.
 * This class contains all the getters and setters for the turn.
 * This class returns all the values set.
 */

public class Turn {

    /**
     * The JSON keys "turn", "username" and "password" differ from the field names, so the
     * annotations are what link them.
     */
    @SerializedName("turn")
    private String turnServer;

    @SerializedName("username")
    private String turnUserName;

    @SerializedName("password")
    private String turnPassword;

    /**
     * The credentials are stored as given and returned unchanged by the getters.
     */
    public Turn(String turnServer, String turnUserName, String turnPassword) {
        this.turnServer = turnServer;
        this.turnUserName = turnUserName;
        this.turnPassword = turnPassword;
    }

    public String getTurnPassword() {
        return turnPassword;
    }

    public String getTurnServer() {
        return turnServer;
    }

    public String getTurnUserName() {
        return turnUserName;
    }

    public void setTurnPassword(String turnPassword) {
        this.turnPassword = turnPassword;
    }

    public void setTurnServer(String turnServer) {
        this.turnServer = turnServer;
    }

    public void setTurnUserName(String turnUserName) {
        this.turnUserName = turnUserName;
    }
}
