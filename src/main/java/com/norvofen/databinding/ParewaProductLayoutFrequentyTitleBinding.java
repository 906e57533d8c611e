/*
 * Binds the layout parewa_product_layout_frequenty_title to a typed holder. inflate builds the
 * view tree and passes its root to bind, which finds the one required TextView and wraps it with
 * the ConstraintLayout root. A caller that already has an inflated view can call bind directly.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class ParewaProductLayoutFrequentyTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView faqTitle;

    private ParewaProductLayoutFrequentyTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView faqTitle) {
        this.rootView = rootView;
        this.faqTitle = faqTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ParewaProductLayoutFrequentyTitleBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout parameters from a container and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParewaProductLayoutFrequentyTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here, so a non-null parent only supplies layout
        // parameters for the root; the attach happens separately below, and only when asked for.
        View root = inflater.inflate(R.layout.parewa_product_layout_frequenty_title, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParewaProductLayoutFrequentyTitleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.faq_title;
            TextView faqTitle = ViewBindings.findChildViewById(rootView, id);
            if (faqTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ParewaProductLayoutFrequentyTitleBinding((ConstraintLayout) rootView, faqTitle);
        }
        // getResourceName turns the numeric id into its resource name, so the exception message
        // names the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
