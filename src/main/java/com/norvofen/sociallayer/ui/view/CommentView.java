/*
 * Shows one comment in a frame layout: the author's avatar and name, the text, like, dislike,
 * reply and spam counts, and a popup menu for edit, delete and report. In self-control mode the
 * view loads a CommentReference and observes its LiveData. Otherwise the caller pushes Comment
 * objects through setComment. Each loaded Comment goes through bindComment into private fields,
 * then updateViews draws those fields and rebuilds the menu through setupMenu, computeMenuFlags
 * and updateMenuVisibility. Like and dislike taps change the local counts first and then call the
 * reference, and a shared busy flag blocks repeat taps. Saved state keeps the post URI and comment
 * id so the comment can be reloaded after restore.
 */
package com.norvofen.sociallayer.ui.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.Observer;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.norvofen.everestdb.Analytics;
import com.norvofen.everestdb.BusinessAccountInfo;
import com.norvofen.everestdb.CommentReference;
import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.everestdb.EverestBusinessAccount;
import com.norvofen.everestdb.EverestUser;
import com.norvofen.everestdb.R;
import com.norvofen.everestdb.Resource;
import com.norvofen.everestdb.SocialKit;
import com.norvofen.everestdb.Status;
import com.norvofen.everestdb.entities.Comment;
import com.norvofen.sociallayer.LanguageTranslationHelper;
import com.norvofen.sociallayer.SocialLayer;
import com.norvofen.sociallayer.SocialUiController;
import com.norvofen.library.util.ImageURLGenerator;
import com.norvofen.sociallayer.listeners.OnEditorListener;
import com.norvofen.sociallayer.listeners.OnItemDeleteListener;
import com.norvofen.library.textdrawable.TextDrawable;
import com.norvofen.sociallayer.ui.UserProfileTextDrawable;
import com.norvofen.sociallayer.ui.utils.Humanizer;
import com.norvofen.sociallayer.ui.utils.UiUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * The view is its own click listener for every child registered in initView and for the root, and
 * it is the Observer that receives the reference's Resource updates in onChanged.
 */
public class CommentView extends FrameLayout implements View.OnClickListener, Observer<Resource<Comment>> {

    private ImageView userImageView;
    private ImageView businessImageView;
    private ProfileNameView profileNameView;
    private TextView authorView;
    private TextView contentView;
    private IconTextView thumbsUpView;
    private IconTextView repliesView;
    private IconTextView thumbsDownView;
    private IconTextView likedView;
    private IconTextView dislikedView;
    private IconTextView spamsView;
    private View contextView;
    private TextView errorView;
    private ProgressBar loadingView;
    /**
     * Pixel size of 36dp, worked out once in initView and used for the letter placeholder of the
     * main avatar.
     */
    private int avatarSize;

    private SocialUiController socialController;
    /**
     * The reference currently shown; setCommentReference swaps it and stops observing the previous
     * one when it differs.
     */
    private CommentReference commentReference;

    private PopupMenu popupMenu;

    private String userImageUrl;
    private String userName;
    private String userId;
    private long timestamp;
    private String content;
    private long likeCount;
    private long dislikeCount;
    private long replyCount;
    private long spamCount;
    /**
     * liked and disliked start from the bound Comment; the click handlers clear one whenever they
     * set the other, so the two are never true together after a local tap.
     */
    private boolean liked;
    private boolean edited;
    private boolean disliked;
    private boolean spammed;
    private boolean verified;

    private String businessId;
    private String businessName;
    private String businessImage;
    private String postOwnerId;
    private String postUri;
    private String commentId;
    /**
     * When false, updateMenuVisibility hides the context button even if menuFlags grants actions.
     */
    private boolean contextEnabled = true;
    /**
     * Blocks reaction taps, opening the menu and root clicks. It is true while the comment is
     * pending, in edit mode, or while a reaction task runs.
     */
    private boolean busy = false;
    /**
     * Starts true so the context button stays hidden and the spinner shown until a bound comment
     * reports it is no longer pending.
     */
    private boolean pending = true;
    private boolean editMode = false;

    /**
     * Bitmask rebuilt by computeMenuFlags; setupMenu turns each set bit into a menu entry.
     */
    private int menuFlags = 0;

    /**
     * True means detail mode. False means list mode: at most four lines of content, root clicks
     * open the post, and spammed comments are hidden from viewers who cannot manage them.
     */
    private boolean detailView = true;

    /**
     * Set only by onChanged for an ERROR resource with no data; a click on the root or error view
     * then asks the reference to reload.
     */
    private boolean hasError;

    private OnEditorListener editorListener;
    private OnItemDeleteListener itemDeleteListener;

