/*
 * Renders a recently viewed section: a heading above a horizontally scrolling grid of cards, each
 * showing a mini app's logo, name and description. bindViewHolder converts each featured content
 * with Utils.convertMiniApp, wraps each result in an ItemRowComponent that forwards taps to
 * listener.showMiniAppDetail, and installs a new EasyMultiRowAdaptor. The grid uses one row or
 * two, depending on featuredContentsCount. item must be set before binding.
 */
package com.norvofen.miniapp.rowcomponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.account.miniapp.FeaturedMiniAppsList
import com.norvofen.account.miniapp.MiniAppFeaturedContent
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.MultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.ui.CircleImageView
import com.norvofen.library.util.LanguageUtility
import com.norvofen.miniapp.MiniApp
import com.norvofen.miniapp.Utils
import com.norvofen.miniapp.activity.MiniAppListener
import com.squareup.picasso.Picasso

/**
 * activity is the adaptor's context, and listener receives card taps.
 */
class RecentlyViewedMiniAppRowComponent(val activity: FragmentActivity, val listener: MiniAppListener) : RowComponent() {
    private fun getComponent(miniApp: MiniApp, listener: MiniAppListener): RowComponent {
        val RowComponent = ItemRowComponent()
        RowComponent.item = miniApp
        // Priority is not part of this identifier: id "m7" always gives
        // "m7RecentlyViewedMiniAppRowComponent".
        RowComponent.identifier = miniApp.id + "RecentlyViewedMiniAppRowComponent"
        RowComponent.addOnClickListener { _, _ -> listener.showMiniAppDetail(miniApp) }
        return RowComponent
    }

    /**
     * Section data; while it is null, bindViewHolder does nothing.
     */
    var item: FeaturedMiniAppsList? = null


    override fun getLayoutResId(): Int {
        return R.layout.layout_mini_app_recently_viewed_list
    }

    @Keep
    data class Item(var title: String, var miniApps: List<MiniApp>)
    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        /**
         * A fresh layout manager, adaptor and card list are built on every bind. A wrong holder
         * type or a null item leaves the view unchanged.
         */
        if (holder is ViewHolder && item != null) {
            holder.heading.text = LanguageUtility.getLocalizedString(item!!.listName)
            val adaptor: MultiRowAdaptor<RowComponent, EasyMultiRowAdaptor.RowComponentPartDefination> = EasyMultiRowAdaptor(activity)
            // A count of 0, 1 or 2 gives one row, and 3 or more gives two.
            val span = if (item!!.featuredContentsCount <= 2) 1 else 2
            // In a horizontal grid the span counts rows, and cards fill each column top to bottom.
            // With 5 cards and span 2, the columns hold (1,2), (3,4) and (5).
            val layoutManager = GridLayoutManager(holder.itemView.context, span, RecyclerView.HORIZONTAL, false)
            holder.recyclerView.layoutManager = layoutManager
            val RowComponents: MutableList<RowComponent> = ArrayList()
            // Cards follow the order of featuredContentsList.
            item!!.featuredContentsList.forEach { featuredContent: MiniAppFeaturedContent ->
                val miniApp = featuredContent.miniApp
                RowComponents.add(getComponent(Utils.convertMiniApp(miniApp), listener))
            }
            adaptor.items = RowComponents
            holder.recyclerView.adapter = adaptor
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )
    }

    override fun isContentSame(item: ListDiffable?): Boolean {
        // Sections match only when both are this class and their items are equal by equals.
        return item is RecentlyViewedMiniAppRowComponent && this.item == item.item
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val heading: TextView = itemView.findViewById(R.id.heading)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view)
    }

    /**
     * One card: binds a mini app's logo, name and description.
     */
    inner class ItemRowComponent : RowComponent() {
        var item: MiniApp? = null
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            // ViewHolder here is the nested card holder, not the section holder.
            if (holder is ViewHolder && item != null) {
                // A null or empty logo skips loading, and the card's previous logo is cleared
                // instead.
                if (!item?.logo.isNullOrEmpty()) {
                    Picasso.get().load(item?.logo).into(holder.image)
                } else {
                    Picasso.get().cancelRequest(holder.image)
                    holder.image.setImageDrawable(null)
                }
                holder.name.text = item?.name
                // A null about text leaves the description empty.
                holder.description.text = item?.about
            }
        }

        override fun getLayoutResId(): Int {
            return R.layout.layout_mini_app_featured_app
        }

        override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
        }

        override fun isContentSame(item: ListDiffable?): Boolean {
            // Cards match when both are ItemRowComponent with equal mini apps.
            return item is ItemRowComponent && this.item == item.item
        }


        /**
         * Every lookup is typed non-null, so the card layout must contain each id, or construction
         * throws.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val image: CircleImageView = itemView.findViewById(R.id.logo)
            val name: TextView = itemView.findViewById(R.id.name)
            val description: TextView = itemView.findViewById(R.id.description)
            val offer: TextView = itemView.findViewById(R.id.offer)
        }
    }
}
