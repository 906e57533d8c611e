/*
 * Binds the inflated order-list layout to typed references for its three required children: an
 * included placeholder layout, a progress bar and a recycler view. Both inflate overloads end in
 * bind, which searches under the root for each child and builds the holder only when all are
 * found. Otherwise it throws, naming the first child it could not find. The references sit in
 * final fields, so one lookup serves for as long as the caller keeps this holder.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class ParewaFragmentMyOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds a binding for the included placeholder layout rather than its raw view, so that
     * layout's children are reached through this object.
     */
    @NonNull
    public final ParewaContentsNotAvailableBinding contentsNotAvailable;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final RecyclerView orderRecyclerView;

    private ParewaFragmentMyOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ParewaContentsNotAvailableBinding contentsNotAvailable,
            @NonNull ProgressBar loading, @NonNull RecyclerView orderRecyclerView) {
        this.rootView = rootView;
        this.contentsNotAvailable = contentsNotAvailable;
        this.loading = loading;
        this.orderRecyclerView = orderRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no parent-derived layout parameters.
     */
    @NonNull
    public static ParewaFragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParewaFragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the parent supply layout parameters without
        // adding the view. The view is added below only on request, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.parewa_fragment_my_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParewaFragmentMyOrderBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; on failure, id names the missing view.
        int id;
        // Any failed lookup breaks out past the constructor with id still naming the view that
        // failed. For example, if loading and order_recycler_view are both absent, the message
        // names loading, because it is checked first.
        missingId: {
            id = R.id.contents_not_available;
            View contentsNotAvailable = ViewBindings.findChildViewById(rootView, id);
            if (contentsNotAvailable == null) {
                break missingId;
            }
            // The included view is bound before the next lookup runs, so its own required children
            // are checked ahead of loading.
            ParewaContentsNotAvailableBinding binding_contentsNotAvailable = ParewaContentsNotAvailableBinding.bind(contentsNotAvailable);

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.order_recycler_view;
            RecyclerView orderRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (orderRecyclerView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // raises ClassCastException here.
            return new ParewaFragmentMyOrderBinding((ConstraintLayout) rootView, binding_contentsNotAvailable, loading, orderRecyclerView);
        }
        // getResourceName gives the full package:type/entry form of the id, so the message
        // pinpoints the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
