/*
 * Wraps the payment detail layout, a ConstraintLayout root holding one RecyclerView, in a typed
 * binding. The inflate overloads create the views and pass the root to bind. bind looks up
 * recycler_view and either builds the binding or throws, naming the missing id. The constructor is
 * private, so the recyclerView field is never null on a returned instance.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.everestdb.R;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class FragmentPaymentDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentPaymentDetailBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A parent of null with attaching off yields a detached root without layout params from
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true must come with a non-null parent, because the root is added to it by
        // addView.
        View root = inflater.inflate(R.layout.fragment_payment_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentDetailBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // With a single lookup, leaving the block always means recycler_view was not found, and id
        // still holds R.id.recycler_view.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast expects the layout root to be a ConstraintLayout; any other root throws
            // ClassCastException.
            return new FragmentPaymentDetailBinding((ConstraintLayout) rootView, recyclerView);
        }
        // The resource name in the message identifies the missing view more clearly than the
        // integer id would.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
