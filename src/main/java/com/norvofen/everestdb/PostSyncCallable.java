/*
 * Waits for a detail refresh of the post at the given detail's URL and returns that same
 * PostDetail untouched, so failures surface only as exceptions thrown by call.
 */
package com.norvofen.everestdb;

import com.google.android.gms.tasks.Tasks;
import com.norvofen.everestdb.entities.PostDetail;

import java.util.concurrent.Callable;

public final class PostSyncCallable implements Callable {

    private final PostDetail postDetail;

    public PostSyncCallable(PostDetail postDetail) {
        this.postDetail = postDetail;
    }

    @Override
    public final Object call() throws Exception {

        Tasks.await(SocialKit.getInstance().getPostReference(postDetail.getUrl()).refreshDetail());

        return postDetail;
    }
}
