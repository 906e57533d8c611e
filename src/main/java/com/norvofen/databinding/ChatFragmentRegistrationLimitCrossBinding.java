/*
 * Inflates the chat_fragment_registration_limit_cross layout, whose only required child is a
 * single text view, and wraps it with its ConstraintLayout root. inflate passes the new root to
 * bind. bind either returns the binding or throws naming the missing id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class ChatFragmentRegistrationLimitCrossBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView text;

    private ChatFragmentRegistrationLimitCrossBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatFragmentRegistrationLimitCrossBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatFragmentRegistrationLimitCrossBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_fragment_registration_limit_cross, parent, false);
        // The view is added to the parent after inflation rather than by the inflater. A true
        // attachToParent therefore needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatFragmentRegistrationLimitCrossBinding bind(@NonNull View rootView) {
        // With a single required view there is only one check, so no labeled block is needed to
        // carry the missing id.
        int id = R.id.text;
        TextView text = ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast to ConstraintLayout happens only after text is found. A root of another type
        // throws ClassCastException.
        return new ChatFragmentRegistrationLimitCrossBinding((ConstraintLayout) rootView, text);
    }
}
