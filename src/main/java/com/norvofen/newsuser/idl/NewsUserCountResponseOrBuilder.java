/*
 * Read access to the response's message text, as a String or as a ByteString.
 */
package com.norvofen.newsuser.idl;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NewsUserCountResponseOrBuilder extends
        MessageLiteOrBuilder {

    String getMessage();

    ByteString getMessageBytes();
}
