/*
 * Binds a layout that consists of a single MaterialButton root. bind checks the root for null and
 * casts it, and no children are looked up. The inflate overloads create the button and pass it to
 * bind. getRoot is the only way to reach the button.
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
 * Holds nothing but the root, so callers use getRoot to reach the button.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class FuiIdpButtonGoogleBinding implements ViewBinding {
    @NonNull
    private final MaterialButton rootView;

    private FuiIdpButtonGoogleBinding(@NonNull MaterialButton rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public MaterialButton getRoot() {
        return rootView;
    }

    @NonNull
    public static FuiIdpButtonGoogleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent for layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FuiIdpButtonGoogleBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The optional addView does the attaching and needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fui_idp_button_google, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FuiIdpButtonGoogleBinding bind(@NonNull View rootView) {
        // There is no child lookup to report a missing view, so a null root is rejected here with
        // the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Requires the inflated root to be a MaterialButton; any other type throws
        // ClassCastException.
        return new FuiIdpButtonGoogleBinding((MaterialButton) rootView);
    }
}
