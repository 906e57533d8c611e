/*
 * Inflates the chat_dialog_fragment_loader layout and exposes its progress bar and two text views
 * through public final fields. Either inflate overload passes the new root to bind. bind resolves
 * each id below that root and throws if any one is absent, so a returned binding never has a null
 * field.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class ChatDialogFragmentLoaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final TextView subText;

    @NonNull
    public final TextView title;

    private ChatDialogFragmentLoaderBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar loader,
            @NonNull TextView subText, @NonNull TextView title) {
        this.rootView = rootView;
        this.loader = loader;
        this.subText = subText;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatDialogFragmentLoaderBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no parent, so the layout params come from the layout file alone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatDialogFragmentLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params. It is added to the parent by hand below, so
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.chat_dialog_fragment_loader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatDialogFragmentLoaderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The checks run loader, then sub_text, then title. The first null breaks out with id
        // still set to that view, so a layout missing both sub_text and title reports only
        // sub_text.
        missingId: {
            id = R.id.loader;
            ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.sub_text;
            TextView subText = ViewBindings.findChildViewById(rootView, id);
            if (subText == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every child lookup succeeds. A
            // differently typed root then throws ClassCastException, not the missing-view error.
            return new ChatDialogFragmentLoaderBinding((ConstraintLayout) rootView, loader, subText, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
