/*
 * Wraps the inflated layout_my_favourite_login layout, a LinearLayout root holding one Button with
 * id btnLogin, and exposes that button as a field; both inflate overloads finish in bind.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class LayoutMyFavouriteLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnLogin;

    private LayoutMyFavouriteLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMyFavouriteLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMyFavouriteLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the layout root; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_my_favourite_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMyFavouriteLoginBinding bind(@NonNull View rootView) {
        // With a single required view, no labelled block is needed: a null result throws at once,
        // naming R.id.btnLogin in the message.
        Button btnLogin = ViewBindings.findChildViewById(rootView, R.id.btnLogin);
        if (btnLogin == null) {
            String missingId = rootView.getResources().getResourceName(R.id.btnLogin);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new LayoutMyFavouriteLoginBinding((LinearLayout) rootView, btnLogin);
    }
}
