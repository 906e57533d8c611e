/*
 * Holds the call's toggles as plain fields, and both qualities start at GOOD. It travels between
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * the same order, six bytes and then two enum names, because the reader takes values by position.
 */
package com.norvofen.jyotish_call.videocall.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The call's controls: own microphone, video and camera, the peer's audio and video, and both
 * sides' network quality.
 */
public class CallControls implements Parcelable {
    private boolean mikeEnabled = true;
    private boolean videoEnabled = true;
    private boolean frontCamara = true;
    /**
     * The only flag that starts false; true means the sound is off.
     */
    private boolean soundOFF;
    private boolean remoteAudioEnabled = true;
    private boolean remoteVideoEnabled = true;
    private NetworkQuality selfNetworkQuality = NetworkQuality.GOOD;
    private NetworkQuality peerNetworkQuality = NetworkQuality.GOOD;

    public CallControls() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; a byte of 0 becomes false and any other
     * byte true. valueOf throws IllegalArgumentException for a name that matches no NetworkQuality
     * constant.
     */
    protected CallControls(Parcel in) {
        mikeEnabled = in.readByte() != 0;
        videoEnabled = in.readByte() != 0;
        frontCamara = in.readByte() != 0;
        soundOFF = in.readByte() != 0;
        remoteAudioEnabled = in.readByte() != 0;
        remoteVideoEnabled = in.readByte() != 0;
        selfNetworkQuality = NetworkQuality.valueOf(in.readString());
        peerNetworkQuality = NetworkQuality.valueOf(in.readString());
    }

    /**
     * Parcel readers use this to rebuild instances; newArray only allocates, leaving every slot
     * null.
     */
    public static final Creator<CallControls> CREATOR = new Creator<CallControls>() {
        @Override
        public CallControls createFromParcel(Parcel in) {
            return new CallControls(in);
        }

        @Override
        public CallControls[] newArray(int size) {
            return new CallControls[size];
        }
    };

    /**
     * Each boolean goes out as one byte, 1 or 0, so mikeEnabled true and videoEnabled false give
     * bytes 1 then 0. Both qualities must be non-null when written, since name() is called on
     * them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (mikeEnabled ? 1 : 0));
        dest.writeByte((byte) (videoEnabled ? 1 : 0));
        dest.writeByte((byte) (frontCamara ? 1 : 0));
        dest.writeByte((byte) (soundOFF ? 1 : 0));
        dest.writeByte((byte) (remoteAudioEnabled ? 1 : 0));
        dest.writeByte((byte) (remoteVideoEnabled ? 1 : 0));
        dest.writeString(selfNetworkQuality.name());
        dest.writeString(peerNetworkQuality.name());
    }

    /**
     * Nothing written here is a file descriptor, so there are no content flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isMikeEnabled() {
        return mikeEnabled;
    }

    public void setMikeEnabled(boolean mikeEnabled) {
        this.mikeEnabled = mikeEnabled;
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    public void setVideoEnabled(boolean videoEnabled) {
        this.videoEnabled = videoEnabled;
    }

    public boolean isFrontCamara() {
        return frontCamara;
    }

    public void setFrontCamara(boolean frontCamara) {
        this.frontCamara = frontCamara;
    }

    public boolean isSoundOFF() {
        return soundOFF;
    }

    public void setSoundOFF(boolean soundOFF) {
        this.soundOFF = soundOFF;
    }

    public boolean isRemoteAudioEnabled() {
        return remoteAudioEnabled;
    }

    public void setRemoteAudioEnabled(boolean remoteAudioEnabled) {
        this.remoteAudioEnabled = remoteAudioEnabled;
    }

    public boolean isRemoteVideoEnabled() {
        return remoteVideoEnabled;
    }

    public void setRemoteVideoEnabled(boolean remoteVideoEnabled) {
        this.remoteVideoEnabled = remoteVideoEnabled;
    }

    public NetworkQuality getSelfNetworkQuality() {
        return selfNetworkQuality;
    }

    public void setSelfNetworkQuality(NetworkQuality selfNetworkQuality) {
        this.selfNetworkQuality = selfNetworkQuality;
    }

    public NetworkQuality getPeerNetworkQuality() {
        return peerNetworkQuality;
    }

    public void setPeerNetworkQuality(NetworkQuality peerNetworkQuality) {
        this.peerNetworkQuality = peerNetworkQuality;
    }
}
