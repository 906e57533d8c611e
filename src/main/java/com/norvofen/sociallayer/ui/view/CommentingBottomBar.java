/*
 * Shows a post's like and comment counts, a prompt to write a comment and the signed-in user's
 * avatar, and turns taps into comment, like and account actions. A post is chosen with setPostUri
 * or setPostReference. The bar then observes that reference's LiveData, and each Resource update
 * goes to onChanged, which either schedules a delayed loading message or binds the counts through
 * bindPostDetail. A SocialUiController must be set before the subscription can start, because its
 * lifecycle owner drives the subscription, the refresh on resume and the cleanup on destroy. Every
 * post URI shown is kept in a history set, saved with the instance state and released from
 * SocialDatabaseService when resources are freed.
 */
package com.norvofen.sociallayer.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.tasks.Task;
import com.norvofen.everestdb.Analytics;
import com.norvofen.everestdb.BusinessAccountInfo;
import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.everestdb.EverestUser;
import com.norvofen.everestdb.OnBusinessAccountChangeListener;
import com.norvofen.everestdb.PostReference;
import com.norvofen.everestdb.R;
import com.norvofen.everestdb.Resource;
import com.norvofen.everestdb.SocialDatabaseService;
import com.norvofen.everestdb.SocialKit;
import com.norvofen.everestdb.Status;
import com.norvofen.everestdb.entities.ContentMetadata;
import com.norvofen.everestdb.entities.PostDetail;
import com.norvofen.sociallayer.LanguageTranslationHelper;
import com.norvofen.sociallayer.SocialLayer;
import com.norvofen.sociallayer.SocialUiController;
import com.norvofen.library.util.ImageURLGenerator;
import com.norvofen.sociallayer.library.util.LogUtils;
import com.norvofen.sociallayer.listeners.BarInteractionListener;
import com.norvofen.sociallayer.listeners.CommentBottomBarInteractionListener;
import com.norvofen.sociallayer.listeners.MetadataRequestListener;
import com.norvofen.sociallayer.ui.ActiveAccountPopup;
import com.norvofen.library.textdrawable.TextDrawable;
import com.norvofen.sociallayer.ui.UserProfileTextDrawable;
import com.norvofen.sociallayer.ui.utils.Humanizer;
import com.norvofen.sociallayer.ui.utils.UiUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The view is its own click listener, post-detail observer, business-account listener and
 * lifecycle observer, so registering or unregistering "this" covers every one of these roles.
 */
