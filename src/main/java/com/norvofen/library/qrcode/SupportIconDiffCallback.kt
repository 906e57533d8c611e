/*
 * Tells ListAdapter how to compare icons: the drawable id is the identity, and because Icon holds
 * only that id, items with the same id also count as equal in content.
 */
package com.norvofen.library.qrcode

import androidx.recyclerview.widget.DiffUtil

class SupportIconDiffCallback : DiffUtil.ItemCallback<SupportIconAdapter.Icon>() {
    override fun areItemsTheSame(oldItem: SupportIconAdapter.Icon, newItem: SupportIconAdapter.Icon): Boolean {
        return oldItem.iconResource == newItem.iconResource
    }

    override fun areContentsTheSame(oldItem: SupportIconAdapter.Icon, newItem: SupportIconAdapter.Icon): Boolean {
        return oldItem == newItem
    }
}
