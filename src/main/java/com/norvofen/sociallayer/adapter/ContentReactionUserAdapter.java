/*
 * Lists the accounts that reacted to a piece of content, followed by one footer row that shows a
 * progress bar while more accounts load. The reaction chosen in the constructor fixes one
 * highlight color and one icon. These become tinted drawables the first time a user row is
 * created, and every user row then shares them. Callers feed accounts through replaceUsers or
 * addUsers and switch the footer with showLoading and hideLoading. Tapping a user row asks the
 * SocialUiController to open that account's profile.
 */
package com.norvofen.sociallayer.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.everestdb.R;
import com.norvofen.sociallayer.AccountInfo;
import com.norvofen.sociallayer.SocialUiController;
import com.norvofen.library.util.ImageURLGenerator;
import com.norvofen.library.textdrawable.TextDrawable;
import com.norvofen.sociallayer.ui.UserProfileTextDrawable;
import com.norvofen.sociallayer.ui.utils.UiUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public class ContentReactionUserAdapter extends RecyclerView.Adapter<ContentReactionUserAdapter.ReactionUserHolder> {
    /**
     * Both arrays are indexed by the reaction's position in the constructor's ids, modulo the
     * array length, so the two tables always pick a matching color and icon pair.
     */
    private final int[] highlightColorResIds = {
            R.color.reaction_highlighted,
            R.color.reaction_default
    };
    private final int[] iconResIds = {
            R.drawable.ic_thumb_up_filled,
            R.drawable.ic_dislike
    };
    private final SocialUiController socialController;
    private List<AccountInfo> accounts;
    private boolean loading;
    @ColorRes
    private int highlightColorRes;
    /**
     * -1 marks the color as not yet resolved. Resolving it needs a Context, so it is read in
     * onCreateViewHolder rather than in the constructor.
     */
    private int highlightColor = -1;
    @DrawableRes
    private int iconRes;
    private Drawable iconDrawable;
    private Drawable circleDrawable;


    public ContentReactionUserAdapter(SocialUiController socialController, String selectedId, String[] ids) {
        updateColorsFor(selectedId, ids);
        this.socialController = socialController;
    }

    /**
     * Clearing first and then adding reuses the single notifyDataSetChanged in addUsers; when no
     * list exists yet this behaves exactly like addUsers.
     */
    public void replaceUsers(List<AccountInfo> accountInfoList) {
        if (accounts != null) {
            accounts.clear();
        }
        addUsers(accountInfoList);
    }

    /**
     * Only a real change of state notifies, so repeated calls don't rebind the footer.
     */
    public void showLoading() {
        if (!loading) {
            setLoading(true);
        }
    }

    @Override
    public int getItemCount() {
        // One extra item for the loading footer
        return (accounts == null ? 0 : accounts.size()) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer (type 1), and every earlier one is a user row
        // (type 0). With three accounts the count is 4, so position 3 is the footer.
        return position != getItemCount() - 1 ? 0 : 1;
    }

    /**
     * Takes the index of selectedId within ids, or 0 when it is absent, then maps it onto the two
     * tables. For example, ids like and dislike with dislike selected give index 1, which picks
     * reaction_default and ic_dislike; a third id at index 2 would wrap back to the highlighted
     * color and thumb-up icon.
     */
    private void updateColorsFor(String selectedId, String[] ids) {
        int index = 0;
        for (int i = 0; i < ids.length; i++) {
            if (android.text.TextUtils.equals(ids[i], selectedId)) {
                index = i;
                break;
            }
        }
        highlightColorRes = highlightColorResIds[index % highlightColorResIds.length];
        iconRes = iconResIds[index % iconResIds.length];
    }

    public void addUsers(List<AccountInfo> accountInfoList) {
        if (accounts == null) {
            accounts = new ArrayList<>();
        }
        // Appends rather than replaces, so pages can be added one after another. The list is
        // created on first use, and getItemCount treats a null list as empty.
        accounts.addAll(accountInfoList);
        notifyDataSetChanged();
    }

    @Override
    public ReactionUserHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ReactionUserHolder holder;
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_content_reaction_user_list_item_loading, parent, false);
            holder = new ReactionNavigationHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_content_reaction_user_list_item, parent, false);
            holder = new ReactionUserHolder(view);

            // The color must be resolved before the circle is tinted below, because that tint
            // reads highlightColor.
            if (highlightColor == -1) {
                highlightColor = ContextCompat.getColor(parent.getContext(), highlightColorRes);
            }
            if (circleDrawable == null) {
                // mutate() gives this drawable its own state, so the tint does not leak into other
                // uses of the same resource.
                circleDrawable = ContextCompat.getDrawable(parent.getContext(), R.drawable.bg_circle_white).mutate();
                circleDrawable = DrawableCompat.wrap(circleDrawable);
                DrawableCompat.setTint(circleDrawable, highlightColor);
            }
            if (iconDrawable == null) {
                iconDrawable = ContextCompat.getDrawable(parent.getContext(), iconRes).mutate();
                iconDrawable = DrawableCompat.wrap(iconDrawable);
                DrawableCompat.setTint(iconDrawable, Color.WHITE);
            }

            holder.indicator.setBackground(circleDrawable);
            holder.indicator.setImageDrawable(iconDrawable);

            final ReactionUserHolder finalHolder = holder;
            finalHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time instead of being captured at bind time,
                    // so a reused holder still opens the account it currently shows.
                    int position = finalHolder.getAdapterPosition();
                    // A click that lands during a data change can return NO_POSITION (-1); such
                    // clicks are ignored.
                    if (socialController != null && position != RecyclerView.NO_POSITION) {
                        AccountInfo info = accounts.get(position);
                        socialController.openUserProfile(info.id, info.businessAccount);
                    }
                }
            });
        }

        return holder;
    }

    public void hideLoading() {
        if (loading) {
            setLoading(false);
        }
    }

    @Override
    public void onBindViewHolder(ReactionUserHolder holder, int position) {
        // The footer returns here, before any account lookup, because its position is one past the
        // end of accounts.
        if (holder.getItemViewType() == 1) {
            ReactionNavigationHolder navigationHolder = (ReactionNavigationHolder) holder;
            if (loading) {
                navigationHolder.loadingBar.setVisibility(View.VISIBLE);
            } else {
                // hide() lets ContentLoadingProgressBar apply its own minimum display time instead
                // of vanishing at once.
                navigationHolder.loadingBar.hide();
            }
            return;
        }
        AccountInfo userAccountInfo = accounts.get(position);

        // 36 dp is converted to pixels for the letter drawable, while the image URL is requested
        // at 36 by 36 as passed.
        int size = (int) UiUtils.dpToPx(holder.userImage.getContext(), 36);
        String url = userAccountInfo.imageUrl;
        TextDrawable errorImage = UserProfileTextDrawable.create(
                userAccountInfo.name, size, size);
        if (android.text.TextUtils.isEmpty(url)) {
            // Cancelling matters on recycled rows: a load still pending for an earlier account
            // would otherwise replace the letter drawable.
            Picasso.get().cancelRequest(holder.userImage);
            holder.userImage.setImageDrawable(errorImage);
        } else {
            RequestCreator creator = Picasso.get().load(ImageURLGenerator.getResizedImageUrl(url, 36, 36));
            creator.placeholder(errorImage);
            creator.error(errorImage);
            creator.into(holder.userImage);
        }

        holder.userName.setText(userAccountInfo.name);
    }

    private void setLoading(boolean newLoadingValue) {
        loading = newLoadingValue;
        notifyItemChanged(getItemCount() - 1);
    }

    public class ReactionUserHolder extends RecyclerView.ViewHolder {
        public ImageView indicator;
        public ImageView userImage;
        public TextView userName;

        public ReactionUserHolder(View view) {
            super(view);
            indicator = view.findViewById(R.id.view_content_reaction_user_indicator);
            userImage = view.findViewById(R.id.view_content_reaction_user_image);
            userName = view.findViewById(R.id.view_content_reaction_user_name);
        }
    }

    /**
     * Subclassing the user holder lets onCreateViewHolder return the footer through the adapter's
     * single holder type. The inherited view fields are never read for footer rows.
     */
    public class ReactionNavigationHolder extends ReactionUserHolder {
        public ContentLoadingProgressBar loadingBar;

        public ReactionNavigationHolder(View itemView) {
            super(itemView);
            loadingBar = itemView.findViewById(R.id.view_content_reaction_loading);
        }
    }
}
