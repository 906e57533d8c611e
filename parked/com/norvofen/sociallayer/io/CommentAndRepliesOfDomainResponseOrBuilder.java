/*
 * Read view of a protobuf lite message holding an indexable list of ModerationComment entries and
 * its count.
 */
package com.norvofen.sociallayer.io;

public interface CommentAndRepliesOfDomainResponseOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<ModerationComment>
    getModerationCommentList();

    ModerationComment getModerationComment(int index);

    int getModerationCommentCount();
}
