/*
 * Inflates the chat_fragment_verify_number layout and binds its twelve required views, which
 * include the OTP field, error and resend texts, a change-number text, the verify button, logo and
 * two Flow helpers. Both inflate overloads funnel into bind. bind searches below the root for each
 * id in a fixed order and throws at the first miss, naming that id. Each field is final and set
 * once in the private constructor, so the binding refers to one tree only.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.hamrochat.utils.OTPEditText;
import com.norvofen.library.ui.CircleImageView;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ChatFragmentVerifyNumberBinding implements ViewBinding {
    /**
     * This is kept as plain View, so no cast is made in bind and the root's type is unchecked. A
     * root that is not a ViewGroup has no children, so bind fails at the first lookup.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final NepaliTranslatableTextView bar;

    @NonNull
    public final NepaliTranslatableTextView changeNumber;

    /**
     * Like every field here, errorOtp must exist in the layout even if the UI keeps it hidden,
     * because bind treats every lookup as required.
     */
    @NonNull
    public final NepaliTranslatableTextView errorOtp;

    @NonNull
    public final NepaliTranslatableTextView heading;

    @NonNull
    public final LinearLayout info;

    @NonNull
    public final Flow left;

    @NonNull
    public final OTPEditText otp;

    @NonNull
    public final CircleImageView registerLogo;

    @NonNull
    public final NepaliTranslatableTextView resendOtp;

    @NonNull
    public final Flow right;

    @NonNull
    public final NepaliTranslatableTextView subText;

    @NonNull
    public final NepaliTranslatableMaterialButton verifyOtp;

    /**
     * The constructor takes eight NepaliTranslatableTextView-typed or Flow-typed parameters, so an
     * argument swap in bind would compile silently. The call at the end of bind has to keep this
     * order.
     */
    private ChatFragmentVerifyNumberBinding(@NonNull View rootView, @NonNull NepaliTranslatableTextView bar,
            @NonNull NepaliTranslatableTextView changeNumber,
            @NonNull NepaliTranslatableTextView errorOtp, @NonNull NepaliTranslatableTextView heading,
            @NonNull LinearLayout info, @NonNull Flow left, @NonNull OTPEditText otp,
            @NonNull CircleImageView registerLogo, @NonNull NepaliTranslatableTextView resendOtp,
            @NonNull Flow right, @NonNull NepaliTranslatableTextView subText,
            @NonNull NepaliTranslatableMaterialButton verifyOtp) {
        this.rootView = rootView;
        this.bar = bar;
        this.changeNumber = changeNumber;
        this.errorOtp = errorOtp;
        this.heading = heading;
        this.info = info;
        this.left = left;
        this.otp = otp;
        this.registerLogo = registerLogo;
        this.resendOtp = resendOtp;
        this.right = right;
        this.subText = subText;
        this.verifyOtp = verifyOtp;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatFragmentVerifyNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes no parent, so the layout params come only from the layout file and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatFragmentVerifyNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater only borrows the parent's layout params. The
        // explicit addView below then needs a non-null parent.
        View root = inflater.inflate(R.layout.chat_fragment_verify_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatFragmentVerifyNumberBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // There are twelve lookups in field order, bar first and verify_otp last. For example,
        // with bar and change_number present but error_otp absent, id holds R.id.error_otp at the
        // break, and the remaining nine views are never searched.
        missingId: {
            id = R.id.bar;
            NepaliTranslatableTextView bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }

            id = R.id.change_number;
            NepaliTranslatableTextView changeNumber = ViewBindings.findChildViewById(rootView, id);
            if (changeNumber == null) {
                break missingId;
            }

            id = R.id.error_otp;
            NepaliTranslatableTextView errorOtp = ViewBindings.findChildViewById(rootView, id);
            if (errorOtp == null) {
                break missingId;
            }

            // heading, left, register_logo, right, sub_text and verify_otp share ids with the
            // register-number layout. Each lookup is scoped to this root, so the two layouts do
            // not interfere.
            id = R.id.heading;
            NepaliTranslatableTextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = R.id.info;
            LinearLayout info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.left;
            Flow left = ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
                break missingId;
            }

            id = R.id.otp;
            OTPEditText otp = ViewBindings.findChildViewById(rootView, id);
            if (otp == null) {
                break missingId;
            }

            id = R.id.register_logo;
            CircleImageView registerLogo = ViewBindings.findChildViewById(rootView, id);
            if (registerLogo == null) {
                break missingId;
            }

            id = R.id.resend_otp;
            NepaliTranslatableTextView resendOtp = ViewBindings.findChildViewById(rootView, id);
            if (resendOtp == null) {
                break missingId;
            }

            id = R.id.right;
            Flow right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }

            id = R.id.sub_text;
            NepaliTranslatableTextView subText = ViewBindings.findChildViewById(rootView, id);
            if (subText == null) {
                break missingId;
            }

            id = R.id.verify_otp;
            NepaliTranslatableMaterialButton verifyOtp = ViewBindings.findChildViewById(rootView, id);
            if (verifyOtp == null) {
                break missingId;
            }

            // This point is reached only when all twelve views were found, so every @NonNull field
            // is satisfied.
            return new ChatFragmentVerifyNumberBinding(rootView, bar, changeNumber, errorOtp, heading, info, left, otp,
                    registerLogo, resendOtp, right, subText, verifyOtp);
        }
        // The numeric id is turned into a package:type/entry name for the message. The thrown
        // exception is a NullPointerException carrying that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
