/*
 * Wraps the payment status layout in typed fields for a bottom text, a Flow helper, an image, a
 * start-over button, a subtitle and a title. The inflate overloads produce a root view and
 * delegate to bind. bind resolves these six children one by one in the declared order and throws
 * as soon as one is missing. The private constructor is called only after every lookup has passed,
 * so each public field holds a real view for the life of the binding.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norvofen.everestdb.R;

/**
 * Holds views from a single inflation; the fields are final, so rebinding means calling bind or
 * inflate again.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class FragmentPaymentStatusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bootomText;

    @NonNull
    public final Flow flow;

    @NonNull
    public final ImageView image;

    @NonNull
    public final MaterialButton startOver;

    @NonNull
    public final TextView subText;

    @NonNull
    public final TextView title;

    private FragmentPaymentStatusBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull TextView bootomText, @NonNull Flow flow, @NonNull ImageView image,
                                         @NonNull MaterialButton startOver, @NonNull TextView subText, @NonNull TextView title) {
        this.rootView = rootView;
        this.bootomText = bootomText;
        this.flow = flow;
        this.image = image;
        this.startOver = startOver;
        this.subText = subText;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent and no attaching, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the explicit addView does, so bind always sees the
        // standalone root. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.fragment_payment_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentStatusBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // The lookups run in this order: bootom_text, flow, image, start_over, sub_text, title.
        // The first that returns null exits the block. For example, a layout lacking only the
        // image leaves id as R.id.image, and start_over, sub_text and title are skipped.
        missingId: {
            id = R.id.bootom_text;
            TextView bootomText = ViewBindings.findChildViewById(rootView, id);
            if (bootomText == null) {
                break missingId;
            }

            id = R.id.flow;
            Flow flow = ViewBindings.findChildViewById(rootView, id);
            if (flow == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.start_over;
            MaterialButton startOver = ViewBindings.findChildViewById(rootView, id);
            if (startOver == null) {
                break missingId;
            }

            id = R.id.sub_text;
            TextView subText = ViewBindings.findChildViewById(rootView, id);
            if (subText == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all six lookups succeeded. The cast requires the root to be a
            // ConstraintLayout to match the rootView field and getRoot.
            return new FragmentPaymentStatusBinding((ConstraintLayout) rootView, bootomText, flow, image,
                    startOver, subText, title);
        }
        // The failing id is turned into a "package:type/entry" name, so the exception tells which
        // required view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
