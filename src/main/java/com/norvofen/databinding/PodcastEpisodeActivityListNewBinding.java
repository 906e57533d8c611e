/*
 * Binds the podcast_episode_activity_list_new layout into five final fields: episode details,
 * episode title, action image, cover image and podcast name, under a FrameLayout root. The inflate
 * overloads build the tree detached, add it to the parent only when asked, and then call bind.
 * bind looks up each child by id in a fixed order and constructs the binding only when every
 * lookup succeeds. Otherwise it throws naming the first id not found.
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

public final class PodcastEpisodeActivityListNewBinding implements ViewBinding {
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

    private PodcastEpisodeActivityListNewBinding(@NonNull FrameLayout rootView,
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
    public static PodcastEpisodeActivityListNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
        // parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PodcastEpisodeActivityListNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; a true attachToParent with a null parent
        // fails at addView below.
        View root = inflater.inflate(R.layout.podcast_episode_activity_list_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PodcastEpisodeActivityListNewBinding bind(@NonNull View rootView) {
        // On the first missing view, break out of the block with its id in {@code id}.
        int id;
        missingId: {
            // Writing id before each lookup lets the code after the labeled block name the view
            // that broke out.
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
            // The declared type drives an unchecked cast on assignment, so a view with this id
            // that is not a ForegroundImageView throws a ClassCastException instead of the
            // missing-view exception.
            ForegroundImageView podcastCoverImage = ViewBindings.findChildViewById(rootView, id);
            if (podcastCoverImage == null) {
                break missingId;
            }

            id = R.id.podcastName;
            TextView podcastName = ViewBindings.findChildViewById(rootView, id);
            if (podcastName == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null; the root cast requires a
            // FrameLayout.
            return new PodcastEpisodeActivityListNewBinding((FrameLayout) rootView, episodeDetails,
                    episodeTitle, podcastAction, podcastCoverImage, podcastName);
        }
        // For example, if only the cover image is missing, id still holds R.id.podcastCoverImage
        // and that name ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
