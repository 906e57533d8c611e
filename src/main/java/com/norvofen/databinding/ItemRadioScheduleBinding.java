/*
 * Wraps an inflated schedule row and exposes its two text children as typed fields. Either inflate
 * overload inflates the row layout and passes it to bind. bind looks up program_name first and
 * then timmings, and builds the binding through the private constructor only when both are
 * present.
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

public final class ItemRadioScheduleBinding implements ViewBinding {

    @NonNull
    public final TextView programName;

    @NonNull
    public final TextView timmings;

    private ItemRadioScheduleBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView programName,
            @NonNull TextView timmings
    ) {
        this.rootView = rootView;
        this.programName = programName;
        this.timmings = timmings;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * If both children are missing, the reported id is program_name, because the lookup stops at
     * the first null; the view must itself be a ConstraintLayout for the cast at the return to
     * succeed.
     */
    @NonNull
    public static ItemRadioScheduleBinding bind(@NonNull View view) {
        // Required children are looked up in turn; the id of the first missing one is reported.
        int id;
        missingId:
        {
            id = R.id.program_name;
            TextView programName = ViewBindings.findChildViewById(view, id);
            if (programName == null) {
                break missingId;
            }

            // Reassigning id before each lookup keeps it pointing at the child being searched,
            // which the error message after the block relies on.
            id = R.id.timmings;
            TextView timmings = ViewBindings.findChildViewById(view, id);
            if (timmings == null) {
                break missingId;
            }

            return new ItemRadioScheduleBinding((ConstraintLayout) view, programName, timmings);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemRadioScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from any container and
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRadioScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_radio_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    private final ConstraintLayout rootView;

}
