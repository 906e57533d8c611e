/*
 * Shows one comment followed by its replies: row 0 is the comment header and row n is reply n-1,
 * and nothing appears until setComment supplies a comment. Replies arrive from a
 * ReplyAdapterServer that this adapter creates and registers itself with; onDataChanged drops
 * deleted and spammed replies before replacing the list. At most one item is in edit mode at a
 * time. editingId holds either the comment's id or a reply's id, and each change refreshes only
 * the rows it affects. The header's label and divider follow a three-way state set through
 * setLabelText, hideLabel and clearLabel.
 */
package com.norvofen.sociallayer.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.everestdb.CommentReference;
import com.norvofen.everestdb.R;
import com.norvofen.everestdb.ReplyReference;
import com.norvofen.everestdb.entities.Comment;
import com.norvofen.everestdb.entities.Reply;
import com.norvofen.sociallayer.SocialUiController;
import com.norvofen.sociallayer.ThemeUtils;
import com.norvofen.sociallayer.listeners.OnEditorListener;
import com.norvofen.sociallayer.listeners.OnItemDeleteListener;
import com.norvofen.sociallayer.listeners.OnNavigationListener;
import com.norvofen.sociallayer.ui.view.CommentView;
import com.norvofen.sociallayer.ui.view.ReplyView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReplyAdapter extends RecyclerView.Adapter<ReplyAdapter.ReplyHolder> implements AdapterServer.DataChangeListener<Reply> {

    private static final int SELECTED_BACKGROUND_COLOR = 822083328;

    private final OnEditorListener editorListener;
    private final OnItemDeleteListener deleteListener;
    private final CommentReference reference;
    private final List<Reply> replies;
    private final ReplyAdapterServer server;
    /**
     * null means no label decision yet, true shows labelText and false hides the label;
     * onBindViewHolder treats each case differently.
     */
    @Nullable
    private Boolean labelState = null;
    private OnNavigationListener navigationListener;
    private Comment comment = null;
    private String labelText = "";
    private String editingId;
    private SocialUiController socialController;

    public ReplyAdapter(
            SocialUiController socialController,
            CommentReference reference,
            OnEditorListener editorListener,
            OnItemDeleteListener deleteListener
    ) {
        this.editorListener = editorListener;
        this.deleteListener = deleteListener;
        this.reference = reference;
        this.socialController = socialController;
        replies = new ArrayList<>();

        // The activity serves as the server's lifecycle owner; listening begins only when
        // startServer is called.
        server = new ReplyAdapterServer(
                socialController.getActivity(),
                this.reference
        );
        server.setDataChangeListener(this);
    }

    /**
     * If a reply was being edited, its row (index plus one for the header) is refreshed to leave
     * edit mode. The header is always refreshed so it can enter edit mode.
     */
    private void setEditingOnComment(String id) {
        int originalIndex = indexOfReply(editingId);
        editingId = id;
        if (originalIndex != -1) {
            notifyItemChanged(originalIndex + 1);
        }
        notifyItemChanged(0);
    }

    private void setEditingOnReply(String id) {
        // originalIndex starts at 0 so that, when the comment was the item being edited, the check
        // below refreshes the header instead of a reply row.
        int originalIndex = 0, newIndex;
        boolean isCommentEditing = TextUtils.equals(editingId, reference.getCommentId());
        if (!isCommentEditing) {
            originalIndex = indexOfReply(editingId);
        }

        editingId = id;
        // An id not found among replies, including null, gives -1, so only the old row is
        // refreshed; passing null therefore clears editing. Switching from reply index 2 to index
        // 4 refreshes rows 3 and 5.
        newIndex = indexOfReply(editingId);
        if (originalIndex != -1) {
            if (!isCommentEditing) {
                notifyItemChanged(originalIndex + 1);
            } else {
                notifyItemChanged(0);
            }
        }
        if (newIndex != -1) {
            notifyItemChanged(newIndex + 1);
        }
    }

    public void setEditingId(String id) {
        // The same id means nothing changes, so no rows are refreshed.
        if (TextUtils.equals(editingId, id)) {
            return;
        }
        // equals is called on the comment id, so a null id takes the reply path.
        if (reference.getCommentId().equals(id)) {
            setEditingOnComment(id);
        } else {
            setEditingOnReply(id);
        }

    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
        labelState = true;
        notifyItemChanged(0);
    }

    public void startServer() {
        server.startListening();
    }

    public void stopServer() {
        server.reset();
    }

    @Override
    public int getItemCount() {
        // Without a comment the list is empty, even if replies are already loaded.
        if (comment == null) {
            return 0;
        }
        return replies.size() + 1;
    }

    @Override
    public void onBindViewHolder(ReplyAdapter.ReplyHolder holder, int position) {
        if (holder.getItemViewType() == 2) {
            UserReplyHolder userReplyHolder = (UserReplyHolder) holder;

            // Reply rows are offset by one because row 0 is the header, and each reply gets its
            // own reference built from the comment reference.
            ReplyReference replyReference = reference.replyTo(replies.get(position - 1).getId());
            userReplyHolder.replyView.setReplyReference(replyReference);
            userReplyHolder.replyView.setReply(replies.get(position - 1));
            // Both branches set the background and the edit mode because holders are reused;
            // otherwise state left over from a previous row would still show.
            if (replyReference.getReplyId().equals(editingId)) {
                userReplyHolder.itemView.setBackgroundColor(SELECTED_BACKGROUND_COLOR);
                userReplyHolder.replyView.setEditMode(true);
            } else {
                userReplyHolder.itemView.setBackgroundColor(
                        ThemeUtils.getBackgroundColor(userReplyHolder.itemView.getContext()));
                userReplyHolder.replyView.setEditMode(false);
            }
        } else if (holder.getItemViewType() == 1) {
            UserCommentHolder userCommentHolder = (UserCommentHolder) holder;
            // A comment with no replies hides the label and divider entirely, whatever labelState
            // says.
            if (comment.getReplies() <= 0) {
                userCommentHolder.label.setVisibility(View.GONE);
                userCommentHolder.divider.setVisibility(View.GONE);
            } else if (labelState == null) {
                if (userCommentHolder.label.getVisibility() == View.VISIBLE) {
                    userCommentHolder.label.setVisibility(View.INVISIBLE);
                }
                if (userCommentHolder.divider.getVisibility() == View.VISIBLE) {
                    userCommentHolder.divider.setVisibility(View.INVISIBLE);
                }
            } else {
                if (labelState) {
                    userCommentHolder.label.setText(labelText);
                    userCommentHolder.showLabelAndDivider();
                } else {
                    userCommentHolder.hideLabelAndDivider();
                }
            }
            userCommentHolder.commentView.setComment(comment);
            if (reference.getCommentId().equals(editingId)) {
                userCommentHolder.itemView.setBackgroundColor(SELECTED_BACKGROUND_COLOR);
                userCommentHolder.commentView.setEditMode(true);
            } else {
                userCommentHolder.itemView.setBackgroundColor(
                        ThemeUtils.getBackgroundColor(userCommentHolder.itemView.getContext()));
                userCommentHolder.commentView.setEditMode(false);
            }
        }
    }

    @NonNull
    @Override
    public ReplyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reply rows are built in code, while the header is inflated from a layout. Listeners that
        // never change per row are attached here, once per holder.
        if (viewType == 2) {
            ReplyView replyView = new ReplyView(parent.getContext());
            replyView.setOnEditorListener(editorListener);
            replyView.setSelfControlEnabled(false);
            replyView.setSocialController(socialController);
            return new UserReplyHolder(replyView);
        }
        UserCommentHolder holder = new UserCommentHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_comment_detail_header, parent, false)
        );

        holder.commentView.setOnEditorListener(editorListener);
        holder.commentView.setSelfControlEnabled(false);
        // The header's reference is set once, at creation, because every header shows the same
        // comment. Reply rows instead get their reference on each bind.
        holder.commentView.setCommentReference(reference);
        holder.commentView.setSocialController(socialController);
        holder.commentView.setOnItemDeleteListener(deleteListener);
        holder.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after the holder was created
                // still receives the click.
                if (navigationListener != null) {
                    navigationListener.onNavigationClicked();
                }
            }
        });
        return holder;
    }

    @Override
    public void onDataEmpty() {
        setReplies(Collections.emptyList());
        onDataCleared();
    }

    @Override
    public void onError(Exception e) {
        handleError(e);
    }

    public void clearLabel() {
        labelState = null;
        notifyItemChanged(0);
    }

    public void setReplies(List<Reply> replies) {
        this.replies.clear();
        this.replies.addAll(replies);
        notifyDataSetChanged();
    }

    public void hideLabel() {
        // Notifies only when the state actually becomes false.
        if (labelState == null || labelState) {
            labelState = false;
            notifyItemChanged(0);
        }
    }

    @Override
    public void onViewRecycled(ReplyHolder holder) {
        // Detaching observers here stops a recycled view from keeping a subscription to the item
        // it used to show.
        if (holder.getItemViewType() == 2) {
            UserReplyHolder userReplyHolder = (UserReplyHolder) holder;
            userReplyHolder.replyView.removeObserver();
        } else if (holder.getItemViewType() == 1) {
            UserCommentHolder userCommentHolder = (UserCommentHolder) holder;
            userCommentHolder.commentView.unobserveReference();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 1 : 2;
    }

    @Override
    public void onDataChanged(List<Reply> replies) {
        // Walking backwards keeps the indices of items not yet visited valid as entries are
        // removed. The entries are removed from the list passed in.
        for (int index = replies.size() - 1; index >= 0; index--) {
            Reply reply = replies.get(index);
            if (reply.isDeleted() || reply.isSpammed()) {
                replies.remove(index);
            }
        }
        setReplies(replies);
        onReplyCountChanged(replies.size());
    }

    public void onReplyCountChanged(int replies) {
        throw null;
    }

    public void handleError(Exception e) {
        throw null;
    }

    public void onDataCleared() {
        throw null;
    }

    /**
     * Linear search by id, returning the position in replies (not the adapter row), or -1 when
     * absent.
     */
    public int indexOfReply(String replyIdToFind) {
        for (int index = 0; index < replies.size(); index++) {
            Reply reply = replies.get(index);
            if (reply.getId().equals(replyIdToFind)) {
                return index;
            }
        }

        return -1;
    }

    public void setNavigationListener(OnNavigationListener navigationListener) {
        this.navigationListener = navigationListener;
    }

    /**
     * Only row 0 is refreshed, unless the comment appears or goes, which changes getItemCount
     * between 0 and n+1 and so refreshes the whole list.
     */
    public void setComment(Comment comment) {
        boolean shown = this.comment != null;
        this.comment = comment;
        if (shown == (comment != null)) {
            notifyItemChanged(0);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Common base type, so the adapter's single holder type can carry either the header or a reply
     * row.
     */
    class ReplyHolder extends RecyclerView.ViewHolder {
        ReplyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    class UserReplyHolder extends ReplyHolder {

        ReplyView replyView;

        UserReplyHolder(@NonNull ReplyView itemView) {
            super(itemView);
            replyView = itemView;
        }
    }

    class UserCommentHolder extends ReplyHolder {

        TextView label;
        CommentView commentView;
        View divider;

        UserCommentHolder(@NonNull View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.label);
            commentView = itemView.findViewById(R.id.comment);
            divider = itemView.findViewById(R.id.divider);
        }

        void hideLabelAndDivider() {
            label.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }

        void showLabelAndDivider() {
            label.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        }
    }
}
