/*
 * Wraps a list item layout holding one CheckedTextView inside a ConstraintLayout root. The inflate
 * overloads create the item and pass it to bind. bind looks up ctvVersion and either returns the
 * binding or throws, naming the missing id. The constructor is private, so a returned binding
 * always holds a non-null ctvVersion.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.everestdb.R;

/**
 * Final fields tie each binding to the single view tree it was bound from.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ItemListVersionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckedTextView ctvVersion;

    private ItemListVersionBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull CheckedTextView ctvVersion) {
        this.rootView = rootView;
        this.ctvVersion = ctvVersion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListVersionBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached item root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListVersionBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; addView does when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_list_version, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListVersionBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // There is only one lookup, so leaving this block always means ctvVersion was not found
        // and id equals R.id.ctvVersion.
        missingId: {
            id = R.id.ctvVersion;
            CheckedTextView ctvVersion = ViewBindings.findChildViewById(rootView, id);
            if (ctvVersion == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException.
            return new ItemListVersionBinding((ConstraintLayout) rootView, ctvVersion);
        }
        // The resource name of the missing id forms the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
