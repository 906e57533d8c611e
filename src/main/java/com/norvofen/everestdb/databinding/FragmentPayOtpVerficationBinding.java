/*
 * Wraps the pay OTP verification layout in typed, final view fields so callers avoid repeated id
 * lookups. Both inflate overloads end in bind, which looks up the continue button, the Flow
 * helper, the OTP input and the two text views in that order. bind stops at the first id it cannot
 * find. Because the constructor is private and only bind calls it, an instance exists only after
 * every lookup has succeeded, which is what lets each public field be marked non-null.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norvofen.everestdb.R;
import com.norvofen.everestdb.ui.OTPEditText;

/**
 * An immutable holder. The root stays private and is reached through getRoot, which narrows the
 * ViewBinding return type to ConstraintLayout.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class FragmentPayOtpVerficationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton bottonContinue;

    @NonNull
    public final Flow optLayout;

    @NonNull
    public final OTPEditText otpText;

    @NonNull
    public final TextView subText;

    @NonNull
    public final TextView title;

    private FragmentPayOtpVerficationBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull MaterialButton bottonContinue, @NonNull Flow optLayout, @NonNull OTPEditText otpText,
                                             @NonNull TextView subText, @NonNull TextView title) {
        this.rootView = rootView;
        this.bottonContinue = bottonContinue;
        this.optLayout = optLayout;
        this.otpText = otpText;
        this.subText = subText;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPayOtpVerficationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPayOtpVerficationBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params; attaching is done by
        // hand below. Passing attachToParent as true requires a non-null parent, since addView is
        // called on it.
        View root = inflater.inflate(R.layout.fragment_pay_otp_verfication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPayOtpVerficationBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // Each failed lookup leaves the labeled block with id still holding the id that failed,
        // and only the path where every lookup succeeds returns. For example, if botton_continue
        // and opt_layout are found but otp_text is not, the block exits with id set to
        // R.id.otp_text, and sub_text and title are never searched.
        missingId: {
            id = R.id.botton_continue;
            MaterialButton bottonContinue = ViewBindings.findChildViewById(rootView, id);
            if (bottonContinue == null) {
                break missingId;
            }

            id = R.id.opt_layout;
            Flow optLayout = ViewBindings.findChildViewById(rootView, id);
            if (optLayout == null) {
                break missingId;
            }

            id = R.id.otp_text;
            OTPEditText otpText = ViewBindings.findChildViewById(rootView, id);
            if (otpText == null) {
                break missingId;
            }

            id = R.id.sub_text;
            TextView subText = ViewBindings.findChildViewById(rootView, id);
            if (subText == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; a root of any other type
            // throws ClassCastException here.
            return new FragmentPayOtpVerficationBinding((ConstraintLayout) rootView, bottonContinue,
                    optLayout, otpText, subText, title);
        }
        // getResourceName gives the full "package:type/entry" name, so the message names the view
        // instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
