/*
 * Renders a pinned mini-app section: a heading, an action label and a nested grid with one
 * logo-and-name cell per featured mini app. bindViewHolder runs each MiniAppFeaturedContent
 * through Utils.convertMiniApp, wraps the result in an ItemRowComponent, and hands the list to a
 * new EasyMultiRowAdaptor laid out by a GridLayoutManager. Tapping a cell calls
 * listener.showMiniAppDetail for that app, and tapping the action label opens
 * MiniAppManagerFragment. item must be set before binding, or the row binds nothing.
 */
package com.norvofen.miniapp.rowcomponent

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norvofen.account.miniapp.FeaturedMiniAppsList
import com.norvofen.account.miniapp.MiniAppFeaturedContent
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.MultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility
import com.norvofen.miniapp.MiniApp
import com.norvofen.miniapp.MiniAppUtils
import com.norvofen.miniapp.Utils
import com.norvofen.miniapp.activity.MiniAppListener
import com.norvofen.miniapp.fragments.MiniAppManagerFragment
import com.squareup.picasso.Picasso

/**
 * activity supplies the fragment manager, the adaptor's context and the column calculation, and
 * listener receives taps from the nested cells.
 */
class PinnedMiniAppRowComponent(val activity: FragmentActivity, val listener: MiniAppListener) : RowComponent() {

    private var popup: PopupMenu? = null

    private fun getComponent(miniApp: MiniApp, listener: MiniAppListener): RowComponent {
        // Menu opener, not yet wired to any view
        val openMenu = { this.openMenu(null, miniAppId = null) }
        val RowComponent = ItemRowComponent()
        RowComponent.item = miniApp
        // For example, id "m7" with priority 2 gives "m7PinnedMiniAppRowComponent2", so the same
        // app at a different priority yields a different string.
        RowComponent.identifier = miniApp.id + "PinnedMiniAppRowComponent" + miniApp.priority
        // The lambda captures this miniApp, so each cell reports its own app however often the
        // section is rebound.
        RowComponent.addOnClickListener { _, _ -> listener.showMiniAppDetail(miniApp) }
        return RowComponent
    }

    /**
     * Section data; while it is null, bindViewHolder leaves the view untouched.
     */
    var item: FeaturedMiniAppsList? = null


    private fun openMenu(view: View?, position: Int = 0, miniAppId: String?) {
        if (popup != null) {
            popup?.dismiss()
        }
        val menuWrapper = ContextThemeWrapper(view?.context, com.norvofen.R.style.MessagepopUpMenu)
        val popupMenu = PopupMenu(menuWrapper, view)
        popupMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem!!.itemId) {
                else -> true
            }
        }
        popupMenu.inflate(com.norvofen.R.menu.mini_app_pinned_pop_up)
        popupMenu.show()
        popup = popupMenu
    }

    /**
     * Each tap creates a new fragment instance and shows it with this tag.
     */
    private fun openMiniAppManager() {
        val fragment = MiniAppManagerFragment()
        fragment.show(activity.supportFragmentManager, "MiniAppManagerFragment")
    }

    override fun getLayoutResId(): Int {
        return com.norvofen.R.layout.layout_mini_app_pinned_list
    }

    /**
     * Each bind builds a new adaptor, cell list and layout manager, so the grid reflects the
     * current item. A holder of another type or a null item skips everything, and a recycled view
     * keeps its old contents.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        if (holder is ViewHolder && item != null) {
            holder.heading.text = LanguageUtility.getLocalizedString(item!!.listName)
            holder.action.visibility = View.VISIBLE

            val adaptor: MultiRowAdaptor<RowComponent, EasyMultiRowAdaptor.RowComponentPartDefination> = EasyMultiRowAdaptor(activity)
            val RowComponents: MutableList<RowComponent> = ArrayList()
            item!!.featuredContentsList.forEach { featuredContent: MiniAppFeaturedContent ->
                val miniApp = featuredContent.miniApp
                RowComponents.add(getComponent(Utils.convertMiniApp(miniApp), listener))
            }
            holder.action.setOnClickListener { openMiniAppManager() }
            adaptor.items = RowComponents
            // The column count is computed from MiniAppUtils on every bind, before the layout
            // manager is created.
            val noOfColumns = MiniAppUtils.calculateNoOfColumns(activity.baseContext, 120f)
            val layoutManager = GridLayoutManager(holder.itemView.context, noOfColumns)
            holder.recyclerView.layoutManager = layoutManager
            holder.recyclerView.adapter = adaptor
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )
    }

    override fun isContentSame(item: ListDiffable?): Boolean {
        // Two sections count as the same content only when both are this class and their items are
        // equal by equals.
        return item is PinnedMiniAppRowComponent && this.item == item.item
    }


    /**
     * The declared types are non-null, so the layout must contain all four ids, or construction
     * throws.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val heading: TextView = itemView.findViewById(com.norvofen.R.id.heading)
        val icon: ImageView = itemView.findViewById(com.norvofen.R.id.icon)
        val action: TextView = itemView.findViewById(com.norvofen.R.id.action)
        val recyclerView: RecyclerView = itemView.findViewById(com.norvofen.R.id.recycler_view)
    }


    /**
     * One grid cell: binds a mini app's logo and name.
     */
    inner class ItemRowComponent : RowComponent() {
        var item: MiniApp? = null

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            // ViewHolder here resolves to the nested cell holder, so a section holder is ignored.
            if (holder is ViewHolder && item != null) {
                // A null or empty logo skips loading and clears the recycled cell's previous image.
                if (!item?.logo.isNullOrEmpty()) {
                    Picasso.get().load(item?.logo).into(holder.image)
                } else {
                    Picasso.get().cancelRequest(holder.image)
                    holder.image.setImageDrawable(null)
                }
                // A null name leaves the label empty.
                holder.name.text = item?.name
            }
        }

        override fun getLayoutResId(): Int {
            return com.norvofen.R.layout.layout_mini_app_pinned_app
        }

        override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
        }

        override fun isContentSame(item: ListDiffable?): Boolean {
            // Cells match when both are ItemRowComponent and their mini apps are equal.
            return item is ItemRowComponent && this.item == item.item
        }


        /**
         * These properties have no declared types, so a missing id only fails when bind uses the
         * view.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val image = itemView.findViewById<ImageView>(com.norvofen.R.id.logo)
            val name = itemView.findViewById<TextView>(com.norvofen.R.id.name)
        }
    }
}
