/*
 * Binds the title row layout parewa_ravicall_root_title_row_component. inflate creates the tree
 * and passes its root to bind, which finds two NepaliTranslatableTextView children by id. Nothing
 * is looked up for the constraintLayout field: bind sets it to the root, so constraintLayout and
 * getRoot() refer to the same object.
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

public final class ParewaRavicallRootTitleRowComponentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the row's root view, not a nested layout. Constraints changed through it apply to
     * the whole row.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final NepaliTranslatableTextView sno;

    @NonNull
    public final NepaliTranslatableTextView text;

    private ParewaRavicallRootTitleRowComponentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull NepaliTranslatableTextView sno,
            @NonNull NepaliTranslatableTextView text) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.sno = sno;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ParewaRavicallRootTitleRowComponentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent with no attach returns an unattached root with no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParewaRavicallRootTitleRowComponentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false in this call; the parent, if any, only sets the root's layout
        // parameters.
        View root = inflater.inflate(R.layout.parewa_ravicall_root_title_row_component, parent, false);
        // attachToParent true requires parent to be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParewaRavicallRootTitleRowComponentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException here, even when sno or text is also missing.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            // sno is checked before text. With both missing, the message names sno.
            id = R.id.sno;
            NepaliTranslatableTextView sno = ViewBindings.findChildViewById(rootView, id);
            if (sno == null) {
                break missingId;
            }

            id = R.id.text;
            NepaliTranslatableTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The same root object is passed twice, filling both rootView and constraintLayout.
            return new ParewaRavicallRootTitleRowComponentBinding((ConstraintLayout) rootView,
                    constraintLayout, sno, text);
        }
        // The failed lookup's id becomes a resource name, so the exception names the view that was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
