package com.norvofen.account.io;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by the AppRequest message and its builder. Each string field also has a
 * ByteString getter that returns its UTF-8 bytes.
 */
public interface AppRequestOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * @return The appId.
     */
    String getAppId();

    /**
     * @return The bytes for appId.
     */
    ByteString
    getAppIdBytes();

    /**
     * @return The name.
     */
    String getName();

    /**
     * @return The bytes for name.
     */
    ByteString
    getNameBytes();

    /**
     * @return The about.
     */
    String getAbout();

    /**
     * @return The bytes for about.
     */
    ByteString
    getAboutBytes();

    /**
     * @return The address.
     */
    String getAddress();

    /**
     * @return The bytes for address.
     */
    ByteString
    getAddressBytes();

    /**
     * @return The logo.
     */
    String getLogo();

    /**
     * @return The bytes for logo.
     */
    ByteString
    getLogoBytes();

    /**
     * @return The adminEmail.
     */
    String getAdminEmail();

    /**
     * @return The bytes for adminEmail.
     */
    ByteString
    getAdminEmailBytes();

    /**
     * @return The firebaseWebConfig.
     */
    String getFirebaseWebConfig();

    /**
     * @return The bytes for firebaseWebConfig.
     */
    ByteString
    getFirebaseWebConfigBytes();

    /**
     * @return The firebasePrivateKey.
     */
    String getFirebasePrivateKey();

    /**
     * @return The bytes for firebasePrivateKey.
     */
    ByteString
    getFirebasePrivateKeyBytes();
}
