package com.norvofen.everestdb.entities;

import com.norvofen.sociallayer.ui.ContentDetailStore;

/**
 * One row of the content screen: the post, a comment or a reply; a row with no type is the
 * footer.
 */
public class ContentItem {
    private ContentDetailStore.Content type;
    private PostDetail post;
    private Comment comment;
    private Reply reply;

    public ContentItem() {
    }

    public ContentItem(PostDetail post) {
        this.type = ContentDetailStore.Content.POST;
        this.post = post;
    }

    public ContentItem(Comment comment) {
        this.type = ContentDetailStore.Content.COMMENT;
        this.comment = comment;
    }

    public ContentItem(Reply reply) {
        this.type = ContentDetailStore.Content.REPLY;
        this.reply = reply;
    }

    public ContentDetailStore.Content getType() {
        return type;
    }

    public PostDetail getPost() {
        return post;
    }

    public Comment getComment() {
        return comment;
    }

    public Reply getReply() {
        return reply;
    }
}
