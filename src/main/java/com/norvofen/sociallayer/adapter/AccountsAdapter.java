/*
 * A RecyclerView adapter that lists accounts, each with a name and an avatar, and reports a tapped
 * row back as its account id. setAccounts replaces the whole list and redraws every row.
 * onCreateViewHolder inflates the subclass layout and works out the avatar pixel size once.
 * onBindViewHolder fills each row: it loads a resized remote image with an initials drawable as
 * its placeholder, or shows only the initials drawable when the account has no image URL.
 */
package com.norvofen.sociallayer.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.sociallayer.AccountInfo;
import com.norvofen.library.util.ImageURLGenerator;
import com.norvofen.library.textdrawable.TextDrawable;
import com.norvofen.sociallayer.ui.UserProfileTextDrawable;
import com.norvofen.sociallayer.ui.utils.UiUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public class AccountsAdapter extends RecyclerView.Adapter<AccountsAdapter.AccountViewHolder> {
    private List<AccountInfo> accounts = new ArrayList<>();
    private OnAccountSelectionListener listener;
    /**
     * -1 means the size has not been computed yet. The first call to onCreateViewHolder sets it,
     * and every later row reuses that value.
     */
    private int avatarSize = -1;

    public void setAccounts(List<AccountInfo> accounts) {
        // The accounts are copied into the adapter's own list, so later changes to the caller's
        // list do not show until setAccounts is called again.
        this.accounts.clear();
        this.accounts.addAll(accounts);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    // Subclasses provide the item layout.
    public int getItemLayoutId() {
        throw null;
    }

    @NonNull
    @Override
    public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(getItemLayoutId(), viewGroup, false);
        // The 32dp size is converted with the parent's display density, so a density of 2.0 gives
        // 64 px.
        if (-1 == avatarSize) {
            this.avatarSize = (int) UiUtils.dpToPx(viewGroup.getContext(), 32.0F);
        }
        return new AccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountViewHolder holder, int position) {
        AccountInfo account = accounts.get(position);
        if (null != holder.nameView) {
            holder.nameView.setText(account.getName());
        }
        if (null != holder.imageView) {
            // The full account name is passed to the drawable factory.
            String nameInitial = account.getName();
            TextDrawable drawable = UserProfileTextDrawable.create(nameInitial, avatarSize, avatarSize);
            if (TextUtils.isEmpty(account.getImageUrl())) {
                // Cancelling any pending Picasso load stops a recycled view from having the
                // drawable replaced later by an image meant for the account it showed before.
                Picasso.get().cancelRequest(holder.imageView);
                holder.imageView.setImageDrawable(drawable);
            } else {
                // The image URL is rewritten to ask for a 32 by 32 version, and the initials
                // drawable shows until the image arrives or if loading fails.
                RequestCreator requestCreator = Picasso.get().load(ImageURLGenerator.getResizedImageUrl(account.getImageUrl(), 32, 32));
                requestCreator.placeholder(drawable);
                requestCreator.into(holder.imageView);
            }
        }
    }

    public void setOnAccountSelectionListener(OnAccountSelectionListener listener) {
        this.listener = listener;
    }

    public interface OnAccountSelectionListener {
        void onAccountSelected(String accountId);
    }

    private String getAccountId(int position) {
        return accounts.get(position).getId();
    }

    public class AccountViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView imageView;

        public AccountViewHolder(@NonNull final View itemView) {
            super(itemView);
            // The ids come from the everestdb R class, and either view can be null if the layout
            // lacks it. onBindViewHolder checks both for null.
            this.nameView = itemView.findViewById(com.norvofen.everestdb.R.id.account_name);
            this.imageView = itemView.findViewById(com.norvofen.everestdb.R.id.account_image);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION while a row is being removed or is
                    // not yet laid out. Without this check, accounts.get(-1) would throw.
                    if (null != listener && RecyclerView.NO_POSITION != getAdapterPosition()) {
                        listener.onAccountSelected(getAccountId(getAdapterPosition()));
                    }
                }
            });
        }
    }
}
