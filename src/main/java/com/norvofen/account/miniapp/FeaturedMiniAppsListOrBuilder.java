/*
 * Declares the reads that FeaturedMiniAppsList and its builder share: the list name as text or
 * bytes, the list type as enum or int value, and the featured contents by list, index or count.
 */
package com.norvofen.account.miniapp;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by FeaturedMiniAppsList and its builder.
 */
public interface FeaturedMiniAppsListOrBuilder extends
        MessageLiteOrBuilder {

    String getListName();

    com.google.protobuf.ByteString getListNameBytes();

    int getListTypeValue();

    FeaturedMiniAppsList.ListType getListType();

    java.util.List<MiniAppFeaturedContent> getFeaturedContentsList();

    MiniAppFeaturedContent getFeaturedContents(int index);

    int getFeaturedContentsCount();
}
