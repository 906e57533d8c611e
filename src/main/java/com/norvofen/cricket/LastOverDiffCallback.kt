/*
 * Tells DiffUtil that two entries are the same item when type and ordinal match, and unchanged
 * when they are equal.
 */
package com.norvofen.cricket

import androidx.recyclerview.widget.DiffUtil

class LastOverDiffCallback : DiffUtil.ItemCallback<OverBallWrapper>() {
    override fun areItemsTheSame(oldItem: OverBallWrapper, newItem: OverBallWrapper): Boolean =
        oldItem.type == newItem.type && oldItem.ordinal == newItem.ordinal

    override fun areContentsTheSame(oldItem: OverBallWrapper, newItem: OverBallWrapper): Boolean =
        oldItem == newItem
}
