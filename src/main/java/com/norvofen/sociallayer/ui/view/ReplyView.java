/*
 * Renders one reply to a comment: avatar, author line, text, like and dislike counts, and a
 * context menu of edit, delete or report actions. A ReplyReference supplies the data. When self
 * control is on, the view observes the reference's LiveData through the controller's lifecycle
 * owner. onChanged then routes each Resource to the loading, error or success state. On success,
 * copyFromReply copies the Reply into the view's own fields, and bindReply draws from those fields
 * and rebuilds the popup menu from computeMenuFlags. Like and dislike clicks change those fields
 * locally, redraw at once, and then send the backend task, with the busy flag blocking further
 * clicks until it completes.
 */
package com.norvofen.sociallayer.ui.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.Observer;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.norvofen.everestdb.Analytics;
import com.norvofen.everestdb.BusinessAccountInfo;
import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.everestdb.EverestBusinessAccount;
import com.norvofen.everestdb.EverestUser;
import com.norvofen.everestdb.R;
import com.norvofen.everestdb.ReplyReference;
import com.norvofen.everestdb.Resource;
import com.norvofen.everestdb.SocialKit;
import com.norvofen.everestdb.Status;
import com.norvofen.everestdb.entities.Reply;
import com.norvofen.sociallayer.LanguageTranslationHelper;
import com.norvofen.sociallayer.SocialLayer;
import com.norvofen.sociallayer.SocialUiController;
import com.norvofen.library.util.ImageURLGenerator;
import com.norvofen.sociallayer.listeners.OnEditorListener;
import com.norvofen.library.textdrawable.TextDrawable;
import com.norvofen.sociallayer.ui.UserProfileTextDrawable;
import com.norvofen.sociallayer.ui.utils.Humanizer;
import com.norvofen.sociallayer.ui.utils.UiUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * The view is its own click listener for every child it wires up and its own LiveData observer, so
 * all clicks arrive in onClick and all data updates arrive in onChanged.
 */
public class ReplyView extends FrameLayout implements View.OnClickListener, Observer<Resource<Reply>> {

    private ImageView userImage;
    private ProgressBar loadingProgress;
    private ProfileNameView profileName;
    private TextView contentView;
    private IconTextView likesView;
    private IconTextView dislikesView;
    private IconTextView likeButton;
    private IconTextView dislikeButton;
    private IconTextView spamsView;
    private TextView errorText;
    private TextView postAuthor;
    private View contextView;
    private View replyContainer;
    private View placeholderContainer;
    private View placeholderLoading;
    private TextView placeholderMessage;
    private PopupMenu popupMenu;
    private ImageView businessImage;
    /**
     * When false, updateMenuState hides the context button whatever menuFlags holds.
     */
    private boolean contextEnabled = true;
    /**
     * Bit set that computeMenuFlags rebuilds from zero; buildPopupMenu tests it bit by bit to
     * decide which menu items to add.
     */
    private int menuFlags = 0;
    /**
     * The three flags share no bits, so they combine with |. For example EDIT|DELETE is 0x110,
     * which gives an Edit and a Delete item but no Report item.
     */
    private static final int MENU_FLAG_REPORT_SPAM = 0x01;
    private static final int MENU_FLAG_DELETE = 0x10;
    private static final int MENU_FLAG_EDIT = 0x100;
    /**
     * When true, the view loads and observes its own reference. When false, setReply draws the
     * given Reply directly, and no observer is attached or removed.
     */
    private boolean selfControlEnabled = true;
    /**
     * Set during a like or dislike task, while the reply is pending, and on entering edit mode;
     * while set, vote clicks, the context menu and retries are ignored.
     */
    private boolean busy = false;
    private ReplyReference replyReference;
    private SocialUiController socialController;
    /**
     * The fields from here down to pending hold the last Reply copied in by copyFromReply; the
     * vote handlers change likes, liked, dislikes and disliked here before the server answers.
     */
    private String userImageUrl;
    private String userName;
    private String contentText;
    private String replyId;
    private String userId;
    private String postOwnerId;
    private String businessId;
    private String businessName;
    private String businessImageUrl;
    private long timestamp;
    private long likes;
    private boolean liked;
    private long dislikes;
    private boolean disliked;
    private long spams;
    private boolean spammed;
    private boolean edited;
    private boolean verified;
    private boolean pending;
    /**
     * Set only when onChanged gets an ERROR with no data; a later click on the error text or the
     * view body then reloads the reply.
     */
    private boolean loadError;
    private boolean editMode = false;
    private OnEditorListener editorListener;
    /**
     * 32dp converted to pixels in init; used as the size of the initials placeholder drawable.
     */
    private int avatarSize;
    /**
     * When true, bindReply shows spammed replies even to users who cannot moderate.
     */
    private boolean alwaysShow;

