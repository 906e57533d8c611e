/*
 * Binds the card_horizontal_scroll_table_row layout, a LinearLayout with eight required children:
 * title and subtitle texts, two column texts, and, for each of the two positions, both a plain
 * ImageView and a CircleImageView. Both icon variants of each position are required, so every row
 * binding holds references to both. Both inflate overloads end in bind, which builds the binding
 * only when every child is found.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;
import com.norvofen.library.ui.NepaliTranslatableTextView;

/**
 * Fields are final and non-null once constructed; the constructor is private, so bind's checks
 * cannot be bypassed.
 */
public final class CardHorizontalScrollTableRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NepaliTranslatableTextView colRow1;

    @NonNull
    public final NepaliTranslatableTextView colRow2;

    @NonNull
    public final ImageView iconRow1;

    @NonNull
    public final ImageView iconRow2;

    @NonNull
    public final CircleImageView iconRowRounded1;

    @NonNull
    public final CircleImageView iconRowRounded2;

    @NonNull
    public final NepaliTranslatableTextView subtitleRow;

    @NonNull
    public final NepaliTranslatableTextView titleRow;

    private CardHorizontalScrollTableRowBinding(@NonNull LinearLayout rootView,
            @NonNull NepaliTranslatableTextView colRow1, @NonNull NepaliTranslatableTextView colRow2,
            @NonNull ImageView iconRow1, @NonNull ImageView iconRow2,
            @NonNull CircleImageView iconRowRounded1, @NonNull CircleImageView iconRowRounded2,
            @NonNull NepaliTranslatableTextView subtitleRow,
            @NonNull NepaliTranslatableTextView titleRow) {
        this.rootView = rootView;
        this.colRow1 = colRow1;
        this.colRow2 = colRow2;
        this.iconRow1 = iconRow1;
        this.iconRow2 = iconRow2;
        this.iconRowRounded1 = iconRowRounded1;
        this.iconRowRounded2 = iconRowRounded2;
        this.subtitleRow = subtitleRow;
        this.titleRow = titleRow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardHorizontalScrollTableRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params; the caller must attach
        // getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardHorizontalScrollTableRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the explicit addView below does, and it needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.card_horizontal_scroll_table_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardHorizontalScrollTableRowBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Eight lookups run in a fixed order, and a break leaves id set to the failing lookup's
        // ID. For example, if iconRowRounded1 and titleRow are both absent, the error names
        // iconRowRounded1, since it is checked fifth and titleRow eighth.
        missingId: {
            id = R.id.colRow1;
            NepaliTranslatableTextView colRow1 = ViewBindings.findChildViewById(rootView, id);
            if (colRow1 == null) {
                break missingId;
            }

            id = R.id.colRow2;
            NepaliTranslatableTextView colRow2 = ViewBindings.findChildViewById(rootView, id);
            if (colRow2 == null) {
                break missingId;
            }

            id = R.id.iconRow1;
            ImageView iconRow1 = ViewBindings.findChildViewById(rootView, id);
            if (iconRow1 == null) {
                break missingId;
            }

            id = R.id.iconRow2;
            ImageView iconRow2 = ViewBindings.findChildViewById(rootView, id);
            if (iconRow2 == null) {
                break missingId;
            }

            id = R.id.iconRowRounded1;
            // findChildViewById is generic, so its result is assigned as CircleImageView without a
            // written cast; a view with this ID of another type fails with ClassCastException at
            // this assignment.
            CircleImageView iconRowRounded1 = ViewBindings.findChildViewById(rootView, id);
            if (iconRowRounded1 == null) {
                break missingId;
            }

            id = R.id.iconRowRounded2;
            CircleImageView iconRowRounded2 = ViewBindings.findChildViewById(rootView, id);
            if (iconRowRounded2 == null) {
                break missingId;
            }

            id = R.id.subtitleRow;
            NepaliTranslatableTextView subtitleRow = ViewBindings.findChildViewById(rootView, id);
            if (subtitleRow == null) {
                break missingId;
            }

            id = R.id.titleRow;
            NepaliTranslatableTextView titleRow = ViewBindings.findChildViewById(rootView, id);
            if (titleRow == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all children are found, so a wrong root
            // type surfaces as ClassCastException, not as a missing-ID error.
            return new CardHorizontalScrollTableRowBinding((LinearLayout) rootView, colRow1, colRow2, iconRow1,
                    iconRow2, iconRowRounded1, iconRowRounded2, subtitleRow, titleRow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
