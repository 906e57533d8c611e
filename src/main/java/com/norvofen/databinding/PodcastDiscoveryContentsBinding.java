/*
 * Binds the podcast_discovery_contents layout into typed final fields, so callers reach the
 * subscribe button, author, description, image and title without their own lookups. Both inflate
 * overloads inflate the layout detached, add it to the parent only if asked, and then pass the new
 * root to bind. bind looks up each required child by id and builds the binding only if all five
 * are found. Otherwise it throws naming the first missing id. The root must be a FrameLayout, and
 * it also serves as the container field.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTextView;
import com.norvofen.widget.VectorFavouriteButton;

public final class PodcastDiscoveryContentsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final VectorFavouriteButton chkboxSubscribe;

    @NonNull
    public final NepaliTextView podcastDiscoveryAuthor;

    @NonNull
    public final FrameLayout podcastDiscoveryContainer;

    @NonNull
    public final NepaliTextView podcastDiscoveryDescription;

    @NonNull
    public final ImageView podcastDiscoveryImage;

    @NonNull
    public final NepaliTextView podcastDiscoveryTitle;

    private PodcastDiscoveryContentsBinding(@NonNull FrameLayout rootView,
            @NonNull VectorFavouriteButton chkboxSubscribe,
            @NonNull NepaliTextView podcastDiscoveryAuthor,
            @NonNull FrameLayout podcastDiscoveryContainer,
            @NonNull NepaliTextView podcastDiscoveryDescription,
            @NonNull ImageView podcastDiscoveryImage,
            @NonNull NepaliTextView podcastDiscoveryTitle) {
        this.rootView = rootView;
        this.chkboxSubscribe = chkboxSubscribe;
        this.podcastDiscoveryAuthor = podcastDiscoveryAuthor;
        this.podcastDiscoveryContainer = podcastDiscoveryContainer;
        this.podcastDiscoveryDescription = podcastDiscoveryDescription;
        this.podcastDiscoveryImage = podcastDiscoveryImage;
        this.podcastDiscoveryTitle = podcastDiscoveryTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PodcastDiscoveryContentsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is built without layout params from any parent and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PodcastDiscoveryContentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is left to addView below, so
        // attachToParent true with a null parent throws a NullPointerException there.
        View root = inflater.inflate(R.layout.podcast_discovery_contents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PodcastDiscoveryContentsBinding bind(@NonNull View rootView) {
        // On the first missing view, break out of the block with its id in {@code id}.
        int id;
        missingId: {
            // Lookups run in a fixed order, so when several views are missing the message names
            // the earliest in this order, e.g. chkboxSubscribe before podcastDiscoveryAuthor.
            id = R.id.chkboxSubscribe;
            VectorFavouriteButton chkboxSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (chkboxSubscribe == null) {
                break missingId;
            }

            id = R.id.podcastDiscoveryAuthor;
            NepaliTextView podcastDiscoveryAuthor = ViewBindings.findChildViewById(rootView, id);
            if (podcastDiscoveryAuthor == null) {
                break missingId;
            }

            // No lookup and no change to id happen here, because the container is the root; a root
            // that is not a FrameLayout fails here with a ClassCastException.
            FrameLayout podcastDiscoveryContainer = (FrameLayout) rootView;

            id = R.id.podcastDiscoveryDescription;
            NepaliTextView podcastDiscoveryDescription = ViewBindings.findChildViewById(rootView, id);
            if (podcastDiscoveryDescription == null) {
                break missingId;
            }

            id = R.id.podcastDiscoveryImage;
            ImageView podcastDiscoveryImage = ViewBindings.findChildViewById(rootView, id);
            if (podcastDiscoveryImage == null) {
                break missingId;
            }

            id = R.id.podcastDiscoveryTitle;
            NepaliTextView podcastDiscoveryTitle = ViewBindings.findChildViewById(rootView, id);
            if (podcastDiscoveryTitle == null) {
                break missingId;
            }

            return new PodcastDiscoveryContentsBinding((FrameLayout) rootView, chkboxSubscribe,
                    podcastDiscoveryAuthor, podcastDiscoveryContainer, podcastDiscoveryDescription,
                    podcastDiscoveryImage, podcastDiscoveryTitle);
        }
        // Reached only by a break, with id still holding the lookup that failed; getResourceName
        // turns that id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
