/*
 * Lists account rows for a RecyclerView: the user's own account always comes first and, only when
 * isSelfAccount is true, the user's business accounts follow it. Each bind shows the name, loads
 * the logo with Picasso or falls back to a text drawable, and shows an active marker on the row
 * whose id equals mActiveBusinessAccount. In self mode a click makes that row the active account,
 * reports its id to the listener and redraws every row after a short delay so the marker moves.
 * setBusinessAccounts replaces the business rows but keeps row 0.
 */
package com.norvofen.sociallayer.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.everestdb.BusinessAccountInfo;
import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.everestdb.EverestUser;
import com.norvofen.everestdb.R;
import com.norvofen.library.util.ImageURLGenerator;
import com.norvofen.sociallayer.listeners.OnUserSelectionListener;
import com.norvofen.library.textdrawable.TextDrawable;
import com.norvofen.sociallayer.ui.UserProfileTextDrawable;
import com.norvofen.CollectionUtils;
import com.norvofen.sociallayer.ui.utils.UiUtils;
import com.norvofen.sociallayer.ui.view.AccountsViewHolder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class AccountSwitchAdapter extends RecyclerView.Adapter<AccountsViewHolder> {
    /**
     * Index 0 is the user's own account built in the constructor; setBusinessAccounts keeps it
     * there, so business accounts always start at index 1.
     */
    private List<BusinessAccountInfo> mAccountInfo = new ArrayList<>();
    /**
     * -1 means not measured yet; onCreateViewHolder sets it before any bind, since RecyclerView
     * creates a holder before binding it.
     */
    private int iconSize = -1;
    /**
     * Compared with each row's id on bind; only used while isSelfAccount is true.
     */
    private String mActiveBusinessAccount;
    private OnUserSelectionListener onUserSelectectionListener;

    /**
     * When false, only the user's row is listed, rows take no clicks and no active marker is
     * shown.
     */
    private final boolean isSelfAccount;

    public AccountSwitchAdapter(EverestUser user, boolean isSelfAccount) {
        BusinessAccountInfo accountInfo = new BusinessAccountInfo();
        accountInfo.setId(user.getUid());
        accountInfo.setLogo(user.getPhotoUrl());
        accountInfo.setName(user.getDisplayName());
        mAccountInfo.add(accountInfo);
        this.isSelfAccount = isSelfAccount;
        if (isSelfAccount) {
            BusinessAccountInfo businessAccountInfo = EverestBackendAuth.getInstance().getCurrentBusinessAccount();
            if (businessAccountInfo == null) {
                // With no business account selected, the signed-in user's uid marks the personal
                // row as active.
                mActiveBusinessAccount = EverestBackendAuth.getInstance().getCurrentUser().getUid();
            } else {
                mActiveBusinessAccount = businessAccountInfo.getId();
            }
            mAccountInfo.addAll(user.getBusinessAccountInfoList());
        }
    }

    /**
     * position must lie in 0..getItemCount()-1, or List.get throws IndexOutOfBoundsException.
     */
    public String getAccountId(int position) {
        return mAccountInfo.get(position).getId();
    }

    /**
     * Linear scan returning the first match; for rows [user, bizA, bizB], "bizB" gives 2, while a
     * null, empty or unknown id gives -1.
     */
    public int getAccountPosition(String accountId) {
        if (TextUtils.isEmpty(accountId)) {
            return -1;
        }
        for (int position = 0; position < mAccountInfo.size(); position++) {
            BusinessAccountInfo businessAccountInfo = mAccountInfo.get(position);
            if (TextUtils.equals(accountId, businessAccountInfo.getId())) {
                return position;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return mAccountInfo.size();
    }

    /**
     * Does not notify the adapter, so the marker only moves once the caller refreshes the rows.
     */
    public void setActiveBusinessAccount(String accountId) {
        mActiveBusinessAccount = accountId;
    }

    public void setBusinessAccounts(List<BusinessAccountInfo> businessAccountInfoList) {
        // A null or empty list is ignored, so the current business rows stay rather than being
        // cleared.
        if (CollectionUtils.isEmpty(businessAccountInfoList) || CollectionUtils.isEmpty(mAccountInfo)) {
            return;
        }
        // Keep the user's own account as the first entry
        BusinessAccountInfo userAccount = mAccountInfo.get(0);
        mAccountInfo.clear();
        mAccountInfo.add(userAccount);
        mAccountInfo.addAll(businessAccountInfoList);
        notifyDataSetChanged();
    }

    public void setUserSelectionListener(OnUserSelectionListener onUserSelectectionListener) {
        this.onUserSelectectionListener = onUserSelectectionListener;
    }

    @Override
    public void onBindViewHolder(@NonNull AccountsViewHolder holder, int position) {
        BusinessAccountInfo accountInfo = mAccountInfo.get(position);
        holder.name.setText(accountInfo.getName());

        // Sized by iconSize and used both as the Picasso placeholder and as the final image when
        // there is no logo.
        TextDrawable fallBackDrawable = UserProfileTextDrawable.create(accountInfo.getName(), iconSize, iconSize);
        if (!TextUtils.isEmpty(accountInfo.getLogo())) {
            Picasso.get()
                    .load(ImageURLGenerator.getResizedImageUrl(accountInfo.getLogo(), 32, 32))
                    .placeholder(fallBackDrawable)
                    .into(holder.image);
        } else {
            // Cancelling a pending load stops a recycled holder from later receiving the previous
            // row's logo over the fallback.
            Picasso.get().cancelRequest(holder.image);
            holder.image.setImageDrawable(fallBackDrawable);
        }
        if (isSelfAccount && TextUtils.equals(mActiveBusinessAccount, accountInfo.getId())) {
            holder.isAccountActive.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the marker's space, so rows stay aligned.
            holder.isAccountActive.setVisibility(View.INVISIBLE);
        }
    }

    @NonNull
    @Override
    public AccountsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_account_list_item, parent, false);
        if (iconSize == -1) {
            // Converted once from 48dp with the first parent's context and reused for all later
            // fallbacks.
            iconSize = (int) UiUtils.dpToPx(parent.getContext(), 48);
        }
        AccountsViewHolder viewHolder = new AccountsViewHolder(view);
        if (isSelfAccount) {
            viewHolder.itemView.setOnClickListener(v -> {
                int position = viewHolder.getAdapterPosition();
                // NO_POSITION arrives when the holder was removed or its data is awaiting layout;
                // such clicks are dropped.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                String selectedAccount = getAccountId(position);
                // Ignore clicks on the account that is already active
                if (TextUtils.equals(selectedAccount, mActiveBusinessAccount)) {
                    return;
                }
                mActiveBusinessAccount = selectedAccount;
                if (onUserSelectectionListener != null) {
                    onUserSelectectionListener.onUserSelected(mActiveBusinessAccount);
                }
                // The field is already updated, so the rebind 300 ms later shows the marker on the
                // new row and hides it on the old one.
                viewHolder.itemView.postDelayed(this::notifyDataSetChanged, 300);
            });
        }
        return viewHolder;

    }
}
