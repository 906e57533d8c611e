/*
 * Binds a layout whose only view is a MaterialButton root. bind null-checks that root, casts it,
 * and stores it both as rootView and as btnTwitter, so the two fields share one object. The
 * inflate overloads create the button and then call bind, and no child ids are searched.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.norvofen.everestdb.R;

/**
 * getRoot and btnTwitter return the same button instance.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class FuiIdpButtonTwitterBinding implements ViewBinding {
    @NonNull
    private final MaterialButton rootView;

    @NonNull
    public final MaterialButton btnTwitter;

    private FuiIdpButtonTwitterBinding(@NonNull MaterialButton rootView,
                                       @NonNull MaterialButton btnTwitter) {
        this.rootView = rootView;
        this.btnTwitter = btnTwitter;
    }

    @Override
    @NonNull
    public MaterialButton getRoot() {
        return rootView;
    }

    @NonNull
    public static FuiIdpButtonTwitterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, leaving the button detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FuiIdpButtonTwitterBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens only through addView below, so attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.fui_idp_button_twitter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FuiIdpButtonTwitterBinding bind(@NonNull View rootView) {
        // This guard supplies the null check that a child lookup would otherwise give.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the button itself, so no id lookup is needed. A root of another type fails
        // with ClassCastException.
        MaterialButton btnTwitter = (MaterialButton) rootView;

        return new FuiIdpButtonTwitterBinding((MaterialButton) rootView, btnTwitter);
    }
}
