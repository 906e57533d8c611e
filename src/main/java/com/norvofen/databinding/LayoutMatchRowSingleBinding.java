/*
 * Binds the layout_match_row_single tree to public final fields for its comment, icons, penalty
 * views, team containers, team names and two time texts. Each inflate overload builds the view
 * tree and passes its root to bind. bind looks up thirteen child ids in sequence, stops at the
 * first one absent, and then throws with that id's resource name. Once the lookups succeed, every
 * field refers to a found view, and the holder never changes afterwards.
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

public final class LayoutMatchRowSingleBinding implements ViewBinding {
    /**
     * The inflated root. getRoot returns this exact instance, and bind casts the incoming view to
     * LinearLayout to fill it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView comment1;

    /**
     * icon1, penaltyContainer, penaltyScore and teamName1 each pair with a view whose resource id
     * ends in _right. bind demands both members of every pair, so a layout that drops either side
     * fails to bind.
     */
    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon1Right;

    @NonNull
    public final LinearLayout penaltyContainer;

    @NonNull
    public final LinearLayout penaltyContainerRight;

    @NonNull
    public final TextView penaltyScore;

    @NonNull
    public final TextView penaltyScoreRight;

    @NonNull
    public final LinearLayout team1Container;

    /**
     * Typed FrameLayout, unlike team1Container. findChildViewById casts its result to the declared
     * type, so a layout that gives this id a different view class fails with ClassCastException
     * inside bind.
     */
    @NonNull
    public final FrameLayout team2Container;

    @NonNull
    public final TextView teamName1;

    @NonNull
    public final TextView teamName1Right;

    @NonNull
    public final TextView time1;

    @NonNull
    public final TextView timeUpdate1;

    private LayoutMatchRowSingleBinding(@NonNull LinearLayout rootView,
            @NonNull TextView comment1, @NonNull ImageView icon1, @NonNull ImageView icon1Right,
            @NonNull LinearLayout penaltyContainer, @NonNull LinearLayout penaltyContainerRight,
            @NonNull TextView penaltyScore, @NonNull TextView penaltyScoreRight,
            @NonNull LinearLayout team1Container, @NonNull FrameLayout team2Container,
            @NonNull TextView teamName1, @NonNull TextView teamName1Right, @NonNull TextView time1,
            @NonNull TextView timeUpdate1) {
        this.rootView = rootView;
        this.comment1 = comment1;
        this.icon1 = icon1;
        this.icon1Right = icon1Right;
        this.penaltyContainer = penaltyContainer;
        this.penaltyContainerRight = penaltyContainerRight;
        this.penaltyScore = penaltyScore;
        this.penaltyScoreRight = penaltyScoreRight;
        this.team1Container = team1Container;
        this.team2Container = team2Container;
        this.teamName1 = teamName1;
        this.teamName1Right = teamName1Right;
        this.time1 = time1;
        this.timeUpdate1 = timeUpdate1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root receives no layout parameters from a container and is not
     * attached; the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static LayoutMatchRowSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so that the inflater returns the row root and not the parent; addView
     * attaches it afterwards only on request. A true flag with a null parent throws
     * NullPointerException.
     */
    @NonNull
    public static LayoutMatchRowSingleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_match_row_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs thirteen lookups from comment1 to time_update1. If penaltyScore_right is missing, six
     * lookups have already succeeded, id equals R.id.penaltyScore_right at the break, and the
     * remaining six are skipped.
     */
    @NonNull
    public static LayoutMatchRowSingleBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.comment1;
            TextView comment1 = ViewBindings.findChildViewById(rootView, id);
            if (comment1 == null) {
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

            id = R.id.penaltyContainer;
            LinearLayout penaltyContainer = ViewBindings.findChildViewById(rootView, id);
            if (penaltyContainer == null) {
                break missingId;
            }

            id = R.id.penaltyContainer_right;
            LinearLayout penaltyContainerRight = ViewBindings.findChildViewById(rootView, id);
            if (penaltyContainerRight == null) {
                break missingId;
            }

            id = R.id.penaltyScore;
            TextView penaltyScore = ViewBindings.findChildViewById(rootView, id);
            if (penaltyScore == null) {
                break missingId;
            }

            id = R.id.penaltyScore_right;
            TextView penaltyScoreRight = ViewBindings.findChildViewById(rootView, id);
            if (penaltyScoreRight == null) {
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

            id = R.id.time1;
            TextView time1 = ViewBindings.findChildViewById(rootView, id);
            if (time1 == null) {
                break missingId;
            }

            id = R.id.time_update1;
            TextView timeUpdate1 = ViewBindings.findChildViewById(rootView, id);
            if (timeUpdate1 == null) {
                break missingId;
            }

            // Reached only when all thirteen views were found. A root of any class other than
            // LinearLayout throws ClassCastException here.
            return new LayoutMatchRowSingleBinding((LinearLayout) rootView, comment1, icon1,
                    icon1Right, penaltyContainer, penaltyContainerRight, penaltyScore,
                    penaltyScoreRight, team1Container, team2Container, teamName1, teamName1Right,
                    time1, timeUpdate1);
        }
        // Reached only through a break. The message appends the package-qualified resource name of
        // the failing id, in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
