/*
 * Shows a headed grid of featured mini apps as one row in an outer multi-row list. On bind, each
 * featured entry is turned into a MiniApp and wrapped in an inner ItemRowComponent. These go into
 * a new EasyMultiRowAdaptor on a nested RecyclerView, laid out by a GridLayoutManager whose column
 * count comes from a target column width. Each grid item shows a logo, a name and a pin toggle
 * that reports through MiniAppListener. removeBookmark works on the adapter from the latest bind,
 * so a bind with a non-null item must come first.
 */
package com.norvofen.miniapp.rowcomponent

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.account.miniapp.FeaturedMiniAppsList
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.context
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.Utility
import com.norvofen.miniapp.ItemOffsetDecoration
import com.norvofen.miniapp.MiniApp
import com.norvofen.miniapp.MiniAppUtils
import com.norvofen.miniapp.Utils
import com.norvofen.miniapp.activity.MiniAppListener
import com.squareup.picasso.Picasso

class FeaturedMiniAppRowComponent(
    val activity: FragmentActivity,
    val listener: MiniAppListener
) : RowComponent() {
    /**
     * Assigned only in bindViewHolder when item is non-null; calling removeBookmark before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: EasyMultiRowAdaptor
    var item: FeaturedMiniAppsList? = null

    override fun getLayoutResId(): Int {
        return R.layout.layout_mini_app_recently_viewed_list
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        if (holder is ViewHolder) {
            item?.let { featuredMiniAppsList ->
                holder.heading.text =
                    LanguageUtility.getLocalizedString(featuredMiniAppsList.listName)
                // A new adapter is built on every bind and replaces the previous one, so later
                // updates reach only the newest list.
                adapter = EasyMultiRowAdaptor(activity)
                val rowComponentList = mutableListOf<RowComponent>()
                val contentsList = featuredMiniAppsList.featuredContentsList
                contentsList.forEach {
                    val miniApp = Utils.convertMiniApp(it.miniApp)
                    rowComponentList.add(getComponent(miniApp, listener))
                }
                // MiniAppUtils.calculateNoOfColumns turns this 160 dp target width into a column
                // count for the current screen.
                val columnWidthDp = 160F
                val numberOfColumns =
                    MiniAppUtils.calculateNoOfColumns(activity.baseContext, columnWidthDp)
                val layoutManager = GridLayoutManager(holder.itemView.context, numberOfColumns)
                adapter.items = rowComponentList
                holder.recyclerView.layoutManager = layoutManager
                // The decoration is added only once per holder, so spacing stays the same when this
                // holder is bound again.
                if (holder.recyclerView.itemDecorationCount == 0) {
                    holder.recyclerView.addItemDecoration(
                        ItemOffsetDecoration(
                            holder.recyclerView.context,
                            R.dimen.mini_app_spacing
                        )
                    )
                }
                holder.recyclerView.adapter = adapter
            }
        }
    }

    private fun getComponent(
        miniApp: MiniApp,
        listener: MiniAppListener
    ): RowComponent {
        val itemRowComponent = ItemRowComponent(listener)
        itemRowComponent.item = miniApp
        // The identifier joins id and pin state, so the same app pinned and unpinned gets
        // different identifiers. For example, id "a" pinned gives
        // "aRecentlyViewedMiniAppRowComponenttrue".
        itemRowComponent.identifier =
            miniApp.id + "RecentlyViewedMiniAppRowComponent" + miniApp.isPinned
        // Tapping the grid item, apart from the favourite icon, opens the app's detail.
        itemRowComponent.addOnClickListener { _, _ ->
            listener.showMiniAppDetail(miniApp)
        }
        return itemRowComponent
    }

    inner class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val heading: TextView = view.findViewById(R.id.heading)
        val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
    }

    /**
     * One grid cell per mini app; the tap handler added in getComponent opens the detail screen.
     */
    inner class ItemRowComponent(val listener: MiniAppListener) : RowComponent() {
        var item: MiniApp? = null

        override fun getLayoutResId(): Int {
            return R.layout.layout_mini_app_featured_grid_app
        }

        override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
            return ViewHolder(
                LayoutInflater.from(
                    parent.context
                ).inflate(layoutId, parent, false)
            )
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            if (holder is ViewHolder) {
                // This local is captured by the favourite click handler and flips on each tap. The
                // MiniApp itself is not changed here.
                var isPinned = false
                val miniApp = item
                miniApp?.let {
                    // A null or empty logo skips loading and clears whatever image the recycled
                    // view held.
                    if (!miniApp.logo.isNullOrEmpty()) {
                        Picasso.get().load(miniApp.logo).into(holder.image)
                    } else {
                        Picasso.get().cancelRequest(holder.image)
                        holder.image.setImageDrawable(null)
                    }
                    holder.name.text = miniApp.name
                    isPinned = miniApp.isPinned
                    val icon: Drawable?
                    if (isPinned) {
                        icon = ContextCompat.getDrawable(
                            holder.context,
                            R.drawable.ic_favorite_black_24dp
                        )
                    } else {
                        icon = ContextCompat.getDrawable(
                            holder.context,
                            R.drawable.ic_favourite
                        )
                    }
                    holder.fav.setImageDrawable(icon)
                    holder.fav.setOnClickListener {
                        if (Utility.isNetworkConnected(holder.context)) {
                            // Only a pin by a signed-in user swaps in the filled icon right away.
                            // An unpin, or a pin with no user, leaves the icon until the next
                            // bind, yet the listener is called in every online case.
                            if (!isPinned && EverestBackendAuth.getInstance().currentUser != null) {
                                val fav =
                                    ContextCompat.getDrawable(holder.context, R.drawable.ic_favorite_black_24dp)
                                holder.fav.setImageDrawable(fav)
                            }
                            listener.alterMiniApp(!isPinned, miniApp)
                            // Flipping keeps the next tap sending the opposite request, e.g. false
                            // → pin(true) → next tap unpin(false).
                            isPinned = !isPinned
                        } else {
                            // Offline, a toast is shown and neither the icon nor the pin state
                            // changes.
                            Toast.makeText(
                                holder.context,
                                LanguageUtility.getLocalizedString(
                                    holder.context,
                                    R.string.no_network_connection_toast
                                ),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }

        /**
         * Equality of the MiniApp items decides whether the cell needs rebinding.
         */
        override fun isContentSame(other: ListDiffable?): Boolean {
            if (other is ItemRowComponent) {
                return item == other.item
            }
            return false
        }

        inner class ViewHolder(view: View) :
            RecyclerView.ViewHolder(view) {
            val image: ImageView = view.findViewById(R.id.logo)
            val name: TextView = view.findViewById(R.id.name)
            val fav: ImageView = view.findViewById(R.id.fav)
        }
    }

    /**
     * Marks every grid item whose app id matches as unpinned and asks the adapter to redraw it, so
     * it rebinds with the outline icon. The identifier set in getComponent is not recomputed.
     * items!! throws if the adapter has no list.
     */
    fun removeBookmark(id: String) {
        val items = adapter.items
        for (component in items!!) {
            if (component is ItemRowComponent && id == component.item?.id) {
                component.item?.isPinned = false
                adapter.notifyItemChangedFor(component)
            }
        }
    }
}
