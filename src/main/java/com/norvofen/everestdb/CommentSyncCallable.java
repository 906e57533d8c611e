/*
 * Waits on a reload of one comment, found by its post URI and id, and returns the comment it was
 * given unchanged; the reload task's own result is discarded.
 */
package com.norvofen.everestdb;

import com.google.android.gms.tasks.Tasks;
import com.norvofen.everestdb.entities.Comment;

import java.util.concurrent.Callable;

public final class CommentSyncCallable implements Callable {

    private final Comment comment;

    public CommentSyncCallable(Comment comment) {
        this.comment = comment;
    }

    @Override
    public final Object call() throws Exception {

        Tasks.await(SocialKit.getInstance().getPostReference(comment.getPostUri()).getComment(comment.getId()).reload());

        return comment;
    }
}
