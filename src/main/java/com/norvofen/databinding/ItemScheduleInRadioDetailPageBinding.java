/*
 * Exposes the program-name and time text views of a radio detail schedule row held in a
 * LinearLayout. inflate inflates the row layout and calls bind. bind looks up program_name and
 * then time, and throws a NullPointerException naming the first missing id before any binding
 * object exists.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class ItemScheduleInRadioDetailPageBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up with the same R.id.program_name id that ItemRadioScheduleBinding uses, but only
     * within this row's own view tree.
     */
    @NonNull
    public final TextView programName;

    @NonNull
    public final TextView time;

    private ItemScheduleInRadioDetailPageBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView programName,
            @NonNull TextView time
    ) {
        this.rootView = rootView;
        this.programName = programName;
        this.time = time;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A view whose tree has both ids but whose root is not a LinearLayout passes both lookups and
     * then fails at the cast in the return statement.
     */
    @NonNull
    public static ItemScheduleInRadioDetailPageBinding bind(@NonNull View view) {
        // Required children are looked up in turn; the id of the first missing one is reported.
        int id;
        missingId:
        {
            id = R.id.program_name;
            TextView programName = ViewBindings.findChildViewById(view, id);
            if (programName == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(view, id);
            if (time == null) {
                break missingId;
            }

            return new ItemScheduleInRadioDetailPageBinding((LinearLayout) view, programName, time);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemScheduleInRadioDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScheduleInRadioDetailPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_schedule_in_radio_detail_page, parent, false);
        // The attachToParent flag controls only this addView call; the inflate call above is made
        // with attachToRoot false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
