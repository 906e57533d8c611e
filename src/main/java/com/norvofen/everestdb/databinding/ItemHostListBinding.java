/*
 * Wraps a list item layout made of a ConstraintLayout root with a title and a subtitle TextView.
 * The inflate overloads create the item and hand the root to bind. bind looks up tvSubtitle and
 * then tvTitle, and throws naming the first id it cannot find. Only a complete lookup reaches the
 * private constructor, so both text fields are always set on a returned binding.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.everestdb.R;

/**
 * Each instance stays tied to one inflated item view; its final fields are never reassigned.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ItemHostListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    private ItemHostListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSubtitle,
                                @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHostListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the item root gets no layout params from a list container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHostListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_host_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHostListBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // tvSubtitle is searched before tvTitle. If tvSubtitle is missing, the block exits with id
        // set to R.id.tvSubtitle, even when tvTitle is also missing, because tvTitle is never
        // reached.
        missingId: {
            id = R.id.tvSubtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast and for the type getRoot returns.
            return new ItemHostListBinding((ConstraintLayout) rootView, tvSubtitle, tvTitle);
        }
        // The failing id becomes a readable "package:type/entry" name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
