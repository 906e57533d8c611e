/*
 * Wraps the comment row layout in a binding that holds a typed reference to each of its eight
 * named child views. Callers get an instance in one of two ways. inflate builds the view tree from
 * the layout resource and hands it to bind, or bind can be called directly on a tree that was
 * already inflated. bind looks each child up by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a binding that is built never holds
 * a null view.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.everestdb.R;
import com.norvofen.sociallayer.library.ui.CircleImageView;
import com.norvofen.sociallayer.ui.view.HighlightTextView;
import com.norvofen.sociallayer.ui.view.ProfileNameView;

/**
 * Layout for comments
 */
public final class LayoutSocialContentCommentBinding implements ViewBinding {
    /**
     * Top view of the inflated tree, exposed only through getRoot; bind casts the given view to
     * ConstraintLayout, so the layout's root element must be one or the cast throws.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView contentContainer;

    @NonNull
    public final AppCompatImageView contentDirectionArrow;

    @NonNull
    public final TextView contentFullContent;

    @NonNull
    public final HighlightTextView contentLikes;

    @NonNull
    public final CircleImageView contentSecondaryUserImage;

    @NonNull
    public final CircleImageView contentUserImage;

    @NonNull
    public final ProfileNameView contentUserLabel;

    @NonNull
    public final TextView contentUserMeta;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private LayoutSocialContentCommentBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView contentContainer, @NonNull AppCompatImageView contentDirectionArrow,
            @NonNull TextView contentFullContent, @NonNull HighlightTextView contentLikes,
            @NonNull CircleImageView contentSecondaryUserImage,
            @NonNull CircleImageView contentUserImage, @NonNull ProfileNameView contentUserLabel,
            @NonNull TextView contentUserMeta) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.contentDirectionArrow = contentDirectionArrow;
        this.contentFullContent = contentFullContent;
        this.contentLikes = contentLikes;
        this.contentSecondaryUserImage = contentSecondaryUserImage;
        this.contentUserImage = contentUserImage;
        this.contentUserLabel = contentUserLabel;
        this.contentUserMeta = contentUserMeta;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached; the caller must add getRoot to a view group itself.
     */
    @NonNull
    public static LayoutSocialContentCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSocialContentCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params that match
        // parent without adding the view; the add happens below and only on request. If
        // attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.layout_social_content_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSocialContentCommentBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; a failed lookup leaves the labeled block with id still set
        // to the failing id, and the code after the block reports it. For example, if
        // content_likes is absent, three lookups succeed, the fourth breaks out, and the message
        // names content_likes even if later ids are also missing.
        int id;
        missingId: {
            id = R.id.content_container;
            CardView contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.content_direction_arrow;
            AppCompatImageView contentDirectionArrow = ViewBindings.findChildViewById(rootView, id);
            if (contentDirectionArrow == null) {
                break missingId;
            }

            id = R.id.content_full_content;
            TextView contentFullContent = ViewBindings.findChildViewById(rootView, id);
            if (contentFullContent == null) {
                break missingId;
            }

            id = R.id.content_likes;
            HighlightTextView contentLikes = ViewBindings.findChildViewById(rootView, id);
            if (contentLikes == null) {
                break missingId;
            }

            id = R.id.content_secondary_user_image;
            CircleImageView contentSecondaryUserImage = ViewBindings.findChildViewById(rootView, id);
            if (contentSecondaryUserImage == null) {
                break missingId;
            }

            id = R.id.content_user_image;
            CircleImageView contentUserImage = ViewBindings.findChildViewById(rootView, id);
            if (contentUserImage == null) {
                break missingId;
            }

            id = R.id.content_user_label;
            ProfileNameView contentUserLabel = ViewBindings.findChildViewById(rootView, id);
            if (contentUserLabel == null) {
                break missingId;
            }

            id = R.id.content_user_meta;
            TextView contentUserMeta = ViewBindings.findChildViewById(rootView, id);
            if (contentUserMeta == null) {
                break missingId;
            }

            // Reached only when all eight lookups found a view.
            return new LayoutSocialContentCommentBinding((ConstraintLayout) rootView,
                    contentContainer, contentDirectionArrow, contentFullContent, contentLikes,
                    contentSecondaryUserImage, contentUserImage, contentUserLabel, contentUserMeta);
        }
        // Turns the numeric id into its full resource name, of the form package:id/entry, so the
        // exception message names the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
