/*
 * Read-only view of the news-count request fields, implemented by NewsUserCountMessage and its
 * Builder.
 */
package com.norvofen.newsuser.idl;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NewsUserCountMessageOrBuilder extends
        MessageLiteOrBuilder {

    Address getAddress();

    String getDeviceId();

    ByteString getDeviceIdBytes();

    long getElapsed();

    String getNewsId();

    ByteString getNewsIdBytes();

    long getTimestamp();

    String getUserId();

    ByteString getUserIdBytes();

    /**
     * Needed because getAddress never returns null in NewsUserCountMessage and falls back to a
     * default Address instead.
     */
    boolean hasAddress();
}
