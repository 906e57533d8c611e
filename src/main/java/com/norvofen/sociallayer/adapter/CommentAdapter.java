/*
 * A RecyclerView adapter for a post's comments, fed by a CommentAdapterServer that is tied to the
 * activity's lifecycle. The adapter is the server's data listener. Each comment row is a
 * CommentView, and the last row is always a navigation footer that is shown or hidden in place.
 * onDataChanged drops deleted and spammed comments, swaps in the result and reports the new count.
 * The comment whose id matches editingId is highlighted and put into edit mode. The count update,
 * error display and loading hide are left to subclasses.
 */
package com.norvofen.sociallayer.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.everestdb.CommentReference;
import com.norvofen.everestdb.PostReference;
import com.norvofen.everestdb.R;
import com.norvofen.everestdb.entities.Comment;
import com.norvofen.sociallayer.SocialUiController;
import com.norvofen.sociallayer.ThemeUtils;
import com.norvofen.sociallayer.listeners.OnEditorListener;
import com.norvofen.sociallayer.listeners.OnNavigationListener;
import com.norvofen.sociallayer.ui.view.CommentView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentHolder> implements AdapterServer.DataChangeListener<Comment> {
    private final OnEditorListener editorListener;
    private final PostReference postReference;
    private List<Comment> comments;
    private CommentAdapterServer server;
    private OnNavigationListener navigationListener;
    private boolean navigationVisible;
    private String navigationText = "";
    private String editingId;
    private SocialUiController uiController;

    public CommentAdapter(SocialUiController uiController, PostReference postReference, OnEditorListener editorListener) {
        this.editorListener = editorListener;
        this.postReference = postReference;
        this.uiController = uiController;
        this.comments = new ArrayList<>();
        // The activity is the server's lifecycle owner. Setting this adapter as the listener
        // schedules a first dispatch right away.
        this.server = new CommentAdapterServer(uiController.getActivity(), this.postReference);
        this.server.setDataChangeListener(this);
    }

    public void setEditingId(String editingId) {
        // Setting the same id, or null again, does nothing. TextUtils.equals treats two nulls as
        // equal.
        if (TextUtils.equals(this.editingId, editingId)) {
            return;
        }

        // The old index is read before the id changes, so the row that loses the highlight and the
        // row that gains it are both rebound.
        int oldIndex = indexOfComment(this.editingId);
        this.editingId = editingId;
        int newIndex = indexOfComment(this.editingId);
        if (oldIndex != -1) {
            notifyItemChanged(oldIndex);
        }
        if (newIndex != -1) {
            notifyItemChanged(newIndex);
        }
    }

    public void showNavigation(String text) {
        this.navigationText = text;
        this.navigationVisible = true;
        // The footer is always the last row. With 5 comments it sits at index 5.
        notifyItemChanged(getItemCount() - 1);
    }

    public void hideNavigation() {
        // A change is posted only when the footer was visible, so repeated hides do not rebind it.
        if (navigationVisible) {
            navigationVisible = false;
            notifyItemChanged(getItemCount() - 1);
        }
    }

    public void startListening() {
        server.startListening();
    }

    public void stopListening() {
        // This resets the server directly: the listener is removed and the next start rebuilds the
        // list.
        server.reset();
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer, so an empty comment list still has one row.
        return comments.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row except the last is a comment (type 2). The last row is the footer (type 1).
        if (position != getItemCount() - 1) {
            return 2;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull CommentHolder holder, int position) {
        if (holder.getItemViewType() == 2) {
            UserCommentHolder userCommentHolder = (UserCommentHolder) holder;
            CommentReference commentRef = postReference.getComment(comments.get(position).getId());
            userCommentHolder.commentView.setCommentReference(commentRef);
            userCommentHolder.commentView.setComment(comments.get(position));
            if (commentRef.getCommentId().equals(this.editingId)) {
                // The edited row gets a translucent yellow background and its view switches to
                // edit mode.
                holder.itemView.setBackgroundColor(0x30FFFF00);
                userCommentHolder.commentView.setEditMode(true);
            } else {
                // The theme background is set again on non-edited rows so a recycled view loses
                // any earlier highlight.
                holder.itemView.setBackgroundColor(ThemeUtils.getBackgroundColor(holder.itemView.getContext()));
                userCommentHolder.commentView.setEditMode(false);
            }
        } else if (holder.getItemViewType() == 1) {
            CommentNavigationHolder navigationHolder = (CommentNavigationHolder) holder;
            if (this.navigationVisible) {
                navigationHolder.label.setText(navigationText);
                navigationHolder.itemView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the footer's height, so hiding it does not shift the list.
                navigationHolder.itemView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @NonNull
    @Override
    public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 2) {
            // Comment rows are built in code and not inflated. Each one is set up for list
            // display, with its own controls turned off.
            CommentView view = new CommentView(parent.getContext());
            view.setOnEditorListener(editorListener);
            view.setSelfControlEnabled(false);
            view.setSocialController(uiController);
            view.setIsDetailView(false);
            return new UserCommentHolder(view);
        }
        View navigation = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_comment_navigation, parent, false);
        navigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (navigationListener != null) {
                    navigationListener.onNavigationClicked();
                }
            }
        });
        return new CommentNavigationHolder(navigation);
    }

    @Override
    public void onDataEmpty() {
        // An empty result clears the rows and hides loading. The comment count is not updated on
        // this path.
        setComments(Collections.emptyList());
        hideLoading();
    }

    public void setComments(List<Comment> comments) {
        this.comments.clear();
        this.comments.addAll(comments);
        notifyDataSetChanged();
    }

    @Override
    public void onViewRecycled(@NonNull CommentHolder holder) {
        int type = holder.getItemViewType();
        if (type == 2) {
            UserCommentHolder userCommentHolder = (UserCommentHolder) holder;
            // A recycled comment view stops observing its comment reference before it is reused.
            userCommentHolder.commentView.unobserveReference();
        }
    }

    public int indexOfComment(String editingId) {
        // The lookup searches the server's list and returns -1 when nothing matches.
        return server.indexOfItem(editingId);
    }

    public void setNavigationListener(OnNavigationListener navigationListener) {
        this.navigationListener = navigationListener;
    }

    class CommentNavigationHolder extends CommentHolder {
        TextView label;

        CommentNavigationHolder(View itemView) {
            super(itemView);
            this.label = itemView.findViewById(R.id.label);
        }
    }

    class UserCommentHolder extends CommentHolder {
        CommentView commentView;

        UserCommentHolder(CommentView itemView) {
            super(itemView);
            this.commentView = itemView;
        }
    }

    class CommentHolder extends RecyclerView.ViewHolder {
        CommentHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onError(Exception e) {
        showError(e);
    }

    @Override
    public void onDataChanged(List<Comment> items) {
        // The loop runs backward so that removing an entry does not shift entries not yet checked.
        // Removal changes the list passed in, which is the server's own list, handed over while
        // dispatchUpdate holds its lock.
        for (int i = items.size() - 1; i >= 0; i--) {
            Comment item = items.get(i);
            if (item.isDeleted() || item.isSpammed()) {
                items.remove(i);
            }
        }
        setComments(items);
        // The count is taken after filtering: 7 comments received with 2 deleted reports 5.
        updateCommentCount(items.size());
    }

    // Subclasses provide this.
    public void updateCommentCount(int size) {
        throw null;
    }

    // Subclasses provide this.
    public void showError(Exception e) {
        throw null;
    }

    // Subclasses provide this.
    public void hideLoading() {
        throw null;
    }

}
