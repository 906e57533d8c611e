/*
 * Renders one row of the version list for an HWSAppBundle. render sets the label text, shows a
 * check mark when the bundle is active, colours the text green when it is the default, and sends
 * row taps to versionClickedCallback. createViewHolder binds the item_list_version layout that was
 * given to DataListItem.
 */
package com.norvofen.hamroWebServer.appVersion

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import com.norvofen.everestdb.R
import com.norvofen.everestdb.adapter.DataListItem
import com.norvofen.everestdb.adapter.DataViewHolder
import com.norvofen.everestdb.databinding.ItemListVersionBinding
import com.norvofen.hamroWebServer.updater.HWSAppBundle
import com.norvofen.library.util.ColorUtils
import java.text.SimpleDateFormat
import java.util.Date

class ListVersionComponent(
    val hwsAppBundle: HWSAppBundle,
    val versionClickedCallback: ((HWSAppBundle) -> Unit)? = null
) : DataListItem<ListVersionComponent.ViewHolder, HWSAppBundle>(
    hwsAppBundle,
    R.layout.item_list_version,
    ViewHolder::class.java
) {

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(ItemListVersionBinding.bind(view))
    }

    /**
     * The formatter uses the device's default locale and time zone. Date(long) reads updatedDate
     * as epoch milliseconds.
     */
    val dateTimeFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    @SuppressLint("SetTextI18n")
    override fun render(vh: ViewHolder) {
        with(vh.binding) {
            root.setOnClickListener {
                versionClickedCallback?.invoke(hwsAppBundle)
            }
            // For a version of "2.1", an asset bundle shows "Asset: 2.1". A file bundle shows
            // "File: 2.1" with a second line holding the formatted update time.
            var version = if (hwsAppBundle.isAsset) "Asset: " else "File: "
            version += hwsAppBundle.version
            if (!hwsAppBundle.isAsset) {
                version += "\nUpdatedDate: ${dateTimeFormatter.format(Date(hwsAppBundle.updatedDate))}"
            }
            ctvVersion.text = version
            // Rows can be recycled, so an inactive bundle sets a transparent mark instead of
            // leaving the previous row's icon in place.
            ctvVersion.setCheckMarkDrawable(if (hwsAppBundle.isActive) R.drawable.ic_account_active else android.R.color.transparent)
            ctvVersion.setTextColor(
                if (hwsAppBundle.isDefault)
                    ContextCompat.getColor(
                        root.context,
                        R.color.material_green_700
                    )
                else
                    ColorUtils.getThemeAttrColor(
                        root.context,
                        R.attr.primaryTextColor
                    )
            )
        }
    }

    inner class ViewHolder(val binding: ItemListVersionBinding) : DataViewHolder(binding.root)
}
