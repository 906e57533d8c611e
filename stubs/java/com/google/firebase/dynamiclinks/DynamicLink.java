package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Dynamic Links' DynamicLink (firebase-dynamic-links, not served by any
 * registry): the builder keeps the long link and shortens it through FirebaseDynamicLinks' link table.
 */
public final class DynamicLink {
    private DynamicLink() {
    }

    public static final class Builder {
        private Uri longLink;

        Builder() {
        }

        public Builder setLongLink(Uri longLink) {
            this.longLink = longLink;
            return this;
        }

        public Task<ShortDynamicLink> buildShortDynamicLink(int suffix) {
            return Tasks.forResult(FirebaseDynamicLinks.getInstance().shorten(longLink));
        }
    }
}
