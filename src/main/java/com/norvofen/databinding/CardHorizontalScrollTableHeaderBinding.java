/*
 * Binds the card_horizontal_scroll_table_header layout, a LinearLayout with five required
 * NepaliTranslatableTextView children: titleHeader, two column headers and two icon-title headers.
 * A binding can be made on its own through inflate, or by
 * CardHorizontalScrollTableItemBinding.bind from a header view that is already inside that card.
 * Either way, bind requires all five children and throws on the first one that is absent.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

/**
 * Every field is set once in the private constructor, and only bind calls that constructor, so no
 * instance skips the ID checks.
 */
public final class CardHorizontalScrollTableHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NepaliTranslatableTextView colHeader1;

    @NonNull
    public final NepaliTranslatableTextView colHeader2;

    @NonNull
    public final NepaliTranslatableTextView iconTitleHeader1;

    @NonNull
    public final NepaliTranslatableTextView iconTitleHeader2;

    @NonNull
    public final NepaliTranslatableTextView titleHeader;

    private CardHorizontalScrollTableHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull NepaliTranslatableTextView colHeader1, @NonNull NepaliTranslatableTextView colHeader2,
            @NonNull NepaliTranslatableTextView iconTitleHeader1,
            @NonNull NepaliTranslatableTextView iconTitleHeader2,
            @NonNull NepaliTranslatableTextView titleHeader) {
        this.rootView = rootView;
        this.colHeader1 = colHeader1;
        this.colHeader2 = colHeader2;
        this.iconTitleHeader1 = iconTitleHeader1;
        this.iconTitleHeader2 = iconTitleHeader2;
        this.titleHeader = titleHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardHorizontalScrollTableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardHorizontalScrollTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, with parent used only for layout params; attachToParent
        // true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.card_horizontal_scroll_table_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardHorizontalScrollTableHeaderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path, skipping the
        // constructor. Lookups run colHeader1, colHeader2, iconTitleHeader1, iconTitleHeader2,
        // titleHeader; if both colHeader2 and titleHeader were absent, the message would name
        // colHeader2, because the break happens there first.
        missingId: {
            id = R.id.colHeader1;
            NepaliTranslatableTextView colHeader1 = ViewBindings.findChildViewById(rootView, id);
            if (colHeader1 == null) {
                break missingId;
            }

            id = R.id.colHeader2;
            NepaliTranslatableTextView colHeader2 = ViewBindings.findChildViewById(rootView, id);
            if (colHeader2 == null) {
                break missingId;
            }

            id = R.id.iconTitleHeader1;
            NepaliTranslatableTextView iconTitleHeader1 = ViewBindings.findChildViewById(rootView, id);
            if (iconTitleHeader1 == null) {
                break missingId;
            }

            id = R.id.iconTitleHeader2;
            NepaliTranslatableTextView iconTitleHeader2 = ViewBindings.findChildViewById(rootView, id);
            if (iconTitleHeader2 == null) {
                break missingId;
            }

            id = R.id.titleHeader;
            NepaliTranslatableTextView titleHeader = ViewBindings.findChildViewById(rootView, id);
            if (titleHeader == null) {
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException if the root is of another type, even
            // after all five children were found.
            return new CardHorizontalScrollTableHeaderBinding((LinearLayout) rootView, colHeader1, colHeader2,
                    iconTitleHeader1, iconTitleHeader2, titleHeader);
        }
        // Throwing instead of returning null keeps the @NonNull return contract, so callers never
        // receive a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
