package com.norvofen.sociallayer.ui;

import com.norvofen.everestdb.entities.PostDetail;

/**
 * The state of one post as its reference loads it.
 */
public class PostLiveData extends ResourceLiveData<PostDetail> {
}
