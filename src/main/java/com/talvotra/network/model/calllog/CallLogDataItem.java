/*
 * Holds one call-log record that Gson reads from or writes to JSON, with each field bound to the
 * JSON key named in its SerializedName annotation. Callers fill it through the setters or through
 * Gson reflection, then read it back through the getters; only the call state changes type on the
 * way out.
 */
package com.talvotra.network.model.calllog;

import com.google.gson.annotations.SerializedName;

public class CallLogDataItem {

    @SerializedName("callerDevice")
    private String callerDevice;

    @SerializedName("socketId")
    private String socketId;

    /**
     * Primitive long, so a record whose JSON lacks this key keeps 0 rather than null; the same
     * holds for startTime and endTime.
     */
    @SerializedName("callTime")
    private long callTime;

    @SerializedName("callType")
    private String callType;

    @SerializedName("fromUser")
    private String fromUser;

    /**
     * Kept as the text Gson delivers; getCallState turns it into a number on each read.
     */
    @SerializedName("callState")
    private String callState;

    @SerializedName("callId")
    private String callId;

    @SerializedName("startTime")
    private long startTime;

    @SerializedName("endTime")
    private long endTime;

    @SerializedName("toUser")
    private String toUser;

    public void setCallerDevice(String callerDevice) {
        this.callerDevice = callerDevice;
    }

    public String getCallerDevice() {
        return callerDevice;
    }

    public void setSocketId(String socketId) {
        this.socketId = socketId;
    }

    public String getSocketId() {
        return socketId;
    }

    public void setCallTime(long callTime) {
        this.callTime = callTime;
    }

    public long getCallTime() {
        return callTime;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public String getCallType() {
        return callType;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setCallState(String callState) {
        this.callState = callState;
    }

    /**
     * Parses the stored text on every call, so "2" yields 2, while a null, empty or non-numeric
     * value throws NumberFormatException instead of returning a default.
     */
    public int getCallState() {
        return Integer.parseInt(callState);
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public String getCallId() {
        return callId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setToUser(String toUser) {
        this.toUser = toUser;
    }

    public String getToUser() {
        return toUser;
    }

}
