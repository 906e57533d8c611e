/*
 * Gives typed access to the child views of the football_settings_language layout: a LinearLayout
 * root holding two RelativeLayout rows, each with an ImageView and a TextView, plus a divider and
 * a title TextView. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each child by id once and stores it in a final field. bind can also wrap a tree inflated
 * elsewhere from the same layout, and getRoot returns the top view for the caller to display.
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

public final class FootballSettingsLanguageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View row1Divider;

    @NonNull
    public final ImageView tIcon1;

    @NonNull
    public final ImageView tIcon2;

    @NonNull
    public final RelativeLayout tRow1;

    @NonNull
    public final RelativeLayout tRow2;

    @NonNull
    public final TextView timeZone1;

    @NonNull
    public final TextView timeZone2;

    @NonNull
    public final TextView titleTimeZone;

    private FootballSettingsLanguageBinding(@NonNull LinearLayout rootView,
            @NonNull View row1Divider, @NonNull ImageView tIcon1, @NonNull ImageView tIcon2,
            @NonNull RelativeLayout tRow1, @NonNull RelativeLayout tRow2,
            @NonNull TextView timeZone1, @NonNull TextView timeZone2,
            @NonNull TextView titleTimeZone) {
        this.rootView = rootView;
        this.row1Divider = row1Divider;
        this.tIcon1 = tIcon1;
        this.tIcon2 = tIcon2;
        this.tRow1 = tRow1;
        this.tRow2 = tRow2;
        this.timeZone1 = timeZone1;
        this.timeZone2 = timeZone2;
        this.titleTimeZone = titleTimeZone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FootballSettingsLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FootballSettingsLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params that suit it. Attaching stays
        // false here because LayoutInflater would then return the parent instead of the inflated
        // root, and bind needs the root.
        View root = inflater.inflate(R.layout.football_settings_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FootballSettingsLanguageBinding bind(@NonNull View rootView) {
        int id;
        // This labeled block is the single failure exit. Any null lookup breaks out, skips the
        // constructor, and falls through to the throw below. Lookups run in field order, so only
        // the first missing view is reported.
        missingId: {
            id = R.id.row1_divider;
            // findChildViewById searches the root's descendants, not the root itself. It returns
            // null when the id is absent or the root is not a ViewGroup.
            View row1Divider = ViewBindings.findChildViewById(rootView, id);
            if (row1Divider == null) {
                break missingId;
            }

            id = R.id.t_icon1;
            ImageView tIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (tIcon1 == null) {
                break missingId;
            }

            id = R.id.t_icon2;
            ImageView tIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (tIcon2 == null) {
                break missingId;
            }

            id = R.id.t_row1;
            RelativeLayout tRow1 = ViewBindings.findChildViewById(rootView, id);
            if (tRow1 == null) {
                break missingId;
            }

            id = R.id.t_row2;
            RelativeLayout tRow2 = ViewBindings.findChildViewById(rootView, id);
            if (tRow2 == null) {
                break missingId;
            }

            id = R.id.timeZone1;
            TextView timeZone1 = ViewBindings.findChildViewById(rootView, id);
            if (timeZone1 == null) {
                break missingId;
            }

            id = R.id.timeZone2;
            TextView timeZone2 = ViewBindings.findChildViewById(rootView, id);
            if (timeZone2 == null) {
                break missingId;
            }

            id = R.id.title_timeZone;
            TextView titleTimeZone = ViewBindings.findChildViewById(rootView, id);
            if (titleTimeZone == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed. The cast assumes the layout's root
            // element is a LinearLayout and throws ClassCastException otherwise.
            return new FootballSettingsLanguageBinding((LinearLayout) rootView, row1Divider, tIcon1,
                    tIcon2, tRow1, tRow2, timeZone1, timeZone2, titleTimeZone);
        }
        // id still holds the lookup that failed, because each step assigns it before searching.
        // getResourceName turns that integer into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
