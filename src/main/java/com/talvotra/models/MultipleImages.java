/*
 * Carries an image path and caption between Android components. It is Parcelable, but the parcel
 * holds only one JSON string, which Gson writes in writeToParcel and reads back in
 * createFromParcel. The two sides must stay symmetric.
 */
package com.talvotra.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * This is the MultipleImages class.
 * This class contains all the getters and setters for the multiple images.
 * This class returns all the values set.
 */
public class MultipleImages implements Parcelable {
    /**
     * The fields are package-private, and Gson writes them under the keys imagePath and
     * imageCaption, so renaming them breaks parcels made by the other side.
     */
    String imagePath;
    String imageCaption;

    public static final Parcelable.Creator<MultipleImages> CREATOR
            = new Parcelable.Creator<MultipleImages>() {
        @Override
        public MultipleImages createFromParcel(Parcel in) {
            // Reads exactly the one string that writeToParcel writes; anything else in the parcel
            // would not be read.
            String contactmessage = in.readString();
            Gson gson = new Gson();
            return gson.fromJson(contactmessage, MultipleImages.class);
        }

        @Override
        public MultipleImages[] newArray(int size) {
            return new MultipleImages[size];
        }
    };

    public MultipleImages(String imagePath, String imageCaption) {
        this.imagePath = imagePath;
        this.imageCaption = imageCaption;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing beyond the JSON string is written, so there are no file
        // descriptors to report.
        return 0;
    }

    public String getImageCaption() {
        return imageCaption;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImageCaption(String imageCaption) {
        this.imageCaption = imageCaption;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new Gson instance is built on each call; flags are ignored and the whole object
        // becomes one string.
        Gson gson = new Gson();
        String contactmessage = gson.toJson(this);
        parcel.writeString(contactmessage);
    }
}
