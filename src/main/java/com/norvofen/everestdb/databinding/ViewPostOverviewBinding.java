/*
 * Wraps the view_post_overview layout so callers get its root LinearLayout and its title TextView
 * as typed fields instead of looking them up by id. Both inflate overloads lead into bind, which
 * does the only id lookup and builds the instance through the private constructor, so every
 * instance holds non-null views.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.everestdb.R;

public final class ViewPostOverviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView viewPostOverviewTitle;

    private ViewPostOverviewBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView viewPostOverviewTitle
    ) {
        this.rootView = rootView;
        this.viewPostOverviewTitle = viewPostOverviewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPostOverviewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing child view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.view_post_overview_title;
            TextView viewPostOverviewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewPostOverviewTitle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ViewPostOverviewBinding((LinearLayout) rootView, viewPostOverviewTitle);
        }
        // This is reached only through the break, with id still holding the lookup that failed;
        // getResourceName turns it into the package:type/entry form, for example ending in
        // id/view_post_overview_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewPostOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPostOverviewBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build layout params from
        // parent without adding the view; attaching is done separately below.
        View root = inflater.inflate(R.layout.view_post_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
