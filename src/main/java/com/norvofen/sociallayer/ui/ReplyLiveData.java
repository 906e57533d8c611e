package com.norvofen.sociallayer.ui;

import com.norvofen.everestdb.entities.Reply;

/**
 * The state of one reply as its reference loads it.
 */
public class ReplyLiveData extends ResourceLiveData<Reply> {
}
