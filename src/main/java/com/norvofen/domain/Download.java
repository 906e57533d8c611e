/*
 * Parcelable record of a podcast episode's metadata, media URL and downloaded location, so it can
 * travel in Intents and Bundles. writeToParcel writes each field in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.norvofen.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One podcast episode download as stored by AudioDownloadDataAccessHelper and passed between
 * DownloadManager and DownloadHandler.
 */
public class Download implements Parcelable {
    /**
     * -1 until the record is first saved, so the database assigns the id.
     */
    public long id = -1L;
    public String podcastEpisodeTitle;
    public String publishedDate;
    public long duration;
    public long size;
    public String mediaUrl;
    public String downloadedLocation;
    public String imageUrl;
    public String podcastTitle;
    public String podcastDescription;
    public boolean downloadCompleted;
    public long podcastId;
    public String downloadDirectory;
    public String author;
    public String authorName;
    public String publisher;
    public String extraInfo;

    public Download() {
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; adding or moving a field in
     * only one of the two would shift every value after it.
     */
    protected Download(Parcel in) {
        id = in.readLong();
        podcastEpisodeTitle = in.readString();
        publishedDate = in.readString();
        duration = in.readLong();
        size = in.readLong();
        mediaUrl = in.readString();
        downloadedLocation = in.readString();
        imageUrl = in.readString();
        podcastTitle = in.readString();
        podcastDescription = in.readString();
        // A parcel holds the boolean as a byte, and any nonzero value reads as true.
        downloadCompleted = in.readByte() != 0;
        podcastId = in.readLong();
        downloadDirectory = in.readString();
        author = in.readString();
        authorName = in.readString();
        publisher = in.readString();
        extraInfo = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(podcastEpisodeTitle);
        dest.writeString(publishedDate);
        dest.writeLong(duration);
        dest.writeLong(size);
        dest.writeString(mediaUrl);
        dest.writeString(downloadedLocation);
        dest.writeString(imageUrl);
        dest.writeString(podcastTitle);
        dest.writeString(podcastDescription);
        // Writes 1 or 0, which the constructor reads back as true or false.
        dest.writeByte((byte) (downloadCompleted ? 1 : 0));
        dest.writeLong(podcastId);
        dest.writeString(downloadDirectory);
        dest.writeString(author);
        dest.writeString(authorName);
        dest.writeString(publisher);
        dest.writeString(extraInfo);
    }

    @Override
    public int describeContents() {
        // Zero declares no file descriptors in the parcel.
        return 0;
    }

    public static final Creator<Download> CREATOR = new Creator<Download>() {
        @Override
        public Download createFromParcel(Parcel in) {
            return new Download(in);
        }

        @Override
        public Download[] newArray(int size) {
            // Lets Parcel read arrays of Download.
            return new Download[size];
        }
    };

    @Override
    public String toString() {
        // Shows only the id, title, media URL, location, size and completion flag, not every
        // field.
        return "Download{id=" + id + ", title='" + podcastEpisodeTitle + "', mediaUrl='" + mediaUrl
                + "', downloadedLocation='" + downloadedLocation + "', size=" + size
                + ", downloadCompleted=" + downloadCompleted + "}";
    }
}
