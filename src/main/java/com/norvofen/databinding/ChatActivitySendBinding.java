/*
 * Inflates the chat_activity_send layout and holds its required views in public final fields. The
 * inflate overloads build the view tree and hand its root to bind. bind looks up each required
 * view by id and then either builds the binding or throws, naming the first id it could not find.
 * Every field is set once in the private constructor, so a binding stays tied to one view tree.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class ChatActivitySendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final RecyclerView galleryGridView;

    /**
     * This is the same object that getRoot() returns. bind casts the root view itself instead of
     * searching for it, because the child lookup only searches below the root.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Toolbar toolbar;

    private ChatActivitySendBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentFrame,
            @NonNull RecyclerView galleryGridView, @NonNull LinearLayout root, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.galleryGridView = galleryGridView;
        this.root = root;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatActivitySendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatActivitySendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attachToRoot false, so the parent only supplies layout
        // params. Attaching is then done by hand, which means a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.chat_activity_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatActivitySendBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Ids are checked in field order. For example, if content_frame is found but
        // galleryGridView is not, id still holds R.id.galleryGridView at the break, and the
        // message names that resource.
        missingId: {
            id = R.id.content_frame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.galleryGridView;
            RecyclerView galleryGridView = ViewBindings.findChildViewById(rootView, id);
            if (galleryGridView == null) {
                break missingId;
            }

            LinearLayout root = (LinearLayout) rootView;

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout. It
            // only runs after all three children have been found.
            return new ChatActivitySendBinding((LinearLayout) rootView, contentFrame, galleryGridView, root, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
