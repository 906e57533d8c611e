/*
 * Wraps the inflated layout_my_favourite_title layout, whose root is itself a
 * NepaliTranslatableTextView, so the binding has no children to look up.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class LayoutMyFavouriteTitleBinding implements ViewBinding {
    @NonNull
    private final NepaliTranslatableTextView rootView;

    /**
     * Same object as the root view, set from the one cast in bind.
     */
    @NonNull
    public final NepaliTranslatableTextView title;

    private LayoutMyFavouriteTitleBinding(@NonNull NepaliTranslatableTextView rootView,
            @NonNull NepaliTranslatableTextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public NepaliTranslatableTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMyFavouriteTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMyFavouriteTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the text view itself; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_my_favourite_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMyFavouriteTitleBinding bind(@NonNull View rootView) {
        // The only check here is for a null argument, since no child lookup can fail; the message
        // is the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a NepaliTranslatableTextView.
        NepaliTranslatableTextView title = (NepaliTranslatableTextView) rootView;

        return new LayoutMyFavouriteTitleBinding((NepaliTranslatableTextView) rootView, title);
    }
}
