package com.norvofen.miniapp.rowcomponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.account.miniapp.FeaturedMiniAppsList
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility
import com.norvofen.miniapp.MiniApp
import com.norvofen.miniapp.Utils
import com.norvofen.miniapp.activity.MiniAppListener
import com.squareup.picasso.Picasso

/**
 * This row component represents a list of newly released mini-apps in a horizontally scrolling [RecyclerView].
 *
 * @param activity The [FragmentActivity] context for this row component.
 * @param listener A listener for mini-app events.
 */
class NewReleasedMiniAppRowComponent(
        val activity: FragmentActivity,
        val listener: MiniAppListener
) : RowComponent() {

    /**
     * The model representing the list of newly released mini-apps.
     */
    var item: FeaturedMiniAppsList? = null

    /**
     * ViewHolder class to hold the views for this row component.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val heading: TextView = view.findViewById(R.id.heading)
        val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
    }

    /**
     * Binds data to the views in the ViewHolder.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        // Binding is skipped when the model is null, so a recycled holder keeps whatever heading
        // and list it showed before.
        if (holder is ViewHolder && item != null) {
            holder.heading.text = LanguageUtility.getLocalizedString(item!!.listName)
            // A new adaptor and layout manager are built on every bind, so scroll position in the
            // inner list is not kept across rebinds.
            val multiRowAdaptor = EasyMultiRowAdaptor(activity)
            val layoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
            holder.recyclerView.layoutManager = layoutManager
            val rowComponents: MutableList<RowComponent> = ArrayList()
            for (content in item!!.featuredContentsList) {
                // Throws if any entry in the featured contents list is null; entries are not
                // filtered.
                val miniApp = content!!.miniApp
                rowComponents.add(getComponent(Utils.convertMiniApp(miniApp), listener))
            }
            multiRowAdaptor.setItems(rowComponents)
            holder.recyclerView.adapter = multiRowAdaptor
        }
    }

    /**
     * Creates a MiniApp row component for a given mini-app.
     *
     * @param miniApp The mini-app to create the row component for.
     * @param listener A listener for mini-app events.
     * @return A RowComponent for the given mini-app.
     */
    private fun getComponent(miniApp: MiniApp, listener: MiniAppListener): RowComponent {
        val rowComponent = ItemRowComponent()
        rowComponent.item = miniApp
        // The suffix is appended to the mini-app id, so two entries with the same id get the same
        // identifier in the inner list.
        rowComponent.setIdentifier(miniApp.id + "PinnedMiniAppRowComponent")
        rowComponent.addOnClickListener { _, _ -> listener.showMiniAppDetail(miniApp) }
        return rowComponent
    }

    /**
     * Row component for individual mini-apps.
     */
    inner class ItemRowComponent : RowComponent() {
        var item: MiniApp? = null

        override fun getLayoutResId(): Int {
            return R.layout.layout_min_app_new_releases_row_component
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            // The type check names this inner class's ViewHolder, not the outer one, because both
            // are declared with the same simple name.
            if (holder is NewReleasedMiniAppRowComponent.ItemRowComponent.ViewHolder && item != null) {
                val item = this.item
                val logo = item!!.logo
                // With a null or empty logo no load is started, so a recycled image view keeps the
                // previous logo.
                if (!logo.isNullOrEmpty()) {
                    Picasso
                            .get()
                            .load(item.logo).into(holder.image)
                }
                holder.name.text = item.name
            }
        }

        override fun createViewHolder(@LayoutRes layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
        }

        /**
         * Equality is on the MiniApp value only; the click listener is not compared.
         */
        override fun isContentSame(other: ListDiffable?): Boolean {
            return if (other is NewReleasedMiniAppRowComponent.ItemRowComponent) {
                item == other.item
            } else false
        }

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val image: ImageView = view.findViewById(R.id.logo)
            val name: TextView = view.findViewById(R.id.name)
            /**
             * The type view is looked up here but bind never sets it.
             */
            val type: TextView = view.findViewById(R.id.type)
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun isContentSame(other: ListDiffable?): Boolean {
        // Compares the whole featured list model, so any change to it rebinds and rebuilds the
        // inner adaptor.
        return if (other is NewReleasedMiniAppRowComponent) {
            item == other.item
        } else false
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_mini_app_list
    }
}
