/*
 * Binds the comment layout that has an attached meta card, holding typed references to fourteen
 * required child views. Eight of them share ids and types with the plain comment binding. The
 * other six are a Barrier and the meta card's container, image, image container, title and
 * call-to-action text. inflate builds the tree and passes it to bind. bind checks each id in turn
 * and throws a NullPointerException with the first missing id's resource name, so a constructed
 * binding has no null fields.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.everestdb.R;
import com.norvofen.sociallayer.library.ui.CircleImageView;
import com.norvofen.sociallayer.ui.view.HighlightTextView;
import com.norvofen.sociallayer.ui.view.ProfileNameView;

public final class LayoutSocialContentCommentWithMetaBinding implements ViewBinding {
    /**
     * Top view returned by getRoot; bind casts the view it is given to ConstraintLayout, so
     * binding a tree with any other root type throws a ClassCastException.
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

    /**
     * Barrier is a ConstraintLayout helper; it is looked up and bound like any other child, so the
     * layout must give it exactly this id.
     */
    @NonNull
    public final Barrier contentMetaBarrier;

    @NonNull
    public final CardView contentMetaContainer;

    @NonNull
    public final TextView contentMetaCta;

    /**
     * Typed as the plain ImageView, unlike the avatar fields, so the view with content_meta_image
     * only needs to be some ImageView.
     */
    @NonNull
    public final ImageView contentMetaImage;

    @NonNull
    public final CardView contentMetaImageContainer;

    @NonNull
    public final TextView contentMetaTitle;

    @NonNull
    public final CircleImageView contentSecondaryUserImage;

    @NonNull
    public final CircleImageView contentUserImage;

    @NonNull
    public final ProfileNameView contentUserLabel;

    @NonNull
    public final TextView contentUserMeta;

    /**
     * Private so that bind is the only way to build an instance, and bind passes only views it has
     * checked for null.
     */
    private LayoutSocialContentCommentWithMetaBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView contentContainer, @NonNull AppCompatImageView contentDirectionArrow,
            @NonNull TextView contentFullContent, @NonNull HighlightTextView contentLikes,
            @NonNull Barrier contentMetaBarrier, @NonNull CardView contentMetaContainer,
            @NonNull TextView contentMetaCta, @NonNull ImageView contentMetaImage,
            @NonNull CardView contentMetaImageContainer, @NonNull TextView contentMetaTitle,
            @NonNull CircleImageView contentSecondaryUserImage,
            @NonNull CircleImageView contentUserImage, @NonNull ProfileNameView contentUserLabel,
            @NonNull TextView contentUserMeta) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.contentDirectionArrow = contentDirectionArrow;
        this.contentFullContent = contentFullContent;
        this.contentLikes = contentLikes;
        this.contentMetaBarrier = contentMetaBarrier;
        this.contentMetaContainer = contentMetaContainer;
        this.contentMetaCta = contentMetaCta;
        this.contentMetaImage = contentMetaImage;
        this.contentMetaImageContainer = contentMetaImageContainer;
        this.contentMetaTitle = contentMetaTitle;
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
     * Inflates with no parent and no attachment; the result has no container layout params until
     * the caller adds getRoot somewhere.
     */
    @NonNull
    public static LayoutSocialContentCommentWithMetaBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSocialContentCommentWithMetaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build fitting layout params; attachment is
        // done explicitly below, and with attachToParent true a null parent makes addView throw.
        View root = inflater.inflate(R.layout.layout_social_content_comment_with_meta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSocialContentCommentWithMetaBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so that, after a break out of the labeled block, the
        // error path knows which view was missing.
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

            // The barrier and the five meta card views are checked between content_likes and
            // content_secondary_user_image. This fixes which id is reported when several are
            // missing: if both content_meta_cta and content_user_label are absent, only
            // content_meta_cta appears in the message.
            id = R.id.content_meta_barrier;
            Barrier contentMetaBarrier = ViewBindings.findChildViewById(rootView, id);
            if (contentMetaBarrier == null) {
                break missingId;
            }

            id = R.id.content_meta_container;
            CardView contentMetaContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentMetaContainer == null) {
                break missingId;
            }

            id = R.id.content_meta_cta;
            TextView contentMetaCta = ViewBindings.findChildViewById(rootView, id);
            if (contentMetaCta == null) {
                break missingId;
            }

            id = R.id.content_meta_image;
            ImageView contentMetaImage = ViewBindings.findChildViewById(rootView, id);
            if (contentMetaImage == null) {
                break missingId;
            }

            id = R.id.content_meta_image_container;
            CardView contentMetaImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentMetaImageContainer == null) {
                break missingId;
            }

            id = R.id.content_meta_title;
            TextView contentMetaTitle = ViewBindings.findChildViewById(rootView, id);
            if (contentMetaTitle == null) {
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

            // Reached only after all fourteen lookups succeed.
            return new LayoutSocialContentCommentWithMetaBinding((ConstraintLayout) rootView,
                    contentContainer, contentDirectionArrow, contentFullContent, contentLikes,
                    contentMetaBarrier, contentMetaContainer, contentMetaCta, contentMetaImage,
                    contentMetaImageContainer, contentMetaTitle, contentSecondaryUserImage,
                    contentUserImage, contentUserLabel, contentUserMeta);
        }
        // Converts the failing id into its package:id/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
