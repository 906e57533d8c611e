/*
 * Binds the reaction user list layout. It inflates the layout, then finds an included error
 * sub-layout and a RecyclerView under the root and keeps them in final fields. Both inflate
 * overloads end in bind, the one place that checks the views exist. bind either returns a complete
 * holder or throws with the first missing id, so callers never get a half-filled binding.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.everestdb.R;

public final class FragmentContentReactionUserListBinding implements ViewBinding {
    /**
     * bind casts the root to FrameLayout, so the layout's top element must be a FrameLayout or
     * binding fails with a ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LayoutSocialContentErrorBinding contentReactionError;

    @NonNull
    public final RecyclerView contentReactionUserList;

    private FragmentContentReactionUserListBinding(@NonNull FrameLayout rootView,
            @NonNull LayoutSocialContentErrorBinding contentReactionError,
            @NonNull RecyclerView contentReactionUserList) {
        this.rootView = rootView;
        this.contentReactionError = contentReactionError;
        this.contentReactionUserList = contentReactionUserList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContentReactionUserListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContentReactionUserListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach set to false lets the parent supply layout params
        // without adding the view. The view is added below only on request, and then parent must
        // not be null.
        View root = inflater.inflate(R.layout.fragment_content_reaction_user_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContentReactionUserListBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id looked up, so when a lookup returns null, leaving the block
        // keeps the failing id for the error message.
        missingId: {
            id = R.id.content_reaction_error;
            View contentReactionError = ViewBindings.findChildViewById(rootView, id);
            if (contentReactionError != null) {
                LayoutSocialContentErrorBinding binding_contentReactionError = LayoutSocialContentErrorBinding.bind(contentReactionError);
                id = R.id.content_reaction_user_list;
                RecyclerView contentReactionUserList = ViewBindings.findChildViewById(rootView, id);
                if (contentReactionUserList != null) {
                    return new FragmentContentReactionUserListBinding((FrameLayout) rootView, binding_contentReactionError, contentReactionUserList);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
