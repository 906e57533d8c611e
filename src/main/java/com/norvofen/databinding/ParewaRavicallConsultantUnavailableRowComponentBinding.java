/*
 * Binds the layout parewa_ravicall_consultant_unavailable_row_component. inflate creates the tree
 * and passes its root to bind. bind looks up an icon, typed as CircleImageView, and two
 * NepaliTranslatableTextView children, then wraps them with the ConstraintLayout root. The binding
 * only keeps references and does not set text or images on them.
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
import com.norvofen.library.ui.CircleImageView;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaRavicallConsultantUnavailableRowComponentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field and the two text fields below are always non-null, because bind throws before
     * constructing if any lookup fails.
     */
    @NonNull
    public final CircleImageView emotionIcon;

    @NonNull
    public final NepaliTranslatableTextView notAvailable;

    @NonNull
    public final NepaliTranslatableTextView oppsText;

    private ParewaRavicallConsultantUnavailableRowComponentBinding(
            @NonNull ConstraintLayout rootView, @NonNull CircleImageView emotionIcon,
            @NonNull NepaliTranslatableTextView notAvailable,
            @NonNull NepaliTranslatableTextView oppsText) {
        this.rootView = rootView;
        this.emotionIcon = emotionIcon;
        this.notAvailable = notAvailable;
        this.oppsText = oppsText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ParewaRavicallConsultantUnavailableRowComponentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent and no attach give a standalone root with no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParewaRavicallConsultantUnavailableRowComponentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false in this call. A given parent only informs the root's layout
        // parameters, and the add is done explicitly below.
        View root = inflater.inflate(R.layout.parewa_ravicall_consultant_unavailable_row_component, parent, false);
        // attachToParent true requires parent to be non-null, since addView is called on it
        // unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParewaRavicallConsultantUnavailableRowComponentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The order is emotion_icon, not_available, opps_text. If both text views are missing,
            // only not_available appears in the message, because the block exits at the first
            // null.
            id = R.id.emotion_icon;
            CircleImageView emotionIcon = ViewBindings.findChildViewById(rootView, id);
            if (emotionIcon == null) {
                break missingId;
            }

            id = R.id.not_available;
            // The view with this id must be a NepaliTranslatableTextView. Any other class with the
            // same id throws ClassCastException at this assignment.
            NepaliTranslatableTextView notAvailable = ViewBindings.findChildViewById(rootView, id);
            if (notAvailable == null) {
                break missingId;
            }

            id = R.id.opps_text;
            NepaliTranslatableTextView oppsText = ViewBindings.findChildViewById(rootView, id);
            if (oppsText == null) {
                break missingId;
            }

            // This root cast runs only after all three children are found, and it fails if the
            // layout's root is not a ConstraintLayout.
            return new ParewaRavicallConsultantUnavailableRowComponentBinding((ConstraintLayout) rootView,
                    emotionIcon, notAvailable, oppsText);
        }
        // The id still holds the failed lookup's value, which getResourceName turns into the name
        // used in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
