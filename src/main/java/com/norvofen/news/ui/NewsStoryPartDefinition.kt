/*
 * Shows a horizontal row of news stories under a localized bulletin title, as one part of the
 * multirow news list. The layout inflates the card and builds the view holder, which sets up its
 * RecyclerView once. On each bind, the binder then hands that holder the story list given to the
 * definition. A tap on a story opens NewsStoryActivity with the story's key and category.
 */
package com.norvofen.news.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.databinding.LayoutNewsStoryHomeCardBinding
import com.norvofen.library.multirow.Binder
import com.norvofen.library.multirow.BinderContext
import com.norvofen.library.multirow.SinglePartDefinition
import com.norvofen.library.multirow.ViewLayout
import com.norvofen.library.ui.HorizontalSpaceItemDecoration
import com.norvofen.library.ui.NepaliTranslatableTextView
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.Utility
import com.norvofen.news.model.NewsRowGroup
import com.norvofen.newsStory.model.NewsStory
import com.norvofen.newsStory.ui.NewsStoryActivity
import com.norvofen.newsStory.ui.NewsStoryHomeCardListAdapter

class NewsStoryPartDefinition(
    val newsStoryList: List<NewsStory>
) :
    SinglePartDefinition<NewsRowGroup, NewsStoryPartDefinition.ComponentViewHolder> {

    override fun getViewLayout(): ViewLayout<ComponentViewHolder> {
        return ComponentViewLayout()
    }

    /**
     * Returns false for every group, so the multirow list is told that this part is not needed.
     */
    override fun isNeeded(type: NewsRowGroup): Boolean {
        return false
    }

    override fun createBinder(type: NewsRowGroup): Binder<ComponentViewHolder> {
        return ComponentBinder()
    }

    inner class ComponentBinder : Binder<ComponentViewHolder> {
        override fun bindContext(binderContext: BinderContext) {}
        override fun bindViewHolder(view: ComponentViewHolder) {
            view.bindView(newsStoryList)
        }

        override fun unbind() {}
    }

    class ComponentViewHolder : RecyclerView.ViewHolder {

        private val context: Context = itemView.context
        private val tvTitle: NepaliTranslatableTextView
        /**
         * Ten dp converted to pixels for this context's screen density, used as the gap between
         * cards.
         */
        private val itemDecoration = HorizontalSpaceItemDecoration(Utility.dpToPixels(context, 10))
        private val rvNewsStory: RecyclerView
        private val adapter = NewsStoryHomeCardListAdapter { v, story ->
            NewsStoryActivity.start(context, story.key, story.category)
        }

        constructor(binding: LayoutNewsStoryHomeCardBinding) : super(binding.root) {
            tvTitle = binding.tvTitle
            rvNewsStory = binding.rvNewsStory
            setupRecyclerView()
        }

        /**
         * Removing the decoration before adding it keeps a second call from stacking two gaps.
         * Passing true to swapAdapter drops and recycles any views the RecyclerView already holds.
         */
        private fun setupRecyclerView() {
            rvNewsStory.removeItemDecoration(itemDecoration)
            rvNewsStory.addItemDecoration(itemDecoration)
            rvNewsStory.swapAdapter(adapter, true)
            rvNewsStory.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }

        fun bindView(items: List<NewsStory>) {
            tvTitle.text = LanguageUtility.getLocalizedString(context.getString(R.string.news_bulletin))
            adapter.setItems(items)
        }
    }

    class ComponentViewLayout : ViewLayout<ComponentViewHolder> {
        @LayoutRes
        override fun getLayoutResId(): Int = R.layout.layout_news_story_home_card
        /**
         * The layout resource id also serves as this layout's identifier.
         */
        override fun getLayoutIdentifier(): Int = getLayoutResId()

        override fun createViewHolder(
            context: Context,
            parent: ViewGroup,
        ): ComponentViewHolder {
            // attachToParent is false because the RecyclerView attaches the row view itself.
            val binding =
                LayoutNewsStoryHomeCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ComponentViewHolder(binding)
        }
    }
}
