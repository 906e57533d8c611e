/*
 * Wraps the notes_list_fragment layout, exposing its ad container, two divider views and a
 * ViewFlipper below a ConstraintLayout root. Both inflate overloads delegate to bind, which
 * resolves the four children by id and only then builds the holder, so every field is non-null. A
 * missing child makes bind throw a NullPointerException naming that id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class NotesListFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout adContainer;

    @NonNull
    public final View divider;

    @NonNull
    public final View divider2;

    @NonNull
    public final ViewFlipper viewFlipper;

    private NotesListFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout adContainer, @NonNull View divider, @NonNull View divider2,
            @NonNull ViewFlipper viewFlipper) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.divider = divider;
        this.divider2 = divider2;
        this.viewFlipper = viewFlipper;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotesListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotesListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs inflation, and attaching happens through addView. For that
        // reason attachToParent true must come with a non-null parent.
        View root = inflater.inflate(R.layout.notes_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotesListFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The order of lookups decides which id is reported when several are absent. For example,
        // if both dividers are missing, the message names divider, because its lookup fails first.
        missingId: {
            id = R.id.ad_container;
            RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.view_flipper;
            ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (viewFlipper == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; otherwise a ClassCastException is thrown
            // after all the lookups have passed.
            return new NotesListFragmentBinding((ConstraintLayout) rootView, adContainer, divider,
                    divider2, viewFlipper);
        }
        // id still holds the value set just before the failed lookup, so getResourceName yields
        // that view's name in the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
