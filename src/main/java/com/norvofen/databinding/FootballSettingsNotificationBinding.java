/*
 * Gives typed access to the football_settings_notification layout: a LinearLayout root with two
 * RelativeLayout rows, each pairing a CheckBox with a TextView, plus a divider and a title.
 * inflate builds the tree and hands it to bind. bind resolves each of the eight children by id and
 * fails on the first one that is absent, so a returned instance never holds a missing view.
 * Callers read or change the checkbox state through the public fields and show the tree via
 * getRoot.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class FootballSettingsNotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox chkPlayShound;

    @NonNull
    public final CheckBox chkShowNotification;

    @NonNull
    public final TextView enableNotification;

    @NonNull
    public final TextView enableSound;

    @NonNull
    public final RelativeLayout nRow1;

    @NonNull
    public final RelativeLayout nRow2;

    @NonNull
    public final View row1Divider;

    @NonNull
    public final TextView titleNotification;

    /**
     * Private, so instances come only from bind, which has already checked every argument. The
     * constructor itself does no checking.
     */
    private FootballSettingsNotificationBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox chkPlayShound, @NonNull CheckBox chkShowNotification,
            @NonNull TextView enableNotification, @NonNull TextView enableSound,
            @NonNull RelativeLayout nRow1, @NonNull RelativeLayout nRow2,
            @NonNull View row1Divider, @NonNull TextView titleNotification) {
        this.rootView = rootView;
        this.chkPlayShound = chkPlayShound;
        this.chkShowNotification = chkShowNotification;
        this.enableNotification = enableNotification;
        this.enableSound = enableSound;
        this.nRow1 = nRow1;
        this.nRow2 = nRow2;
        this.row1Divider = row1Divider;
        this.titleNotification = titleNotification;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FootballSettingsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FootballSettingsNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the root's layout_* attributes
        // resolve against that parent. The inflated root, not the parent, is the value returned
        // here.
        View root = inflater.inflate(R.layout.football_settings_notification, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, because addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FootballSettingsNotificationBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up. On a failed lookup, the break leaves it set to that id so
        // the error can name the view.
        int id;
        missingId: {
            id = R.id.chk_play_shound;
            // Assigned straight to CheckBox through findChildViewById's generic return type. A
            // view with this id but a different class fails with ClassCastException here, not with
            // the missing-view error.
            CheckBox chkPlayShound = ViewBindings.findChildViewById(rootView, id);
            if (chkPlayShound == null) {
                break missingId;
            }

            id = R.id.chk_show_notification;
            CheckBox chkShowNotification = ViewBindings.findChildViewById(rootView, id);
            if (chkShowNotification == null) {
                break missingId;
            }

            id = R.id.enable_notification;
            TextView enableNotification = ViewBindings.findChildViewById(rootView, id);
            if (enableNotification == null) {
                break missingId;
            }

            id = R.id.enable_sound;
            TextView enableSound = ViewBindings.findChildViewById(rootView, id);
            if (enableSound == null) {
                break missingId;
            }

            id = R.id.n_row1;
            RelativeLayout nRow1 = ViewBindings.findChildViewById(rootView, id);
            if (nRow1 == null) {
                break missingId;
            }

            id = R.id.n_row2;
            RelativeLayout nRow2 = ViewBindings.findChildViewById(rootView, id);
            if (nRow2 == null) {
                break missingId;
            }

            id = R.id.row1_divider;
            View row1Divider = ViewBindings.findChildViewById(rootView, id);
            if (row1Divider == null) {
                break missingId;
            }

            id = R.id.title_notification;
            TextView titleNotification = ViewBindings.findChildViewById(rootView, id);
            if (titleNotification == null) {
                break missingId;
            }

            // Reached only when all eight lookups return views. Fields keep the order used here,
            // so the argument order must match the constructor's parameter list exactly.
            return new FootballSettingsNotificationBinding((LinearLayout) rootView, chkPlayShound,
                    chkShowNotification, enableNotification, enableSound, nRow1, nRow2, row1Divider,
                    titleNotification);
        }
        // The message reports the resource name, for example package:id/name, instead of the raw
        // integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
