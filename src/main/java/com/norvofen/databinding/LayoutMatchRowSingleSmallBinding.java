/*
 * Binds the layout_match_row_single_small tree to eleven typed child views: a comment, paired
 * icons, paired penalty containers and scores, two team containers and paired team names, with no
 * time views. Both inflate overloads pass the new root to bind. bind resolves the ids in sequence
 * and then either returns an immutable holder or throws with the resource name of the first absent
 * id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class LayoutMatchRowSingleSmallBinding implements ViewBinding {
    /**
     * The small row's root. getRoot returns this same instance, and bind casts the given view to
     * LinearLayout to fill it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from R.id.comment, not comment1.
     */
    @NonNull
    public final TextView comment;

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
     * Typed LinearLayout here, whereas the full, light and mini rows bind the same team2_container
     * id as a FrameLayout. The lookup casts to this declared type, so the view class in this
     * layout must match it or bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout team2Container;

    @NonNull
    public final TextView teamName1;

    @NonNull
    public final TextView teamName1Right;

    private LayoutMatchRowSingleSmallBinding(@NonNull LinearLayout rootView,
            @NonNull TextView comment, @NonNull ImageView icon1, @NonNull ImageView icon1Right,
            @NonNull LinearLayout penaltyContainer, @NonNull LinearLayout penaltyContainerRight,
            @NonNull TextView penaltyScore, @NonNull TextView penaltyScoreRight,
            @NonNull LinearLayout team1Container, @NonNull LinearLayout team2Container,
            @NonNull TextView teamName1, @NonNull TextView teamName1Right) {
        this.rootView = rootView;
        this.comment = comment;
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
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no container layout parameters are applied and the root is left
     * detached for the caller to add.
     */
    @NonNull
    public static LayoutMatchRowSingleSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so that the small row root, not the parent, comes back from the
     * inflater; addView attaches it afterwards only on request. A true flag with a null parent
     * throws NullPointerException.
     */
    @NonNull
    public static LayoutMatchRowSingleSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_match_row_single_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Eleven ordered lookups. If team2_container is missing, eight lookups have succeeded, id
     * holds R.id.team2_container at the break, and teamName1 and teamName1_right are never
     * searched.
     */
    @NonNull
    public static LayoutMatchRowSingleSmallBinding bind(@NonNull View rootView) {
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
            LinearLayout team2Container = ViewBindings.findChildViewById(rootView, id);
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

            // Reached only when all eleven views exist. A root of another class throws
            // ClassCastException on this cast.
            return new LayoutMatchRowSingleSmallBinding((LinearLayout) rootView, comment, icon1,
                    icon1Right, penaltyContainer, penaltyContainerRight, penaltyScore,
                    penaltyScoreRight, team1Container, team2Container, teamName1, teamName1Right);
        }
        // Reachable only by a break. The message ends with the package-qualified resource name of
        // the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
