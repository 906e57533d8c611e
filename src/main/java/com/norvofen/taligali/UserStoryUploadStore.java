package com.norvofen.taligali;

import android.content.Context;

import com.norvofen.MyApplication;
import com.norvofen.library.util.HamroPreferenceManager;
import com.norvofen.taligali.models.UploadContainer;
import com.norvofen.taligali.models.UserStory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The uploads of user stories: each story's files being uploaded, and the upload URL of each file
 * already uploaded, by the MD5 of its content, so the same file is not sent twice.
 */
public class UserStoryUploadStore {
    public static final UserStoryUploadStore instance = new UserStoryUploadStore();
    private final Map<String, UploadContainer> uploads = new HashMap<>();
    private final HamroPreferenceManager preferences = new HamroPreferenceManager(MyApplication.getAppContext());

    public static UserStoryUploadStore getInstance() {
        return instance;
    }

    public String getCachedUrl(String md5) {
        String url = preferences.getValue("gt_upload_" + md5);
        return url == null || url.isEmpty() ? null : url;
    }

    public void setCachedUrl(String md5, String url) {
        preferences.saveValue("gt_upload_" + md5, url);
    }

    public synchronized UploadContainer prepareStoryUpload(Context context, UserStory story) throws IOException {
        UploadContainer container = UploadContainer.Companion.createUploadContainer(context, story);
        uploads.put(story.getStoryKey(), container);
        return container;
    }

    public synchronized UploadContainer findUploadContainer(String storyKey) {
        return uploads.get(storyKey);
    }
}
