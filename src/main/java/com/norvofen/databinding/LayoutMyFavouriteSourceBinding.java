/*
 * Wraps the inflated layout_my_favourite_source layout in an object with one public field per
 * child. The root is a LinearLayout with a RecyclerView and two NepaliTranslatableTextView labels.
 * Either inflate overload ends in bind, which finds the children by id in order and throws on the
 * first missing one. The ids and field types are the same as in LayoutMyFavouriteCategoryBinding;
 * only the layout resource differs.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

/**
 * The constructor is private, so bind is the only path to an instance and every field is non-null.
 */
public final class LayoutMyFavouriteSourceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvNewsSource;

    @NonNull
    public final NepaliTranslatableTextView tvTitle;

    @NonNull
    public final NepaliTranslatableTextView tvViewAllManage;

    private LayoutMyFavouriteSourceBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvNewsSource, @NonNull NepaliTranslatableTextView tvTitle,
            @NonNull NepaliTranslatableTextView tvViewAllManage) {
        this.rootView = rootView;
        this.rvNewsSource = rvNewsSource;
        this.tvTitle = tvTitle;
        this.tvViewAllManage = tvViewAllManage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMyFavouriteSourceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, which leaves the root detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMyFavouriteSourceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater, so bind gets the layout root; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_my_favourite_source, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMyFavouriteSourceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // If rvNewsSource itself is absent, id stays R.id.rvNewsSource and neither text view
            // is looked up.
            id = R.id.rvNewsSource;
            RecyclerView rvNewsSource = ViewBindings.findChildViewById(rootView, id);
            if (rvNewsSource == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            NepaliTranslatableTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvViewAllManage;
            NepaliTranslatableTextView tvViewAllManage = ViewBindings.findChildViewById(rootView, id);
            if (tvViewAllManage == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a LinearLayout.
            return new LayoutMyFavouriteSourceBinding((LinearLayout) rootView, rvNewsSource, tvTitle,
                    tvViewAllManage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