    private View containerView;
    private View placeholderContainer;
    private TextView placeholderMessage;
    private View placeholderLoading;

    /**
     * True: the view loads and observes its reference itself. False: the caller supplies comments
     * through setComment and no observer is registered or removed.
     */
    private boolean selfControlEnabled = true;

    /**
     * Chains to the three-argument constructor, which inflates the layout and wires listeners.
     */
    public CommentView(Context context) {
        this(context, null, 0);
    }

    /**
     * Post CRUD user actions
     */

    private void deleteComment() {
        // Reached only from the positive button of the delete dialog. The listener gets the
        // reference's id, not the bound commentId field.
        commentReference.delete();
        Analytics.INSTANCE.sendCommentDeleted(commentId);
        if (itemDeleteListener != null) {
            itemDeleteListener.onItemDeleted(commentReference.getCommentId());
        }
    }

    private void hideViews() {
        // INVISIBLE keeps the layout's space reserved, so the row does not collapse while loading
        // or on error; the error view and context button are not touched here.
        userImageView.setVisibility(View.INVISIBLE);
        businessImageView.setVisibility(View.INVISIBLE);
        profileNameView.setVisibility(View.INVISIBLE);
        authorView.setVisibility(View.INVISIBLE);
        contentView.setVisibility(View.INVISIBLE);
        repliesView.setVisibility(View.INVISIBLE);
        thumbsUpView.setVisibility(View.INVISIBLE);
        thumbsDownView.setVisibility(View.INVISIBLE);
        spamsView.setVisibility(View.INVISIBLE);
        loadingView.setVisibility(View.INVISIBLE);
    }

    private void openPost() {
        // Without a controller there is nowhere to navigate, so the tap is dropped.
        if (socialController == null) {
            return;
        }
        socialController.openComment(postUri, commentId);
    }

    private void observeReference() {
        // Needs both a controller (for the lifecycle owner) and a reference; setCommentReference
        // and setSocialController both call this, so whichever arrives second does the
        // registration.
        if (socialController == null) {
            return;
        }
        if (commentReference == null) {
            return;
        }
        commentReference.getLiveData().observe(socialController.getLifecycleOwner(), this);
    }

