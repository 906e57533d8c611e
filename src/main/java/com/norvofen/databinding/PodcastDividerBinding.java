/*
 * Binds the podcast_divider layout, whose root is itself the divider view, so bind does no child
 * lookups. The inflate overloads inflate the layout detached, add it to the parent when asked, and
 * hand it to bind.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvofen.R;

public final class PodcastDividerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View podcastDivider;

    private PodcastDividerBinding(@NonNull View rootView, @NonNull View podcastDivider) {
        this.rootView = rootView;
        this.podcastDivider = podcastDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PodcastDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PodcastDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.podcast_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PodcastDividerBinding bind(@NonNull View rootView) {
        // No child is required, so a null root is the only failure bind reports.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same view fills both rootView and podcastDivider.
        return new PodcastDividerBinding(rootView, rootView);
    }
}
