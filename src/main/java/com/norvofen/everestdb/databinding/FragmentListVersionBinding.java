/*
 * Binds the version list screen: an app bar with a toolbar, a RecyclerView, a refresh icon and two
 * progress bars under a ConstraintLayout root. inflate creates the layout and passes its root to
 * bind. bind looks up the six children one after another and stores them in final fields, so a
 * caller holding an instance can use every field without null checks.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norvofen.everestdb.R;

public final class FragmentListVersionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appbarLayout;

    /**
     * ivRefresh and pbRefresh are separate views bound side by side. Nothing here ties their
     * visibility together, so any toggling between them is left to the caller.
     */
    @NonNull
    public final ImageView ivRefresh;

    /**
     * loadingBar and pbRefresh share the ProgressBar type but have distinct ids, so each lookup
     * finds its own view.
     */
    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final ProgressBar pbRefresh;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    private FragmentListVersionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appbarLayout, @NonNull ImageView ivRefresh,
            @NonNull ProgressBar loadingBar, @NonNull ProgressBar pbRefresh,
            @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.ivRefresh = ivRefresh;
        this.loadingBar = loadingBar;
        this.pbRefresh = pbRefresh;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentListVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentListVersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The second inflate argument only supplies layout params here. Attaching happens in the
        // next step when requested, and then parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_list_version, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentListVersionBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before searching, which keeps id pointing at the view that was
        // not found. For example, if loadingBar is absent, appbarLayout and ivRefresh have already
        // matched and id is R.id.loadingBar when the block is left.
        missingId: {
            id = R.id.appbarLayout;
            AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout != null) {
                id = R.id.ivRefresh;
                ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
                if (ivRefresh != null) {
                    id = R.id.loadingBar;
                    ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
                    if (loadingBar != null) {
                        id = R.id.pbRefresh;
                        ProgressBar pbRefresh = ViewBindings.findChildViewById(rootView, id);
                        if (pbRefresh != null) {
                            id = R.id.recyclerView;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                            if (recyclerView != null) {
                                id = R.id.toolbar;
                                Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                if (toolbar != null) {
                                    return new FragmentListVersionBinding((ConstraintLayout) rootView, appbarLayout, ivRefresh, loadingBar, pbRefresh, recyclerView, toolbar);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throws a NullPointerException whose text ends with the resource name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
