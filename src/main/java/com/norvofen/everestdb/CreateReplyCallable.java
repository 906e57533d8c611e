/*
 * Makes the blocking server call that creates a reply. It takes the comment id and post URI from
 * the continuation's reference, and the content and type from the continuation itself; client
 * exceptions fail the calling task.
 */
package com.norvofen.everestdb;

import com.norvofen.everestdb.entities.Reply;

import java.util.concurrent.Callable;

class CreateReplyCallable implements Callable<Reply> {

    final CreateReplyContinuation continuation;

    CreateReplyCallable(CreateReplyContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public Reply call() {
        return SocialKit.getInstance().getClient().createReply(continuation.reference.commentId,
                continuation.reference.postUri,
                continuation.content, continuation.type);
    }
}
