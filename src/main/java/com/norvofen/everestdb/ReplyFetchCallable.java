/*
 * Blocks on loading one reply, addressed by post URI, comment id and reply id, then copies the
 * loaded text and reaction onto the caller's reply and returns it; its other fields keep their old
 * values.
 */
package com.norvofen.everestdb;

import com.google.android.gms.tasks.Tasks;
import com.norvofen.everestdb.entities.Reply;

import java.util.concurrent.Callable;

public final class ReplyFetchCallable implements Callable {

    private final Reply reply;

    public ReplyFetchCallable(Reply reply) {
        this.reply = reply;
    }

    @Override
    public final Object call() throws Exception {

        Reply fetched = Tasks.await(SocialKit.getInstance().getPostReference(reply.getPostUri()).getComment(reply.getCommentId()).replyTo(reply.getId()).loadReply());
        reply.setReply(fetched.getReply());
        reply.setReaction(fetched.getReaction());

        return reply;
    }
}
