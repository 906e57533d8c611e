/*
 * Binds the mini app checkout layout, a ConstraintLayout root holding one ViewFlipper. Inflation
 * goes through bind, which returns a holder with the flipper set, or throws when the view with id
 * view_flipper cannot be found.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.everestdb.R;

public final class FragmentMiniappCheckoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewFlipper viewFlipper;

    private FragmentMiniappCheckoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewFlipper viewFlipper) {
        this.rootView = rootView;
        this.viewFlipper = viewFlipper;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMiniappCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMiniappCheckoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from returning parent, so bind always sees the inflated
        // root. Nothing is added to parent unless attachToParent is true, and that case needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_miniapp_checkout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMiniappCheckoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.view_flipper;
            // findChildViewById searches the view tree below rootView, not the root itself, so the
            // flipper need not be a direct child of the root.
            ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (viewFlipper != null) {
                return new FragmentMiniappCheckoutBinding((ConstraintLayout) rootView, viewFlipper);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
