/*
 * Puts the news stories on the today feed as one card holding a horizontal strip of them. The
 * story list is fixed at construction, and isContentSame compares it by equality. createViewHolder
 * inflates the card through view binding, and its holder sets up the strip once. render then sets
 * the localized title and hands the list to the strip's adapter. A tap on a story opens the story
 * screen at that story's key.
 */
package com.norvofen.newsStory.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.databinding.LayoutNewsStoryHomeCardBinding
import com.norvofen.library.ui.HorizontalSpaceItemDecoration
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.Utility
import com.norvofen.newsStory.model.NewsStory
import com.norvofen.now.InfoCard
import com.norvofen.now.NowUtils

/**
 * The today card of the news stories: a strip of their thumbnails; a tap opens the story screen at
 * that story.
 */
class NewsStoryHomeCard(private val newsStoryList: List<NewsStory>) : InfoCard {
    private var cardOrdinal = 0.0
    /**
     * Set once when the card is built, so repeated getExpiryTimeStamp calls return the same time.
     */
    private val expiresAt = NowUtils.minutesFromNow(30)

    override fun getID(): String = "NewsStoryHomeCard"

    override fun getOrdinal(): Double = cardOrdinal

    override fun setOrdinal(ordinal: Double) {
        cardOrdinal = ordinal
    }

    override fun getViewType(): Int = R.layout.layout_news_story_home_card

    override fun getExpiryTimeStamp(): Long = expiresAt

    override fun isContentSame(other: InfoCard?): Boolean =
        other is NewsStoryHomeCard && other.newsStoryList == newsStoryList

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = LayoutNewsStoryHomeCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun render(holder: RecyclerView.ViewHolder) {
        // The cast holds because this card built the holder in createViewHolder; a holder from
        // another card type would throw.
        val viewHolder = holder as ViewHolder
        viewHolder.binding.tvTitle.text = LanguageUtility.getLocalizedString(
            viewHolder.itemView.context.getString(R.string.news_bulletin))
        viewHolder.adapter.setItems(newsStoryList)
    }

    class ViewHolder(val binding: LayoutNewsStoryHomeCardBinding) : RecyclerView.ViewHolder(binding.root) {
        val adapter = NewsStoryHomeCardListAdapter { view, story ->
            NewsStoryActivity.start(view.context, story.key, null)
        }

        init {
            val context = binding.root.context
            // The 10 dp gap is converted to pixels for the device before the decoration is added.
            binding.rvNewsStory.addItemDecoration(HorizontalSpaceItemDecoration(Utility.dpToPixels(context, 10)))
            binding.rvNewsStory.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.rvNewsStory.adapter = adapter
        }
    }
}
