/*
 * Callbacks the connection controller invokes for broadcast lists: the fetched lists, then one for
 * each create, rename, user removal or delete result, carrying sender, id and an error flag.
 */
package com.talvotra.chat.listener;

import com.talvotra.chat.models.Broadcast;

import java.util.List;

/**
 * Callbacks of the connection controller for broadcast lists.
 */
public interface BroadcastListener {

    void onBroadcastsReceived(List<Broadcast> broadcasts);

    void onBroadcastCreated(String from, String id, boolean isError);

    void onBroadcastWithKeyCreated(String from, String id, boolean isError);

    void onBroadcastNameUpdated(String from, String id, boolean isError);

    void onBroadcastUsersRemoved(String from, String id, boolean isError);

    void onBroadcastDeleted(String from, String id, boolean isError);
}
