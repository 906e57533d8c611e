package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Dynamic Links' FirebaseDynamicLinks (firebase-dynamic-links, not served by
 * any registry). The link service is a table in this process: a long link is shortened to its
 * domain and a running number, and a short link made here resolves to the long link's `link`
 * parameter; any other link resolves to null data.
 */
public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks instance = new FirebaseDynamicLinks();
    private final Map<Uri, Uri> longLinks = new HashMap<>();

    public static FirebaseDynamicLinks getInstance() {
        return instance;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }

    synchronized ShortDynamicLink shorten(Uri longLink) {
        Uri shortLink = new Uri.Builder().scheme(longLink.getScheme()).authority(longLink.getAuthority())
                .appendPath(Integer.toString(longLinks.size() + 1, 36)).build();
        longLinks.put(shortLink, longLink);
        return () -> shortLink;
    }

    public synchronized Task<PendingDynamicLinkData> getDynamicLink(Uri dynamicLinkUri) {
        Uri longLink = longLinks.get(dynamicLinkUri);
        String link = longLink == null ? null : longLink.getQueryParameter("link");
        return Tasks.forResult(link == null ? null : new PendingDynamicLinkData(Uri.parse(link)));
    }
}
