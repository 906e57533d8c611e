/*
 * Chain step that ReplyReference.postReply uses after the local save and comment reload. It does
 * not read the incoming Comment task; it starts CreateReplyCallable on the network executor, so
 * the chain continues with the server's Reply. The fields hold what the callable reads.
 */
package com.norvofen.everestdb;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.norvofen.everestdb.entities.Comment;
import com.norvofen.everestdb.entities.Reply;

class CreateReplyContinuation implements Continuation<Comment, Task<Reply>> {
    final ReplyReference reference;
    final String content;
    final String type;

    CreateReplyContinuation(ReplyReference reference, String content, String type) {
        this.reference = reference;
        this.content = content;
        this.type = type;
    }

    @Override
    public Task<Reply> then(Task<Comment> task) {
        return Tasks.call(reference.executors.networkExecutor(),
                new CreateReplyCallable(CreateReplyContinuation.this));
    }
}
