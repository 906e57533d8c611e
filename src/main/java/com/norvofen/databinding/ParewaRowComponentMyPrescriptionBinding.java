/*
 * Binds a prescription row layout with a ConstraintLayout root and four required children: a date
 * text, a jyotish image, a jyotish name and a kundali name. The inflate overloads create the row
 * and pass its root to bind. bind checks that each child exists before calling the private
 * constructor, so every public field of a returned binding refers to a real view. Field order in
 * the constructor matches the lookup order in bind.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;

public final class ParewaRowComponentMyPrescriptionBinding implements ViewBinding {
    /**
     * Returned by getRoot; typed as ConstraintLayout to match the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView myPrescriptionDate;

    @NonNull
    public final CircleImageView myPrescriptionJyotishImage;

    @NonNull
    public final TextView myPrescriptionJyotishName;

    @NonNull
    public final TextView myPrescriptionKundaliName;

    /**
     * Private, so the only way to get an instance is through bind, after its null checks.
     */
    private ParewaRowComponentMyPrescriptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView myPrescriptionDate,
            @NonNull CircleImageView myPrescriptionJyotishImage,
            @NonNull TextView myPrescriptionJyotishName,
            @NonNull TextView myPrescriptionKundaliName) {
        this.rootView = rootView;
        this.myPrescriptionDate = myPrescriptionDate;
        this.myPrescriptionJyotishImage = myPrescriptionJyotishImage;
        this.myPrescriptionJyotishName = myPrescriptionJyotishName;
        this.myPrescriptionKundaliName = myPrescriptionKundaliName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * A call with no parent: root layout parameters are not derived from a container, and nothing
     * is attached.
     */
    @NonNull
    public static ParewaRowComponentMyPrescriptionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParewaRowComponentMyPrescriptionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout parameters; with attach false, the inflater leaves
        // the view unattached.
        View root = inflater.inflate(R.layout.parewa_row_component_my_prescription, parent, false);
        // Requires a non-null parent whenever attachToParent is true, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParewaRowComponentMyPrescriptionBinding bind(@NonNull View rootView) {
        // Stops at the first missing child and reports its id.
        int id;
        missingId: {
            // Setting id before the lookup lets the failure path report exactly which of the four
            // children was not found first.
            id = R.id.my_prescription_date;
            TextView myPrescriptionDate = ViewBindings.findChildViewById(rootView, id);
            if (myPrescriptionDate == null) {
                break missingId;
            }

            id = R.id.my_prescription_jyotish_image;
            CircleImageView myPrescriptionJyotishImage = ViewBindings.findChildViewById(rootView, id);
            if (myPrescriptionJyotishImage == null) {
                break missingId;
            }

            id = R.id.my_prescription_jyotish_name;
            TextView myPrescriptionJyotishName = ViewBindings.findChildViewById(rootView, id);
            if (myPrescriptionJyotishName == null) {
                break missingId;
            }

            id = R.id.my_prescription_kundali_name;
            TextView myPrescriptionKundaliName = ViewBindings.findChildViewById(rootView, id);
            if (myPrescriptionKundaliName == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root; a different root type throws a
            // ClassCastException here.
            return new ParewaRowComponentMyPrescriptionBinding((ConstraintLayout) rootView,
                    myPrescriptionDate, myPrescriptionJyotishImage, myPrescriptionJyotishName,
                    myPrescriptionKundaliName);
        }
        // For example, if my_prescription_jyotish_name is missing, the date and image checks pass
        // first, and the message names the resource for my_prescription_jyotish_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
