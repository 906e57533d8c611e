/*
 * Inflates or wraps the calendar_header layout and keeps typed references to its three
 * MaterialButtons, its TintableImageView and its two month text views, so callers need no per-view
 * lookups. Both inflate overloads end in bind, which finds each child by resource ID and builds
 * the holder in one step. If the layout lacks any expected child, bind throws with that ID's name,
 * so a half-filled holder is never returned.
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

import com.google.android.material.button.MaterialButton;
import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;
import com.norvofen.sociallayer.library.ui.TintableImageView;

/**
 * Instances come only from bind because the constructor is private, and every field is final and
 * set once.
 */
public final class CalendarHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    public final MaterialButton btnPrevious;

    @NonNull
    public final MaterialButton btnToday;

    /**
     * This is the layout root itself, not a separate child; bind sets it by casting the view
     * rather than by a lookup.
     */
    @NonNull
    public final ConstraintLayout calendarHeader;

    @NonNull
    public final TintableImageView jumpDate;

    @NonNull
    public final NepaliTranslatableTextView tvEnglishMonth;

    @NonNull
    public final NepaliTranslatableTextView tvNepaliMonth;

    private CalendarHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnNext, @NonNull MaterialButton btnPrevious,
            @NonNull MaterialButton btnToday, @NonNull ConstraintLayout calendarHeader,
            @NonNull TintableImageView jumpDate, @NonNull NepaliTranslatableTextView tvEnglishMonth,
            @NonNull NepaliTranslatableTextView tvNepaliMonth) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnPrevious = btnPrevious;
        this.btnToday = btnToday;
        this.calendarHeader = calendarHeader;
        this.jumpDate = jumpDate;
        this.tvEnglishMonth = tvEnglishMonth;
        this.tvNepaliMonth = tvNepaliMonth;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, nothing is attached and no container supplies layout params for the
        // inflated root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the layout's own root rather than the parent; the
        // parent is given only so its layout params can be built for the root. When attachToParent
        // is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.calendar_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID before it searches, so after a break, id names the first child
        // that was not found. The labeled block lets every miss share the one error path below.
        missingId: {
            id = R.id.btnNext;
            MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btnPrevious;
            MaterialButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
            if (btnPrevious == null) {
                break missingId;
            }

            id = R.id.btnToday;
            MaterialButton btnToday = ViewBindings.findChildViewById(rootView, id);
            if (btnToday == null) {
                break missingId;
            }

            // This throws ClassCastException if the layout root is not a ConstraintLayout.
            ConstraintLayout calendarHeader = (ConstraintLayout) rootView;

            id = R.id.jump_date;
            TintableImageView jumpDate = ViewBindings.findChildViewById(rootView, id);
            if (jumpDate == null) {
                break missingId;
            }

            id = R.id.tvEnglishMonth;
            NepaliTranslatableTextView tvEnglishMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvEnglishMonth == null) {
                break missingId;
            }

            id = R.id.tvNepaliMonth;
            NepaliTranslatableTextView tvNepaliMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvNepaliMonth == null) {
                break missingId;
            }

            return new CalendarHeaderBinding((ConstraintLayout) rootView, btnNext, btnPrevious,
                    btnToday, calendarHeader, jumpDate, tvEnglishMonth, tvNepaliMonth);
        }
        // Turns the numeric ID into its full resource name, in package:type/entry form, so the
        // message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
