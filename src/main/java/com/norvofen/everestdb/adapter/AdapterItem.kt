package com.norvofen.everestdb.adapter

import android.view.View

/**
 * A row of [ItemAdapter] whose view holder is of type [VH].
 */
interface AdapterItem<VH : DataViewHolder> : ItemAdapter.Component {
    override fun createViewHolder(view: View): VH
}
