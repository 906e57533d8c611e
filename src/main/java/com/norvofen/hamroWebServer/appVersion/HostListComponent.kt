/*
 * Adapts one HWSHostInfo to a DataListItem row on the item_host_list layout, with its views
 * reached through an ItemHostListBinding held in the ViewHolder.
 */
package com.norvofen.hamroWebServer.appVersion

import android.view.View
import com.norvofen.everestdb.R
import com.norvofen.everestdb.adapter.DataListItem
import com.norvofen.everestdb.adapter.DataViewHolder
import com.norvofen.everestdb.databinding.ItemHostListBinding
import com.norvofen.hamroWebServer.HWSHostInfo

/**
 * One host of the version sheet's host list: its name and the version it serves; a click opens
 * the host's versions.
 */
class HostListComponent(
    val hwsHostInfo: HWSHostInfo,
    val hostClickedCallback: ((HWSHostInfo) -> Unit)? = null
) : DataListItem<HostListComponent.ViewHolder, HWSHostInfo>(
    hwsHostInfo,
    R.layout.item_host_list,
    ViewHolder::class.java
) {

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(ItemHostListBinding.bind(view))
    }

    override fun render(vh: ViewHolder) {
        with(vh.binding) {
            // The listener is set again on every render; with no callback, a click does nothing.
            root.setOnClickListener { hostClickedCallback?.invoke(hwsHostInfo) }
            tvTitle.text = hwsHostInfo.host
            // The prefix shows where the bundle is served from, assets or downloaded files, and is
            // followed by its version.
            tvSubtitle.text = (if (hwsHostInfo.isAsset) "Asset: " else "File: ") + hwsHostInfo.version
        }
    }

    inner class ViewHolder(val binding: ItemHostListBinding) : DataViewHolder(binding.root)
}
