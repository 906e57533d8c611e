/*
 * An ArrayAdapter for an account-switching list with a fixed order: a translated title row, then
 * the signed-in user's personal account, then that user's business accounts. The user and the
 * business account list are read once from EverestBackendAuth at construction, so later sign-in
 * changes need a new adapter. getView restyles the row that ArrayAdapter inflates or reuses, and
 * it highlights the account that EverestBackendAuth reports as currently active. getItem maps each
 * row to an id, with a fixed "TITLE" string for the title row.
 */
package com.norvofen.sociallayer.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.norvofen.everestdb.BusinessAccountInfo;
import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.everestdb.EverestUser;
import com.norvofen.everestdb.R;
import com.norvofen.sociallayer.AccountInfo;
import com.norvofen.sociallayer.LanguageTranslationHelper;
import com.norvofen.library.util.ColorUtils;
import com.norvofen.library.util.ImageURLGenerator;
import com.norvofen.library.textdrawable.TextDrawable;
import com.norvofen.sociallayer.ui.UserProfileTextDrawable;
import com.norvofen.sociallayer.ui.utils.UiUtils;
import com.norvofen.sociallayer.ui.view.ProfileNameView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public class ActiveAccountsAdapter extends ArrayAdapter<String> {
    private EverestUser user;
    private List<BusinessAccountInfo> businessAccounts;
    private int avatarSize;

    public ActiveAccountsAdapter(Context context) {
        // The layout and text view id let super.getView inflate rows and write getItem's text into
        // account_name, which getView then overwrites.
        super(context, R.layout.layout_account_list_item, R.id.account_name);
        avatarSize = (int) UiUtils.dpToPx(context, 32.0F);
        this.user = EverestBackendAuth.getInstance().getCurrentUser();
        // With no signed-in user the business list is empty, and getCount gives only the title
        // row.
        if (null != user) {
            businessAccounts = user.getBusinessAccountInfoList();
        } else {
            businessAccounts = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        // A user with 2 business accounts gives 2 + 1 + 1 = 4 rows. With no user there is 1 row,
        // so positions 1 and up, which read user, never occur.
        int count = 0;
        if (null != user) {
            count += businessAccounts.size() + 1;    // +1 since there's always the user's personal account
        }
        count++; // title item
        return count;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // The holder is not stored on the view, so the child views are looked up again on every
        // call.
        AccountViewHolder holder = new AccountViewHolder(view);

        // first item is the title
        if (0 == position) {
            holder.nameView.setText(LanguageTranslationHelper.getTranslatedString(parent.getContext(), R.string.user_hamrpatro_prompt_label));
            // Paint.FAKE_BOLD_TEXT_FLAG draws the title in fake bold.
            holder.nameView.setPaintFlags(Paint.FAKE_BOLD_TEXT_FLAG);
            holder.imageView.setVisibility(View.GONE);
            // INVISIBLE hides the indicator but keeps its space in the row.
            holder.activeIndicator.setVisibility(View.INVISIBLE);
            holder.nameView.setPaintFlags(Paint.FAKE_BOLD_TEXT_FLAG);
            return view;
        }

        // second item is user account( Personal)
        PopupAccountInfo account;
        // A reused view may have been the bold title row, so the bold flag is cleared here while
        // the other paint flags are kept.
        holder.nameView.setPaintFlags(holder.nameView.getPaintFlags() & ~Paint.FAKE_BOLD_TEXT_FLAG);
        if (1 == position) {
            // Position 1 exists only when user is non-null (see getCount), so user is safe to use
            // here.
            account = new PopupAccountInfo(user);
            holder.nameView.setUser(user, "");
        } else {
            // For example, position 3 reads business account index 1.
            BusinessAccountInfo businessAccountInfo = businessAccounts.get(position - 2);// minus 2 for the title and the personal account before it
            account = new PopupAccountInfo(businessAccountInfo);
            holder.nameView.setAccountInfo(businessAccountInfo, "");
        }
        holder.imageView.setVisibility(View.VISIBLE);
        String nameInitial = account.getName();
        TextDrawable drawable = UserProfileTextDrawable.create(nameInitial, avatarSize, avatarSize);
        // Same avatar rule as AccountsAdapter: an empty URL shows the initials only and cancels
        // any load still pending for the reused view.
        if (TextUtils.isEmpty(account.imageUrl)) {
            Picasso.get().cancelRequest(holder.imageView);
            holder.imageView.setImageDrawable(drawable);
        } else {
            RequestCreator requestCreator = Picasso.get().load(ImageURLGenerator.getResizedImageUrl(account.imageUrl, 32, 32));
            requestCreator.placeholder(drawable);
            requestCreator.into(holder.imageView);
        }
        // Only the selected row gets a background; other rows have their background cleared.
        if (account.selected) {
            // The highlight uses the theme's windowBackground color.
            final ColorDrawable background = new ColorDrawable(ColorUtils
                    .getThemeAttrColor(parent.getContext(), R.attr.windowBackground));
            ViewCompat.setBackground(holder.itemView, background);
        } else {
            ViewCompat.setBackground(holder.itemView, null);
        }
        return view;
    }

    @Nullable
    @Override
    public String getItem(int position) {
        // Row 0 returns the literal "TITLE" so callers can tell it apart from account ids. Row 1
        // returns the user's uid, and later rows return business account ids.
        String id = "";
        if (position == 0) {
            return "TITLE";
        } else if (position == 1) {
            id = user.getUid();
        } else {
            BusinessAccountInfo businessAccountInfo = businessAccounts.get(position - 2);
            id = businessAccountInfo.getId();
        }
        return id;
    }

    /**
     * PopupAccountInfo adds a selected flag, computed once when the row is bound, that records
     * whether this account is the active one.
     */
    class PopupAccountInfo extends AccountInfo {
        public boolean selected;

        public PopupAccountInfo(EverestUser everestUser) {
            super(everestUser);
            // The personal account counts as selected only when no business account is active.
            this.selected = EverestBackendAuth.getInstance().getCurrentBusinessAccount() == null;
        }

        public PopupAccountInfo(BusinessAccountInfo businessAccountInfo) {
            super(businessAccountInfo);
            BusinessAccountInfo activeAccount = EverestBackendAuth.getInstance().getCurrentBusinessAccount();
            // A business account is selected when its id matches the active business account's id.
            // TextUtils.equals also accepts null ids.
            this.selected = activeAccount != null && TextUtils.equals(activeAccount.getId(), businessAccountInfo.getId());
        }
    }

    /**
     * A plain holder, not a RecyclerView one. Its fields are filled by findViewById each time
     * getView builds one.
     */
    public class AccountViewHolder {
        public ProfileNameView nameView;
        public ImageView imageView;
        public View itemView;
        private View activeIndicator;

        public AccountViewHolder(@NonNull final View itemView) {
            this.nameView = itemView.findViewById(R.id.account_name);
            this.imageView = itemView.findViewById(R.id.account_image);
            this.activeIndicator = itemView.findViewById(R.id.account_active);
            this.itemView = itemView;
        }
    }
}
