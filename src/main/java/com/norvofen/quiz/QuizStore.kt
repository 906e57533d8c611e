package com.norvofen.quiz

import androidx.core.content.ContextCompat
import com.google.gson.reflect.TypeToken
import com.norvofen.MyApplication
import com.norvofen.library.BusProvider
import com.norvofen.library.json.GsonFactory
import com.norvofen.library.sync.CacheBasedKeyValueAdaptor
import com.norvofen.library.util.HamroPreferenceManager
import com.norvofen.now.ProviderDataUpdatedEvent
import com.norvofen.quiz.models.Quiz
import com.norvofen.quiz.models.Response
import com.norvofen.quiz.repositories.GetQuizRepository

object QuizStore {
    /**
     * Records when the quiz the key names was opened from a news card.
     */
    @JvmStatic
    fun markVisited(key: String?) {
        HamroPreferenceManager(MyApplication.getAppContext()).saveValue("quiz_visited_$key", System.currentTimeMillis())
    }

    private const val ACTIVE_QUIZ_KEY = "quiz/active"

    private fun parseActiveQuiz(json: String): Quiz? =
        GsonFactory.gson.fromJson<Response<Quiz>>(json, object : TypeToken<Response<Quiz>>() {}.type).data

    private var lastQuiz: Quiz? = null

    /**
     * The home feed asks its quiz card again whenever the repository brings another quiz (another
     * than the last, leaving out modifiedDate, which a quiz read without one takes from the clock).
     */
    private val activeQuizRepository by lazy {
        GetQuizRepository(ACTIVE_QUIZ_KEY, false, { parseActiveQuiz(it) },
            { GsonFactory.gson.fromJson(it, Response::class.java).msg }).also { repository ->
            ContextCompat.getMainExecutor(MyApplication.getAppContext()).execute {
                repository.data.observeForever { read ->
                    val quiz = read?.copy(modifiedDate = 0)
                    if (quiz != lastQuiz) {
                        lastQuiz = quiz
                        BusProvider.getBus().post(ProviderDataUpdatedEvent("QuizCardProvider"))
                    }
                }
            }
        }
    }

    /**
     * Fetches the running quiz into the disk cache that ActiveQuizViewModel shares (in the
     * background: getActiveQuiz reads what is there).
     */
    @JvmStatic
    fun refresh() {
        activeQuizRepository.refresh()
    }

    /**
     * The cached running quiz; null when none is cached or it has ended.
     */
    @JvmStatic
    fun getActiveQuiz(): Quiz? {
        val cached = CacheBasedKeyValueAdaptor(MyApplication.getAppContext()).get(ACTIVE_QUIZ_KEY)?.value
        if (cached.isNullOrEmpty()) return null
        return parseActiveQuiz(cached)?.takeIf { !it.hasQuizExpired() }
    }
}
