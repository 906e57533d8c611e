package com.norvofen.everestdb;

import com.norvofen.everestdb.entities.Reply;

import java.util.concurrent.Callable;

/**
 * Wraps one reply for a fetch task; call hands back the same reply once ReplyReference.fetch
 * returns.
 */
public final class ReplyFetchCallable implements Callable {

    private final Reply reply;

    public ReplyFetchCallable(Reply reply) {
        this.reply = reply;
    }

    @Override
    public final Object call() throws Exception {

        ReplyReference.fetch(reply);

        return reply;
    }
}
