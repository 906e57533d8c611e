/*
 * Binds the host list screen layout, whose root is a ConstraintLayout holding an app bar, a
 * toolbar, a checkbox and a RecyclerView. inflate builds the layout, and bind resolves the four
 * children by id. bind returns a holder with all four set, or throws for the first one that is
 * absent.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norvofen.everestdb.R;

public final class FragmentHostListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final CheckBox cbDefault;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    private FragmentHostListBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appbarLayout, @NonNull CheckBox cbDefault,
            @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.cbDefault = cbDefault;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHostListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHostListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that bind always receives the layout root itself.
        // With attach set to true, the inflater would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_host_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHostListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run appbarLayout, cbDefault, recyclerView, toolbar. id is reassigned before
            // each one, so after the labelled block exits it holds whichever lookup came back
            // null.
            id = R.id.appbarLayout;
            AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout != null) {
                id = R.id.cbDefault;
                // findChildViewById returns the view through a generic cast, so a widget of
                // another type under this id would surface as a ClassCastException at this
                // assignment.
                CheckBox cbDefault = ViewBindings.findChildViewById(rootView, id);
                if (cbDefault != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            return new FragmentHostListBinding((ConstraintLayout) rootView, appbarLayout, cbDefault, recyclerView, toolbar);
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only through the break; a successful bind returns from inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
