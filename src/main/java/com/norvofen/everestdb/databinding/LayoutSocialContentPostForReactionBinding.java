/*
 * Binds a layout whose views are inflated straight into a parent supplied by the caller, not under
 * a root of their own, so the binding's root is that parent. Only a two-argument inflate is
 * offered: it checks parent, inflates into it, and binds against it. bind can also be called on a
 * view that already holds these children. Four views are required: like and dislike
 * HighlightTextViews, a Space and a Barrier, checked in that order.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.everestdb.R;
import com.norvofen.sociallayer.ui.view.HighlightTextView;

public final class LayoutSocialContentPostForReactionBinding implements ViewBinding {
    /**
     * Declared as a plain View because it holds whatever view was passed to bind, with no cast;
     * after inflate it is the caller's parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final HighlightTextView contentMetaDislike;

    @NonNull
    public final HighlightTextView contentMetaLike;

    @NonNull
    public final Space contentMetaReactionSpace;

    @NonNull
    public final Barrier reactionBarrier;

    private LayoutSocialContentPostForReactionBinding(@NonNull View rootView,
            @NonNull HighlightTextView contentMetaDislike,
            @NonNull HighlightTextView contentMetaLike, @NonNull Space contentMetaReactionSpace,
            @NonNull Barrier reactionBarrier) {
        this.rootView = rootView;
        this.contentMetaDislike = contentMetaDislike;
        this.contentMetaLike = contentMetaLike;
        this.contentMetaReactionSpace = contentMetaReactionSpace;
        this.reactionBarrier = reactionBarrier;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSocialContentPostForReactionBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation alone does not stop a null from arriving, so the check fails fast with
        // the parameter name as the message.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent, so the new views
        // become children of parent and the returned view is not needed.
        inflater.inflate(R.layout.layout_social_content_post_for_reaction, parent);
        // Binding against parent means the lookups cover all of parent's children, not only the
        // ones this call added.
        return bind(parent);
    }

    @NonNull
    public static LayoutSocialContentPostForReactionBinding bind(@NonNull View rootView) {
        // Holds the id being checked; a failed lookup breaks out with it still set, and the code
        // after the block reports it.
        int id;
        missingId: {
            id = R.id.content_meta_dislike;
            HighlightTextView contentMetaDislike = ViewBindings.findChildViewById(rootView, id);
            if (contentMetaDislike == null) {
                break missingId;
            }

            id = R.id.content_meta_like;
            HighlightTextView contentMetaLike = ViewBindings.findChildViewById(rootView, id);
            if (contentMetaLike == null) {
                break missingId;
            }

            id = R.id.content_meta_reaction_space;
            Space contentMetaReactionSpace = ViewBindings.findChildViewById(rootView, id);
            if (contentMetaReactionSpace == null) {
                break missingId;
            }

            id = R.id.reaction_barrier;
            Barrier reactionBarrier = ViewBindings.findChildViewById(rootView, id);
            if (reactionBarrier == null) {
                break missingId;
            }

            // rootView is stored as passed, so getRoot returns the same view bind received.
            return new LayoutSocialContentPostForReactionBinding(rootView, contentMetaDislike,
                    contentMetaLike, contentMetaReactionSpace, reactionBarrier);
        }
        // Names the first missing view by its package:id/entry resource name in the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
