/*
 * Shows a titled card with a horizontal strip of news stories for the multirow list library. The
 * inner ComponentDefinition and ComponentBinder read the story list from the enclosing component,
 * and the binder passes it to ComponentViewHolder.bindView. The holder sets up its RecyclerView,
 * spacing and adapter once at construction, so each bind only refreshes the title and items.
 * Tapping a story opens NewsStoryActivity with that story's key.
 */
package com.norvofen.news.ui.instant

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.databinding.LayoutNewsStoryHomeCardBinding
import com.norvofen.library.multirow.Binder
import com.norvofen.library.multirow.BinderContext
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.PartDefinition
import com.norvofen.library.multirow.SinglePartDefinition
import com.norvofen.library.multirow.ViewLayout
import com.norvofen.library.ui.HorizontalSpaceItemDecoration
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.Utility
import com.norvofen.newsStory.model.NewsStory
import com.norvofen.newsStory.ui.NewsStoryActivity
import com.norvofen.newsStory.ui.NewsStoryHomeCardListAdapter

class NewsStoryComponent(
    val newsStoryList: List<NewsStory>
) : NewsComponent<PartDefinition<NewsComponent<*>>>, ListDiffable {
    override fun getPartDefinition(): PartDefinition<*> = ComponentDefinition()
    override fun isContentSame(item: ListDiffable): Boolean {
        // Precondition: item must be a NewsStoryComponent, or the cast throws; the two lists are
        // compared element by element with equals.
        return (item as NewsStoryComponent).newsStoryList == newsStoryList
    }

    override fun diffIdentifier(): String = "NewsStoryComponent"

    /**
     * Declared inner so the binder it creates can read this component's newsStoryList; the type
     * passed to createBinder is never read.
     */
    inner class ComponentDefinition : SinglePartDefinition<NewsComponent<*>, ComponentViewHolder> {
        override fun getViewLayout(): ViewLayout<ComponentViewHolder> {
            return ComponentViewLayout()
        }

        override fun isNeeded(type: NewsComponent<*>?): Boolean {
            return false
        }

        override fun createBinder(type: NewsComponent<*>?): Binder<ComponentViewHolder> {
            return ComponentBinder()
        }
    }

    class ComponentViewLayout : ViewLayout<ComponentViewHolder> {
        override fun getLayoutResId(): Int = R.layout.layout_news_story_home_card

        override fun getLayoutIdentifier(): Int = layoutResId

        override fun createViewHolder(context: Context, parent: ViewGroup): ComponentViewHolder {
            // Inflates with parent.context rather than the context parameter, and does not attach
            // the view to parent.
            val view = LayoutNewsStoryHomeCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ComponentViewHolder(view)
        }
    }

    class ComponentViewHolder(binding: LayoutNewsStoryHomeCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context = itemView.context
        private val tvTitle = binding.tvTitle
        /**
         * Ten dp is converted to pixels for the device density and given to the horizontal spacing
         * decoration.
         */
        private val itemDecoration = HorizontalSpaceItemDecoration(
            Utility.dpToPixels(
                context,
                10
            )
        )
        private val rvNewsStory = binding.rvNewsStory

        private val adapter: NewsStoryHomeCardListAdapter =
            NewsStoryHomeCardListAdapter { view, item ->
                NewsStoryActivity.start(context, item.key, null)
            }

        /**
         * Kotlin runs property initializers and init blocks in declaration order, so adapter and
         * itemDecoration must stay above this block to be set before setupRecyclerView runs.
         */
        init {
            setupRecyclerView()
        }

        private fun setupRecyclerView() {
            // Removing the decoration first keeps it from being added twice if this setup runs
            // again.
            rvNewsStory.removeItemDecoration(itemDecoration)
            rvNewsStory.addItemDecoration(itemDecoration)
            // Passing true also removes and recycles any item views already in the strip.
            rvNewsStory.swapAdapter(adapter, true)
            rvNewsStory.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }

        fun bindView(items: List<NewsStory>) {
            tvTitle.text =
                LanguageUtility.getLocalizedString(context.getString(R.string.news_bulletin))
            adapter.setItems(items)
        }
    }

    inner class ComponentBinder : Binder<ComponentViewHolder> {
        override fun bindContext(binderContext: BinderContext) {}

        override fun bindViewHolder(view: ComponentViewHolder) {
            view.bindView(newsStoryList)
        }

        override fun unbind() {}
    }
}
