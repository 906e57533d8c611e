/*
 * Binds a select-kundali list item layout: a ConstraintLayout root holding one required
 * translatable text view. inflate builds the item layout and passes its root to bind. bind returns
 * a binding only if the text view exists under that root. The child id matches the one in the
 * text-button binding, but the inflated layout differs.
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

public final class ParewaRowComponentSelectKundaliTextItemBinding implements ViewBinding {
    /**
     * Returned by getRoot, and typed to match the ConstraintLayout cast made in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NepaliTranslatableTextView selectKundaliTexView;

    /**
     * Private, so callers cannot build a binding around a missing text view.
     */
    private ParewaRowComponentSelectKundaliTextItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull NepaliTranslatableTextView selectKundaliTexView) {
        this.rootView = rootView;
        this.selectKundaliTexView = selectKundaliTexView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates unattached with no parent, so the root has no container-derived layout parameters.
     */
    @NonNull
    public static ParewaRowComponentSelectKundaliTextItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParewaRowComponentSelectKundaliTextItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, inflation never adds the view; the optional add happens in the next
        // step.
        View root = inflater.inflate(R.layout.parewa_row_component_select_kundali_text_item, parent, false);
        // Calling addView on a null parent throws, so attachToParent true requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParewaRowComponentSelectKundaliTextItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing child and reports its id.
        int id;
        missingId: {
            // As the only child, select_kundali_tex_view is the only id the failure path can
            // report.
            id = R.id.select_kundali_tex_view;
            NepaliTranslatableTextView selectKundaliTexView = ViewBindings.findChildViewById(rootView, id);
            if (selectKundaliTexView == null) {
                break missingId;
            }

            // The cast requires the bound root to be a ConstraintLayout; otherwise it throws a
            // ClassCastException.
            return new ParewaRowComponentSelectKundaliTextItemBinding((ConstraintLayout) rootView,
                    selectKundaliTexView);
        }
        // The missing view's resource name is placed after the fixed prefix in the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