public class CommentingBottomBar extends LinearLayout implements View.OnClickListener, Observer<Resource<PostDetail>>,
        OnBusinessAccountChangeListener, LifecycleObserver {

    /**
     * When true, the ON_DESTROY callback also drops the post subscription and releases every URI
     * in the history. When false, the owner must call releaseResources itself.
     */
    private boolean selfCleanEnabled = true;

    /**
     * Needs both the reference and the controller, because the subscription is tied to the
     * controller's lifecycle owner. Whichever of the post setters or setSocialController runs last
     * is the call that actually attaches the observer.
     */
    private void observePost() {
        if (postReference != null && socialController != null) {
            postReference.getLiveData().observe(socialController.getLifecycleOwner(), this);
        }
    }

    /**
     * Reached only from DelayedLoadingHandler, so the loading text appears only if no success
     * arrived within the scheduled delay.
     */
    private void showLoadingText() {
        newCommentText.setText(LanguageTranslationHelper.getTranslatedString(getContext(), loadingMessageRes));
    }

    /**
     * Subscribes to the owner's lifecycle for onResume and onDestroy, and to the controller for
     * business-account changes.
     */
    private void registerListeners() {
        if (socialController != null) {
            socialController.getLifecycleOwner().getLifecycle().addObserver(this);
            socialController.addListener(this);
        }
    }

    private void unregisterListeners() {
        if (socialController != null) {
            socialController.getLifecycleOwner().getLifecycle().removeObserver(this);
            socialController.removeListener(this);
        }
    }

    /**
     * Detaching from the current reference before it is replaced keeps an older post's updates
     * from reaching onChanged.
     */
    private void unobservePost() {
        if (postReference != null) {
            postReference.getLiveData().removeObserver(this);
        }
    }

    public void onLoadError() {
        setPostLoadSuccess(null);
    }

    /**
     * A selected business account replaces the user's own photo and name. The name becomes a 36dp
     * text drawable. That drawable is shown directly when there is no logo, or used as Picasso's
     * placeholder and error image while the logo loads at 36 by 36. A null user shows the tinted
     * placeholder.
     */
    private void setupCurrentUser(final EverestUser user) {
        if (user == null) {
            userAvatar.setImageDrawable(placeholderDrawable);
        } else {

            String logo;
            String name;

            BusinessAccountInfo businessAccountInfo = EverestBackendAuth.getInstance().getCurrentBusinessAccount();
            if (businessAccountInfo == null) {
                logo = user.getPhotoUrl();
                name = user.getDisplayName();
            } else {
                logo = businessAccountInfo.getLogo();
                name = businessAccountInfo.getName();
            }

            int padding = (int) UiUtils.dpToPx(getContext(), 36);
            final TextDrawable textDrawable = UserProfileTextDrawable.create(name, padding, padding);

            if (TextUtils.isEmpty(logo)) {
                userAvatar.setImageDrawable(textDrawable);
            } else {
                LogUtils.logDebug("PostSocialOverview", "Loading user image");
                RequestCreator creator = Picasso.get().load(ImageURLGenerator.getResizedImageUrl(logo, 36, 36));
                creator.placeholder(textDrawable);
                creator.error(textDrawable);
                creator.into(userAvatar);
            }
        }
    }

    /**
     * In the layout editor a null user is passed, so only the placeholder is shown.
     */
    public void refreshCurrentUser() {
        setupCurrentUser(isInEditMode() ? null : EverestBackendAuth.getInstance().getCurrentUser());
    }

    public boolean getSelfCleanEnabled() {
        return selfCleanEnabled;
    }

    /**
     * A BarInteractionListener, when set, takes every tap and the bar does nothing else. Without a
     * post, taps are ignored. While a load is running, any tap opens the comment screen without
     * the keyboard. Otherwise the tapped view picks the action: the comment count opens comments,
     * the new-comment field opens them with the keyboard, the like area toggles the like, and the
     * avatar opens the account switcher or login.
     */
    @Override
    public void onClick(View v) {
        if (interactionListener != null) {
            interactionListener.onStartInteraction();
            return;
        }
        if (postReference == null || TextUtils.isEmpty(postUri)) {
            return;
        }

        if (loading) {
            if (commentBarListener != null) {
                commentBarListener.onCommentClicked();
            }
            openCommentScreen(false);
        } else if (refreshPending) {
            postReference.refreshDetail();
        } else if (v.equals(commentsContainer) || v.equals(newCommentContainer)) {
            if (commentBarListener != null) {
                commentBarListener.onCommentClicked();
            }
            openCommentScreen(v.equals(newCommentContainer));
        } else if (v.equals(likesContainer)) {
            // The like goes ahead only if the controller grants access under the "post-overview"
            // source tag.
            if (!socialController.verifyAccess("post-overview")) {
                return;
            }
            // Blocks further taps until the backend task completes, so like and unlike requests
            // never overlap.
            if (likeInProgress) {
                return;
            }
            likeInProgress = true;
            Task<PostDetail> task;
            if (liked) {
                task = postReference.removeLikeCurrent();
                Analytics.INSTANCE.logPostLikeRemoved(postUri);
            } else {
                task = postReference.likeCurrent();
                Analytics.INSTANCE.logPostLike(postUri);
            }
            // The flag flips at once so the next tap sends the opposite request. The icon itself
            // changes only when setLiked runs from a bound post detail.
            liked = !liked;
            // Cleared on both success and failure, since an OnCompleteListener fires for both
            // outcomes.
            task.addOnCompleteListener(task1 -> likeInProgress = false);
        } else if (v.equals(userAvatar)) {
            if (socialController != null && socialController.isLoggedIn()) {
                // The popup is anchored to switchAnchor, not to the avatar.
                new ActiveAccountPopup(getContext(), switchAnchor).show();
            } else if (socialController != null) {
                socialController.openLogin("post-overview");
            }
        }
    }

    /**
     * Listeners are always removed, so the destroyed owner no longer points at this view.
     * Releasing post data depends on selfCleanEnabled.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        unregisterListeners();
        if (selfCleanEnabled) {
            releaseResources();
        }
    }

    /**
     * Only a SavedState produced by onSaveInstanceState restores the post. setPostUri then re-adds
     * the saved URI to the restored history, resubscribes and refreshes.
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        this.postUri = savedState.url;
        // Rebuilt as a HashSet, so any duplicate URIs in the saved list collapse.
        uriHistory = new HashSet<>(savedState.history);
        setPostUri(this.postUri);
    }

    /**
     * Reloads the post detail each time the owner resumes, so counts changed elsewhere are picked
     * up.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (postReference != null && socialController != null) {
            postReference.refreshDetail();
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.url = postUri;
        // Converted to a list because the parcel stores string lists.
        savedState.history = new ArrayList<>(uriHistory);
        return savedState;
    }

    private PostReference postReference;
    /**
     * True from setPostLoading until setPostLoadSuccess; while true, any tap opens comments.
     */
    private boolean loading;
    /**
     * Cleared by both setPostLoading and setPostLoadSuccess. When true, a tap triggers a refresh
     * instead of an action, and onChanged picks the short loading delay.
     */
    private boolean refreshPending;
    private ImageView userAvatar;
    private TextView newCommentText;
    private TextView totalCommentsCounter;
    private TextView likesCounter;
    private ImageView likeIcon;
    /**
     * Local like state used to choose like or unlike on a tap. It is set from post data by
     * setLiked and flipped on each like tap.
     */
    private boolean liked;
    private View likesContainer;
    private View newCommentContainer;
    private View commentsContainer;
    private View switchAnchor;
    private Drawable unlikedDrawable;
    private Drawable likedDrawable;
    private String postUri;
    private SocialUiController socialController;
    private DelayedLoadingHandler loadingHandler;
    /**
     * Post URIs shown by this bar; releaseResources releases each one from SocialDatabaseService.
     */
    private Set<String> uriHistory;
    private Drawable placeholderDrawable;
    private boolean likeInProgress = false;
    private BarInteractionListener interactionListener;
    private int loadingMessageRes = R.string.comment_bottom_loading;
    private MetadataRequestListener metadataListener;
    private int successMessageRes = R.string.comment_count_action;
    private String pageTitle;
    private boolean showReactions = true;
    private CommentBottomBarInteractionListener commentBarListener = null;

    public CommentingBottomBar(Context context) {
        this(context, null, 0);
    }

    public CommentingBottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentingBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    /**
     * Builds the view under a wrapped context that uses the Everest dark theme when SocialLayer is
     * enabled and the light theme otherwise. Styled attributes, inflated children and drawables
     * are all resolved through that theme.
     */
    public void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        int theme = SocialLayer.isEnabled() ?
                R.style.Theme_Everest_Dark : R.style.Theme_Everest_Light;

        context = new ContextThemeWrapper(context, theme);

        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.CommentingBottomBar, defStyleAttr, 0);
        // Defaults to true. When false, the like and comment containers are hidden, and
        // bindPostDetail and setPostLoading skip the counts.
        showReactions = arr.getBoolean(R.styleable.CommentingBottomBar_show_reactions, true);
        arr.recycle();

        CommentingBottomBar.inflate(context, R.layout.view_post_comment_bottom, this);
        userAvatar = findViewById(R.id.view_comment_bottom_user);
        commentsContainer = findViewById(R.id.view_comment_bottom_total_comments_container);
        newCommentText = findViewById(R.id.view_comment_bottom_new_comment);
        newCommentContainer = findViewById(R.id.view_comment_bottom_new_comment_container);
        totalCommentsCounter = findViewById(R.id.view_comment_bottom_total_comments_counter);
        likesContainer = findViewById(R.id.view_comment_bottom_total_likes_container);
        likesCounter = findViewById(R.id.view_comment_bottom_total_likes_counter);
        likeIcon = findViewById(R.id.view_comment_bottom_like_icon);
        switchAnchor = findViewById(R.id.view_comment_bottom_switch_anchor);

        uriHistory = new HashSet<>();
        if (showReactions) {
            likedDrawable = ContextCompat.getDrawable(context, R.drawable.ic_baseline_thumb_up);
            // Mutated before tinting so the blue and grey tints apply to these copies only, not to
            // other users of the same drawable resources.
            likedDrawable = DrawableCompat.wrap(likedDrawable.mutate());
            unlikedDrawable = ContextCompat.getDrawable(context, R.drawable.ic_outline_thumb_up);
            unlikedDrawable = DrawableCompat.wrap(unlikedDrawable.mutate());
            DrawableCompat.setTint(likedDrawable, 0xFF16569D);
            DrawableCompat.setTint(unlikedDrawable, 0xFFA7A9AB);
            likeIcon.setImageDrawable(unlikedDrawable);
        }

        // Falls back to a plain fill of the same grey if the placeholder resource cannot be
        // loaded.
        placeholderDrawable = ContextCompat.getDrawable(context, R.drawable.ic_user_image_placeholder);
        if (placeholderDrawable != null) {
            placeholderDrawable = DrawableCompat.wrap(placeholderDrawable.mutate());
            DrawableCompat.setTint(placeholderDrawable, 0xFF556E79);
        } else {
            placeholderDrawable = new ColorDrawable(0xFF556E79);
        }

        EverestUser user = isInEditMode() ? null : EverestBackendAuth.getInstance().getCurrentUser();
        if (user != null) {
            user.isSuspended();
        }

        newCommentContainer.setOnClickListener(this);
        commentsContainer.setOnClickListener(this);
        likesContainer.setOnClickListener(this);
        userAvatar.setOnClickListener(this);

        // The handler is bound to the looper of the thread that builds the view, so the delayed
        // loading text is posted back to that thread.
        loadingHandler = new DelayedLoadingHandler();
        // Starts in the loading state with the 200 ms delay, so the loading text appears unless a
        // post binds first.
        setPostLoading(false);
        refreshCurrentUser();

        if (showReactions) {
            likesContainer.setVisibility(VISIBLE);
            commentsContainer.setVisibility(VISIBLE);
        } else {
            likesContainer.setVisibility(GONE);
            commentsContainer.setVisibility(GONE);
        }
    }

    public CommentingBottomBar(Context context, AttributeSet attrs, int defStyleAttr,
                               int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * A null detail is replaced by a new PostDetail. A liked post shows at least one like, so a
     * liked post whose count is 0 shows 1. A negative comment count becomes 0, which hides the
     * counter.
     */
    private void bindPostDetail(PostDetail postDetail) {

        if (!showReactions) {
            return;
        }

        if (postDetail == null) {
            postDetail = new PostDetail();
        }

        final boolean pLiked = postDetail.isLiked();
        final long likes = Math.max(pLiked ? 1 : 0, postDetail.getLikes());
        final long comments = Math.max(0, postDetail.getTotalComments());

        setTotalComments(comments);
        setTotalLikes(likes);
        setLiked(pLiked);
    }

    /**
     * A non-empty page title is passed on to the content screen. The second argument is always
     * false here.
     */
    private void openCommentScreen(boolean openKeyboard) {
        if (socialController == null) {
            return;
        }
        if (!TextUtils.isEmpty(pageTitle)) {
            socialController.openContentWithTitle(postReference.getPostId(), false, openKeyboard, pageTitle);
        } else {
            socialController.openContent(postReference.getPostId(), false, openKeyboard);
        }
    }

    /**
     * A null resource is ignored, and present data is bound. Without data, LOADING schedules the
     * delayed loading text (the long delay unless a refresh is pending). ERROR and any other
     * status end loading and bind an empty detail.
     */
    @Override
    public void onChanged(Resource<PostDetail> resource) {
        if (resource == null) {
            return;
        }
        PostDetail data = resource.data;
        if (data == null) {
            if (resource.status == Status.LOADING) {
                setPostLoading(!refreshPending);
            } else if (resource.status == Status.ERROR) {
                onLoadError();
            } else {
                setPostLoadSuccess(null);
            }
        } else {
            setPostLoadSuccess(data);
        }
    }

    /**
     * Reloads the avatar from the newly selected account's logo and name, then requests the post
     * detail again.
     */
    @Override
    public void onBusinessAccountChanged(String newBusinessAccountId) {
        this.refreshCurrentUser();
        if (this.postReference != null) {
            this.postReference.refreshDetail();
        }
    }

    /**
     * Drops the subscription first, so no update arrives after release. Each URI is removed from
     * the history before it is released, so a second call finds nothing left to release.
     */
    public void releaseResources() {
        unobservePost();
        Iterator<String> iterator = uriHistory.iterator();
        while (iterator.hasNext()) {
            String url = iterator.next();
            iterator.remove();
            SocialDatabaseService.getInstance().release(url);
        }
    }

    public void setErrorMessage(int resId) {

    }

    /**
     * Sets the listener that hears about comment taps just before the comment screen opens. This
     * differs from setInteractionListener, whose listener takes over every tap.
     */
    public void setInterractionListener(CommentBottomBarInteractionListener listener) {
        this.commentBarListener = listener;
    }

    public void setInteractionListener(BarInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void setLiked(boolean like) {
        liked = like;
        likeIcon.setImageDrawable(like ? likedDrawable : unlikedDrawable);
    }

    public void setLoadingMessage(int resId) {
        loadingMessageRes = resId;
    }

    public void setMetadataRequestListener(MetadataRequestListener listener) {
        this.metadataListener = listener;
    }

    public void setPageTitle(String title) {
        this.pageTitle = title;
    }

    /**
     * Cancels any pending loading text, clears both loading flags and restores the success prompt.
     * It then notifies the metadata listener if the reference requested metadata, and binds the
     * counts. A post reference must already be set.
     */
    public void setPostLoadSuccess(PostDetail data) {
        loadingHandler.cancelUpdate();
        loading = refreshPending = false;
        newCommentText.setText(LanguageTranslationHelper.getTranslatedString(getContext(), successMessageRes));
        if (postReference.isRequestMetadata() && this.metadataListener != null) {
            this.metadataListener.onMetadataReceived(postReference.getPostId());
        }
        bindPostDetail(data);
    }

    /**
     * initialLoading picks a 500 ms delay, otherwise 200 ms, before the loading text replaces the
     * prompt. The counters are zeroed at once, which hides them.
     */
    public void setPostLoading(boolean initialLoading) {

        loading = true;
        refreshPending = false;

        if (showReactions) {
            setTotalComments(0);
            setTotalLikes(0);
        }

        if (initialLoading) {
            loadingHandler.scheduleLongDelay();
        } else {
            loadingHandler.scheduleShortDelay();
        }
    }

    public void setPostMetadata(ContentMetadata metadata) {
        postReference.saveMetadata(metadata);
    }

    /**
     * Follows the same flow as setPostUri, but the caller supplies the reference; its post id
     * becomes the URI and enters the history.
     */
    public void setPostReference(PostReference postReference) {
        postUri = postReference.getPostId();
        uriHistory.add(postReference.getPostId());
        unobservePost();
        this.postReference = postReference;
        observePost();
        this.postReference.refreshDetail();
    }

    /**
     * Gets the reference for the URI from SocialKit and records the URI for later release. It then
     * moves the observer to the new reference and requests fresh detail; the observer attaches
     * only if a controller is already set.
     */
    public void setPostUri(String postUri) {
        this.postUri = postUri;
        uriHistory.add(postUri);
        unobservePost();
        postReference = SocialKit.getInstance().getPostReference(postUri);
        observePost();
        postReference.refreshDetail();
    }

    public void setSelfCleanEnabled(boolean selfClean) {
        this.selfCleanEnabled = selfClean;
    }

    /**
     * Detaches from the previous controller before switching, so it stops delivering lifecycle and
     * account events. It then subscribes to the post if one is set.
     */
    public void setSocialController(SocialUiController socialController) {
        unregisterListeners();
        this.socialController = socialController;
        registerListeners();
        observePost();
    }

    public void setSuccessMessage(int resId) {
        successMessageRes = resId;
    }

    /**
     * Zero hides the counter; any other value, negatives included, is shown in humanized form.
     */
    public void setTotalComments(long total) {
        if (total != 0) {
            totalCommentsCounter.setVisibility(View.VISIBLE);
            totalCommentsCounter.setText(Humanizer.humanizeCount(total));
        } else {
            totalCommentsCounter.setVisibility(View.GONE);
        }
    }

    /**
     * With no likes, both the counter background and the counter are removed, so only the like
     * icon remains.
     */
    public void setTotalLikes(long total) {
        if (total == 0) {
            likesContainer.setBackgroundColor(Color.TRANSPARENT);
            likesCounter.setVisibility(View.GONE);
        } else {
            likesContainer.setBackground(ContextCompat.getDrawable(getContext(),
                    R.drawable.bg_like_counter));
            likesCounter.setVisibility(View.VISIBLE);
            likesCounter.setText(Humanizer.humanizeCount(total));
        }
    }

    /**
     * Posts loading messages with what set to 12. Scheduling always cancels the previous message
     * first, so only the latest delay counts.
     */
    private class DelayedLoadingHandler extends Handler {

        public void scheduleUpdate(long delayMillis) {
            cancelUpdate();
            Message loadingMessage = new Message();
            loadingMessage.what = 12;
            sendMessageDelayed(loadingMessage, delayMillis);
        }

        public void scheduleLongDelay() {
            scheduleUpdate(500);
        }

        public void scheduleShortDelay() {
            scheduleUpdate(200);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 12) {
                showLoadingText();
            }
        }

        /**
         * Runs on every success, so a loading message still in the queue cannot overwrite the
         * success prompt afterwards.
         */
        public void cancelUpdate() {
            if (hasMessages(12)) {
                removeMessages(12);
            }
        }

    }

    /**
     * Carries the current URI and the URI history across recreation.
     */
    public static class SavedState extends BaseSavedState {

        String url;
        List<String> history;

        SavedState(Parcelable parcel) {
            super(parcel);
            history = new ArrayList<>();
        }

        /**
         * Reads the fields in the same order writeToParcel writes them: the URI string first, then
         * the string list.
         */
        private SavedState(Parcel source) {
            super(source);
            url = source.readString();
            history = new ArrayList<>();
            source.readStringList(history);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        @NonNull
        @Override
        public String toString() {
            return new StringBuffer("SavedState{")
                    .append("url='").append(url).append('\'')
                    .append(", history=").append(history)
                    .append('}')
                    .toString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(url);
            dest.writeStringList(history);
        }

    }

}