    private void updateViews() {
        EverestUser user = EverestBackendAuth.getInstance().getCurrentUser();

        boolean canManage = canManage(user);

        // In list mode a comment this viewer reported, or that was reported, disappears unless the
        // viewer is an app admin or a member of the post owner's account.
        if (spammed && !detailView && !canManage) {
            containerView.setVisibility(View.GONE);
            return;
        }

        containerView.setVisibility(View.VISIBLE);

        // Placeholder ids never show the real row. Only ids that also contain "adding" show the
        // posting message and spinner; other placeholders leave the placeholder container as it
        // was.
        if (commentId.startsWith("placeholder_comment_id")) {
            containerView.setVisibility(View.GONE);

            if (commentId.contains("adding")) {
                placeholderContainer.setVisibility(View.VISIBLE);
                placeholderMessage.setText("Posting comment...\nPlease wait");
                placeholderLoading.setVisibility(View.VISIBLE);
            }

            return;
        }

        // A real comment hides the placeholder block, since the same view may earlier have shown a
        // placeholder id.
        containerView.setVisibility(View.VISIBLE);
        placeholderContainer.setVisibility(View.GONE);

        String commentTime = Humanizer.humanizeTime(timestamp);
        contentView.setText(content);
        StringBuilder authorBuilder = new StringBuilder();

        String finalUsername;
        String imageUrl;

        String finalImageUrl = "";

        // An empty businessId means a personal comment shown under the author's own name and
        // photo. Otherwise the business name and image are shown, and a viewer who is a member of
        // that business also sees the real author as "By <name>" plus the author's small photo.
        if (TextUtils.isEmpty(businessId)) {
            finalUsername = this.userName;
            imageUrl = this.userImageUrl;
            EverestUser tmpUser = new EverestUser();
            tmpUser.setDisplayName(finalUsername);
            tmpUser.setVerified(verified);
            profileNameView.setUser(tmpUser, commentTime);
        } else {
            finalUsername = businessName;
            imageUrl = businessImage;
            EverestBusinessAccount tmpBusiness = new EverestBusinessAccount();
            tmpBusiness.setName(finalUsername);
            tmpBusiness.setVerified(verified);
            profileNameView.setBusinessAccount(tmpBusiness, commentTime);

            if (user != null && user.isBusinessMember(businessId)) {
                finalImageUrl = userImageUrl;
                authorBuilder.append("By ").append(userName);
            }
        }

        // The letter drawable built from the display name is both Picasso's placeholder and its
        // error image. Without a name it falls back to plain gray.
        Drawable placeholderDetail = null;
        if (!TextUtils.isEmpty(finalUsername)) {
            placeholderDetail = UserProfileTextDrawable.create(finalUsername, avatarSize, avatarSize);
        } else {
            placeholderDetail = new ColorDrawable(Color.GRAY);
        }

        // Author line example: a member of the business viewing an edited comment sees "By <name>
        // - Edited". A non-member sees only "Edited". With neither case the line is removed with
        // GONE.
        if (edited) {
            if (!TextUtils.isEmpty(authorBuilder)) {
                authorBuilder.append(" - ");
            }
            authorBuilder.append("Edited");
        }
        if (!TextUtils.isEmpty(authorBuilder)) {
            authorView.setVisibility(View.VISIBLE);
            authorView.setText(authorBuilder);
        } else {
            authorView.setVisibility(View.GONE);
        }

        // The image URL is resized to 32 by 32 before loading. An empty URL skips the network
        // request and shows the placeholder directly.
        if (!TextUtils.isEmpty(imageUrl)) {
            RequestCreator req = Picasso.get()
                    .load(ImageURLGenerator.getResizedImageUrl(imageUrl, 32, 32));
            req.placeholder(placeholderDetail);
            req.error(placeholderDetail);

            req.into(userImageView);

        } else {
            userImageView.setImageDrawable(placeholderDetail);
        }

        // finalImageUrl is set only in the business branch for member viewers, so personal
        // comments always hide the small badge image.
        if (!TextUtils.isEmpty(finalImageUrl)) {
            TextDrawable placeholder = UserProfileTextDrawable.create(userName, 10, 10);

            RequestCreator req = Picasso.get()
                    .load(ImageURLGenerator.getResizedImageUrl(finalImageUrl, 10, 10));
            req.placeholder(placeholder);
            req.error(placeholder);
            req.into(businessImageView);
            businessImageView.setVisibility(View.VISIBLE);
        } else {
            businessImageView.setVisibility(View.INVISIBLE);
        }

        // The spam count shows only to a logged-in manager and only when positive; everyone else
        // gets GONE.
        if (user != null && canManage && spamCount > 0) {
            spamsView.setVisibility(View.VISIBLE);
            spamsView.setText(Humanizer.humanizeCount(spamCount));
        } else {
            spamsView.setVisibility(View.GONE);
        }

        // The viewer's own reaction forces a shown count of at least 1. For example, liked with a
        // stored likeCount of 0 shows 1, while liked with 7 shows 7.
        long likeUiCount = 0;
        long dislikeUiCount = 0;

        if (liked) {
            thumbsUpView.showHighlight();
            thumbsDownView.showNormal();

            likedView.showHighlight();
            dislikedView.showNormal();

            likeUiCount = 1;
        } else if (disliked) {
            thumbsUpView.showNormal();
            thumbsDownView.showHighlight();

            likedView.showNormal();
            dislikedView.showHighlight();

            dislikeUiCount = 1;
        } else {
            thumbsUpView.showNormal();
            thumbsDownView.showNormal();

            likedView.showNormal();
            dislikedView.showNormal();
        }

        likeUiCount = Math.max(likeUiCount, likeCount);
        dislikeUiCount = Math.max(dislikeUiCount, dislikeCount);

        // Negative reply counts are clamped to 0, so they show the zero-reply text rather than a
        // negative number.
        long replyUiCount = this.replyCount;
        replyUiCount = Math.max(replyUiCount, 0);

        thumbsUpView.setText(Humanizer.humanizeCount(likeUiCount));
        thumbsDownView.setText(Humanizer.humanizeCount(dislikeUiCount));

        if (replyUiCount == 0) {
            // Zero uses its own translated string. Any other count is the humanized number plus
            // the plural label for that count, translated and lower-cased; the count is cast to
            // int for the plural lookup.
            repliesView.setText(LanguageTranslationHelper.getTranslatedString(getContext(), R.string.reply_zero));
        } else {
            String replyCountText = Humanizer.humanizeCount(replyUiCount);
            String replyLabel = getContext().getResources().getQuantityString(R.plurals.reply_count_label, (int) replyUiCount);
            replyLabel = LanguageTranslationHelper.translate(replyLabel).toLowerCase();
            String replyText = replyCountText + " " + replyLabel;
            repliesView.setText(replyText);
        }
        // Clearing the highlight here means an edit highlight set from the menu lasts only until
        // the next redraw. The menu is rebuilt because ownership fields may have changed with the
        // new data.
        clearHighlight();
        setupMenu();
    }

