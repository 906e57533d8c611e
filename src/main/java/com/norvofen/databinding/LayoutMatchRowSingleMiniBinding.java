/*
 * Binds the layout_match_row_single_mini tree to seven typed child views: a comment, two icons,
 * two team containers and two team names, with no penalty or time views. The inflate overloads
 * build the tree and hand its root to bind. bind checks each id in order, and either returns the
 * immutable holder or throws with the first missing id's resource name.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class LayoutMatchRowSingleMiniBinding implements ViewBinding {
    /**
     * The mini row's root. getRoot returns this same instance, and bind casts the supplied view to
     * LinearLayout to obtain it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from R.id.comment, not the comment1 id used by the full-size rows.
     */
    @NonNull
    public final TextView comment;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon1Right;

    @NonNull
    public final LinearLayout team1Container;

    /**
     * Typed FrameLayout while team1Container is a LinearLayout. A different view class under this
     * id makes bind throw ClassCastException.
     */
    @NonNull
    public final FrameLayout team2Container;

    @NonNull
    public final TextView teamName1;

    @NonNull
    public final TextView teamName1Right;

    private LayoutMatchRowSingleMiniBinding(@NonNull LinearLayout rootView,
            @NonNull TextView comment, @NonNull ImageView icon1, @NonNull ImageView icon1Right,
            @NonNull LinearLayout team1Container, @NonNull FrameLayout team2Container,
            @NonNull TextView teamName1, @NonNull TextView teamName1Right) {
        this.rootView = rootView;
        this.comment = comment;
        this.icon1 = icon1;
        this.icon1Right = icon1Right;
        this.team1Container = team1Container;
        this.team2Container = team2Container;
        this.teamName1 = teamName1;
        this.teamName1Right = teamName1Right;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root carries no container layout parameters and the caller
     * must attach it.
     */
    @NonNull
    public static LayoutMatchRowSingleMiniBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so that it returns the mini root rather than the parent, then
     * attaches it with addView only when asked. attachToParent true with a null parent throws
     * NullPointerException.
     */
    @NonNull
    public static LayoutMatchRowSingleMiniBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_match_row_single_mini, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Seven lookups, from comment to teamName1_right. If icon1_right alone is absent, two lookups
     * succeed, id holds R.id.icon1_right at the break, and the last four are skipped.
     */
    @NonNull
    public static LayoutMatchRowSingleMiniBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.comment;
            TextView comment = ViewBindings.findChildViewById(rootView, id);
            if (comment == null) {
                break missingId;
            }

            id = R.id.icon1;
            ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = R.id.icon1_right;
            ImageView icon1Right = ViewBindings.findChildViewById(rootView, id);
            if (icon1Right == null) {
                break missingId;
            }

            id = R.id.team1_container;
            LinearLayout team1Container = ViewBindings.findChildViewById(rootView, id);
            if (team1Container == null) {
                break missingId;
            }

            id = R.id.team2_container;
            FrameLayout team2Container = ViewBindings.findChildViewById(rootView, id);
            if (team2Container == null) {
                break missingId;
            }

            id = R.id.teamName1;
            TextView teamName1 = ViewBindings.findChildViewById(rootView, id);
            if (teamName1 == null) {
                break missingId;
            }

            id = R.id.teamName1_right;
            TextView teamName1Right = ViewBindings.findChildViewById(rootView, id);
            if (teamName1Right == null) {
                break missingId;
            }

            // Reached only after all seven views are found. A non-LinearLayout root throws
            // ClassCastException here.
            return new LayoutMatchRowSingleMiniBinding((LinearLayout) rootView, comment, icon1,
                    icon1Right, team1Container, team2Container, teamName1, teamName1Right);
        }
        // Only reachable by a break. The message carries the package-qualified resource name of
        // the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
