/*
 * Gives typed access to the five required views of the podcast_episode_activity_list_downloading
 * layout: episode details, episode title, an action image, a cover image and the podcast name.
 * Inflating and binding are kept apart. The inflate overloads create the view tree, attach it if
 * asked, and always go through bind. bind can also be called on a tree inflated elsewhere. It
 * needs a FrameLayout root and fails on the first missing child with a NullPointerException that
 * carries the child's resource name.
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

public final class PodcastEpisodeActivityListDownloadingBinding implements ViewBinding {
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

    private PodcastEpisodeActivityListDownloadingBinding(@NonNull FrameLayout rootView,
            @NonNull TextView episodeDetails,
            @NonNull TextView episodeTitle,
            @NonNull ImageView podcastAction,
            @NonNull ForegroundImageView podcastCoverImage,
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
    public static PodcastEpisodeActivityListDownloadingBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PodcastEpisodeActivityListDownloadingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; addView below does the attaching, so
        // true with a null parent throws a NullPointerException there.
        View root = inflater.inflate(R.layout.podcast_episode_activity_list_downloading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a child is missing, the root has already been added to
        // the parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static PodcastEpisodeActivityListDownloadingBinding bind(@NonNull View rootView) {
        // On the first missing view, break out of the block with its id in {@code id}.
        int id;
        missingId: {
            // Each id is stored before its lookup so the failure path can name it; this order
            // decides which id is reported when several are missing.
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
            // findChildViewById is generic, so the result is cast on assignment; a view with this
            // id but a different class throws a ClassCastException here instead of reaching the
            // missing-view path.
            ForegroundImageView podcastCoverImage = ViewBindings.findChildViewById(rootView, id);
            if (podcastCoverImage == null) {
                break missingId;
            }

            id = R.id.podcastName;
            TextView podcastName = ViewBindings.findChildViewById(rootView, id);
            if (podcastName == null) {
                break missingId;
            }

            return new PodcastEpisodeActivityListDownloadingBinding((FrameLayout) rootView,
                    episodeDetails, episodeTitle, podcastAction, podcastCoverImage, podcastName);
        }
        // id holds the lookup that broke out, e.g. R.id.podcast_action if details and title were
        // found but the action image was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
