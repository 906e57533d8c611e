/*
 * RecyclerView holder for one account row that looks up its image, name and active-indicator views
 * once at construction and keeps them in public fields for binding.
 */
package com.norvofen.sociallayer.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.everestdb.R;

public class AccountsViewHolder extends RecyclerView.ViewHolder {

    public TextView name;
    public ImageView isAccountActive;
    public ImageView image;

    public AccountsViewHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.account_image);
        name = itemView.findViewById(R.id.account_name);
        isAccountActive = itemView.findViewById(R.id.account_active);
    }
}
