/*
 * Binds the view_reply_single layout and exposes seventeen child views as typed final fields,
 * among them TextView, ProgressBar, IconTextView, CircleImageView and ProfileNameView children.
 * Unlike the other bindings here, it has one inflate method and that method needs a parent; it
 * adds the layout into that parent and then binds the parent itself, so getRoot returns the
 * caller's container rather than a newly created view. bind resolves every child in field order
 * and throws on the first one that is absent.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.everestdb.R;
import com.norvofen.sociallayer.library.ui.CircleImageView;
import com.norvofen.sociallayer.ui.view.IconTextView;
import com.norvofen.sociallayer.ui.view.ProfileNameView;

public final class ViewReplySingleBinding implements ViewBinding {
    /**
     * This is typed as plain View, not a layout class, because it is whatever parent was passed to
     * inflate; bind does no cast on it.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout viewReplyContainer;

    @NonNull
    public final TextView viewReplyContent;

    @NonNull
    public final CircleImageView viewReplyContext;

    @NonNull
    public final IconTextView viewReplyDisliked;

    @NonNull
    public final TextView viewReplyError;

    @NonNull
    public final IconTextView viewReplyLiked;

    @NonNull
    public final ProgressBar viewReplyLoading;

    @NonNull
    public final RelativeLayout viewReplyPlaceholderContainer;

    @NonNull
    public final ProgressBar viewReplyPlaceholderLoading;

    @NonNull
    public final TextView viewReplyPlaceholderMessage;

    @NonNull
    public final TextView viewReplyPostAuthor;

    @NonNull
    public final IconTextView viewReplySpams;

    @NonNull
    public final IconTextView viewReplyThumbsDowns;

    @NonNull
    public final IconTextView viewReplyThumbsUps;

    @NonNull
    public final CircleImageView viewReplyUserBusinessImage;

    @NonNull
    public final CircleImageView viewReplyUserImage;

    @NonNull
    public final ProfileNameView viewReplyUserName;

    /**
     * Called only from bind after every lookup returned non-null, so no argument here is ever
     * null.
     */
    private ViewReplySingleBinding(
            @NonNull View rootView,
            @NonNull ConstraintLayout viewReplyContainer,
            @NonNull TextView viewReplyContent,
            @NonNull CircleImageView viewReplyContext,
            @NonNull IconTextView viewReplyDisliked,
            @NonNull TextView viewReplyError,
            @NonNull IconTextView viewReplyLiked,
            @NonNull ProgressBar viewReplyLoading,
            @NonNull RelativeLayout viewReplyPlaceholderContainer,
            @NonNull ProgressBar viewReplyPlaceholderLoading,
            @NonNull TextView viewReplyPlaceholderMessage,
            @NonNull TextView viewReplyPostAuthor,
            @NonNull IconTextView viewReplySpams,
            @NonNull IconTextView viewReplyThumbsDowns,
            @NonNull IconTextView viewReplyThumbsUps,
            @NonNull CircleImageView viewReplyUserBusinessImage,
            @NonNull CircleImageView viewReplyUserImage,
            @NonNull ProfileNameView viewReplyUserName
    ) {
        this.rootView = rootView;
        this.viewReplyContainer = viewReplyContainer;
        this.viewReplyContent = viewReplyContent;
        this.viewReplyContext = viewReplyContext;
        this.viewReplyDisliked = viewReplyDisliked;
        this.viewReplyError = viewReplyError;
        this.viewReplyLiked = viewReplyLiked;
        this.viewReplyLoading = viewReplyLoading;
        this.viewReplyPlaceholderContainer = viewReplyPlaceholderContainer;
        this.viewReplyPlaceholderLoading = viewReplyPlaceholderLoading;
        this.viewReplyPlaceholderMessage = viewReplyPlaceholderMessage;
        this.viewReplyPostAuthor = viewReplyPostAuthor;
        this.viewReplySpams = viewReplySpams;
        this.viewReplyThumbsDowns = viewReplyThumbsDowns;
        this.viewReplyThumbsUps = viewReplyThumbsUps;
        this.viewReplyUserBusinessImage = viewReplyUserBusinessImage;
        this.viewReplyUserImage = viewReplyUserImage;
        this.viewReplyUserName = viewReplyUserName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewReplySingleBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing child view can be reported by name.
        int id;
        // The labelled block lets any failed lookup jump past the constructor call to the throw
        // below, carrying the failing id in id; the block cannot end normally because it finishes
        // with a return.
        missingId:
        {
            // Lookups go through ViewBindings.findChildViewById, which returns null when no
            // descendant of rootView has the id; a view of the wrong class would instead fail the
            // implicit generic cast with ClassCastException.
            id = R.id.view_reply_container;
            ConstraintLayout viewReplyContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewReplyContainer == null) {
                break missingId;
            }

            id = R.id.view_reply_content;
            TextView viewReplyContent = ViewBindings.findChildViewById(rootView, id);
            if (viewReplyContent == null) {
                break missingId;
            }

            // Worked example: if view_reply_container and view_reply_content are found but
            // view_reply_context is not, id equals R.id.view_reply_context when the break runs,
            // and the later lookups are never attempted.
            id = R.id.view_reply_context;
            CircleImageView viewReplyContext = ViewBindings.findChildViewById(rootView, id);
            if (viewReplyContext == null) {
                break missingId;
            }

            id = R.id.view_reply_disliked;
            IconTextView viewReplyDisliked = ViewBindings.findChildViewById(rootView, id);
            if (viewReplyDisliked == null) {
                break missingId;
            }

            id = R.id.view_reply_error;
            TextView viewReplyError = ViewBindings.findChildViewById(rootView, id);
            if (viewReplyError == null) {
                break missingId;
            }

            id = R.id.view_reply_liked;
            IconTextView viewReplyLiked = ViewBindings.findChildViewById(rootView, id);
            if (viewReplyLiked == null) {
                break missingId;
            }

            id = R.id.view_reply_loading;
            ProgressBar viewReplyLoading = ViewBindings.findChildViewById(rootView, id);
            if (viewReplyLoading == null) {
                break missingId;
            }

            // The placeholder views are required like every other child; a root lacking any one of
            // them makes bind throw even if the rest are present.
            id = R.id.view_reply_placeholder_container;
            RelativeLayout viewReplyPlaceholderContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewReplyPlaceholderContainer == null) {
                break missingId;
            }

            id = R.id.view_reply_placeholder_loading;
            ProgressBar viewReplyPlaceholderLoading = ViewBindings.findChildViewById(rootView, id);
            if (viewReplyPlaceholderLoading == null) {
                break missingId;
            }

            id = R.id.view_reply_placeholder_message;
            TextView viewReplyPlaceholderMessage = ViewBindings.findChildViewById(rootView, id);
            if (viewReplyPlaceholderMessage == null) {
                break missingId;
            }

            id = R.id.view_reply_post_author;
            TextView viewReplyPostAuthor = ViewBindings.findChildViewById(rootView, id);
            if (viewReplyPostAuthor == null) {
                break missingId;
            }

            id = R.id.view_reply_spams;
            IconTextView viewReplySpams = ViewBindings.findChildViewById(rootView, id);
            if (viewReplySpams == null) {
                break missingId;
            }

            id = R.id.view_reply_thumbs_downs;
            IconTextView viewReplyThumbsDowns = ViewBindings.findChildViewById(rootView, id);
            if (viewReplyThumbsDowns == null) {
                break missingId;
            }

            id = R.id.view_reply_thumbs_ups;
            IconTextView viewReplyThumbsUps = ViewBindings.findChildViewById(rootView, id);
            if (viewReplyThumbsUps == null) {
                break missingId;
            }

            id = R.id.view_reply_user_business_image;
            CircleImageView viewReplyUserBusinessImage = ViewBindings.findChildViewById(rootView, id);
            if (viewReplyUserBusinessImage == null) {
                break missingId;
            }

            id = R.id.view_reply_user_image;
            CircleImageView viewReplyUserImage = ViewBindings.findChildViewById(rootView, id);
            if (viewReplyUserImage == null) {
                break missingId;
            }

            id = R.id.view_reply_user_name;
            ProfileNameView viewReplyUserName = ViewBindings.findChildViewById(rootView, id);
            if (viewReplyUserName == null) {
                break missingId;
            }

            // Unlike the other bindings, rootView is passed through uncast, so any View type whose
            // subtree holds all seventeen ids can be bound.
            return new ViewReplySingleBinding(rootView, viewReplyContainer, viewReplyContent,
                    viewReplyContext, viewReplyDisliked, viewReplyError, viewReplyLiked,
                    viewReplyLoading, viewReplyPlaceholderContainer, viewReplyPlaceholderLoading,
                    viewReplyPlaceholderMessage, viewReplyPostAuthor, viewReplySpams,
                    viewReplyThumbsDowns, viewReplyThumbsUps, viewReplyUserBusinessImage,
                    viewReplyUserImage, viewReplyUserName);
        }
        // getResourceName resolves the id stored by the failing step into its full resource name,
        // so the message reads, for example, ...:id/view_reply_context rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The parent is required because the layout is inflated into it and the parent then serves as
     * the binding's root.
     */
    @NonNull
    public static ViewReplySingleBinding inflate(@NonNull LayoutInflater inflater,
                                                 @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime, so this check turns a null parent into a
        // NullPointerException whose message is just the parameter name, before any inflation
        // happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, LayoutInflater adds the inflated views to
        // parent, so they become its descendants and the lookups in bind can find them.
        inflater.inflate(R.layout.view_reply_single, parent);
        // Binding parent means getRoot returns the caller's container and every lookup searches
        // its whole subtree.
        return bind(parent);
    }
}
