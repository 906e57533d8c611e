/*
 * Makes the blocking server call that edits a reply. It uses the reference's comment id, post URI
 * and reply id with the continuation's new content and type; client exceptions fail the calling
 * task.
 */
package com.norvofen.everestdb;

import com.norvofen.everestdb.entities.Reply;

import java.util.concurrent.Callable;

class EditReplyCallable implements Callable<Reply> {

    final EditReplyContinuation continuation;

    EditReplyCallable(EditReplyContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public Reply call() {
        return SocialKit.getInstance().getClient()
                .editReply(continuation.reference.commentId,
                        continuation.reference.postUri, continuation.reference.replyId,
                        continuation.content, continuation.type);
    }
}
