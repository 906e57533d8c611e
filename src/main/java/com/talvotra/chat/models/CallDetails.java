/*
 * A parcelable bundle of eight strings for one call signalling message. It is filled either by the
 * full constructor or by reading a Parcel, and it has getters but no setters, so it does not
 * change once built. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.talvotra.chat.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The details of a call signalling message the chat service sends to the peer: socket id, call id,
 * status, type, caller device, attend status, the peer's jid and the message id.
 */
public class CallDetails implements Parcelable {

    private String socketId;
    private String callId;
    private String callStatus;
    private String callType;
    private String callerDevice;
    private String callAttendedStatus;
    private String toUser;
    private String msgId;

    /**
     * Leaves every field null; with no setters, an instance made this way stays empty.
     */
    public CallDetails() {
    }

    public CallDetails(String socketId, String callId, String callStatus, String callType, String callerDevice,
                       String callAttendedStatus, String toUser, String msgId) {
        this.socketId = socketId;
        this.callId = callId;
        this.callStatus = callStatus;
        this.callType = callType;
        this.callerDevice = callerDevice;
        this.callAttendedStatus = callAttendedStatus;
        this.toUser = toUser;
        this.msgId = msgId;
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them; adding or reordering a field
     * means changing both, or values land in the wrong fields.
     */
    protected CallDetails(Parcel in) {
        socketId = in.readString();
        callId = in.readString();
        callStatus = in.readString();
        callType = in.readString();
        callerDevice = in.readString();
        callAttendedStatus = in.readString();
        toUser = in.readString();
        msgId = in.readString();
    }

    /**
     * Lets Android rebuild the object from a Parcel, for example when it travels as an Intent
     * extra.
     */
    public static final Creator<CallDetails> CREATOR = new Creator<CallDetails>() {
        @Override
        public CallDetails createFromParcel(Parcel in) {
            return new CallDetails(in);
        }

        @Override
        public CallDetails[] newArray(int size) {
            return new CallDetails[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(socketId);
        dest.writeString(callId);
        dest.writeString(callStatus);
        dest.writeString(callType);
        dest.writeString(callerDevice);
        dest.writeString(callAttendedStatus);
        dest.writeString(toUser);
        dest.writeString(msgId);
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so there are no content flags.
        return 0;
    }

    public String getSocketId() {
        return socketId;
    }

    public String getCallId() {
        return callId;
    }

    public String getCallStatus() {
        return callStatus;
    }

    public String getCallType() {
        return callType;
    }

    public String getCallerDevice() {
        return callerDevice;
    }

    public String getCallAttendedStatus() {
        return callAttendedStatus;
    }

    public String getToUser() {
        return toUser;
    }

    public String getMsgId() {
        return msgId;
    }
}
