/*
 * Wraps the inflated layout_more_videos_from_partner_hzntl_rcycl_vw layout behind public final
 * fields. The root is a LinearLayout with a divider, a RecyclerView and two NepaliTextView titles.
 * inflate produces the root view, and bind checks that each of the four children exists before
 * building the binding. If one is missing, bind throws a NullPointerException that names the first
 * missing id. The RecyclerView is only exposed: this class sets no adapter or layout manager on
 * it.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTextView;

public final class LayoutMoreVideosFromPartnerHzntlRcyclVwBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a plain View, so any view class with that id satisfies bind.
     */
    @NonNull
    public final View lineDivider1;

    @NonNull
    public final RecyclerView rvRecommendedVideosRclVw;

    @NonNull
    public final NepaliTextView txtRecommededTitle;

    @NonNull
    public final NepaliTextView txtRelatedTitle;

    private LayoutMoreVideosFromPartnerHzntlRcyclVwBinding(@NonNull LinearLayout rootView,
            @NonNull View lineDivider1, @NonNull RecyclerView rvRecommendedVideosRclVw,
            @NonNull NepaliTextView txtRecommededTitle, @NonNull NepaliTextView txtRelatedTitle) {
        this.rootView = rootView;
        this.lineDivider1 = lineDivider1;
        this.rvRecommendedVideosRclVw = rvRecommendedVideosRclVw;
        this.txtRecommededTitle = txtRecommededTitle;
        this.txtRelatedTitle = txtRelatedTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMoreVideosFromPartnerHzntlRcyclVwBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, which leaves the returned root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMoreVideosFromPartnerHzntlRcyclVwBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the layout root that bind expects. With
        // attachToParent true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.layout_more_videos_from_partner_hzntl_rcycl_vw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMoreVideosFromPartnerHzntlRcyclVwBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Views are checked in this order, and id is updated before each lookup so the
            // exception names the exact view that failed. If only txt_related_title is absent, the
            // first three lookups succeed and R.id.txt_related_title is reported.
            id = R.id.line_divider1;
            View lineDivider1 = ViewBindings.findChildViewById(rootView, id);
            if (lineDivider1 == null) {
                break missingId;
            }

            id = R.id.rv_recommended_videos_rcl_vw;
            RecyclerView rvRecommendedVideosRclVw = ViewBindings.findChildViewById(rootView, id);
            if (rvRecommendedVideosRclVw == null) {
                break missingId;
            }

            id = R.id.txt_recommeded_title;
            NepaliTextView txtRecommededTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtRecommededTitle == null) {
                break missingId;
            }

            id = R.id.txt_related_title;
            NepaliTextView txtRelatedTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtRelatedTitle == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a LinearLayout.
            return new LayoutMoreVideosFromPartnerHzntlRcyclVwBinding((LinearLayout) rootView,
                    lineDivider1, rvRecommendedVideosRclVw, txtRecommededTitle, txtRelatedTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
