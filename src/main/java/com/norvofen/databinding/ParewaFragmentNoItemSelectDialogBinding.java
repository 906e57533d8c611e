/*
 * Binds a card-shaped dialog layout to typed references for a close image button, cancel and
 * select buttons, an icon and two text views. Either inflate overload builds the view tree and
 * passes it to bind. bind resolves the six children one after another and returns a holder only
 * when every lookup succeeds. The first missing child ends the sequence and produces an exception
 * carrying its full resource name, so each public field of a returned holder is non-null.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaFragmentNoItemSelectDialogBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageButton btnCross;

    /**
     * cancel and select have the same button type, and bind keeps them apart only by their
     * distinct ids.
     */
    @NonNull
    public final NepaliTranslatableMaterialButton cancel;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final NepaliTranslatableMaterialButton select;

    @NonNull
    public final NepaliTranslatableTextView subText;

    /**
     * text is checked last, so it is reported only when all five earlier lookups succeeded.
     */
    @NonNull
    public final NepaliTranslatableTextView text;

    private ParewaFragmentNoItemSelectDialogBinding(@NonNull CardView rootView,
            @NonNull ImageButton btnCross, @NonNull NepaliTranslatableMaterialButton cancel,
            @NonNull ImageView icon, @NonNull NepaliTranslatableMaterialButton select,
            @NonNull NepaliTranslatableTextView subText, @NonNull NepaliTranslatableTextView text) {
        this.rootView = rootView;
        this.btnCross = btnCross;
        this.cancel = cancel;
        this.icon = icon;
        this.select = select;
        this.subText = subText;
        this.text = text;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ParewaFragmentNoItemSelectDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's layout parameters come from the container it is later
        // added to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParewaFragmentNoItemSelectDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches the view, which avoids adding it twice. A true
        // attachToParent then adds it, and needs parent to be non-null.
        View root = inflater.inflate(R.layout.parewa_fragment_no_item_select_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParewaFragmentNoItemSelectDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; on failure, id names the missing view.
        int id;
        // Lookups run in declaration order, and each failure breaks out with id set to that child.
        // For example, with icon and subText both absent, the exception names icon, and select,
        // subText and text are never searched.
        missingId: {
            id = R.id.btn_cross;
            ImageButton btnCross = ViewBindings.findChildViewById(rootView, id);
            if (btnCross == null) {
                break missingId;
            }

            id = R.id.cancel;
            NepaliTranslatableMaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.select;
            // The assignment's type fixes what findChildViewById is expected to return, so a
            // non-button view under this id causes a ClassCastException rather than the
            // missing-view message.
            NepaliTranslatableMaterialButton select = ViewBindings.findChildViewById(rootView, id);
            if (select == null) {
                break missingId;
            }

            id = R.id.subText;
            NepaliTranslatableTextView subText = ViewBindings.findChildViewById(rootView, id);
            if (subText == null) {
                break missingId;
            }

            id = R.id.text;
            NepaliTranslatableTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a CardView.
            return new ParewaFragmentNoItemSelectDialogBinding((CardView) rootView, btnCross,
                    cancel, icon, select, subText, text);
        }
        // Only the break path reaches here, where id holds the id whose lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
