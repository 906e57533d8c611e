/*
 * Binds a layout whose root view is itself a MaterialButton. bind performs no child lookups: it
 * checks that the root is non-null and casts it. Both rootView and btnFacebook refer to that same
 * button. The inflate overloads create the view and pass it to bind.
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
 * The binding exposes the button twice: through getRoot and through the btnFacebook field, which
 * point to the same object.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class FuiIdpButtonFacebookBinding implements ViewBinding {
    @NonNull
    private final MaterialButton rootView;

    @NonNull
    public final MaterialButton btnFacebook;

    private FuiIdpButtonFacebookBinding(@NonNull MaterialButton rootView,
                                        @NonNull MaterialButton btnFacebook) {
        this.rootView = rootView;
        this.btnFacebook = btnFacebook;
    }

    @Override
    @NonNull
    public MaterialButton getRoot() {
        return rootView;
    }

    @NonNull
    public static FuiIdpButtonFacebookBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the button is inflated detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FuiIdpButtonFacebookBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView does when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fui_idp_button_facebook, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FuiIdpButtonFacebookBinding bind(@NonNull View rootView) {
        // An explicit null check is needed because no lookup runs here that would otherwise fail
        // on a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the button itself, so it is cast rather than searched for. A root of another
        // type throws ClassCastException.
        MaterialButton btnFacebook = (MaterialButton) rootView;

        return new FuiIdpButtonFacebookBinding((MaterialButton) rootView, btnFacebook);
    }
}
