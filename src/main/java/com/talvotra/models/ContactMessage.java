package com.talvotra.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This is the ContactMessage class.
 * This class contains all the getters and setters for the contact message
 * This class returns all the values set
 */
public class ContactMessage implements Parcelable {

    private String name;

    /**
     * Gson fills these lists from the "active_status" and "phone_number" keys.
     */
    @SerializedName("active_status")
    private List<String> activeStatus;

    @SerializedName("phone_number")
    private List<String> phoneNumber;

    public static final Parcelable.Creator<ContactMessage> CREATOR
            = new Parcelable.Creator<ContactMessage>() {
        @Override
        public ContactMessage createFromParcel(Parcel in) {
            // Reads back the single JSON string that writeToParcel wrote, so both sides must stay
            // in the same format and order.
            String contactmessage = in.readString();
            Gson gson = new Gson();
            // The Gson call relies on the JSON holding a ContactMessage shape; the
            // parcel carries no other fields.
            return gson.fromJson(contactmessage, ContactMessage.class);
        }

        @Override
        public ContactMessage[] newArray(int size) {
            return new ContactMessage[size];
        }
    };

    public static Parcelable.Creator<ContactMessage> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<String> getActiveStatus() {
        return activeStatus;
    }

    public String getName() {
        return name;
    }

    public List<String> getPhoneNumber() {
        return phoneNumber;
    }

    public void setActiveStatus(List<String> activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(List<String> phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The whole object, including both lists, is written as one JSON string rather than field
        // by field, so the parcel holds only that string.
        Gson gson = new Gson();
        String contactmessage = gson.toJson(this);
        parcel.writeString(contactmessage);
    }
}
