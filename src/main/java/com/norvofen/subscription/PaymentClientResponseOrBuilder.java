/*
 * Read-only access to the four string fields, shared by the message and its builder, so either can
 * be passed where only reading is needed; each field is exposed both as a String and as UTF-8
 * ByteString.
 */
package com.norvofen.subscription;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PaymentClientResponseOrBuilder extends
        MessageLiteOrBuilder {

    String getSignature();

    ByteString
    getSignatureBytes();

    String getAccessToken();

    ByteString
    getAccessTokenBytes();

    String getClientId();

    ByteString
    getClientIdBytes();

    String getRedirectUrl();

    ByteString
    getRedirectUrlBytes();
}
