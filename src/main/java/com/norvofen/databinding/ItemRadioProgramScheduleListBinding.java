/*
 * Wraps the inflated schedule-list layout and exposes its single list child as a typed field.
 * Callers either use an inflate overload, which inflates the layout and then calls bind, or pass
 * an existing view straight to bind. Both paths end in the private constructor, so a binding
 * exists only once the list child has been found.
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

public final class ItemRadioProgramScheduleListBinding implements ViewBinding {

    /**
     * Found by the recycler_view id anywhere under the root; bind refuses to build the object
     * without it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private ItemRadioProgramScheduleListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRadioProgramScheduleListBinding bind(@NonNull View view) {
        // Required children are looked up in turn; the id of the first missing one is reported.
        int id;
        // Leaving this labeled block by break skips the return and reaches the throw, with id
        // still holding the id that failed the lookup.
        missingId:
        {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new ItemRadioProgramScheduleListBinding((ConstraintLayout) view, recyclerView);
        }
        // getResourceName turns the numeric id into its resource name so the exception message is
        // readable.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemRadioProgramScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRadioProgramScheduleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout parameters from the
        // parent without adding the view to it; attaching, if asked for, happens just below.
        View root = inflater.inflate(R.layout.item_radio_program_schedule_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view given to bind, cast to ConstraintLayout; a root of any other type makes that cast
     * in bind throw ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

}
