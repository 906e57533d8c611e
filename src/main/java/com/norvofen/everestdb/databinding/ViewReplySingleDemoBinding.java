/*
 * Binds the view_reply_single_demo layout, whose only bound view is its root FrameLayout; there
 * are no child lookups, so bind cannot fail for a missing id.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvofen.everestdb.R;

public final class ViewReplySingleDemoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ViewReplySingleDemoBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewReplySingleDemoBinding bind(@NonNull View rootView) {
        // With no child lookup to fail, this explicit null check is the only validation besides
        // the FrameLayout cast below, which throws ClassCastException for any other root type.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewReplySingleDemoBinding((FrameLayout) rootView);
    }

    @NonNull
    public static ViewReplySingleDemoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewReplySingleDemoBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached, with parent only supplying layout params; addView then
        // attaches it when requested, and bind wraps the new root.
        View root = inflater.inflate(R.layout.view_reply_single_demo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
