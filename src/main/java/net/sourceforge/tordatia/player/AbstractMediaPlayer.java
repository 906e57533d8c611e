/*
 * Abstract contract for a media player that callers drive through these methods: set a Handler and
 * a data source, start, pause, seek and change volume, read the position and duration, then reset
 * or release. Instances come from the static create method. The Parcelable implementation writes
 * no fields to the parcel.
 */
package net.sourceforge.tordatia.player;

import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbstractMediaPlayer implements Parcelable {

    public static final Parcelable.Creator<AbstractMediaPlayer> CREATOR
            = new Parcelable.Creator<AbstractMediaPlayer>() {
        public AbstractMediaPlayer createFromParcel(Parcel in) {
            return null;
        }

        public AbstractMediaPlayer[] newArray(int size) {
            return null;
        }
    };

    /**
     * Both arguments are ignored; every call returns a new ExoBasedMediaPlayer.
     */
    public static final AbstractMediaPlayer create(String theMediaUri, boolean isStream) {
        AbstractMediaPlayer theMediaPlayer = null;

        theMediaPlayer = new ExoBasedMediaPlayer();

        return theMediaPlayer;
    }

    protected AbstractMediaPlayer() {

    }

    public abstract void setHandler(Handler theHandler);

    public abstract void setDataSource(String theMediaPath, boolean isStream);

    public abstract void start();

    public abstract void pause();

    public abstract void reset();

    public abstract long getCurrentPosition();

    public abstract long seekTo(long thePosition);

    public abstract long getDuration();

    public abstract void setVolume(float theFactor);

    public abstract boolean isPrepared();

    public abstract void release();

    @Override
    public int describeContents() {
        // 0 declares no special objects such as file descriptors in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {

    }

}
