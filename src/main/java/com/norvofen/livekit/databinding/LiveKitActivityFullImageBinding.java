/*
 * Binds the three views of the live_kit_activity_full_image layout, a close ImageView, a PhotoView
 * and a ProgressBar, under a FrameLayout root. inflate creates the views and passes the root to
 * bind, which finds each child by id in a fixed order and throws on the first missing one.
 */
package com.norvofen.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.norvofen.livekit.R;

public final class LiveKitActivityFullImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final PhotoView image;

    @NonNull
    public final ProgressBar progressBar;

    private LiveKitActivityFullImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
        @NonNull PhotoView image, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.close = close;
        this.image = image;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveKitActivityFullImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveKitActivityFullImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflation so that the returned root is the new
        // FrameLayout, not the parent; a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.live_kit_activity_full_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveKitActivityFullImageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The checks run close, then image, then progressBar; if both image and progressBar are
        // missing, only image is named in the exception.
        missingId: {
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.image;
            PhotoView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast to FrameLayout happens only after all three children are found, so when the
            // root type is wrong and a child is also missing, the missing id is reported first.
            return new LiveKitActivityFullImageBinding((FrameLayout) rootView, close, image,
                progressBar);
        }
        // getResourceName turns the id left by the failed lookup into its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
