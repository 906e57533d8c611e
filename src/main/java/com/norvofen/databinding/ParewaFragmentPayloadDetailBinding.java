/*
 * Binds a coordinator-rooted layout to typed references for a recycler view and a title text view.
 * The inflate overloads create the tree and delegate to bind. bind returns a holder only when both
 * children are found beneath the root, and otherwise throws naming the first one missing.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaFragmentPayloadDetailBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Non-null by construction, since bind throws before calling the constructor when
     * recycler_view is absent.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NepaliTranslatableTextView title;

    private ParewaFragmentPayloadDetailBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull NepaliTranslatableTextView title) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ParewaFragmentPayloadDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent; the caller attaches getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParewaFragmentPayloadDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is consulted for layout parameters only. The view is added to it explicitly
        // when requested, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.parewa_fragment_payload_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParewaFragmentPayloadDetailBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; on failure, id names the missing view.
        int id;
        // recycler_view is checked before title, so if both are missing, only recycler_view
        // appears in the message.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            NepaliTranslatableTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a CoordinatorLayout; another root type
            // throws ClassCastException.
            return new ParewaFragmentPayloadDetailBinding((CoordinatorLayout) rootView, recyclerView,
                    title);
        }
        // Builds the message from the full resource name of whichever id was last assigned before
        // the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
