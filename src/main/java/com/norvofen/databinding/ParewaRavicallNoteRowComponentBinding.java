/*
 * Binds the note row layout parewa_ravicall_note_row_component. inflate builds the tree and passes
 * its root to bind, which looks up the single NepaliTranslatableTextView child and keeps it with
 * the ConstraintLayout root. Callers with an existing view can go straight to bind.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaRavicallNoteRowComponentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * checkout_text_view is the only child id this binding needs, so it is the only id the error
     * path can report.
     */
    @NonNull
    public final NepaliTranslatableTextView checkoutTextView;

    private ParewaRavicallNoteRowComponentBinding(@NonNull ConstraintLayout rootView,
            @NonNull NepaliTranslatableTextView checkoutTextView) {
        this.rootView = rootView;
        this.checkoutTextView = checkoutTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ParewaRavicallNoteRowComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the returned root has no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParewaRavicallNoteRowComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies layout parameters, because attach is always passed as
        // false here.
        View root = inflater.inflate(R.layout.parewa_ravicall_note_row_component, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParewaRavicallNoteRowComponentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The search is scoped to rootView, so the same id in other layouts has no effect on
            // this lookup.
            id = R.id.checkout_text_view;
            NepaliTranslatableTextView checkoutTextView = ViewBindings.findChildViewById(rootView, id);
            if (checkoutTextView == null) {
                break missingId;
            }

            // Casting the root requires the layout's root to be a ConstraintLayout, or
            // ClassCastException is thrown here.
            return new ParewaRavicallNoteRowComponentBinding((ConstraintLayout) rootView,
                    checkoutTextView);
        }
        // The failed id is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
