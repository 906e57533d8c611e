/*
 * Binds the prescription-list layout to a typed reference for its single required child, a
 * recycler view. Both inflate overloads funnel into bind, which either returns a holder with a
 * non-null reference or throws naming the absent id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class ParewaFragmentMyPrescriptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Assigned once in the constructor and never null, because bind throws before construction if
     * the lookup fails.
     */
    @NonNull
    public final RecyclerView fragmentMyPrescriptionRecyclerView;

    private ParewaFragmentMyPrescriptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView fragmentMyPrescriptionRecyclerView) {
        this.rootView = rootView;
        this.fragmentMyPrescriptionRecyclerView = fragmentMyPrescriptionRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ParewaFragmentMyPrescriptionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParewaFragmentMyPrescriptionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only resolves layout parameters here. Attaching happens separately below, and
        // it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.parewa_fragment_my_prescription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParewaFragmentMyPrescriptionBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; on failure, id names the missing view.
        int id;
        // With one child, the only error this block can report is a missing
        // fragment_my_prescription_recycler_view.
        missingId: {
            id = R.id.fragment_my_prescription_recycler_view;
            // findChildViewById searches beneath rootView, and the result is typed by the variable
            // it is assigned to. A view of another class under this id fails with
            // ClassCastException rather than reaching the error path.
            RecyclerView fragmentMyPrescriptionRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentMyPrescriptionRecyclerView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new ParewaFragmentMyPrescriptionBinding((ConstraintLayout) rootView, fragmentMyPrescriptionRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
