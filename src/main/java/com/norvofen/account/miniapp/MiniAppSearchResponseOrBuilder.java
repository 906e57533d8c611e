package com.norvofen.account.miniapp;

import java.util.List;

/**
 * Read-only view of the search results. The list is empty, never null, when no mini apps match,
 * and getMiniApps fails for an index outside zero to count minus one.
 */
public interface MiniAppSearchResponseOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.norvofen.account.miniapp.MiniAppSearchResponse)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .com.norvofen.account.miniapp.MiniApp mini_apps = 1;</code>
     */
    List<MiniApp>
    getMiniAppsList();
    /**
     * <code>repeated .com.norvofen.account.miniapp.MiniApp mini_apps = 1;</code>
     */
    MiniApp getMiniApps(int index);
    /**
     * <code>repeated .com.norvofen.account.miniapp.MiniApp mini_apps = 1;</code>
     */
    int getMiniAppsCount();
}
