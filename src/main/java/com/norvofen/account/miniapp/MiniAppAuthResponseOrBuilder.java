package com.norvofen.account.miniapp;

/**
 * Read-only view shared by the message and its Builder, so code can read either one. Unset string
 * fields read as "" and expiresIn as 0, never null. getUserProfile returns the empty default
 * profile when none is set, so call hasUserProfile to tell a missing profile from an empty one.
 */
public interface MiniAppAuthResponseOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * miniApp id
     * </pre>
     *
     * <code>string mini_app_id = 1;</code>
     * @return The miniAppId.
     */
    java.lang.String getMiniAppId();
    /**
     * <pre>
     * miniApp id
     * </pre>
     *
     * <code>string mini_app_id = 1;</code>
     * @return The bytes for miniAppId.
     */
    com.google.protobuf.ByteString
    getMiniAppIdBytes();

    /**
     * <pre>
     *MiniApp Access Token
     * </pre>
     *
     * <code>string access_token = 2;</code>
     * @return The accessToken.
     */
    java.lang.String getAccessToken();
    /**
     * <pre>
     *MiniApp Access Token
     * </pre>
     *
     * <code>string access_token = 2;</code>
     * @return The bytes for accessToken.
     */
    com.google.protobuf.ByteString
    getAccessTokenBytes();

    /**
     * <pre>
     *how long this token will be valid for use
     * </pre>
     *
     * <code>int64 expires_in = 3;</code>
     * @return The expiresIn.
     */
    long getExpiresIn();

    /**
     * <pre>
     *MiniApp user profile
     * </pre>
     *
     * <code>MiniAppUserProfile user_profile = 4;</code>
     * @return Whether the userProfile field is set.
     */
    boolean hasUserProfile();
    /**
     * <pre>
     *MiniApp user profile
     * </pre>
     *
     * <code>MiniAppUserProfile user_profile = 4;</code>
     * @return The userProfile.
     */
    com.norvofen.account.miniapp.MiniAppUserProfile getUserProfile();
}
