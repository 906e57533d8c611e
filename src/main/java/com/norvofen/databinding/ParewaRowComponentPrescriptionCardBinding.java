/*
 * Binds a prescription card layout whose ConstraintLayout root holds one required text view, the
 * title. inflate builds the layout and passes it to bind, and bind returns a binding only if the
 * title view exists under the root.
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

public final class ParewaRowComponentPrescriptionCardBinding implements ViewBinding {
    /**
     * Exposed through getRoot and cast from the bound view in bind, so the root must be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView myPrescriptionTitle;

    private ParewaRowComponentPrescriptionCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView myPrescriptionTitle) {
        this.rootView = rootView;
        this.myPrescriptionTitle = myPrescriptionTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent or attachment, leaving placement of the root to the caller.
     */
    @NonNull
    public static ParewaRowComponentPrescriptionCardBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParewaRowComponentPrescriptionCardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached even when a parent is given; the parent only supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.parewa_row_component_prescription_card, parent, false);
        // A true attachToParent with a null parent throws when addView is called.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParewaRowComponentPrescriptionCardBinding bind(@NonNull View rootView) {
        // Stops at the first missing child and reports its id.
        int id;
        missingId: {
            // With a single child there is only one id that can reach the failure path below.
            id = R.id.my_prescription_title;
            TextView myPrescriptionTitle = ViewBindings.findChildViewById(rootView, id);
            if (myPrescriptionTitle == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
            return new ParewaRowComponentPrescriptionCardBinding((ConstraintLayout) rootView, myPrescriptionTitle);
        }
        // When my_prescription_title is absent, its resource name becomes the tail of the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
