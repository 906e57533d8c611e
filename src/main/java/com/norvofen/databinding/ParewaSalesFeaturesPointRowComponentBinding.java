/*
 * Binds one row of a sales feature list: a ConstraintLayout root with an image and a translatable
 * text view. The inflate overloads create the row and pass its root to bind. bind verifies both
 * children in order and returns a binding only if neither is missing. The same row layout can be
 * inflated once per feature point, with each binding holding its own view references.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaSalesFeaturesPointRowComponentBinding implements ViewBinding {
    /**
     * Returned by getRoot and typed to match the ConstraintLayout cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final NepaliTranslatableTextView text;

    /**
     * Private, so both view references come from successful lookups in bind.
     */
    private ParewaSalesFeaturesPointRowComponentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView, @NonNull NepaliTranslatableTextView text) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent set to false, so the caller must add the
     * returned root to a container.
     */
    @NonNull
    public static ParewaSalesFeaturesPointRowComponentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParewaSalesFeaturesPointRowComponentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; the row is added to it only by the
        // conditional step below.
        View root = inflater.inflate(R.layout.parewa_sales_features_point_row_component, parent, false);
        // A null parent with attachToParent true makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParewaSalesFeaturesPointRowComponentBinding bind(@NonNull View rootView) {
        // Stops at the first missing child and reports its id.
        int id;
        missingId: {
            // image_view is looked up before text, so it is the one reported when both are absent.
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.text;
            NepaliTranslatableTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The bound root must be a ConstraintLayout; any other type fails this cast.
            return new ParewaSalesFeaturesPointRowComponentBinding((ConstraintLayout) rootView,
                    imageView, text);
        }
        // For example, if text is missing but image_view is present, id holds R.id.text and the
        // message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
