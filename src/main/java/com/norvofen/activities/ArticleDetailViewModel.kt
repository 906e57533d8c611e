/*
 * Turns an article key into a live list of story cards: setting articleKey builds a
 * KeyValueRepository for that key, switchMap loads it through ItemsLoader, and items then follows
 * that repository's data. The repository converts stored JSON with parseArticle, which also fills
 * category, title and summary as a side effect, so those fields hold values only after a
 * conversion has run.
 */
package com.norvofen.activities

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.norvofen.entity.ArticleDetail
import com.norvofen.library.json.GsonFactory
import com.norvofen.library.sync.KeyValueRepository
import com.norvofen.now.events.HtmlToStoryParser
import com.norvofen.now.events.StoryCard
import java.util.ArrayList

class ArticleDetailViewModel : ViewModel() {
    private val converter: (String?) -> List<StoryCard> = { json -> parseArticle(json) }
    val articleKey = MutableLiveData<String>()
    /**
     * Each new key value creates a fresh repository, and switchMap then stops following the
     * previous repository's data.
     */
    private val repository: LiveData<KeyValueRepository<List<StoryCard>>> =
        articleKey.map { input ->
            KeyValueRepository(
                articleKey.value!!, converter,
                true, 120
            )
        }
    var items: LiveData<List<StoryCard>> = repository.switchMap { ItemsLoader.apply(it) }
        private set
    var category: String? = null
        private set
    var title: String? = null
        private set
    var summary: String? = null
        private set
    /**
     * Uses setValue, so this must be called on the main thread.
     */
    fun setArticleKey(key: String) {
        this.articleKey.value = key
    }

    private fun parseArticle(s: String?): List<StoryCard> {
        val storyCards: MutableList<StoryCard> = ArrayList()
        // Any failure in parsing or building, including Gson returning null for null input, ends
        // in the catch; cards are copied into storyCards only at the end, so a failure gives an
        // empty list.
        try {
            val articleDetail: ArticleDetail = GsonFactory.gson.fromJson(s, ArticleDetail::class.java)
            category = articleDetail.getCategory()
            title = articleDetail.getTitle()
            summary = articleDetail.getSummaryContent()
            val title = articleDetail.getTitle()
            val content = articleDetail.getContent()
            // Without body content nothing is produced, not even the header card.
            if (!TextUtils.isEmpty(content)) {
                var startIndex = 0
                val contentStory: MutableList<StoryCard> = HtmlToStoryParser.parseStory(content)
                val storyCard = StoryCard()
                storyCard.setType(StoryCard.TYPE.ARTICLE_HEADER)
                storyCard.setImageUrl(articleDetail.getImage_full())
                storyCard.setTitle(title)
                // startIndex keeps the leading cards in fixed order ahead of the parsed body; with
                // an author and audio but no kicker: header at 0, author at 1, audio at 2, body
                // from 3.
                contentStory.add(startIndex++, storyCard)

                if (!TextUtils.isEmpty(articleDetail.getAuthor())) {
                    val authorStory = StoryCard()
                    authorStory.setType(StoryCard.TYPE.AUTHOR)
                    authorStory.setTitle(articleDetail.getAuthor())
                    authorStory.setImageUrl(articleDetail.getAuthorPic())
                    authorStory.setTimestamp(articleDetail.getPublishedTimeStamp())
                    contentStory.add(startIndex++, authorStory)
                }
                if (!TextUtils.isEmpty(articleDetail.getKicker())) {
                    val kickerStory = StoryCard()
                    kickerStory.setType(StoryCard.TYPE.KICKER)
                    kickerStory.setSubtitle(articleDetail.getKicker())
                    contentStory.add(startIndex++, kickerStory)
                }
                if (!TextUtils.isEmpty(articleDetail.getAudio_link())) {
                    val audioStory = StoryCard()
                    audioStory.setType(StoryCard.TYPE.AUDIO)
                    audioStory.setTitle(articleDetail.getAudio_title())
                    audioStory.setSubtitle(articleDetail.getAudio_sub_title())
                    audioStory.setMediaUrl(articleDetail.getAudio_link())
                    contentStory.add(startIndex++, audioStory)
                }
                storyCards.addAll(contentStory)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return storyCards
    }
}
