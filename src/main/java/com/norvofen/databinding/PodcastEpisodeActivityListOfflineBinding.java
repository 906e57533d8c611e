/*
 * Maps the podcast_episode_activity_list_offline layout onto typed fields for its episode details,
 * title, action image, cover image and podcast name. Both inflate overloads inflate detached,
 * optionally attach to the given parent, and funnel into bind, so every binding is built through
 * the same checks. bind requires a FrameLayout root and all five children. Otherwise it throws a
 * NullPointerException naming the first child missing in lookup order.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.ForegroundImageView;

public final class PodcastEpisodeActivityListOfflineBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView episodeDetails;

    @NonNull
    public final TextView episodeTitle;

    @NonNull
    public final ImageView podcastAction;

    @NonNull
    public final ForegroundImageView podcastCoverImage;

    @NonNull
    public final TextView podcastName;

    private PodcastEpisodeActivityListOfflineBinding(@NonNull FrameLayout rootView,
            @NonNull TextView episodeDetails, @NonNull TextView episodeTitle,
            @NonNull ImageView podcastAction, @NonNull ForegroundImageView podcastCoverImage,
            @NonNull TextView podcastName) {
        this.rootView = rootView;
        this.episodeDetails = episodeDetails;
        this.episodeTitle = episodeTitle;
        this.podcastAction = podcastAction;
        this.podcastCoverImage = podcastCoverImage;
        this.podcastName = podcastName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PodcastEpisodeActivityListOfflineBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent, so no parent layout params, and the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PodcastEpisodeActivityListOfflineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here; attaching happens through addView, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.podcast_episode_activity_list_offline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching before bind means a failed bind leaves the root already added to the parent.
        return bind(root);
    }

    @NonNull
    public static PodcastEpisodeActivityListOfflineBinding bind(@NonNull View rootView) {
        // On the first missing view, break out of the block with its id in {@code id}.
        int id;
        missingId: {
            // The lookup order is details, title, action, cover, name; id is set first so the
            // failure message names the view that was not found.
            id = R.id.episodeDetails;
            TextView episodeDetails = ViewBindings.findChildViewById(rootView, id);
            if (episodeDetails == null) {
                break missingId;
            }

            id = R.id.episodeTitle;
            TextView episodeTitle = ViewBindings.findChildViewById(rootView, id);
            if (episodeTitle == null) {
                break missingId;
            }

            id = R.id.podcast_action;
            ImageView podcastAction = ViewBindings.findChildViewById(rootView, id);
            if (podcastAction == null) {
                break missingId;
            }

            id = R.id.podcastCoverImage;
            // The cast on assignment throws a ClassCastException if the view with this id is not a
            // ForegroundImageView.
            ForegroundImageView podcastCoverImage = ViewBindings.findChildViewById(rootView, id);
            if (podcastCoverImage == null) {
                break missingId;
            }

            id = R.id.podcastName;
            TextView podcastName = ViewBindings.findChildViewById(rootView, id);
            if (podcastName == null) {
                break missingId;
            }

            // The cast fails for a root that is not a FrameLayout, even when every child was
            // found.
            return new PodcastEpisodeActivityListOfflineBinding((FrameLayout) rootView,
                    episodeDetails, episodeTitle, podcastAction, podcastCoverImage, podcastName);
        }
        // id is whatever the last attempted lookup set, e.g. R.id.podcastName when only the name
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
