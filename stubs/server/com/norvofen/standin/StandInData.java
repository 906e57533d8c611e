package com.norvofen.standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend's data: what the stand-in server holds, seeded from a JSON data file
 * the caller passes and then changed by what the clients write. Shape of the file:
 * {"users": [{"uid", "token", "displayName", "email", "photoUrl",
 *             "businessAccounts": [{"id", "name", "logo", "role", "verified"}]}],
 *  "objects": {"<bucket path>": {"<key>": {fields}}},
 *  "radioStatus": {"<radio id>": "ON" | "OFF" | "DOWN"},
 *  "miniApps": [{"id", "name", "logo", "about", "url", "uriSlug", "everestAppId", "loginRequired"}],
 *  "miniAppLists": [{"listName", "listType": "PINNED_APPS" | "DOUBLE_ROW" | ..., "apps": ["<id>"]}],
 *  "miniAppPins": {"<uid>": ["<id>"]},
 *  "communityGroups": [{"groupId", "name", "coverImage"}],
 *  "communityEvents": [{"eventId", "groupId", "title", "eventCoverImage", "startFrom", "hasTicket", "eventUrl"}],
 *  "appBundles": [{"bundleId", "appId", "version", "dir", "isDefault", "createdAt", "updatedAt"}],
 *  "newsFeed": {"sources", "categories", "topics", "news"} (StandInNewsService),
 *  "chat": its "profiles" become the users' chat profile documents (StandInChat),
 *  "posts": [{"url", "metadata": {"title", "deeplink", "image"},
 *             "comments": [{"id", "userId", "text", "timestamp", "replies": [{"id", "userId", "text", "timestamp"}]}]}]
 *  (StandInSocial; ids are time-based UUIDs)}
 */
public class StandInData {
    public static class BusinessAccount {
        public String id;
        public String name;
        public String logo;
        public String role;
        public boolean verified;
    }

    public static class User {
        public String uid;
        public String token;
        public String displayName;
        public String email;
        public String photoUrl;
        public List<BusinessAccount> businessAccounts = new ArrayList<>();
    }

    public List<User> users = new ArrayList<>();
    public Map<String, Map<String, JsonObject>> objects = new LinkedHashMap<>();
    public Map<String, String> radioStatus = new LinkedHashMap<>();
    public List<JsonObject> miniApps = new ArrayList<>();
    public List<JsonObject> miniAppLists = new ArrayList<>();
    public Map<String, List<String>> miniAppPins = new LinkedHashMap<>();
    public List<JsonObject> communityGroups = new ArrayList<>();
    public List<JsonObject> communityEvents = new ArrayList<>();
    public List<JsonObject> appBundles = new ArrayList<>();
    public List<JsonObject> hamroTvPlaylists = new ArrayList<>();
    public List<JsonObject> hamroTvVideos = new ArrayList<>();
    public Map<String, List<String>> hamroTvWatching = new LinkedHashMap<>();
    public JsonObject newsFeed;
    public JsonObject chat;
    public List<StandInSocial.Post> posts = new ArrayList<>();

    public static StandInData load(File file) throws IOException {
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            StandInData data = new Gson().fromJson(reader, StandInData.class);
            if (data.users == null) {
                data.users = new ArrayList<>();
            }
            if (data.objects == null) {
                data.objects = new LinkedHashMap<>();
            }
            if (data.radioStatus == null) {
                data.radioStatus = new LinkedHashMap<>();
            }
            if (data.miniApps == null) {
                data.miniApps = new ArrayList<>();
            }
            if (data.miniAppLists == null) {
                data.miniAppLists = new ArrayList<>();
            }
            if (data.miniAppPins == null) {
                data.miniAppPins = new LinkedHashMap<>();
            }
            if (data.communityGroups == null) {
                data.communityGroups = new ArrayList<>();
            }
            if (data.communityEvents == null) {
                data.communityEvents = new ArrayList<>();
            }
            if (data.appBundles == null) {
                data.appBundles = new ArrayList<>();
            }
            if (data.hamroTvPlaylists == null) {
                data.hamroTvPlaylists = new ArrayList<>();
            }
            if (data.hamroTvVideos == null) {
                data.hamroTvVideos = new ArrayList<>();
            }
            if (data.hamroTvWatching == null) {
                data.hamroTvWatching = new LinkedHashMap<>();
            }
            if (data.posts == null) {
                data.posts = new ArrayList<>();
            }
            StandInChat.addProfiles(data.chat, data.objects);
            return data;
        }
    }

    public synchronized User findUserByToken(String token) {
        for (User user : users) {
            if (user.token != null && user.token.equals(token)) {
                return user;
            }
        }
        return null;
    }

    public synchronized User findUser(String uid) {
        for (User user : users) {
            if (user.uid.equals(uid)) {
                return user;
            }
        }
        return null;
    }
}
