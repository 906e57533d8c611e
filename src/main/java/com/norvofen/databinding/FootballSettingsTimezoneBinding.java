/*
 * Gives typed access to the football_settings_timezone layout: a LinearLayout root with a title
 * and four RelativeLayout rows, each holding an ImageView and a TextView, with dividers after the
 * first three rows. inflate produces the tree and passes it to bind. bind resolves all sixteen
 * children by id in declaration order and throws on the first one missing. The resulting object is
 * immutable, and the views it exposes are the live views inside the tree returned by getRoot, so
 * changes through the fields show on screen directly.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class FootballSettingsTimezoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final ImageView icon3;

    @NonNull
    public final ImageView icon4;

    @NonNull
    public final TextView lang1;

    @NonNull
    public final TextView lang2;

    @NonNull
    public final TextView lang3;

    @NonNull
    public final TextView lang4;

    @NonNull
    public final RelativeLayout row1;

    @NonNull
    public final View row1Divider;

    @NonNull
    public final RelativeLayout row2;

    @NonNull
    public final View row2Divider;

    @NonNull
    public final RelativeLayout row3;

    @NonNull
    public final View row3Divider;

    @NonNull
    public final RelativeLayout row4;

    @NonNull
    public final TextView title;

    /**
     * Takes the root plus sixteen children in the same order as the fields. bind must pass them in
     * exactly this order, because several parameters share a type and a swap would compile
     * silently.
     */
    private FootballSettingsTimezoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon1,
            @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4,
            @NonNull TextView lang1, @NonNull TextView lang2, @NonNull TextView lang3,
            @NonNull TextView lang4, @NonNull RelativeLayout row1, @NonNull View row1Divider,
            @NonNull RelativeLayout row2, @NonNull View row2Divider, @NonNull RelativeLayout row3,
            @NonNull View row3Divider, @NonNull RelativeLayout row4, @NonNull TextView title) {
        this.rootView = rootView;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.lang1 = lang1;
        this.lang2 = lang2;
        this.lang3 = lang3;
        this.lang4 = lang4;
        this.row1 = row1;
        this.row1Divider = row1Divider;
        this.row2 = row2;
        this.row2Divider = row2Divider;
        this.row3 = row3;
        this.row3Divider = row3Divider;
        this.row4 = row4;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FootballSettingsTimezoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root receives no layout params from a container. The
        // caller must supply them or rely on the container's defaults when adding it later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FootballSettingsTimezoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent for layout-param resolution but never attaches through the inflater, so
        // the returned View is always the layout's own root.
        View root = inflater.inflate(R.layout.football_settings_timezone, parent, false);
        // Precondition: a true attachToParent needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FootballSettingsTimezoneBinding bind(@NonNull View rootView) {
        // Each lookup writes its id here first. After a break, this value identifies exactly which
        // view was absent.
        int id;
        // This labeled block acts as a single exit for any missing view. Breaking jumps past the
        // return to the throw, so no partly filled binding is ever built.
        missingId: {
            id = R.id.icon1;
            // findChildViewById looks only under the root's children, so an id placed on the root
            // element itself would not be found by this call.
            ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = R.id.icon2;
            ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }

            id = R.id.icon3;
            ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
            if (icon3 == null) {
                break missingId;
            }

            id = R.id.icon4;
            ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
            if (icon4 == null) {
                break missingId;
            }

            id = R.id.lang1;
            TextView lang1 = ViewBindings.findChildViewById(rootView, id);
            if (lang1 == null) {
                break missingId;
            }

            id = R.id.lang2;
            TextView lang2 = ViewBindings.findChildViewById(rootView, id);
            if (lang2 == null) {
                break missingId;
            }

            id = R.id.lang3;
            TextView lang3 = ViewBindings.findChildViewById(rootView, id);
            if (lang3 == null) {
                break missingId;
            }

            id = R.id.lang4;
            TextView lang4 = ViewBindings.findChildViewById(rootView, id);
            if (lang4 == null) {
                break missingId;
            }

            id = R.id.row1;
            RelativeLayout row1 = ViewBindings.findChildViewById(rootView, id);
            if (row1 == null) {
                break missingId;
            }

            // Dividers are typed as plain View, so any widget class carrying this id satisfies the
            // lookup; only its absence causes a failure.
            id = R.id.row1_divider;
            View row1Divider = ViewBindings.findChildViewById(rootView, id);
            if (row1Divider == null) {
                break missingId;
            }

            id = R.id.row2;
            RelativeLayout row2 = ViewBindings.findChildViewById(rootView, id);
            if (row2 == null) {
                break missingId;
            }

            id = R.id.row2_divider;
            View row2Divider = ViewBindings.findChildViewById(rootView, id);
            if (row2Divider == null) {
                break missingId;
            }

            id = R.id.row3;
            RelativeLayout row3 = ViewBindings.findChildViewById(rootView, id);
            if (row3 == null) {
                break missingId;
            }

            id = R.id.row3_divider;
            View row3Divider = ViewBindings.findChildViewById(rootView, id);
            if (row3Divider == null) {
                break missingId;
            }

            id = R.id.row4;
            RelativeLayout row4 = ViewBindings.findChildViewById(rootView, id);
            if (row4 == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Runs only after all sixteen lookups succeed. The LinearLayout cast relies on the
            // layout's root element type and throws ClassCastException if that element is changed.
            return new FootballSettingsTimezoneBinding((LinearLayout) rootView, icon1, icon2, icon3,
                    icon4, lang1, lang2, lang3, lang4, row1, row1Divider, row2, row2Divider, row3,
                    row3Divider, row4, title);
        }
        // Converts the failing integer id into its full resource name, so the exception text names
        // the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