    public ReplyView(final Context context) {
        this(context, null);
    }

    public ReplyView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors chain down to here with defStyle 0 and defStyleRes 0,
     * so every construction path ends in init.
     */
    public ReplyView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle, 0);
    }

    /**
     * The four-argument super constructor exists only from API 21, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ReplyView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Runs only from the positive button of the delete confirmation dialog.
     */
    private void performDelete() {
        replyReference.delete();
        Analytics.INSTANCE.logReplyDeleted(replyId);
    }

    /**
     * Resets the content before showError or showLoading reveal their own parts; the user image
     * stays visible as the avatar slot.
     */
    private void hideAllContent() {
        userImage.setVisibility(VISIBLE);
        if (businessImage != null) {
            businessImage.setVisibility(INVISIBLE);
        }
        profileName.setVisibility(INVISIBLE);
        postAuthor.setVisibility(INVISIBLE);
        contentView.setVisibility(INVISIBLE);
        likesView.setVisibility(INVISIBLE);
        dislikesView.setVisibility(INVISIBLE);
        spamsView.setVisibility(INVISIBLE);
        loadingProgress.setVisibility(INVISIBLE);
    }

    /**
     * Observing needs the controller's lifecycle owner and a reference. Both setters call this, so
     * whichever of the two is set second attaches the observer.
     */
    private void observeReference() {
        if (socialController == null) {
            return;
        }
        if (replyReference == null) {
            return;
        }
        replyReference.getLiveData().observe(socialController.getLifecycleOwner(), this);
    }

    /**
     * Draws everything from the copied fields plus the current user, then ends by rebuilding the
     * popup menu, which in turn updates the loading indicator and the context button.
     */
    private void bindReply() {
        // spammed replies are hidden unless the user can moderate them
        EverestUser user = EverestBackendAuth.getInstance().getCurrentUser();
        boolean isAdmin = canModerate(user);

        // A spammed reply is hidden unless alwaysShow is set or the user can moderate; the early
        // return also skips the menu rebuild.
        if (spammed && !alwaysShow && !isAdmin) {
            replyContainer.setVisibility(GONE);
            return;
        }
        replyContainer.setVisibility(VISIBLE);

        // Any id starting with the placeholder prefix hides the real content. Only ids that also
        // contain "adding" show the posting message and spinner; other placeholders show nothing.
        if (replyId.startsWith("placeholder_reply_id")) {
            replyContainer.setVisibility(GONE);
            if (replyId.contains("adding")) {
                placeholderContainer.setVisibility(VISIBLE);
                placeholderMessage.setText("Posting comment...\nPlease wait");
                placeholderLoading.setVisibility(VISIBLE);
            }
            return;
        } else {
            replyContainer.setVisibility(VISIBLE);
            placeholderContainer.setVisibility(GONE);
        }

        String readableTime = Humanizer.humanizeTime(timestamp);

        contentView.setText(contentText);

        StringBuilder authorText = new StringBuilder();
        String businessImageURL = "";
        String imageURL;
        String imageLabel;

        // A personal reply: name and avatar come from the author, and a throwaway EverestUser
        // carries only the display name and verified flag to ProfileNameView.
        if (TextUtils.isEmpty(businessId)) {
            imageLabel = userName;
            imageURL = userImageUrl;
            EverestUser dummyUser = new EverestUser();
            dummyUser.setDisplayName(imageLabel);
            dummyUser.setVerified(verified);
            profileName.setUser(dummyUser, readableTime);
        } else {
            // A business reply: name and avatar come from the business. If the current user
            // belongs to that business, the small badge shows the author's photo and the author
            // line begins with "By" and the author name.
            imageLabel = businessName;
            imageURL = businessImageUrl;
            EverestBusinessAccount dummyPage = new EverestBusinessAccount();
            dummyPage.setName(imageLabel);
            profileName.setBusinessAccountVerified(dummyPage, verified, readableTime);
            if (user != null && user.isBusinessMember(businessId)) {
                businessImageURL = this.userImageUrl;
                authorText.append("By ").append(userName);
            }
        }

        // Initials drawable at avatar size, or plain gray when there is no name; it serves as both
        // the loading placeholder and the error image.
        Drawable placeholderIcon;
        if (!TextUtils.isEmpty(imageLabel)) {
            placeholderIcon = UserProfileTextDrawable.create(imageLabel, avatarSize, avatarSize);
        } else {
            placeholderIcon = new ColorDrawable(Color.GRAY);
        }

        // Author line examples: a member viewing an edited business reply sees "By Name - Edited",
        // anyone viewing an edited personal reply sees "Edited", and with neither case the line is
        // hidden.
        if (edited) {
            if (!TextUtils.isEmpty(authorText)) {
                authorText.append(" - ");
            }
            authorText.append("Edited");
        }

        if (!TextUtils.isEmpty(authorText)) {
            postAuthor.setVisibility(VISIBLE);
            postAuthor.setText(authorText);
        } else {
            postAuthor.setVisibility(GONE);
        }

        // Requests a 32x32 resized copy of the avatar; with no URL, the placeholder is drawn
        // directly.
        if (!TextUtils.isEmpty(imageURL)) {
            RequestCreator requestCreator = Picasso.get().load(ImageURLGenerator.getResizedImageUrl(imageURL, 32, 32));
            requestCreator.placeholder(placeholderIcon);
            requestCreator.error(placeholderIcon);
            requestCreator.into(userImage);
        } else {
            userImage.setImageDrawable(placeholderIcon);
        }

        // The business badge view is null-checked because the layout may not contain it; the badge
        // is shown only when the member branch above set a URL.
        if (businessImage != null) {
            if (!TextUtils.isEmpty(businessImageURL)) {
                TextDrawable placeholderSubIcon = UserProfileTextDrawable.create(userName, 10, 10);
                RequestCreator creator = Picasso.get().load(ImageURLGenerator.getResizedImageUrl(businessImageURL, 10, 10));
                creator.placeholder(placeholderSubIcon);
                creator.error(placeholderSubIcon);
                creator.into(businessImage);
                businessImage.setVisibility(VISIBLE);
            } else {
                businessImage.setVisibility(INVISIBLE);
            }
        }

        // Raw counts first; both texts are replaced below once they have been corrected for the
        // user's own reaction.
        likesView.setText(Humanizer.humanizeCount(likes));
        dislikesView.setText(Humanizer.humanizeCount(dislikes));

        long correctedLikes = 0;
        long correctedDislikes = 0;
        // The spam count is shown only to moderators and only when it is above zero.
        if (user != null && isAdmin && spams > 0) {
            spamsView.setVisibility(VISIBLE);
            spamsView.setText(Humanizer.humanizeCount(spams));
        } else {
            spamsView.setVisibility(GONE);
        }

        // liked and disliked are never both set by the click handlers; liked wins if both are
        // true.
        if (liked) {
            correctedLikes = 1;
            correctedDislikes = 0;
            likesView.showHighlight();
            dislikesView.showNormal();
            likeButton.showHighlight();
            dislikeButton.showNormal();
        } else if (disliked) {
            correctedLikes = 0;
            correctedDislikes = 1;
            likesView.showNormal();
            dislikesView.showHighlight();
            likeButton.showNormal();
            dislikeButton.showHighlight();
        } else {
            correctedLikes = 0;
            correctedDislikes = 0;
            likesView.showNormal();
            dislikesView.showNormal();
            likeButton.showNormal();
            dislikeButton.showNormal();
        }

        // The user's own reaction always counts as at least one. For example, liked with likes 0
        // shows 1, while liked with likes 5 shows 5.
        correctedLikes = Math.max(correctedLikes, likes);
        correctedDislikes = Math.max(correctedDislikes, dislikes);

        likesView.setText(Humanizer.humanizeCount(correctedLikes));
        dislikesView.setText(Humanizer.humanizeCount(correctedDislikes));

        // Clears any edit highlight left from before, then refreshes the menu for the new data.
        clearHighlight();
        buildPopupMenu();
    }

    /**
     * Runs after the report confirmation, once the view has already been hidden locally.
     */
    private void reportSpam() {
        replyReference.markSpam();
        Analytics.INSTANCE.logReplyReported(replyId);
    }

    /**
     * loadError is already true when this runs, so a tap on the shown error text retries the load.
     */
    private void showError() {
        hideAllContent();
        errorText.setVisibility(View.VISIBLE);
    }

    /**
     * Shows only the avatar slot and the spinner while the reference is loading.
     */
    private void showLoading() {
        hideAllContent();
        errorText.setVisibility(View.INVISIBLE);
        userImage.setVisibility(View.VISIBLE);
        loadingProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Checks pending before anything else: a pending reply shows the spinner, hides the menu
     * button and sets busy. Otherwise busy is cleared, and the button is shown only when the
     * context is enabled and at least one menu flag is set.
     */
    private void updateMenuState() {
        if (pending) {
            loadingProgress.setVisibility(View.VISIBLE);
            hideContextView();
            busy = true;
            return;
        } else {
            loadingProgress.setVisibility(View.GONE);
            busy = false;
        }

        if (!contextEnabled) {
            hideContextView();
            return;
        }

        if (menuFlags != 0) {
            showContextView();
        } else {
            hideContextView();
        }
    }

    /**
     * Needs both a reference and a controller. Logged-in, unsuspended users see the button; the
     * rebuild that follows may still hide it through updateMenuState.
     */
    private void refreshContextVisibility() {
        if (replyReference == null) {
            return;
        }
        if (socialController == null) {
            return;
        }

        if (socialController.isLoggedIn() && !socialController.isSuspended()) {
            contextView.setVisibility(VISIBLE);
        } else {
            contextView.setVisibility(INVISIBLE);
        }

        // rebuild context menu
        buildPopupMenu();
    }

    /**
     * Clears and refills the menu on every call so that items from an earlier state or user never
     * linger; the click listener is replaced each time as well.
     */
    private void buildPopupMenu() {
        computeMenuFlags();

        popupMenu.getMenu().clear();

        String edit = LanguageTranslationHelper.getTranslatedString(getContext(), R.string.label_edit);
        String delete = LanguageTranslationHelper.getTranslatedString(getContext(), R.string.label_delete);
        String report = LanguageTranslationHelper.getTranslatedString(getContext(), R.string.label_report);
        // Items are added in the order edit, delete, report, all with order value 0.
        if ((menuFlags & MENU_FLAG_EDIT) == MENU_FLAG_EDIT) {
            popupMenu.getMenu().add(0, R.id.menu_action_edit, 0, edit);
        }
        if ((menuFlags & MENU_FLAG_DELETE) == MENU_FLAG_DELETE) {
            popupMenu.getMenu().add(0, R.id.menu_action_delete, 0, delete);
        }
        if ((menuFlags & MENU_FLAG_REPORT_SPAM) == MENU_FLAG_REPORT_SPAM) {
            popupMenu.getMenu().add(0, R.id.menu_action_report_spam, 0, report);
        }


        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                // Hands the reply id to the editor listener if there is one, and highlights the
                // content to mark which reply is being edited.
                if (item.getItemId() == R.id.menu_action_edit) {
                    if (editorListener != null) {
                        editorListener.onEditRequested(replyId);
                    }
                    highlight();
                    return true;
                } else if (item.getItemId() == R.id.menu_action_delete) {
                    // Deletion happens only on the positive button; the negative button has a null
                    // listener, so it just closes the dialog.
                    androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
                    dialogBuilder.setMessage(LanguageTranslationHelper.getTranslatedString(getContext(), R.string.warning_delete_reply_confirmation));

                    dialogBuilder.setPositiveButton(LanguageTranslationHelper.getTranslatedString(getContext(), R.string.alert_yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            performDelete();
                        }
                    });
                    dialogBuilder.setNegativeButton(LanguageTranslationHelper.getTranslatedString(getContext(), R.string.alert_no), null);

                    dialogBuilder.show();
                    return true;
                } else if (item.getItemId() == R.id.menu_action_report_spam) {
                    androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
                    dialogBuilder.setMessage(LanguageTranslationHelper.getTranslatedString(getContext(), R.string.warning_report_reply_confirmation));
                    dialogBuilder.setPositiveButton(LanguageTranslationHelper.getTranslatedString(getContext(), R.string.alert_yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Hides the whole view and marks the reply spammed locally, then
                            // redraws, so it disappears before the report is sent.
                            ReplyView.this.setVisibility(GONE);
                            spammed = true;
                            bindReply();
                            reportSpam();
                        }
                    });
                    dialogBuilder.setNegativeButton(LanguageTranslationHelper.getTranslatedString(getContext(), R.string.alert_no), null);

                    dialogBuilder.show();
                    return true;
                }
                // Any other item id is not handled here.
                return false;
            }
        });

        updateMenuState();
    }

    /**
     * Expects socialController to be set. Logged-out or suspended users keep flags at 0, and
     * updateMenuState then hides the context button.
     */
    private void computeMenuFlags() {
        menuFlags = 0;
        if (!socialController.isLoggedIn()) {
            return;
        }
        if (socialController.isSuspended()) {
            return;
        }

        // Authorize for modifications (edit/delete)
        BusinessAccountInfo businessAccountInfo = EverestBackendAuth.getInstance().getCurrentBusinessAccount();
        EverestUser user = EverestBackendAuth.getInstance().getCurrentUser();
        String myUserId = user.getUid();
        String myBusinessId = businessAccountInfo == null ? "" : businessAccountInfo.getId();

        // Case 1: a personal reply, the user is not acting as a business, and the author ids
        // match, giving edit and delete (0x110).
        if (TextUtils.isEmpty(businessId) && TextUtils.isEmpty(myBusinessId)
                && TextUtils.equals(myUserId, this.userId)) {
            // reply is a normal reply posted by this user
            // this user can either edit or delete his own reply
            menuFlags |= MENU_FLAG_DELETE;
            menuFlags |= MENU_FLAG_EDIT;
            return;
        }
        // Case 2: a business reply posted under the business the user is acting as. The author
        // gets edit and delete; another member of that business gets delete only.
        if (!TextUtils.isEmpty(businessId) && TextUtils.equals(businessId, myBusinessId)) {
            // reply is a business reply posted by using current business account
            //      used by a page member (post as page)
            if (TextUtils.equals(myUserId, userId)) {
                // current user is owner of this reply
                // owner can either edit this reply
                // or delete it
                menuFlags |= MENU_FLAG_EDIT;
                menuFlags |= MENU_FLAG_DELETE;
                return;
            } else if (user.isBusinessMember(businessId)) {
                // current user is not owner of this reply
                // but is member of this business
                // member can only delete this reply
                menuFlags |= MENU_FLAG_DELETE;
                return;
            }
        }
        // Case 3: app admins, or users acting as the business that owns the post, may delete.
        // Anyone else, such as a plain user viewing a stranger's reply, gets only report (0x01).
        if (user.isAppAdmin() || (!TextUtils.isEmpty(myBusinessId) && TextUtils.equals(myBusinessId, postOwnerId))
        ) {
            // User is either an App Admin
            // or current business is the post owner
            // either way, user can delete this reply
            menuFlags |= MENU_FLAG_DELETE;
        } else {
            // any other user can only report spam
            menuFlags |= MENU_FLAG_REPORT_SPAM;
        }
    }

    /**
     * Reveals all content views; bindReply then hides whatever the data does not need, such as the
     * author line or the spam count.
     */
    private void showContent() {
        userImage.setVisibility(VISIBLE);
        if (businessImage != null) {
            businessImage.setVisibility(VISIBLE);
        }
        profileName.setVisibility(VISIBLE);
        postAuthor.setVisibility(VISIBLE);
        contentView.setVisibility(VISIBLE);
        likesView.setVisibility(VISIBLE);
        dislikesView.setVisibility(VISIBLE);
        spamsView.setVisibility(VISIBLE);
        loadingProgress.setVisibility(View.INVISIBLE);
    }

    /**
     * A null reply (no data and neither loading nor error) hides the whole view; otherwise it
     * copies the fields first and then draws them.
     */
    private void setPostLoadSuccess(Reply reply) {
        errorText.setVisibility(INVISIBLE);
        clearHighlight();
        if (reply != null) {
            this.setVisibility(VISIBLE);
            showContent();
            copyFromReply(reply);
            bindReply();
        } else {
            hide();
        }
    }

    /**
     * Marks the content as being edited; clearHighlight, setPostLoadSuccess and bindReply all
     * remove it.
     */
    public void highlight() {
        contentView.setBackgroundColor(0x01000000);
    }

    /**
     * Routes each click by the view it came from. Without a reference or a controller, the view
     * acts as a static display and ignores clicks.
     */
    @Override
    public void onClick(View view) {
        if (replyReference == null) {
            // reply reference not assigned
            // treat this view as a static view
            return;
        }
        if (socialController == null) {
            return;
        }
        // Only the exact base placeholder id is ignored here; ids with a suffix fall through to
        // the routing below.
        if ("placeholder_reply_id".equals(replyId)) {
            //placeholder. ignore clicks
            return;
        }

        // Like toggle, example: likes 3 with disliked true and dislikes 2 becomes dislikes 1,
        // liked true and likes 4, which is drawn at once, before the server replies.
        if (view.equals(likesView)) {
            if (!socialController.verifyAccess("reply-view")) {
                return;
            }
            if (busy) {
                // ignore all clicks while reply view is busy
                return;
            }
            busy = true;
            Task<Void> task;
            if (liked) {
                liked = false;
                likes = likes - 1;
                task = replyReference.unlikeLoaded();
                Analytics.INSTANCE.logReplyUnliked(replyId);
            } else {
                if (disliked) {
                    dislikes = dislikes - 1;
                    disliked = false;
                }
                task = replyReference.likeLoaded();
                Analytics.INSTANCE.logReplyLiked(replyId);
                liked = true;
                likes = likes + 1;

            }
            bindReply();
            busy = true;
            // A Play services Task listener registered with an Activity is removed when that
            // Activity stops; busy is cleared only by this listener or by updateMenuState.
            task.addOnCompleteListener(socialController.getActivity(), new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    busy = false;
                }
            });
        } else if (view.equals(dislikesView)) {
            if (!socialController.verifyAccess("reply-view")) {
                return;
            }
            if (busy) {
                // ignore all clicks while reply view is busy
                return;
            }
            busy = true;
            Task<Void> task;
            if (disliked) {
                disliked = false;
                dislikes = dislikes - 1;
                task = replyReference.undislikeLoaded();
                Analytics.INSTANCE.logReplyUndisliked(replyId);
            } else {
                if (liked) {
                    likes = likes - 1;
                    liked = false;
                }
                task = replyReference.dislikeLoaded();
                Analytics.INSTANCE.logReplyDisliked(replyId);
                disliked = true;
                dislikes = dislikes + 1;

            }
            bindReply();
            busy = true;
            task.addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    busy = false;
                }
            });
        } else if (view.equals(likeButton)) {
            EverestUser everestUser = null;
            BusinessAccountInfo businessAccountInfo = EverestBackendAuth.getInstance().getCurrentBusinessAccount();
            String userId = businessAccountInfo == null ? "" : businessAccountInfo.getId();
            if (businessAccountInfo == null) {
                everestUser = EverestBackendAuth.getInstance().getCurrentUser();
                userId = everestUser == null ? "" : everestUser.getUid();
            }
            // Opens the reaction detail screen for this reply.
            socialController.openReactionDetail(replyReference.getReplyId());
        } else if (view.equals(dislikeButton)) {

        } else if (view.equals(userImage) || view.equals(businessImage)) {
            // open user profile
            String targetId;
            // Opens the business profile for a business reply, otherwise the author's profile.
            boolean isBusinessAccount = !TextUtils.isEmpty(businessId);
            if (isBusinessAccount) {
                targetId = businessId;
            } else {
                targetId = userId;
            }
            socialController.openUserProfile(targetId, isBusinessAccount);
        } else if (view.equals(contextView)) {
            if (busy) {
                return;
            }
            if (popupMenu != null) {
                popupMenu.show();
            }
            return;
        } else {
            if (busy) {
                // ignore click while reply is loading
                return;
            }
            // Remaining clicks, from the error text, the spam count or the view body, retry the
            // load only after an error.
            if (loadError) {
                // load this reply again
                replyReference.loadReply();
            }
        }
    }

    /**
     * Rebuilds the reference from the saved ids; loadReply then re-observes the reference and
     * reloads the reply.
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        loadReply(savedState.postUri, savedState.commentId, savedState.replyId);
    }

    /**
     * Saves only the three ids that identify the reply; the content is fetched again when the
     * state is restored. A reference must already be set.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.replyId = replyReference.getReplyId();
        savedState.commentId = replyReference.getCommentId();
        savedState.postUri = replyReference.getPostUri();
        return savedState;
    }

    /**
     * Takes effect the next time updateMenuState runs.
     */
    public void setContextEnabled(boolean enabled) {
        contextEnabled = enabled;
    }

    /**
     * Entering edit mode sets busy, but leaving it never clears busy; a task completion or a
     * non-pending updateMenuState does that. Drag-to-open is removed while editing.
     */
    public void setEditMode(boolean edit) {
        editMode = edit;
        if (!busy) {
            busy = edit;
        }

        if (editMode) {
            contextView.setOnTouchListener(null);
        } else {
            contextView.setOnTouchListener(popupMenu.getDragToOpenListener());
        }
    }

    public void setOnEditorListener(OnEditorListener editorListener) {
        this.editorListener = editorListener;
    }

    /**
     * With self control on, only the ids of the given reply are used to load a live reference;
     * with it off, the given object is drawn as it is.
     */
    public void setReply(Reply reply) {
        if (selfControlEnabled) {
            loadReply(reply.getPostUri(), reply.getCommentId(), reply.getId());
        } else {
            setPostLoadSuccess(reply);
        }
    }

    /**
     * Detaches from the previous reference only when a different one is assigned, so the same
     * reference is never unobserved and then observed again.
     */
    public void setReplyReference(ReplyReference reference) {
        if (replyReference != null && replyReference != reference) {
            removeObserver();
        }

        replyReference = reference;
        if (selfControlEnabled) {
            observeReference();
            // loadReply() is called on every assignment when self control is on, even if
            // socialController is still null and nothing is observing yet.
            replyReference.loadReply();
        }
        refreshContextVisibility();
    }

    /**
     * Builds the reference from the post, then the comment, then the reply, and assigns it through
     * setReplyReference.
     */
    public void loadReply(String postUri, String commentId, String replyId) {
        setReplyReference(SocialKit.getInstance()
                .getPostReference(postUri)
                .getComment(commentId)
                .replyTo(replyId));
    }

    /**
     * Has to be set before setReplyReference, setReply or setSocialController for them to follow
     * it; removeObserver checks it as well.
     */
    public void setSelfControlEnabled(boolean selfControlEnabled) {
        this.selfControlEnabled = selfControlEnabled;
    }

    /**
     * Either setter may come first: whichever one completes the pair attaches the observer.
     */
    public void setSocialController(SocialUiController socialController) {
        this.socialController = socialController;
        if (selfControlEnabled) {
            observeReference();
        }
        refreshContextVisibility();
    }

    public void hideContextView() {
        contextView.setVisibility(INVISIBLE);
    }

    public void showContextView() {
        contextView.setVisibility(VISIBLE);
    }

    /**
     * Picks the dark or light theme from SocialLayer.isEnabled, inflates the layout into this view
     * with that theme, looks up the children, wires their clicks to this view and sets up the
     * popup menu.
     */
    private void init(final Context context, final AttributeSet attrs, final int defStyle, final int defStyleRes) {
        int theme = SocialLayer.isEnabled() ? R.style.Theme_Everest_Dark : R.style.Theme_Everest_Light;
        Context themedContext = new ContextThemeWrapper(context, theme);
        FrameLayout.inflate(themedContext, R.layout.view_reply_single, this);

        userImage = (ImageView) findViewById(R.id.view_reply_user_image);
        profileName = (ProfileNameView) findViewById(R.id.view_reply_user_name);
        postAuthor = (TextView) findViewById(R.id.view_reply_post_author);
        contentView = (TextView) findViewById(R.id.view_reply_content);
        likesView = (IconTextView) findViewById(R.id.view_reply_thumbs_ups);
        dislikesView = (IconTextView) findViewById(R.id.view_reply_thumbs_downs);
        likeButton = (IconTextView) findViewById(R.id.view_reply_liked);
        dislikeButton = (IconTextView) findViewById(R.id.view_reply_disliked);
        spamsView = (IconTextView) findViewById(R.id.view_reply_spams);

        contextView = findViewById(R.id.view_reply_context);
        businessImage = findViewById(R.id.view_reply_user_business_image);
        replyContainer = findViewById(R.id.view_reply_container);
        placeholderContainer = findViewById(R.id.view_reply_placeholder_container);
        placeholderMessage = (TextView) findViewById(R.id.view_reply_placeholder_message);
        placeholderLoading = findViewById(R.id.view_reply_placeholder_loading);
        loadingProgress = (ProgressBar) findViewById(R.id.view_reply_loading);
        errorText = (TextView) findViewById(R.id.view_reply_error);
        // The error text is translated once here; showError only toggles its visibility.
        errorText.setText(LanguageTranslationHelper.getTranslatedString(getContext(), R.string.reply_load_error));

        userImage.setOnClickListener(this);
        likesView.setOnClickListener(this);
        dislikesView.setOnClickListener(this);
        likeButton.setOnClickListener(this);
        dislikeButton.setOnClickListener(this);
        spamsView.setOnClickListener(this);
        contextView.setOnClickListener(this);
        errorText.setOnClickListener(this);

        // Fixed 32dp avatar size, matching the 32x32 image requested from the server.
        avatarSize = (int) UiUtils.dpToPx(getContext(), 32);

        // Reads the theme's selectableItemBackground for press feedback on the whole row; the
        // TypedArray must be recycled after use.
        TypedArray masterAttributes = themedContext.obtainStyledAttributes(
                new int[]{android.R.attr.selectableItemBackground});
        int drawableResourceId = masterAttributes.getResourceId(0, 0);
        setBackgroundResource(drawableResourceId);
        masterAttributes.recycle();

        // The popup is anchored to the context button, which stays invisible until buildPopupMenu
        // decides it should be shown.
        popupMenu = new PopupMenu(getContext(), contextView);
        contextView.setOnTouchListener(popupMenu.getDragToOpenListener());
        contextView.setVisibility(INVISIBLE);

        likeButton.setNormalText(LanguageTranslationHelper.translate(getContext().getString(R.string.label_like)));
        likeButton.setHighlightText(LanguageTranslationHelper.translate(getContext().getString(R.string.label_liked)));
        dislikeButton.setNormalText(LanguageTranslationHelper.translate(getContext().getString(R.string.label_dislike)));
        dislikeButton.setHighlightText(LanguageTranslationHelper.translate(getContext().getString(R.string.label_disliked)));

        // The root view is clickable too, so a tap anywhere can retry after a load error.
        setOnClickListener(this);

        // Replaces any layout params the view had with full width and content-wrapping height.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
    }

    /**
     * Copies everything bindReply needs from the Reply into fields, so later clicks can change
     * them locally.
     */
    private void copyFromReply(Reply reply) {
        userImageUrl = reply.getUserImage();
        userName = reply.getUserName();
        userId = reply.getUserId();
        timestamp = reply.getTimestamp();

        EverestUser user = EverestBackendAuth.getInstance().getCurrentUser();
        // For the current user's own reply, the user's current photo URL is used instead of the
        // one stored in the reply.
        if (user != null && TextUtils.equals(userId, user.getUid())) {
            // this reply is created/owned by current user
            // hence, this user's image url may have changed
            userImageUrl = user.getPhotoUrl();
        }

        // Only replies of type "TEXT" show their content; any other type shows a fixed notice.
        if ("TEXT".equals(reply.getType())) {
            contentText = reply.getContent();
        } else {
            contentText = "Comment not supported on your device";
        }

        replyId = reply.getId();
        String replyPostId = reply.getCommentId();
        businessId = reply.getBusinessId();
        businessImageUrl = reply.getBusinessImage();
        businessName = reply.getBusinessName();
        postOwnerId = reply.getPostOwnerId();
        String postOwnerURI = reply.getPostUri();
        String postOwnerProfileId = businessId;

        if (TextUtils.isEmpty(businessId)) {
            postOwnerProfileId = userId;
        }

        // Server counts and the current user's reaction flags, which the vote handlers then update
        // locally.
        likes = reply.getLikes();
        dislikes = reply.getDislikes();
        spams = reply.getSpams();
        liked = reply.isLiked();
        disliked = reply.isDisliked();
        spammed = reply.isSpammed();
        edited = reply.isEdited();
        verified = reply.isVerified();
        pending = reply.isPending();
    }

    /**
     * True for an app admin or a member of the business that owns the post; a null user can never
     * moderate.
     */
    private boolean canModerate(EverestUser user) {
        return user != null && (user.isBusinessMember(postOwnerId) || user.isAppAdmin());
    }

    public void hide() {
        clearHighlight();
        this.setVisibility(GONE);
    }

    public void clearHighlight() {
        contentView.setBackgroundColor(0);
    }

    /**
     * Detaches only when self control is on, since only then did observeReference attach this
     * view.
     */
    public void removeObserver() {
        if (replyReference == null) {
            return;
        }
        if (selfControlEnabled) {
            replyReference.getLiveData().removeObserver(this);
        }
    }

    /**
     * A null resource shows loading. When data is missing, LOADING shows the spinner, ERROR shows
     * a tappable error and any other status hides the view. Any data present is drawn whatever the
     * status.
     */
    @Override
    public void onChanged(@Nullable Resource<Reply> replyResource) {
        if (replyResource == null) {
            showLoading();
            return;
        }
        loadError = false;
        if (replyResource.data == null) {
            if (replyResource.status == Status.LOADING) {
                showLoading();
            } else if (replyResource.status == Status.ERROR) {
                loadError = true;
                showError();
            } else {
                setPostLoadSuccess(null);
            }
        } else {
            setPostLoadSuccess(replyResource.data);
        }
    }

    /**
     * Holds only the ids needed to rebuild the reference after a restore.
     */
    public static class SavedState extends BaseSavedState {
        public String replyId;
        public String commentId;
        public String postUri;

        SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads the fields in the same order writeToParcel writes them; changing one order without
         * the other would mix up the ids.
         */
        private SavedState(Parcel in) {
            super(in);
            this.replyId = in.readString();
            this.commentId = in.readString();
            this.postUri = in.readString();
        }

        @Override
        public String toString() {
            return replyId;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(this.replyId);
            out.writeString(this.commentId);
            out.writeString(this.postUri);
        }

        /**
         * The framework uses this to rebuild the saved state from a Parcel.
         */
        public static final Creator<SavedState> CREATOR
                = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
