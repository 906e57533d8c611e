/*
 * Builds its button and counter in code, then mirrors the post reference's live data: each
 * successful load sets the liked state, tint and count. initialize must run before taps act, since
 * performBtnLikeClick returns at once while postReference is null. A tap chooses like or unlike
 * from the last shown state and logs the matching analytics event.
 */
package com.norvofen.sociallayer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.norvofen.everestdb.Analytics;
import com.norvofen.everestdb.PostReference;
import com.norvofen.everestdb.R;
import com.norvofen.everestdb.Resource;
import com.norvofen.everestdb.SocialKit;
import com.norvofen.everestdb.Status;
import com.norvofen.everestdb.entities.ContentMetadata;
import com.norvofen.everestdb.entities.PostDetail;
import com.norvofen.sociallayer.SocialUiController;
import com.norvofen.sociallayer.listeners.MetadataRequestListener;

/**
 * A content's like button with its like count. A tap likes the content for the signed-in user, or
 * takes the like back, and asks a signed-out user to log in. When the backend lacks the content's
 * metadata, the metadata request listener is told, and answers with setPostMetadata.
 */
public class LikeView extends LinearLayout implements Observer<Resource<PostDetail>> {
    private final ImageView likeButton;
    private final ReactionCounterView likeCount;
    private SocialUiController socialController;
    private PostReference postReference;
    private String key;
    private MetadataRequestListener metadataRequestListener;
    private OnClickListener onLikeButtonClicked;
    /**
     * The last state shown by showLiked; performBtnLikeClick reads it to pick liking or taking the
     * like back.
     */
    private boolean liked;

    public LikeView(Context context) {
        this(context, null);
    }

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        likeButton = new ImageView(context);
        likeButton.setImageResource(R.drawable.ic_thumb_up_filled);
        likeCount = new ReactionCounterView(context);
        addView(likeButton);
        addView(likeCount);
        likeButton.setOnClickListener(v -> performBtnLikeClick());
        // Starts unliked with the default tint until the first successful load reports.
        showLiked(false);
    }

    /**
     * Follows the content at url; key names it in the analytics.
     */
    public void initialize(SocialUiController controller, String url, String key) {
        socialController = controller;
        this.key = key;
        postReference = SocialKit.getInstance().getPostReference(url);
        // The observer is tied to the controller's lifecycle owner; destroy removes it sooner.
        postReference.getLiveData().observe(controller.getLifecycleOwner(), this);
        postReference.loadDetail();
    }

    public void setMetadataRequestListener(MetadataRequestListener listener) {
        metadataRequestListener = listener;
    }

    public void setPageTitle(String title) {
        setContentDescription(title);
    }

    /**
     * Told, with the button, each time a tap likes the content.
     */
    public void setOnLikeButtonClicked(OnClickListener listener) {
        onLikeButtonClicked = listener;
    }

    public void setPostMetadata(ContentMetadata metadata) {
        postReference.saveMetadata(metadata);
    }

    public void performBtnLikeClick() {
        // Also nothing happens when the controller's verifyAccess, given "like-view", returns
        // false.
        if (postReference == null || !socialController.verifyAccess("like-view")) {
            return;
        }
        // The button and count are not changed here; they change only when the reference's live
        // data next reports success.
        if (liked) {
            postReference.removeLikeCurrent();
            Analytics.INSTANCE.logPostLikeRemoved(key);
        } else {
            postReference.likeCurrent();
            Analytics.INSTANCE.logPostLike(key);
            // Only a new like reaches this listener; taking a like back does not.
            if (onLikeButtonClicked != null) {
                onLikeButtonClicked.onClick(likeButton);
            }
        }
    }

    public void destroy() {
        if (postReference != null) {
            postReference.getLiveData().removeObserver(this);
        }
    }

    @Override
    public void onChanged(Resource<PostDetail> resource) {
        // Loading and error states and a missing item are skipped, so the view keeps the last
        // successful state.
        if (resource.status != Status.SUCCESS || resource.data == null) {
            return;
        }
        showLiked(resource.data.isLiked());
        likeCount.setCount(resource.data.getLikes());
        // Checked on every successful update, so the listener can be told again each time while
        // the reference still requests metadata.
        if (postReference.isRequestMetadata() && metadataRequestListener != null) {
            metadataRequestListener.onMetadataReceived(postReference.getPostId());
        }
    }

    private void showLiked(boolean liked) {
        this.liked = liked;
        // The colour filter tints the thumb icon: liked true gives reaction_highlighted, false
        // gives reaction_default.
        likeButton.setColorFilter(ContextCompat.getColor(getContext(), liked ? R.color.reaction_highlighted : R.color.reaction_default));
    }
}
