/*
 * Gives typed access to the football_team_fragment layout: a LinearLayout root with an icon,
 * title, subtitle and updated-date TextViews, a ListView, an empty-state view and list headings.
 * inflate builds the tree and passes it to bind. bind resolves eight children by id and takes the
 * LinearLayout field from the root itself, then builds the holder. If any child is missing, it
 * throws naming the first absent id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class FootballTeamFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView ListView01;

    @NonNull
    public final TextView emptyList;

    @NonNull
    public final ImageView icon;

    /**
     * Refers to the same object as rootView, because this id belongs to the layout's root element.
     * It is not a separate nested layout.
     */
    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final TextView listSubTitle;

    @NonNull
    public final TextView listTitle;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUpdatedDate;

    private FootballTeamFragmentBinding(@NonNull LinearLayout rootView, @NonNull ListView ListView01,
            @NonNull TextView emptyList, @NonNull ImageView icon,
            @NonNull LinearLayout linearLayout1, @NonNull TextView listSubTitle,
            @NonNull TextView listTitle, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
            @NonNull TextView tvUpdatedDate) {
        this.rootView = rootView;
        this.ListView01 = ListView01;
        this.emptyList = emptyList;
        this.icon = icon;
        this.linearLayout1 = linearLayout1;
        this.listSubTitle = listSubTitle;
        this.listTitle = listTitle;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.tvUpdatedDate = tvUpdatedDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FootballTeamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FootballTeamFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only to resolve the root's layout params. Attachment is left to the
        // next step so the inflated root comes back.
        View root = inflater.inflate(R.layout.football_team_fragment, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FootballTeamFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Every null lookup breaks out of this labeled block to the throw below. id then still
        // holds the value assigned just before the failing search.
        missingId: {
            id = R.id.ListView01;
            // findChildViewById returns null when the id is absent under the root, and that null
            // triggers the break.
            ListView ListView01 = ViewBindings.findChildViewById(rootView, id);
            if (ListView01 == null) {
                break missingId;
            }

            id = R.id.emptyList;
            TextView emptyList = ViewBindings.findChildViewById(rootView, id);
            if (emptyList == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // This is not a lookup, because findChildViewById searches only below the root and
            // would never find the root's own id. The root is cast instead, so it can never be
            // reported missing, but a non-LinearLayout root throws ClassCastException.
            LinearLayout linearLayout1 = (LinearLayout) rootView;

            id = R.id.listSubTitle;
            TextView listSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (listSubTitle == null) {
                break missingId;
            }

            id = R.id.listTitle;
            TextView listTitle = ViewBindings.findChildViewById(rootView, id);
            if (listTitle == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUpdatedDate;
            TextView tvUpdatedDate = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdatedDate == null) {
                break missingId;
            }

            // The root appears twice: once as rootView and once as linearLayout1, so both fields
            // point to the same view.
            return new FootballTeamFragmentBinding((LinearLayout) rootView, ListView01, emptyList,
                    icon, linearLayout1, listSubTitle, listTitle, tvSubTitle, tvTitle,
                    tvUpdatedDate);
        }
        // Names the failing view by its resource name, not by its integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
