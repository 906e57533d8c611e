package com.norvofen.calendar.ui

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.entity.ArticleDetail
import com.norvofen.library.json.GsonFactory
import com.norvofen.library.sync.KeyValueRepository
import com.norvofen.library.util.LanguageUtility
import com.norvofen.now.events.HtmlToStoryParser
import com.norvofen.now.events.StoryCard

class CalendarDetailViewModel : ViewModel() {

    private val repository: LiveData<KeyValueRepository<List<StoryCard>>>
    private val converter: (String) -> List<StoryCard> = {
        buildStoryCards(
            it
        )
    }
    val items: LiveData<List<StoryCard>>
    val articleKey: MutableLiveData<String> = MutableLiveData()

    init {
        // Runs on every articleKey change and reads the current value; setting a null key would
        // throw here.
        repository = Transformations.map(articleKey) {
            KeyValueRepository(
                articleKey.value!!,
                converter,
                true,
                60 * 2
            )
        }
        // Each new repository is loaded through ItemsLoader, and items follows only the repository
        // made for the latest key.
        items = Transformations.switchMap(repository, ItemsLoader)
    }

    fun setArticleKey(key: String) {
        articleKey.value = key
    }

    /**
     * Turns the article JSON into cards. Any parse failure is logged and yields an empty list, as
     * does an article with no content.
     */
    private fun buildStoryCards(response: String): List<StoryCard> {
        val storyCards: MutableList<StoryCard> = ArrayList()
        try {
            val articleDetail = GsonFactory.gson.fromJson(response, ArticleDetail::class.java)
            articleDetail?.run {
                val title = this.title
                val content = this.content
                if (!TextUtils.isEmpty(content)) {
                    val cards: MutableList<StoryCard> = HtmlToStoryParser.parseStory(content)
                    val headerCard = StoryCard()
                    headerCard.setType(StoryCard.TYPE.ARTICLE_TITLE)
                    headerCard.setTitle(
                        LanguageUtility.getLocalizedString(
                            MyApplication.getAppContext(),
                            R.string.event_related_article
                        )
                    )
                    headerCard.setImageUrl(image_full)
                    headerCard.setContent(title)
                    // Header goes first; kicker and audio cards are then slotted in right after
                    // it, before the parsed body.
                    cards.add(0, headerCard)
                    var index = 1
                    if (!TextUtils.isEmpty(kicker)) {
                        val kickerCard = StoryCard()
                        kickerCard.setType(StoryCard.TYPE.KICKER)
                        kickerCard.setContent(kicker)
                        cards.add(index, kickerCard)
                        // Moves the audio slot past the kicker so the order stays header, kicker,
                        // audio.
                        index += 1
                    }
                    if (!TextUtils.isEmpty(audio_link)) {
                        val audioCard = StoryCard()
                        audioCard.setType(StoryCard.TYPE.AUDIO)
                        audioCard.setTitle(audio_title)
                        audioCard.setContent(audio_sub_title)
                        audioCard.setMediaUrl(audio_link)
                        cards.add(index, audioCard)
                    }
                    storyCards.addAll(cards)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return storyCards
    }
}
