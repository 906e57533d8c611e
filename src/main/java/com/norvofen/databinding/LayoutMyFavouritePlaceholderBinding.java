/*
 * Wraps the inflated layout_my_favourite_placeholder layout, a LinearLayout root with three
 * NepaliTranslatableTextView children, behind public final fields. inflate creates the root, and
 * bind checks the three ids in the order tvAdd, tvDesc, tvTitle. bind fails with a
 * NullPointerException that names the first absent id, so a binding is built only when all three
 * are found.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class LayoutMyFavouritePlaceholderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NepaliTranslatableTextView tvAdd;

    @NonNull
    public final NepaliTranslatableTextView tvDesc;

    @NonNull
    public final NepaliTranslatableTextView tvTitle;

    private LayoutMyFavouritePlaceholderBinding(@NonNull LinearLayout rootView,
            @NonNull NepaliTranslatableTextView tvAdd, @NonNull NepaliTranslatableTextView tvDesc,
            @NonNull NepaliTranslatableTextView tvTitle) {
        this.rootView = rootView;
        this.tvAdd = tvAdd;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMyFavouritePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMyFavouritePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent false keeps the returned view the layout root rather than the
        // parent. With attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_my_favourite_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMyFavouritePlaceholderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Example: if tvAdd exists but tvDesc does not, the break leaves id as R.id.tvDesc and
            // tvTitle is never looked up.
            id = R.id.tvAdd;
            NepaliTranslatableTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            NepaliTranslatableTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            NepaliTranslatableTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new LayoutMyFavouritePlaceholderBinding((LinearLayout) rootView, tvAdd, tvDesc,
                    tvTitle);
        }
        // Turns the numeric id into its resource name to give a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
