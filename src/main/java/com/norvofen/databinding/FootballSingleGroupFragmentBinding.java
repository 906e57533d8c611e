/*
 * Gives typed access to the football_single_group_fragment layout, whose root is a ScrollView
 * holding a LinearLayout, a ListView, an empty-state TextView and a title TextView. inflate
 * creates the tree and calls bind. bind finds the four children by id and builds the holder, or
 * throws naming the first id it could not find.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class FootballSingleGroupFragmentBinding implements ViewBinding {
    /**
     * getRoot returns this field typed as ScrollView, so callers get the scrolling container
     * without a cast.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ListView ListView01;

    @NonNull
    public final TextView emptyList;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final TextView listTitle;

    private FootballSingleGroupFragmentBinding(@NonNull ScrollView rootView,
            @NonNull ListView ListView01, @NonNull TextView emptyList,
            @NonNull LinearLayout linearLayout1, @NonNull TextView listTitle) {
        this.rootView = rootView;
        this.ListView01 = ListView01;
        this.emptyList = emptyList;
        this.linearLayout1 = linearLayout1;
        this.listTitle = listTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FootballSingleGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FootballSingleGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params only. Attaching happens separately so that
        // bind receives the inflated root.
        View root = inflater.inflate(R.layout.football_single_group_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FootballSingleGroupFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block and ends in the NullPointerException below,
        // naming the id last assigned.
        missingId: {
            id = R.id.ListView01;
            ListView ListView01 = ViewBindings.findChildViewById(rootView, id);
            if (ListView01 == null) {
                break missingId;
            }

            id = R.id.emptyList;
            TextView emptyList = ViewBindings.findChildViewById(rootView, id);
            if (emptyList == null) {
                break missingId;
            }

            id = R.id.linearLayout1;
            // Found by lookup, so this LinearLayout is a descendant of the ScrollView and is not
            // the root itself.
            LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout1 == null) {
                break missingId;
            }

            id = R.id.listTitle;
            TextView listTitle = ViewBindings.findChildViewById(rootView, id);
            if (listTitle == null) {
                break missingId;
            }

            return new FootballSingleGroupFragmentBinding((ScrollView) rootView, ListView01,
                    emptyList, linearLayout1, listTitle);
        }
        // The resource name of the failing id becomes the message, for example package:id/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
