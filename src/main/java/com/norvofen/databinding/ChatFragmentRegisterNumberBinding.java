/*
 * Inflates the chat_fragment_register_number layout and binds its eleven required views: the
 * country picker parts, phone entry, texts, logo, button and two Flow helpers. The inflate
 * overloads create the tree and defer to bind. bind searches below the root for each id in a fixed
 * order and stops at the first one missing. Views are only fetched and stored here; none are
 * configured, and a returned binding keeps the same view references for its whole life.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.hamrochat.utils.PhoneNumberEditText;
import com.norvofen.library.ui.CircleImageView;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ChatFragmentRegisterNumberBinding implements ViewBinding {
    /**
     * Typed as plain View, so bind never casts the root and any root type is accepted. A root that
     * is not a ViewGroup has no children, so the first lookup fails.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout country;

    @NonNull
    public final EditText countryCode;

    @NonNull
    public final Spinner countryList;

    @NonNull
    public final NepaliTranslatableTextView heading;

    /**
     * Flow helpers are found by id like any other child and must be present, or binding fails.
     */
    @NonNull
    public final Flow left;

    @NonNull
    public final PhoneNumberEditText mobileNumber;

    @NonNull
    public final TextView privacyPolicy;

    @NonNull
    public final CircleImageView registerLogo;

    @NonNull
    public final Flow right;

    @NonNull
    public final NepaliTranslatableTextView subText;

    @NonNull
    public final NepaliTranslatableMaterialButton verifyOtp;

    /**
     * The parameter order must match the call at the end of bind. Several parameters share a type
     * (two Flow, two NepaliTranslatableTextView), so a swap there would still compile.
     */
    private ChatFragmentRegisterNumberBinding(@NonNull View rootView, @NonNull LinearLayout country,
            @NonNull EditText countryCode, @NonNull Spinner countryList,
            @NonNull NepaliTranslatableTextView heading, @NonNull Flow left,
            @NonNull PhoneNumberEditText mobileNumber, @NonNull TextView privacyPolicy,
            @NonNull CircleImageView registerLogo, @NonNull Flow right,
            @NonNull NepaliTranslatableTextView subText,
            @NonNull NepaliTranslatableMaterialButton verifyOtp) {
        this.rootView = rootView;
        this.country = country;
        this.countryCode = countryCode;
        this.countryList = countryList;
        this.heading = heading;
        this.left = left;
        this.mobileNumber = mobileNumber;
        this.privacyPolicy = privacyPolicy;
        this.registerLogo = registerLogo;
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
    public static ChatFragmentRegisterNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatFragmentRegisterNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent is used only for layout params here. When attachToParent is true the view is
        // added explicitly, and that requires parent to be non-null.
        View root = inflater.inflate(R.layout.chat_fragment_register_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatFragmentRegisterNumberBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // There are eleven lookups in field order, from country through verify_otp. The first null
        // breaks out of the block with id still naming that view. For example, if everything up to
        // left is found but mobile_number is absent, the exception names mobile_number, and later
        // views are never looked up.
        missingId: {
            id = R.id.country;
            LinearLayout country = ViewBindings.findChildViewById(rootView, id);
            if (country == null) {
                break missingId;
            }

            id = R.id.country_code;
            EditText countryCode = ViewBindings.findChildViewById(rootView, id);
            if (countryCode == null) {
                break missingId;
            }

            id = R.id.country_list;
            Spinner countryList = ViewBindings.findChildViewById(rootView, id);
            if (countryList == null) {
                break missingId;
            }

            id = R.id.heading;
            NepaliTranslatableTextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = R.id.left;
            Flow left = ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
                break missingId;
            }

            id = R.id.mobile_number;
            PhoneNumberEditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (mobileNumber == null) {
                break missingId;
            }

            id = R.id.privacy_policy;
            TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) {
                break missingId;
            }

            id = R.id.register_logo;
            CircleImageView registerLogo = ViewBindings.findChildViewById(rootView, id);
            if (registerLogo == null) {
                break missingId;
            }

            id = R.id.right;
            Flow right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }

            // Ids such as sub_text and heading also appear in other layouts' bindings. The lookup
            // is confined to this root, so only this layout's view matches.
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

            // Every argument has been checked non-null above, so this is the only return path and
            // the fields match their @NonNull marks.
            return new ChatFragmentRegisterNumberBinding(rootView, country, countryCode, countryList, heading, left,
                    mobileNumber, privacyPolicy, registerLogo, right, subText, verifyOtp);
        }
        // getResourceName turns the numeric id into a name of the form package:type/entry, which
        // makes the error readable. It can itself throw if the id has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
