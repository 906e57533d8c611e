package com.norvofen.account.miniapp;

/**
 * Read-only view of a user profile shared by the message and its builder. The string fields read
 * as empty strings when unset, while internalProfile is a message field, so hasInternalProfile is
 * the only way to tell an absent profile from a default one.
 */
public interface MiniAppUserProfileOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.norvofen.account.miniapp.MiniAppUserProfile)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return The id.
     */
    String getId();
    /**
     * @return The bytes for id.
     */
    com.google.protobuf.ByteString
    getIdBytes();

    /**
     * @return The displayName.
     */
    String getDisplayName();
    /**
     * @return The bytes for displayName.
     */
    com.google.protobuf.ByteString
    getDisplayNameBytes();

    /**
     * @return The email.
     */
    String getEmail();
    /**
     * @return The bytes for email.
     */
    com.google.protobuf.ByteString
    getEmailBytes();

    /**
     * @return The photoUrl.
     */
    String getPhotoUrl();
    /**
     * @return The bytes for photoUrl.
     */
    com.google.protobuf.ByteString
    getPhotoUrlBytes();

    /**
     * @return The phoneNumber.
     */
    String getPhoneNumber();
    /**
     * @return The bytes for phoneNumber.
     */
    com.google.protobuf.ByteString
    getPhoneNumberBytes();

    /**
     * @return Whether the internalProfile field is set.
     */
    boolean hasInternalProfile();
    /**
     * @return The internalProfile.
     */
    MiniAppUserProfile.InternalProfile getInternalProfile();
}
