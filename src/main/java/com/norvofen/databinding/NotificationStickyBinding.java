/*
 * Binds the notification_sticky layout: a FrameLayout root holding a close icon, a timer container
 * and seven text lines. inflate produces the tree and passes it to bind, which checks each child
 * by id in turn and builds the holder only when all are present. The container field is the root
 * itself, obtained by casting rather than by lookup, so container and getRoot return the same
 * FrameLayout. The first absent child ends binding with an exception that names its id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class NotificationStickyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LinearLayout containerTimer;

    @NonNull
    public final TextView fifthLine;

    @NonNull
    public final TextView firstLine;

    @NonNull
    public final TextView forthLine;

    @NonNull
    public final TextView secondLine;

    @NonNull
    public final TextView seventhLine;

    @NonNull
    public final TextView sixthLine;

    @NonNull
    public final TextView thirdLine;

    /**
     * Private, so bind is the only way to get an instance. Every argument has passed a null check
     * or is the root view.
     */
    private NotificationStickyBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
            @NonNull FrameLayout container, @NonNull LinearLayout containerTimer,
            @NonNull TextView fifthLine, @NonNull TextView firstLine, @NonNull TextView forthLine,
            @NonNull TextView secondLine, @NonNull TextView seventhLine, @NonNull TextView sixthLine,
            @NonNull TextView thirdLine) {
        this.rootView = rootView;
        this.close = close;
        this.container = container;
        this.containerTimer = containerTimer;
        this.fifthLine = fifthLine;
        this.firstLine = firstLine;
        this.forthLine = forthLine;
        this.secondLine = secondLine;
        this.seventhLine = seventhLine;
        this.sixthLine = sixthLine;
        this.thirdLine = thirdLine;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationStickyBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationStickyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done separately with addView, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.notification_sticky, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationStickyBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it pointing at the view that was not
        // found. Lookups follow field order, and close is checked before anything else.
        missingId: {
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            // The container is the root view itself. findChildViewById only searches beneath
            // rootView, so the view is taken by cast; a root that is not a FrameLayout fails here
            // with a ClassCastException. Because close is checked first, a missing close icon is
            // reported before this cast runs.
            FrameLayout container = (FrameLayout) rootView;

            id = R.id.containerTimer;
            LinearLayout containerTimer = ViewBindings.findChildViewById(rootView, id);
            if (containerTimer == null) {
                break missingId;
            }

            id = R.id.fifthLine;
            TextView fifthLine = ViewBindings.findChildViewById(rootView, id);
            if (fifthLine == null) {
                break missingId;
            }

            id = R.id.firstLine;
            TextView firstLine = ViewBindings.findChildViewById(rootView, id);
            if (firstLine == null) {
                break missingId;
            }

            id = R.id.forthLine;
            TextView forthLine = ViewBindings.findChildViewById(rootView, id);
            if (forthLine == null) {
                break missingId;
            }

            id = R.id.secondLine;
            TextView secondLine = ViewBindings.findChildViewById(rootView, id);
            if (secondLine == null) {
                break missingId;
            }

            id = R.id.seventhLine;
            TextView seventhLine = ViewBindings.findChildViewById(rootView, id);
            if (seventhLine == null) {
                break missingId;
            }

            id = R.id.sixthLine;
            TextView sixthLine = ViewBindings.findChildViewById(rootView, id);
            if (sixthLine == null) {
                break missingId;
            }

            id = R.id.thirdLine;
            TextView thirdLine = ViewBindings.findChildViewById(rootView, id);
            if (thirdLine == null) {
                break missingId;
            }

            // rootView is cast again here, and container holds the same object, so the first
            // constructor argument and container are identical.
            return new NotificationStickyBinding((FrameLayout) rootView, close, container,
                    containerTimer, fifthLine, firstLine, forthLine, secondLine, seventhLine,
                    sixthLine, thirdLine);
        }
        // For example, if sixthLine is missing while the earlier lines exist, id equals
        // R.id.sixthLine and the message ends with package:id/sixthLine.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
