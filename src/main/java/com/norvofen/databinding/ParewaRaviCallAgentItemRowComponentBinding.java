/*
 * Binds a row layout whose root is a MaterialCardView. inflate creates the tree from
 * parewa_ravi_call_agent_item_row_component and hands its root to bind. bind looks up an image, a
 * name text and a status button by id, typed as the custom CircleImageView,
 * NepaliTranslatableTextView and NepaliTranslatableMaterialButton classes. The binding only holds
 * references; it sets no text, image or state on these views.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaRaviCallAgentItemRowComponentBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Every public field is non-null once the object exists, because bind throws before reaching
     * the constructor if any lookup returns null.
     */
    @NonNull
    public final CircleImageView onlineConsultantImage;

    @NonNull
    public final NepaliTranslatableTextView onlineConsultantName;

    @NonNull
    public final NepaliTranslatableMaterialButton onlineConsultantStatus;

    private ParewaRaviCallAgentItemRowComponentBinding(@NonNull MaterialCardView rootView,
            @NonNull CircleImageView onlineConsultantImage,
            @NonNull NepaliTranslatableTextView onlineConsultantName,
            @NonNull NepaliTranslatableMaterialButton onlineConsultantStatus) {
        this.rootView = rootView;
        this.onlineConsultantImage = onlineConsultantImage;
        this.onlineConsultantName = onlineConsultantName;
        this.onlineConsultantStatus = onlineConsultantStatus;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ParewaRaviCallAgentItemRowComponentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the card comes back standalone, with no container
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParewaRaviCallAgentItemRowComponentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false in this call even when attachToParent is true. A given parent only
        // shapes the root's layout parameters here, and the add is done explicitly below.
        View root = inflater.inflate(R.layout.parewa_ravi_call_agent_item_row_component, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParewaRaviCallAgentItemRowComponentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The checks go image, then name, then status. The first missing id in that order is
            // the one the exception reports.
            id = R.id.online_consultant_image;
            // findChildViewById is generic, so the result is typed by this assignment. A view that
            // has this id but is of another class fails with ClassCastException here instead of
            // yielding null.
            CircleImageView onlineConsultantImage = ViewBindings.findChildViewById(rootView, id);
            if (onlineConsultantImage == null) {
                break missingId;
            }

            id = R.id.online_consultant_name;
            NepaliTranslatableTextView onlineConsultantName = ViewBindings.findChildViewById(rootView, id);
            if (onlineConsultantName == null) {
                break missingId;
            }

            id = R.id.online_consultant_status;
            NepaliTranslatableMaterialButton onlineConsultantStatus = ViewBindings.findChildViewById(rootView, id);
            if (onlineConsultantStatus == null) {
                break missingId;
            }

            // The root must be a MaterialCardView for this cast to succeed. Every child has been
            // found by this point, so a wrong root type only shows up here.
            return new ParewaRaviCallAgentItemRowComponentBinding((MaterialCardView) rootView,
                    onlineConsultantImage, onlineConsultantName, onlineConsultantStatus);
        }
        // The id is the one that failed, and its resource name goes into the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
