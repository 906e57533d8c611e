package com.norvofen.sociallayer.ui;

import com.norvofen.everestdb.entities.Comment;

/**
 * The state of one comment as its reference loads it.
 */
public class CommentLiveData extends ResourceLiveData<Comment> {
}