    private void reportComment() {
        // After the spam mark, the delete listener is told as well, so a host list can drop the
        // reported comment the same way it drops a deleted one.
        commentReference.markSpam();
        Analytics.INSTANCE.sendCommentReported(commentId);
        if (itemDeleteListener != null) {
            itemDeleteListener.onItemDeleted(commentReference.getCommentId());
        }
    }

    private void showError() {
        // Content views are hidden but keep their space, and the error text, which has a click
        // listener, takes their place so a tap can retry.
        hideViews();
        errorView.setVisibility(View.VISIBLE);
    }

    private void showLoading() {
        // The avatar stays visible next to the spinner, and the error text is hidden in case a
        // retry follows an error.
        hideViews();
        errorView.setVisibility(View.INVISIBLE);
        userImageView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.VISIBLE);
    }

    private void setupMenu() {
        // The menu is cleared and rebuilt on every call, so entries always match the current flags
        // and never pile up. The order is edit, delete, report.
        computeMenuFlags();

        Menu menu = popupMenu.getMenu();
        menu.clear();

        String label_edit = LanguageTranslationHelper.getTranslatedString(getContext(), R.string.label_edit);
        String label_delete = LanguageTranslationHelper.getTranslatedString(getContext(), R.string.label_delete);
        String label_report = LanguageTranslationHelper.getTranslatedString(getContext(), R.string.label_report);

        if ((menuFlags & 0x100) == 0x100) {
            menu.add(Menu.NONE, R.id.menu_action_edit, Menu.NONE, label_edit);
        }
        if ((menuFlags & 0x10) == 0x10) {
            menu.add(Menu.NONE, R.id.menu_action_delete, Menu.NONE, label_delete);
        }
        if ((menuFlags & 1) == 1) {
            menu.add(Menu.NONE, R.id.menu_action_report_spam, Menu.NONE, label_report);
        }

        // A new listener replaces the previous one on each rebuild. Its actions work on
        // commentReference as it stands when the item is clicked.
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                int id = menuItem.getItemId();

                if (id == R.id.menu_action_edit) {
                    if (editorListener != null) {
                        editorListener.onEditRequested(commentReference.getCommentId());
                    }
                    // The highlight marks the comment being edited; the next updateViews clears
                    // it.
                    highlight();
                    return true;
                }

                if (id == R.id.menu_action_delete) {
                    AlertDialog.Builder confirmDialog = new AlertDialog.Builder(getContext());
                    confirmDialog.setMessage(LanguageTranslationHelper.getTranslatedString(getContext(), R.string.warning_delete_comment_confirmation));
                    confirmDialog.setPositiveButton(LanguageTranslationHelper.getTranslatedString(getContext(), R.string.alert_yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteComment();
                        }
                    });
                    confirmDialog.setNegativeButton(LanguageTranslationHelper.getTranslatedString(getContext(), R.string.alert_no), null);
                    confirmDialog.show();

                    return true;
                }

                if (id == R.id.menu_action_report_spam) {
                    AlertDialog.Builder confirmDialog = new AlertDialog.Builder(getContext());
                    confirmDialog.setMessage(LanguageTranslationHelper.getTranslatedString(getContext(), R.string.warning_report_comment_confirmation));
                    confirmDialog.setPositiveButton(LanguageTranslationHelper.getTranslatedString(getContext(), R.string.alert_yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The local flag is set before the report, so the next updateViews can
                            // hide this comment in list mode for viewers who cannot manage it.
                            spammed = true;
                            reportComment();
                        }
                    });
                    confirmDialog.setNegativeButton(LanguageTranslationHelper.getTranslatedString(getContext(), R.string.alert_no), null);
                    confirmDialog.show();

                    return true;
                }

                return false;
            }
        });

        // Runs last so the context button's final visibility reflects the freshly computed flags.
        updateMenuVisibility();
    }

    private void updateMenuVisibility() {
        // A pending comment shows the spinner, hides the menu and sets busy, so no reactions or
        // menu actions run until the server confirms it.
        if (pending) {
            loadingView.setVisibility(View.VISIBLE);
            hideContext();
            busy = true;
            return;
        } else {
            loadingView.setVisibility(View.GONE);
        }

        // For a non-pending comment this resets busy to false on every redraw, which clears a
        // value set by setEditMode or by a reaction tap.
        busy = false;

        if (!contextEnabled) {
            hideContext();
            return;
        }

        if (menuFlags != 0) {
            showContext();
        } else {
            hideContext();
        }
    }

    private void refreshContextMenu() {
        if (commentReference == null) {
            return;
        }

        if (socialController == null) {
            return;
        }

        // This visibility is provisional: setupMenu then runs updateMenuVisibility, which sets the
        // final state. A logged-out or suspended viewer gets no flags, so the button ends up
        // hidden unless the comment is pending.
        if (!socialController.isLoggedIn() || socialController.isSuspended()) {
            contextView.setVisibility(INVISIBLE);
        } else {
            contextView.setVisibility(VISIBLE);
        }

        setupMenu();
    }

    // Flag bits: 0x100 = editable, 0x10 = deletable, 1 = reportable
    private void computeMenuFlags() {
        menuFlags = 0;

        if (!socialController.isLoggedIn() || socialController.isSuspended()) {
            return;
        }

        BusinessAccountInfo businessAccountInfo = EverestBackendAuth.getInstance().getCurrentBusinessAccount();
        EverestUser user = EverestBackendAuth.getInstance().getCurrentUser();
        // This local shadows the userId field, which holds the comment author; the comparisons
        // below use this.userId for the author.
        String userId = user.getUid();

        // An empty string stands in for "no business account" so the TextUtils checks below treat
        // it like an unset id.
        String activeAccountId = businessAccountInfo == null ? "" : businessAccountInfo.getId();

        if (TextUtils.isEmpty(businessId) && TextUtils.isEmpty(activeAccountId) && TextUtils.equals(userId, this.userId)) {
            menuFlags |= 0x10;
            menuFlags |= 0x100;
            return;
        }
        if (!TextUtils.isEmpty(businessId) && TextUtils.equals(businessId, activeAccountId)) {
            if (TextUtils.equals(userId, this.userId)) {
                menuFlags |= 0x100;
                menuFlags |= 0x10;
                return;
            }
            if (user.isBusinessMember(businessId)) {
                menuFlags |= 0x10;
                return;
            }
        }
        // Example: a viewer acting as the business that owns the post, looking at someone else's
        // personal comment, gets only delete (0x10). A plain viewer of the same comment gets only
        // report (1).
        if (user.isAppAdmin() || (!TextUtils.isEmpty(activeAccountId) && TextUtils.equals(activeAccountId, postOwnerId))) {
            menuFlags |= 0x10;
        } else {
            menuFlags |= 1;
        }
    }

    /**
     * View UI
     */

    private void showViews() {
        // Turns every content view back on after loading or an error; updateViews then hides
        // whatever the data does not need, such as the spam count or the business badge.
        userImageView.setVisibility(View.VISIBLE);
        if (businessImageView != null) {
            businessImageView.setVisibility(View.VISIBLE);
        }
        profileNameView.setVisibility(View.VISIBLE);
        authorView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.VISIBLE);
        repliesView.setVisibility(View.VISIBLE);
        thumbsUpView.setVisibility(View.VISIBLE);
        thumbsDownView.setVisibility(View.VISIBLE);
        spamsView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.INVISIBLE);
    }

    private void setPostLoadSuccess(Comment comment) {
        // The error view is hidden and the highlight cleared first, so an earlier error or edit
        // state does not survive a successful load.
        this.errorView.setVisibility(View.INVISIBLE);
        clearHighlight();
        if (comment != null) {
            setVisibility(View.VISIBLE);
            showViews();
            bindComment(comment);
            updateViews();
        } else {
            // A successful load with no comment collapses the whole view with GONE.
            hide();
        }
    }

    public void clearHighlight() {
        contentView.setBackgroundColor(Color.TRANSPARENT);
    }

    public void highlight() {
        // ARGB color with alpha 0x77, so the gray stays partly see-through over the content.
        contentView.setBackgroundColor(0x77777777);
    }

    @Override
    public void onClick(View view) {
        // Taps are ignored until both a reference and a controller are set, since every branch
        // needs one of them.
        if (commentReference == null) {
            return;
        }

        if (socialController == null) {
            return;
        }

        // Only the exact placeholder id is matched here, while updateViews matches any id starting
        // with it.
        if ("placeholder_comment_id".equals(this.commentId)) {
            return;
        }

        // Like toggle. Example: disliked with 4 likes and 2 dislikes becomes liked with 5 likes
        // and 1 dislike, and the reference is asked to switch to a like.
        if (view.equals(thumbsUpView)) {
            if (!socialController.verifyAccess("comment-view")) {
                return;
            }

            // busy is checked after the access check, so a pending comment, edit mode or a
            // reaction still running drops the tap.
            if (busy) {
                return;
            }
            busy = true;

            Task<Void> reaction;
            if (liked) {
                liked = false;
                likeCount -= 1;
                reaction = commentReference.removeLike();
                Analytics.INSTANCE.sendCommentUnlike(commentId);
            } else {
                if (disliked) {
                    dislikeCount -= 1;
                    disliked = false;
                }
                reaction = commentReference.switchToLike();
                Analytics.INSTANCE.sendCommentLike(commentId);
                liked = true;
                likeCount += 1;
            }

            updateViews();
            // Set again because updateViews resets busy to false for a non-pending comment; only
            // the task's completion listener may clear it.
            busy = true;

            reaction.addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    busy = false;
                }
            });
        } else if (view.equals(likedView)) {
            BusinessAccountInfo businessAccountInfo = EverestBackendAuth.getInstance().getCurrentBusinessAccount();
            if (businessAccountInfo == null) {
                EverestUser user = EverestBackendAuth.getInstance().getCurrentUser();
                if (user != null) {
                    user.getUid();
                }
            } else {
                businessAccountInfo.getId();
            }
            // The liked label opens the reaction detail screen for this comment.
            socialController.openReactionDetail(commentReference.getCommentId());
        } else if (view.equals(thumbsDownView)) {
            if (!socialController.verifyAccess("comment-view")) {
                return;
            }

            if (busy) {
                return;
            }
            busy = true;

            Task<Void> reaction;
            if (disliked) {
                disliked = false;
                dislikeCount -= 1;
                reaction = commentReference.removeDislike();
                Analytics.INSTANCE.sendCommentUndislike(commentId);
            } else {
                if (liked) {
                    likeCount -= 1;
                    liked = false;
                }
                reaction = commentReference.switchToDislike();
                Analytics.INSTANCE.sendCommentDislike(commentId);
                disliked = true;
                dislikeCount += 1;
            }

            updateViews();
            // Set again for the same reason as in the like branch, since updateViews has just
            // cleared it.
            busy = true;

            reaction.addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    busy = false;
                }
            });
        } else if (view.equals(dislikedView)) {
        } else if (view.equals(userImageView) || view.equals(businessImageView)) {
            // Either avatar opens the business profile for a business comment and the author's
            // profile otherwise.
            boolean isBusiness = !TextUtils.isEmpty(businessId);
            String accountId = isBusiness ? businessId : this.userId;
            socialController.openUserProfile(accountId, isBusiness);
        } else if (view.equals(contextView)) {
            // The popup is refused while busy, so menu actions cannot run on a pending comment or
            // during edit mode.
            if (busy) {
                return;
            }

            if (popupMenu != null) {
                popupMenu.show();
            }
        } else {
            // Covers the root, the error text and the spam count. After an error the reference
            // reloads; otherwise list mode opens the post.
            if (busy) {
                return;
            }

            if (hasError) {
                commentReference.loadComment();
            } else {
                if (!detailView) {
                    openPost();
                }
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // State that is not this view's own type is handed to the superclass unchanged.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState existingState = (SavedState) state;
        super.onRestoreInstanceState(existingState.getSuperState());
        // Restore does not keep the comment itself: it rebuilds the reference from the saved ids,
        // which also reloads and observes it in self-control mode.
        loadComment(existingState.postUri, existingState.commentId);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Reads both ids from the current reference, so a reference must be set before the
        // framework saves state.
        Parcelable parcelable = super.onSaveInstanceState();
        SavedState savedState = new SavedState(parcelable);
        savedState.postUri = commentReference.getPostUri();
        savedState.commentId = commentReference.getCommentId();
        return savedState;
    }

    /**
     * In self-control mode only the comment's post URI and id are used, and the data comes back
     * through the reference's LiveData. Otherwise the given comment is drawn directly.
     */
    public void setComment(Comment comment) {
        if (selfControlEnabled) {
            loadComment(comment.getPostUri(), comment.getId());
        } else {
            setPostLoadSuccess(comment);
        }
    }

    /**
     * Post lifecycle related methods
     * observables, live data etc
     */

    public void setCommentReference(CommentReference commentReference) {
        // The old reference is unobserved only when a different one arrives, so setting the same
        // reference again keeps its observer.
        if (this.commentReference != null && this.commentReference != commentReference) {
            unobserveReference();
        }

        this.commentReference = commentReference;
        if (selfControlEnabled) {
            // The load is started before observing, and the result arrives through onChanged once
            // the controller's lifecycle owner allows delivery.
            this.commentReference.loadComment();
            observeReference();
        }
        // The menu is refreshed even before data arrives, so the context button follows the
        // current login state at once.
        refreshContextMenu();
    }

    public void setContextEnabled(boolean contextEnabled) {
        this.contextEnabled = contextEnabled;
    }

    /**
     * Edit mode blocks taps through busy and turns off drag-to-open on the context button.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;

        // busy is only raised here, never cleared, so leaving edit mode relies on the next redraw
        // of a non-pending comment to reset it.
        if (!this.busy) {
            this.busy = editMode;
        }

        if (this.editMode) {
            // The drag-to-open behaviour was installed with setOnTouchListener, so that listener
            // is removed here.
            contextView.setOnTouchListener(null);
        } else {
            // Restores the drag-to-open listener that initView installed on the context button.
            contextView.setOnTouchListener(popupMenu.getDragToOpenListener());
        }
    }

    /**
     * Only list mode touches the line limit; passing true leaves the current limit as it is.
     */
    public void setIsDetailView(boolean detailView) {
        this.detailView = detailView;

        if (!detailView) {
            contentView.setMaxLines(4);
        }
    }

    public void setOnEditorListener(OnEditorListener editorListener) {
        this.editorListener = editorListener;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener itemDeleteListener) {
        this.itemDeleteListener = itemDeleteListener;
    }

    /**
     * Read by setCommentReference, setSocialController, setComment and unobserveReference, so it
     * should be set before those are called.
     */
    public void setSelfControlEnabled(boolean selfControlEnabled) {
        this.selfControlEnabled = selfControlEnabled;
    }

    public void setSocialController(SocialUiController socialController) {
        this.socialController = socialController;

        // Setting the controller after the reference is what starts observation in that order of
        // calls.
        if (selfControlEnabled) {
            observeReference();
        }

        refreshContextMenu();
    }

    public CommentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void hideContext() {
        contextView.setVisibility(View.INVISIBLE);
    }

    public void showContext() {
        contextView.setVisibility(View.VISIBLE);
    }

    public CommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    /**
     * Does nothing without a reference or when self-control is off, since in those cases no
     * observer was registered.
     */
    public void unobserveReference() {
        if (commentReference == null) {
            return;
        }

        if (!selfControlEnabled) {
            return;
        }

        commentReference.getLiveData().removeObserver(this);
    }

    /**
     * Uses the dark theme when SocialLayer is enabled, otherwise the light one. The layout is
     * inflated with that themed context and added as this frame's child.
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int themeResId = R.style.Theme_Everest_Light;
        if (SocialLayer.isEnabled()) {
            themeResId = R.style.Theme_Everest_Dark;
        }
        Context themedContext = new ContextThemeWrapper(context, themeResId);
        inflate(themedContext, R.layout.view_comment_single, this);

        userImageView = (ImageView) findViewById(R.id.view_comment_user_image);
        businessImageView = (ImageView) findViewById(R.id.view_comment_user_business_image);
        profileNameView = (ProfileNameView) findViewById(R.id.view_comment_user_name);
        authorView = (TextView) findViewById(R.id.view_comment_post_author);
        contentView = (TextView) findViewById(R.id.view_comment_content);
        repliesView = (IconTextView) findViewById(R.id.view_comment_replies);
        thumbsUpView = (IconTextView) findViewById(R.id.view_comment_thumbs_ups);
        likedView = (IconTextView) findViewById(R.id.view_comment_liked);
        thumbsDownView = (IconTextView) findViewById(R.id.view_comment_thumbs_downs);
        dislikedView = (IconTextView) findViewById(R.id.view_comment_disliked);
        spamsView = (IconTextView) findViewById(R.id.view_comment_spams);
        contextView = findViewById(R.id.view_comment_context);
        errorView = (TextView) findViewById(R.id.view_comment_error);
        errorView.setText(LanguageTranslationHelper.getTranslatedString(getContext(), R.string.comment_load_error));
        containerView = findViewById(R.id.view_comment_container);

        placeholderContainer = findViewById(R.id.view_comment_placeholder_container);
        placeholderMessage = (TextView) findViewById(R.id.view_comment_placeholder_message);
        placeholderLoading = findViewById(R.id.view_comment_placeholder_loading);

        loadingView = (ProgressBar) findViewById(R.id.view_comment_loading);

        // Every interactive child sends its clicks to the one onClick, which tells them apart by
        // view identity.
        userImageView.setOnClickListener(this);
        businessImageView.setOnClickListener(this);
        likedView.setOnClickListener(this);
        dislikedView.setOnClickListener(this);
        thumbsUpView.setOnClickListener(this);
        thumbsDownView.setOnClickListener(this);
        spamsView.setOnClickListener(this);
        contextView.setOnClickListener(this);
        errorView.setOnClickListener(this);

        avatarSize = (int) UiUtils.dpToPx(getContext(), 36.0F);

        TypedArray typedArray = themedContext.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        typedArray.getResourceId(0, 0);
        typedArray.recycle();

        setOnClickListener(this);

        // Full width and only as tall as the content, so the view fits a vertical list.
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        // The popup is anchored to the context button. The button starts hidden and shows only
        // once updateMenuVisibility finds a non-pending comment with at least one action.
        popupMenu = new PopupMenu(getContext(), contextView);
        contextView.setOnTouchListener(popupMenu.getDragToOpenListener());
        hideContext();

        // The liked and disliked views switch between normal and highlight text through showNormal
        // and showHighlight in updateViews, so both labels are set once here.
        likedView.setNormalText(LanguageTranslationHelper.translate(getContext().getString(R.string.label_like)));
        likedView.setHighlightText(LanguageTranslationHelper.translate(getContext().getString(R.string.label_liked)));

        dislikedView.setNormalText(LanguageTranslationHelper.translate(getContext().getString(R.string.label_dislike)));
        dislikedView.setHighlightText(LanguageTranslationHelper.translate(getContext().getString(R.string.label_disliked)));

        clearHighlight();
    }

    /**
     * The four-argument FrameLayout constructor exists only from API level 21.
     */
    public CommentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The reference comes from the SocialKit singleton through the post reference for the given
     * URI, then goes through setCommentReference.
     */
    public void loadComment(String postUri, String commentId) {
        CommentReference commentReference = SocialKit.getInstance()
                .getPostReference(postUri)
                .getComment(commentId);

        setCommentReference(commentReference);
    }

    private void bindComment(Comment comment) {
        // Copies every field updateViews and computeMenuFlags read, so a redraw depends only on
        // the last comment bound.
        userImageUrl = comment.getUserImage();
        userName = comment.getUserName();
        userId = comment.getUserId();
        timestamp = comment.getTimestamp();

        EverestUser user = EverestBackendAuth.getInstance().getCurrentUser();

        // For the viewer's own comments the current account photo replaces the one stored with the
        // comment.
        if (user != null && TextUtils.equals(userId, user.getUid())) {
            userImageUrl = user.getPhotoUrl();
        }

        // Only the TEXT type shows its content; any other type shows a fixed notice.
        if ("TEXT".equals(comment.getType())) {
            content = comment.getContent();
        } else {
            content = "Comment not supported on your device";
        }
        commentId = comment.getId();
        businessId = comment.getBusinessId();
        businessName = comment.getBusinessName();
        businessImage = comment.getBusinessImage();
        postOwnerId = comment.getPostOwnerId();
        postUri = comment.getPostUri();

        TextUtils.isEmpty(businessId);

        likeCount = comment.getLikes();
        dislikeCount = comment.getDislikes();
        replyCount = comment.getReplies();
        spamCount = comment.getSpams();
        liked = comment.isLiked();
        disliked = comment.isDisliked();
        spammed = comment.isSpammed();
        edited = comment.isEdited();
        verified = comment.isVerified();
        // Pending feeds updateMenuVisibility, which shows the spinner and hides the menu until it
        // clears.
        pending = comment.isPending();
    }

    /**
     * A manager is an app admin or a member of the account that owns the post; a null user never
     * qualifies.
     */
    private boolean canManage(EverestUser user) {
        return user != null && (user.isBusinessMember(postOwnerId) || user.isAppAdmin());
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    @Override
    public void onChanged(Resource<Comment> comment) {
        // A null resource is treated like loading rather than as an error.
        if (comment == null) {
            showLoading();
            return;
        }
        // The error flag is reset on every non-null update, so only the latest ERROR state turns a
        // tap into a reload.
        this.hasError = false;
        if (comment.data == null) {
            // With no data, LOADING shows the spinner, ERROR shows the retry text, and any other
            // status hides the whole view. Data that is present is drawn whatever the status.
            if (comment.status == Status.LOADING) {
                showLoading();
            } else if (comment.status == Status.ERROR) {
                this.hasError = true;
                showError();
            } else {
                setPostLoadSuccess(null);
            }
        } else {
            setPostLoadSuccess(comment.data);
        }
    }

    /**
     * Saved-state holder for the two ids needed to rebuild the reference on restore.
     */
    public static class SavedState extends BaseSavedState {
        public String commentId;
        public String postUri;

        @Override
        public String toString() {
            // Returns only the comment id.
            return this.commentId;
        }

        /**
         * Creator used by the Parcelable machinery to rebuild instances from a parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel parcel) {
                return new SavedState(parcel);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // Write order (comment id, then post URI) must match the read order in the parcel
            // constructor below.
            out.writeString(commentId);
            out.writeString(postUri);
        }

        /**
         * Wraps the superclass state so the parent view's own saved data is kept.
         */
        SavedState(Parcelable parcelable) {
            super(parcelable);
        }

        private SavedState(Parcel in) {
            super(in);
            // Reads the fields in the same order writeToParcel wrote them.
            this.commentId = in.readString();
            this.postUri = in.readString();
        }
    }
}
