/*
 * Blocks on a remote fetch of one comment, copies the fetched text and reaction into the comment
 * it was given, and returns that same instance, so callers see the update on their own object.
 */
package com.norvofen.everestdb;

import com.google.android.gms.tasks.Tasks;
import com.norvofen.everestdb.entities.Comment;

import java.util.concurrent.Callable;

public final class CommentFetchCallable implements Callable {

    private final Comment comment;

    public CommentFetchCallable(Comment comment) {
        this.comment = comment;
    }

    @Override
    public final Object call() throws Exception {

        Comment fetched = Tasks.await(SocialKit.getInstance().getPostReference(comment.getPostUri()).getComment(comment.getId()).fetchComment());
        comment.setComment(fetched.getComment());
        comment.setReaction(fetched.getReaction());

        return comment;
    }
}
