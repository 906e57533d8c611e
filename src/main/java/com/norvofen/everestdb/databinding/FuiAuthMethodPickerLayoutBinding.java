/*
 * Wraps the auth method picker layout in typed references to a button holder, a scroll container,
 * a logo, a terms text, a progress indicator and the root itself. The inflate overloads create the
 * tree and pass it to bind. bind looks up five children by id and stops at the first missing one.
 * The root field needs no lookup, because it is the same object as rootView, cast once. The
 * binding is built only when every lookup succeeds, so all fields are non-null.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.norvofen.everestdb.R;

/**
 * Both rootView and root end up referring to the same ConstraintLayout; getRoot returns rootView.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class FuiAuthMethodPickerLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btnHolder;

    @NonNull
    public final ScrollView container;

    @NonNull
    public final ShapeableImageView logo;

    @NonNull
    public final TextView mainTosAndPp;

    // Taken from the layout root itself rather than found among its children, so it can never be
    // reported as missing.
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearProgressIndicator topProgressBar;

    private FuiAuthMethodPickerLayoutBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull LinearLayout btnHolder, @NonNull ScrollView container,
                                             @NonNull ShapeableImageView logo, @NonNull TextView mainTosAndPp,
                                             @NonNull ConstraintLayout root,
                                             @NonNull LinearProgressIndicator topProgressBar) {
        this.rootView = rootView;
        this.btnHolder = btnHolder;
        this.container = container;
        this.logo = logo;
        this.mainTosAndPp = mainTosAndPp;
        this.root = root;
        this.topProgressBar = topProgressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FuiAuthMethodPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attaching leave the root detached, with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FuiAuthMethodPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by the addView below, not by the inflater. With attachToParent true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.fui_auth_method_picker_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FuiAuthMethodPickerLayoutBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // Lookups run btn_holder, container, logo, main_tos_and_pp, then top_progress_bar. If logo
        // is absent, the block exits with id equal to R.id.logo, and the remaining ids are not
        // searched.
        missingId: {
            id = R.id.btn_holder;
            LinearLayout btnHolder = ViewBindings.findChildViewById(rootView, id);
            if (btnHolder == null) {
                break missingId;
            }

            id = R.id.container;
            ScrollView container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.logo;
            ShapeableImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.main_tos_and_pp;
            TextView mainTosAndPp = ViewBindings.findChildViewById(rootView, id);
            if (mainTosAndPp == null) {
                break missingId;
            }

            // The cast happens before top_progress_bar is searched. A root that is not a
            // ConstraintLayout therefore throws ClassCastException even when that last view is
            // missing, rather than the missing-view exception.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.top_progress_bar;
            LinearProgressIndicator topProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (topProgressBar == null) {
                break missingId;
            }

            // Only reached with all five children found; root and the cast rootView are the same
            // instance.
            return new FuiAuthMethodPickerLayoutBinding((ConstraintLayout) rootView, btnHolder, container,
                    logo, mainTosAndPp, root, topProgressBar);
        }
        // The leftover id becomes a "package:type/entry" name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
