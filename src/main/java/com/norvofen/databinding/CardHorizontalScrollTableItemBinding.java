/*
 * Binds the card_horizontal_scroll_table_item layout: a MaterialCardView holding title,
 * description and view-all texts, a divider, two LinearLayouts and a table header. For the header,
 * bind passes the found view to CardHorizontalScrollTableHeaderBinding.bind, so its five cells are
 * bound as well and exposed through tableHeaderContainer. A missing child at either level ends in
 * a NullPointerException naming the absent ID.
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

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class CardHorizontalScrollTableItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final View divider;

    /**
     * Same object as rootView; it is the root cast to MaterialCardView, not a separate child.
     */
    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final LinearLayout rowContainer;

    @NonNull
    public final NepaliTranslatableTextView tableDescription;

    /**
     * A nested binding rather than a View; the header's own root is reached through
     * tableHeaderContainer.getRoot().
     */
    @NonNull
    public final CardHorizontalScrollTableHeaderBinding tableHeaderContainer;

    @NonNull
    public final NepaliTranslatableTextView tableTitle;

    @NonNull
    public final NepaliTranslatableTextView viewall;

    private CardHorizontalScrollTableItemBinding(@NonNull MaterialCardView rootView,
            @NonNull LinearLayout container, @NonNull View divider, @NonNull MaterialCardView root,
            @NonNull LinearLayout rowContainer, @NonNull NepaliTranslatableTextView tableDescription,
            @NonNull CardHorizontalScrollTableHeaderBinding tableHeaderContainer,
            @NonNull NepaliTranslatableTextView tableTitle, @NonNull NepaliTranslatableTextView viewall) {
        this.rootView = rootView;
        this.container = container;
        this.divider = divider;
        this.root = root;
        this.rowContainer = rowContainer;
        this.tableDescription = tableDescription;
        this.tableHeaderContainer = tableHeaderContainer;
        this.tableTitle = tableTitle;
        this.viewall = viewall;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardHorizontalScrollTableItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardHorizontalScrollTableItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; if attachToParent is true, parent must be
        // non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.card_horizontal_scroll_table_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardHorizontalScrollTableItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookup order: container, divider, rowContainer, tableDescription, tableHeaderContainer,
        // tableTitle, viewall. The first one missing decides the reported ID.
        missingId: {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Cast without a lookup; a root that is not a MaterialCardView throws
            // ClassCastException before rowContainer and the later children are checked.
            MaterialCardView root = (MaterialCardView) rootView;

            id = R.id.rowContainer;
            LinearLayout rowContainer = ViewBindings.findChildViewById(rootView, id);
            if (rowContainer == null) {
                break missingId;
            }

            id = R.id.tableDescription;
            NepaliTranslatableTextView tableDescription = ViewBindings.findChildViewById(rootView, id);
            if (tableDescription == null) {
                break missingId;
            }

            id = R.id.tableHeaderContainer;
            // Found as a plain View so it can be handed to the header binding's bind, which does
            // its own typed lookups.
            View tableHeaderContainer = ViewBindings.findChildViewById(rootView, id);
            if (tableHeaderContainer == null) {
                break missingId;
            }
            // If the header view lacks one of its five cells, this call throws with that inner ID,
            // and the remaining outer lookups never run.
            CardHorizontalScrollTableHeaderBinding binding_tableHeaderContainer = CardHorizontalScrollTableHeaderBinding.bind(tableHeaderContainer);

            id = R.id.tableTitle;
            NepaliTranslatableTextView tableTitle = ViewBindings.findChildViewById(rootView, id);
            if (tableTitle == null) {
                break missingId;
            }

            id = R.id.viewall;
            NepaliTranslatableTextView viewall = ViewBindings.findChildViewById(rootView, id);
            if (viewall == null) {
                break missingId;
            }

            return new CardHorizontalScrollTableItemBinding((MaterialCardView) rootView, container, divider,
                    root, rowContainer, tableDescription, binding_tableHeaderContainer, tableTitle, viewall);
        }
        // Only failures at the outer level reach here; header failures throw from the nested bind
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
