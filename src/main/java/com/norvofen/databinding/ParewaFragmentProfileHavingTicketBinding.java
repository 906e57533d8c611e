/*
 * Binds a linear layout to typed references for a close image button, a circular image view and
 * three text views. Both inflate overloads create the tree and hand it to bind. bind resolves the
 * five children in a fixed sequence and builds the holder only when each one is present. The first
 * missing child aborts the sequence with an exception naming its resource id, so every public
 * field of a returned holder is non-null.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaFragmentProfileHavingTicketBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnCross;

    /**
     * Typed as the library's circular image view, so the layout must declare that class under this
     * id or the lookup's assignment fails with ClassCastException.
     */
    @NonNull
    public final CircleImageView icon;

    @NonNull
    public final NepaliTranslatableTextView subText;

    /**
     * The field name matches the resource id summery exactly; renaming either breaks the lookup
     * that fills it.
     */
    @NonNull
    public final NepaliTranslatableTextView summery;

    @NonNull
    public final NepaliTranslatableTextView text;

    private ParewaFragmentProfileHavingTicketBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton btnCross, @NonNull CircleImageView icon,
            @NonNull NepaliTranslatableTextView subText, @NonNull NepaliTranslatableTextView summery,
            @NonNull NepaliTranslatableTextView text) {
        this.rootView = rootView;
        this.btnCross = btnCross;
        this.icon = icon;
        this.subText = subText;
        this.summery = summery;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ParewaFragmentProfileHavingTicketBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent and skips attaching, so the caller must place getRoot into a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParewaFragmentProfileHavingTicketBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout parameters during inflation. Attaching is done
        // separately, and fails on a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.parewa_fragment_profile_having_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParewaFragmentProfileHavingTicketBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; on failure, id names the missing view.
        int id;
        // Each break leaves id at the failed lookup's id. For example, if icon is found but
        // subText, summery and text are all absent, the exception names subText alone, because the
        // remaining lookups are skipped.
        missingId: {
            id = R.id.btn_cross;
            ImageButton btnCross = ViewBindings.findChildViewById(rootView, id);
            if (btnCross == null) {
                break missingId;
            }

            id = R.id.icon;
            CircleImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.subText;
            NepaliTranslatableTextView subText = ViewBindings.findChildViewById(rootView, id);
            if (subText == null) {
                break missingId;
            }

            id = R.id.summery;
            // summery is checked after subText, so it is reported only when btn_cross, icon and
            // subText were all found.
            NepaliTranslatableTextView summery = ViewBindings.findChildViewById(rootView, id);
            if (summery == null) {
                break missingId;
            }

            id = R.id.text;
            NepaliTranslatableTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout.
            return new ParewaFragmentProfileHavingTicketBinding((LinearLayout) rootView, btnCross,
                    icon, subText, summery, text);
        }
        // getResourceName gives the package-qualified id name used in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
