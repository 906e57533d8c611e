/*
 * Binds the activity_youtube_player layout, whose root is a LinearLayout. The root also serves as
 * the mainPlayerScreen field, while bind looks up the four other views by id. As with the other
 * bindings, both inflate overloads funnel into bind. bind returns a complete instance or throws
 * with the first missing id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.norvofen.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ActivityYoutubePlayerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the main_media_frame view found by id inside the root.
     */
    @NonNull
    public final FrameLayout mainMediaFrame;

    /**
     * The same object as getRoot(). bind assigns the root itself here rather than searching for
     * it.
     */
    @NonNull
    public final LinearLayout mainPlayerScreen;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final RecyclerView rcyclVw;

    @NonNull
    public final YouTubePlayerView vwYoutubePlayer;

    /**
     * Private, so only bind creates instances, after every view is known to be non-null.
     */
    private ActivityYoutubePlayerBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout mainMediaFrame, @NonNull LinearLayout mainPlayerScreen,
            @NonNull PlayerView playerView, @NonNull RecyclerView rcyclVw,
            @NonNull YouTubePlayerView vwYoutubePlayer) {
        this.rootView = rootView;
        this.mainMediaFrame = mainMediaFrame;
        this.mainPlayerScreen = mainPlayerScreen;
        this.playerView = playerView;
        this.rcyclVw = rcyclVw;
        this.vwYoutubePlayer = vwYoutubePlayer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so no LayoutParams come from a parent and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told never to attach. A non-null parent only shapes the root's
        // LayoutParams, and attachToParent is honoured below instead.
        View root = inflater.inflate(R.layout.activity_youtube_player, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYoutubePlayerBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        // The only way to reach the throw below is a break from this block.
        missingId: {
            id = R.id.main_media_frame;
            FrameLayout mainMediaFrame = ViewBindings.findChildViewById(rootView, id);
            if (mainMediaFrame == null) {
                break missingId;
            }

            // No lookup and no null check here, since the root is used directly. The cast throws
            // ClassCastException if the root is not a LinearLayout, but only after
            // main_media_frame has been found.
            LinearLayout mainPlayerScreen = (LinearLayout) rootView;

            id = R.id.player_view;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.rcycl_vw;
            RecyclerView rcyclVw = ViewBindings.findChildViewById(rootView, id);
            if (rcyclVw == null) {
                break missingId;
            }

            // id changes before each search, so after a break it names the failing view.
            id = R.id.vw_youtube_player;
            YouTubePlayerView vwYoutubePlayer = ViewBindings.findChildViewById(rootView, id);
            if (vwYoutubePlayer == null) {
                break missingId;
            }

            return new ActivityYoutubePlayerBinding((LinearLayout) rootView, mainMediaFrame,
                    mainPlayerScreen, playerView, rcyclVw, vwYoutubePlayer);
        }
        // Example: a layout lacking vw_youtube_player but holding the other views leaves id as
        // R.id.vw_youtube_player, whose full resource name ends in id/vw_youtube_player.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
