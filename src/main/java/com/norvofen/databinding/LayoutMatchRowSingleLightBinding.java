/*
 * Binds the layout_match_row_single_light tree to typed fields for its comment, icons, penalty
 * views, team containers, team names and time texts. It uses the same thirteen ids, types and
 * lookup order as the binding for layout_match_row_single; only the inflated layout resource
 * differs. Both inflate overloads feed bind, which either returns a fully populated, immutable
 * holder or throws, naming the first id absent from the tree.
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

public final class LayoutMatchRowSingleLightBinding implements ViewBinding {
    /**
     * The light row's root. getRoot returns this same object, and bind requires the bound view to
     * be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView comment1;

    /**
     * The ids icon1, penaltyContainer, penaltyScore and teamName1 each come with an _right
     * counterpart. Both halves of every pair are mandatory for bind to succeed.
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
     * Declared FrameLayout while team1Container is a LinearLayout. The generic lookup casts to
     * this type, so changing that view's class in the layout breaks bind with ClassCastException.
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

    private LayoutMatchRowSingleLightBinding(@NonNull LinearLayout rootView,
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
     * Inflates with no parent, so the root gets no container layout parameters and stays detached
     * until the caller adds it somewhere.
     */
    @NonNull
    public static LayoutMatchRowSingleLightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is passed as false so the inflater returns the light row root itself, not the
     * parent. The optional addView then attaches it. A true flag with a null parent throws
     * NullPointerException.
     */
    @NonNull
    public static LayoutMatchRowSingleLightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_match_row_single_light, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Performs thirteen ordered lookups. If only time1 is missing, eleven lookups succeed, id
     * holds R.id.time1 at the break, and time_update1 is never searched.
     */
    @NonNull
    public static LayoutMatchRowSingleLightBinding bind(@NonNull View rootView) {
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

            // Runs only after all thirteen views are found. The cast throws ClassCastException
            // when the root is not a LinearLayout.
            return new LayoutMatchRowSingleLightBinding((LinearLayout) rootView, comment1, icon1,
                    icon1Right, penaltyContainer, penaltyContainerRight, penaltyScore,
                    penaltyScoreRight, team1Container, team2Container, teamName1, teamName1Right,
                    time1, timeUpdate1);
        }
        // Only reachable by a break. The exception text ends with the package-qualified resource
        // name of the id being looked up at that moment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
