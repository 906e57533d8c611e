/*
 * Specializes AdapterServer for a post's comments. It uses the comments query from
 * SocialDatabaseService and parses each document into a Comment. Comments are ordered newest first
 * by timestamp, and two comments count as the same when their ids match or when an existing id
 * equals the incoming comment's creation id.
 */
package com.norvofen.sociallayer.adapter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.norvofen.everestdb.DocumentSnapshot;
import com.norvofen.everestdb.PostReference;
import com.norvofen.everestdb.SocialDatabaseService;
import com.norvofen.everestdb.common.BaseSnapshotParser;
import com.norvofen.everestdb.entities.Comment;
import com.norvofen.everestdb.ui.ClassSnapshotParser;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapterServer extends AdapterServer<Comment> {
    private List<Comment> comments;

    public CommentAdapterServer(LifecycleOwner lifecycleOwner, PostReference postReference) {
        super(lifecycleOwner, SocialDatabaseService.getInstance().getCommentsQuery(postReference.getPostId()), CommentSnapShotParser.create());
    }

    @Override
    public void onSnapshotApplied() {
        // The scan runs from the end and finds the last comment that has a creation id. It removes
        // the item whose id equals that creation id, and removes at most one item per applied
        // change set.
        for (int i = comments.size() - 1; i >= 0; i--) {
            Comment comment = comments.get(i);
            String creationId = comment.getCreationId();
            if (!TextUtils.isEmpty(creationId)) {
                removeItem(creationId);
                break;
            }
        }
    }

    @Override
    public int compare(Comment o1, Comment o2) {
        if (o1 == null && o2 == null) {
            return 0;
        } else if (o1 == null) {
            return 1;
        } else if (o2 == null) {
            return -1;
        }
        // The arguments are reversed so the newest comes first: timestamps 100 and 200 sort as
        // 200, then 100. Null comments go last.
        return Long.valueOf(o2.getTimestamp()).compareTo(o1.getTimestamp());
    }

    @Override
    public List<Comment> createItemList() {
        // This runs from the super constructor. Because the field has no initializer, the list
        // assigned here is kept once the subclass is constructed.
        if (comments == null) {
            comments = new ArrayList<>();
        }
        return comments;
    }

    @Override
    public int indexOfItem(String commentId) {
        for (int i = 0; i < comments.size(); i++) {
            // A key of null matches nothing here and gives -1.
            if (comments.get(i).getId().equals(commentId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean isSameItem(Comment object1, Comment object2) {
        // An incoming comment replaces an existing entry either when their ids are equal or when
        // the existing entry's id equals the incoming comment's creation id.
        return object1.getId().equals(object2.getId()) || object1.getId().equals(object2.getCreationId());
    }

    /**
     * Each snapshot is parsed by a ClassSnapshotParser for Comment.
     */
    private static class CommentSnapShotParser implements BaseSnapshotParser<DocumentSnapshot, Comment> {
        ClassSnapshotParser<Comment> classParser;

        static CommentSnapShotParser create() {
            return new CommentSnapShotParser();
        }

        CommentSnapShotParser() {
            this.classParser = new ClassSnapshotParser<>(Comment.class);
        }

        @Override
        public Comment parseSnapshot(DocumentSnapshot snapShot) {
            return classParser.parseSnapshot(snapShot);

        }
    }

}
