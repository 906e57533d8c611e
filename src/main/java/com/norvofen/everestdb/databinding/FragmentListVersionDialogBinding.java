/*
 * Binds a small dialog layout whose ConstraintLayout root holds a single FrameLayout with id
 * container. inflate builds the layout, and bind checks that the FrameLayout is present before
 * returning the holder.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.everestdb.R;

public final class FragmentListVersionDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout container;

    private FragmentListVersionDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentListVersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentListVersionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives the layout root. When attachToParent is true, the
        // view is added to parent afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_list_version_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentListVersionDialogBinding bind(@NonNull View rootView) {
        int id;
        // Only one view is required, so the labelled block has one lookup; a null result leaves id
        // as R.id.container for the error below.
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                // Fails with a ClassCastException if the layout's root element is not a
                // ConstraintLayout.
                return new FragmentListVersionDialogBinding((ConstraintLayout) rootView, container);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
