/*
 * Feeds a comment's replies to an AdapterServer. It queries them by the comment's post URI and
 * comment id and turns each DocumentSnapshot into a Reply through a class-based parser. It
 * supplies the base class's hooks: the backing list, ordering by timestamp, lookup and matching by
 * id, and cleanup after a snapshot is applied.
 */
package com.norvofen.sociallayer.adapter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.norvofen.everestdb.CommentReference;
import com.norvofen.everestdb.DocumentSnapshot;
import com.norvofen.everestdb.SocialDatabaseService;
import com.norvofen.everestdb.common.BaseSnapshotParser;
import com.norvofen.everestdb.entities.Reply;
import com.norvofen.everestdb.ui.ClassSnapshotParser;

import java.util.ArrayList;
import java.util.List;

public class ReplyAdapterServer extends AdapterServer<Reply> {

    private List<Reply> replies;

    public ReplyAdapterServer(
            LifecycleOwner lifecycleOwner,
            CommentReference commentReference
    ) {
        super(
                lifecycleOwner,
                SocialDatabaseService.getInstance().repliesQuery(commentReference.getPostUri(), commentReference.getCommentId()),
                ReplySnapshotParser.create()
        );
    }

    @Override
    public void onSnapshotApplied() {
        // Remove the item matching the most recent reply that carries a creation id
        for (int index = replies.size() - 1; index >= 0; index--) {
            Reply reply = replies.get(index);
            // Only one reply is removed per call, because the method returns right after the first
            // match found from the end.
            if (!TextUtils.isEmpty(reply.getCreationId())) {
                removeItem(reply.getCreationId());
                return;
            }

        }
    }

    @Override
    public int compare(Reply reply1, Reply reply2) {
        // Nulls sort before any reply; otherwise replies run from oldest to newest timestamp.
        if (reply1 == null && reply2 == null) {
            return 0;
        }

        if (reply1 == null) {
            return -1;
        }

        if (reply2 == null) {
            return 1;
        }
        return Long.valueOf(reply1.getTimestamp()).compareTo(reply2.getTimestamp());
    }

    @Override
    public List<Reply> createItemList() {
        // Created on the first call and returned as the same instance afterwards.
        if (replies == null) {
            replies = new ArrayList<>();
        }

        return replies;
    }

    @Override
    public int indexOfItem(String id) {
        for (int index = 0; index < replies.size(); index++) {
            Reply reply = replies.get(index);
            if (reply.getId().equals(id)) {
                return index;
            }
        }

        return -1;
    }

    @Override
    public boolean isSameItem(Reply original, Reply update) {
        // An update also matches when its creation id equals the original's id. For example, an
        // original with id c1 matches an update with id r9 and creation id c1.
        return original.getId().equals(update.getId()) || original.getId().equals(update.getCreationId());
    }

    /**
     * Delegates each snapshot to a ClassSnapshotParser for Reply.
     */
    private static class ReplySnapshotParser
            implements BaseSnapshotParser<DocumentSnapshot, Reply> {

        ClassSnapshotParser<Reply> parser;

        public ReplySnapshotParser() {
            parser = new ClassSnapshotParser<>(Reply.class);
        }

        static ReplySnapshotParser create() {
            return new ReplySnapshotParser();
        }

        @Override
        public Reply parseSnapshot(DocumentSnapshot snapshot) {
            return parser.parseSnapshot(snapshot);
        }
    }
}
