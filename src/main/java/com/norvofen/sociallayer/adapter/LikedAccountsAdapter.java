package com.norvofen.sociallayer.adapter;

import com.norvofen.everestdb.R;

/**
 * The accounts that liked a post, shown with the post.
 */
public class LikedAccountsAdapter extends AccountsAdapter {
    @Override
    public int getItemLayoutId() {
        return R.layout.layout_account_list_item;
    }
}
