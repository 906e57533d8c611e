/*
 * Binds a card-shaped dialog layout to typed references for a close image button, two buttons, an
 * icon and two text views. The inflate overloads create the view tree and hand it to bind. bind
 * looks up the six children in a fixed order and constructs the holder only if all are present. A
 * missing child stops the sequence at once and raises an exception naming that child's resource
 * id, so callers can rely on every public field being non-null.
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

public final class ParewaFragmentNoFeatureSupportedBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageButton btnCross;

    /**
     * cancel and okButton share a type, so only their ids tell them apart during lookup.
     */
    @NonNull
    public final NepaliTranslatableMaterialButton cancel;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final NepaliTranslatableMaterialButton okButton;

    @NonNull
    public final NepaliTranslatableTextView subText;

    /**
     * subText and text are looked up under separate ids and bound to separate fields, even though
     * both are the same text view type.
     */
    @NonNull
    public final NepaliTranslatableTextView text;

    private ParewaFragmentNoFeatureSupportedBinding(@NonNull CardView rootView,
            @NonNull ImageButton btnCross, @NonNull NepaliTranslatableMaterialButton cancel,
            @NonNull ImageView icon, @NonNull NepaliTranslatableMaterialButton okButton,
            @NonNull NepaliTranslatableTextView subText, @NonNull NepaliTranslatableTextView text) {
        this.rootView = rootView;
        this.btnCross = btnCross;
        this.cancel = cancel;
        this.icon = icon;
        this.okButton = okButton;
        this.subText = subText;
        this.text = text;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ParewaFragmentNoFeatureSupportedBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the caller to place getRoot into
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParewaFragmentNoFeatureSupportedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only informs layout parameters during inflation. It is added to
        // explicitly when attachToParent is true, which fails on a null parent.
        View root = inflater.inflate(R.layout.parewa_fragment_no_feature_supported, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParewaFragmentNoFeatureSupportedBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; on failure, id names the missing view.
        int id;
        // The lookup order decides which absent view is reported. If btn_cross is present but both
        // cancel and text are missing, the message names cancel, because its check breaks out
        // first and the later lookups never run.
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
            // The declared variable type drives the generic return of findChildViewById, so a
            // layout view under this id of an incompatible class throws ClassCastException instead
            // of reaching the missing-view path.
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.ok_button;
            NepaliTranslatableMaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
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

            // The cast requires the inflated root to be a CardView.
            return new ParewaFragmentNoFeatureSupportedBinding((CardView) rootView, btnCross,
                    cancel, icon, okButton, subText, text);
        }
        // Reached only by a break. id holds the last id assigned, which is the one whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
