/*
 * Chain step in ReplyReference.edit after the local save. Without reading the incoming task, it
 * runs EditReplyCallable on the network executor and passes the server's edited Reply down the
 * chain.
 */
package com.norvofen.everestdb;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.norvofen.everestdb.entities.Reply;

class EditReplyContinuation implements Continuation<Reply, Task<Reply>> {
    final ReplyReference reference;
    final String content;
    final String type;

    EditReplyContinuation(ReplyReference reference, String content, String type) {
        this.reference = reference;
        this.content = content;
        this.type = type;
    }

    @Override
    public Task<Reply> then(Task<Reply> task) {
        return Tasks.call(reference.executors.networkExecutor(),
                new EditReplyCallable(EditReplyContinuation.this));
    }
}
