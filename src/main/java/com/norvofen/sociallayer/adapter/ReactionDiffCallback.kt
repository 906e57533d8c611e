package com.norvofen.sociallayer.adapter

import androidx.recyclerview.widget.DiffUtil
import com.norvofen.sociallayer.AccountInfo

/**
 * Rows of reacting accounts are the same row by account id, and unchanged while the account's
 * name, picture and badge are.
 */
class ReactionDiffCallback : DiffUtil.ItemCallback<AccountInfo>() {
    override fun areItemsTheSame(oldItem: AccountInfo, newItem: AccountInfo): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: AccountInfo, newItem: AccountInfo): Boolean =
        oldItem.id == newItem.id && oldItem.name == newItem.name &&
            oldItem.imageUrl == newItem.imageUrl && oldItem.verified == newItem.verified
}
