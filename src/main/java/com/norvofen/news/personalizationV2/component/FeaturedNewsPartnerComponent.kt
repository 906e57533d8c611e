/*
 * Shows a titled, horizontally scrolling row of news sources as one row of a multirow news list.
 * The component only carries the title and the source list; its part definition supplies a layout
 * that inflates the view holder and a binder that pushes that data into it. The holder wires its
 * nested RecyclerView once, when it is constructed, so each later bind only replaces the title
 * text and the adapter's items.
 */
package com.norvofen.news.personalizationV2.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.Binder
import com.norvofen.library.multirow.BinderContext
import com.norvofen.library.multirow.PartDefinition
import com.norvofen.library.multirow.SinglePartDefinition
import com.norvofen.library.multirow.ViewLayout
import com.norvofen.library.ui.HorizontalSpaceItemDecoration
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.Utility
import com.norvofen.news.model.NewsSource
import com.norvofen.news.personalizationV2.FeaturedNewsPartnerAdapter
import com.norvofen.news.ui.instant.NewsComponent

class FeaturedNewsPartnerComponent(val title: String, val newsSources: List<NewsSource>) :
    NewsComponent<PartDefinition<NewsComponent<*>>> {
    override fun getPartDefinition(): PartDefinition<NewsComponent<*>> {
        return ComponentDefinition()
    }

    internal class ComponentDefinition :
        SinglePartDefinition<NewsComponent<*>, ComponentViewHolder> {
        override fun getViewLayout(): ViewLayout<ComponentViewHolder> {
            return ComponentViewLayout()
        }

        /**
         * Returns true for every input, including null, so this row is never filtered out of the
         * list.
         */
        override fun isNeeded(type: NewsComponent<*>?): Boolean {
            return true
        }

        override fun createBinder(type: NewsComponent<*>?): Binder<ComponentViewHolder> {
            // The unchecked cast throws ClassCastException if another NewsComponent type or null
            // arrives, so this definition must only be reached through
            // FeaturedNewsPartnerComponent.getPartDefinition.
            val myNewsSourceComponent = type as FeaturedNewsPartnerComponent
            return ComponentBinder(myNewsSourceComponent)
        }

    }

    internal class ComponentBinder(val component: FeaturedNewsPartnerComponent) :
        Binder<ComponentViewHolder> {
        /**
         * Nothing is read from the binder context; all bound data comes from the component
         * captured in the constructor.
         */
        override fun bindContext(binderContext: BinderContext) {

        }

        override fun bindViewHolder(view: ComponentViewHolder) {
            view.bindView(component.title, component.newsSources)
        }

        override fun unbind() {

        }
    }

    internal class ComponentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val context = itemView.context
        private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        private val recyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view)

        /**
         * The 10 dp gap is converted to pixels with the holder's context, so the spacing between
         * items scales with screen density.
         */
        private val itemDecoration: HorizontalSpaceItemDecoration by lazy {
            HorizontalSpaceItemDecoration(
                Utility.dpToPixels(
                    context,
                    10
                )
            )
        }

        /**
         * One adapter lives for the whole life of the holder; rebinding calls setItems on it
         * rather than creating a new adapter.
         */
        private val adapter: FeaturedNewsPartnerAdapter by lazy {
            FeaturedNewsPartnerAdapter()
        }

        /**
         * The false argument means the layout is not reversed, so items run in normal order along
         * the horizontal axis.
         */
        private val linearLayoutManager: LinearLayoutManager by lazy {
            LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL, false
            )
        }

        // Runs after the lazy delegates above are set up
        init {
            recyclerView.addItemDecoration(itemDecoration)
            recyclerView.adapter = adapter
            recyclerView.layoutManager = linearLayoutManager
        }

        /**
         * Called on every bind; the title is passed through LanguageUtility.getLocalizedString
         * first, so the stored title is a lookup value rather than display text.
         */
        fun bindView(title: String, newsSources: List<NewsSource>) {
            tvTitle.text = LanguageUtility.getLocalizedString(title)
            adapter.setItems(newsSources)
        }
    }

    internal class ComponentViewLayout : ViewLayout<ComponentViewHolder> {
        override fun getLayoutIdentifier(): Int {
            // Returns the same resource id that is inflated below, so the identifier and the
            // layout can never disagree.
            return getLayoutResId()
        }

        override fun createViewHolder(context: Context?, parent: ViewGroup?): ComponentViewHolder {
            // attachToRoot is false, so the parent only supplies layout params and the
            // RecyclerView attaches the view itself.
            val view = LayoutInflater.from(context).inflate(getLayoutResId(), parent, false)
            return ComponentViewHolder(view)
        }

        override fun getLayoutResId(): Int {
            return R.layout.layout_featured_news_partner
        }
    }
}
