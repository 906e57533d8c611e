/*
 * Resolves the reference for one reply, waits for its reply service to fetch that reply by id, and
 * returns the original reply without reading the fetched result. Tasks.await blocks, so call
 * belongs on a worker thread.
 */
package com.norvofen.everestdb;

import com.google.android.gms.tasks.Tasks;
import com.norvofen.everestdb.entities.Reply;

import java.util.concurrent.Callable;

public final class ReplySyncCallable implements Callable {

    private final Reply reply;

    public ReplySyncCallable(Reply reply) {
        this.reply = reply;
    }

    @Override
    public final Object call() throws Exception {

        ReplyReference reference = SocialKit.getInstance().getPostReference(reply.getPostUri()).getComment(reply.getCommentId()).replyTo(reply.getId());
        Tasks.await(reference.getReplyService().fetchReply(reply.getId()));

        return reply;
    }
}
