/*
 * Binds the activity_video_player_ht layout to typed view references. Both inflate overloads end
 * in bind. bind looks up nine required descendants by id and passes them, together with the
 * ConstraintLayout root, to the private constructor. Every reference is final and set once, so an
 * instance always reflects the single view tree it was bound from. Callers that already hold an
 * inflated root can call bind directly and get the same checks.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.norvofen.R;
import com.norvofen.hamro_tv.player.doubleTapPlayerView.DoubleTapPlayerView;
import com.norvofen.hamro_tv.player.doubleTapPlayerView.youtube.YouTubeOverlay;

public final class ActivityVideoPlayerHtBinding implements ViewBinding {
    /**
     * Exposed only through getRoot(). bind casts the root to ConstraintLayout, so a layout with
     * any other root type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PlayerControlView castControlView;

    @NonNull
    public final FrameLayout companionAdContainer;

    @NonNull
    public final LinearLayout llCastControlView;

    @NonNull
    public final DoubleTapPlayerView playerView;

    @NonNull
    public final FrameLayout playerViewContainer;

    @NonNull
    public final FrameLayout playerViewContainerOverlay;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final YouTubeOverlay youtubeOverlay;

    /**
     * Private, so instances come only from bind, which has already checked each argument against
     * null.
     */
    private ActivityVideoPlayerHtBinding(@NonNull ConstraintLayout rootView,
            @NonNull PlayerControlView castControlView, @NonNull FrameLayout companionAdContainer,
            @NonNull LinearLayout llCastControlView, @NonNull DoubleTapPlayerView playerView,
            @NonNull FrameLayout playerViewContainer,
            @NonNull FrameLayout playerViewContainerOverlay, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull YouTubeOverlay youtubeOverlay) {
        this.rootView = rootView;
        this.castControlView = castControlView;
        this.companionAdContainer = companionAdContainer;
        this.llCastControlView = llCastControlView;
        this.playerView = playerView;
        this.playerViewContainer = playerViewContainer;
        this.playerViewContainerOverlay = playerViewContainerOverlay;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.youtubeOverlay = youtubeOverlay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoPlayerHtBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived LayoutParams and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoPlayerHtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the root. A non-null parent is still used to
        // build the root's LayoutParams, and attaching happens below only when asked.
        View root = inflater.inflate(R.layout.activity_video_player_ht, parent, false);
        // Passing true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoPlayerHtBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        // Each failed lookup breaks past the return to the throw below. That throw is reachable
        // only this way, and a full pass returns from inside the block.
        missingId: {
            // id is assigned before each lookup, so after a break it still holds the id that was
            // not found.
            id = R.id.castControlView;
            // The lookup searches the root's descendants and returns null if none has the id. A
            // view that has the id but is not a PlayerControlView throws ClassCastException on
            // assignment instead.
            PlayerControlView castControlView = ViewBindings.findChildViewById(rootView, id);
            if (castControlView == null) {
                break missingId;
            }

            id = R.id.companionAdContainer;
            FrameLayout companionAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (companionAdContainer == null) {
                break missingId;
            }

            id = R.id.llCastControlView;
            LinearLayout llCastControlView = ViewBindings.findChildViewById(rootView, id);
            if (llCastControlView == null) {
                break missingId;
            }

            id = R.id.playerView;
            DoubleTapPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.playerViewContainer;
            FrameLayout playerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (playerViewContainer == null) {
                break missingId;
            }

            id = R.id.playerViewContainerOverlay;
            FrameLayout playerViewContainerOverlay = ViewBindings.findChildViewById(rootView, id);
            if (playerViewContainerOverlay == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.youtubeOverlay;
            YouTubeOverlay youtubeOverlay = ViewBindings.findChildViewById(rootView, id);
            if (youtubeOverlay == null) {
                break missingId;
            }

            // Reached only once all nine lookups succeed. The cast assumes the inflated root is a
            // ConstraintLayout.
            return new ActivityVideoPlayerHtBinding((ConstraintLayout) rootView, castControlView,
                    companionAdContainer, llCastControlView, playerView, playerViewContainer,
                    playerViewContainerOverlay, recyclerView, swipeRefreshLayout, youtubeOverlay);
        }
        // Example: if companionAdContainer is absent, id still equals R.id.companionAdContainer.
        // getResourceName then returns its full name in package:type/entry form, ending in
        // id/companionAdContainer.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported, because the lookups after it never run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
