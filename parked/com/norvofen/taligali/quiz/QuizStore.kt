/*
 * Fetches the active quiz from a web endpoint and caches the raw JSON in a key-value store under a
 * "home_"-prefixed key. Network attempts are rate-limited through the shared nextTimeToLoadQuiz
 * timestamp. fetchCurrentQuiz checks that throttle, then looks for cached data synced within 10
 * minutes, and otherwise calls fetchAndSaveKV. fetchAndSaveKV sets the next allowed time and
 * stores either the raw response or an empty string. loadCurrentQuizFromCache reads the same entry
 * with no network or time checks. A separate pair of methods saves and reads, in preferences, the
 * time a quiz was clicked, stored as the quiz id's hash plus a millisecond time.
 */
package com.norvofen.taligali.quiz

import com.google.gson.reflect.TypeToken
import com.norvofen.MyApplication
import com.norvofen.library.json.GsonFactory
import com.norvofen.library.sync.CacheBasedKeyValueAdaptor
import com.norvofen.library.sync.DownloadUtil
import com.norvofen.library.sync.KeyValue
import com.norvofen.library.util.HamroPreferenceManager
import com.norvofen.library.util.Utility
import com.norvofen.taligali.quiz.models.Quiz
import com.norvofen.taligali.quiz.models.Response
import com.norvofen.taligali.quiz.models.TaliGaliConstants
import java.io.IOException
import java.util.HashMap
import java.util.concurrent.TimeUnit

object QuizStore {
    /**
     * Starts at load time, so the first fetchCurrentQuiz call may go to the network; any call
     * before this time returns null.
     */
    var nextTimeToLoadQuiz = System.currentTimeMillis()

    @JvmStatic
    fun loadQuizClickTime(quizId: String): Long {
        //if the current stored clicked quizId != quizId from event, return Long.MAX value
        val clickMetaRaw =
            HamroPreferenceManager(MyApplication.getAppContext()).getValueOrDefault("active_quiz_news_meta", "")
        // With no stored meta or no separator, this returns the same Long.MAX_VALUE as a quiz that
        // does not match.
        if (clickMetaRaw.isNullOrEmpty() || !clickMetaRaw.contains("|")) return Long.MAX_VALUE
        val parse = clickMetaRaw.split("|")
        // Only the hash is compared: after saveQuizClickTime("abc") the stored text is "96354|t",
        // and loadQuizClickTime("abc") returns t.
        return if (parse.first().toInt() == quizId.hashCode()) {
            parse.last().toLong()
        } else {
            Long.MAX_VALUE
        }
    }

    @JvmStatic
    fun saveQuizClickTime(quizId: String) {
        HamroPreferenceManager(MyApplication.getAppContext())
            .saveValue("active_quiz_news_meta", "${quizId.hashCode()}|${System.currentTimeMillis()}")
    }

    /**
     * Both readers and the writer use this prefix, so "quiz/active" is cached as
     * "home_quiz/active".
     */
    private fun getKey(key: String) =
        "home_$key"

    private fun loadFromKV(adaptor: CacheBasedKeyValueAdaptor, key: String): KeyValue? {
        return adaptor[getKey(key)]
    }

    @Throws(IOException::class)
    fun fetch(key: String): DownloadUtil.WebResult {
        // The key doubles as the URL path, for example base URL plus "quiz/active".
        val url = TaliGaliConstants.baseUrl + key
        val headers: MutableMap<String, String> = HashMap()
        headers["authKey"] = "YOUR_AUTH_KEY"
        return DownloadUtil.downloadUrlWithHeaders(url, headers)
    }

    @Throws(IOException::class)
    private fun fetchAndSaveKV(key: String, adaptor: CacheBasedKeyValueAdaptor): Quiz? =
        fetch(key).content.let { rawQuiz ->
            val type = object : TypeToken<Response<Quiz>>() {}.type
            // fetch runs before this try, so an IOException from the download reaches the caller
            // without touching the throttle or the cache; only parsing errors are caught here.
            try {
                val data: Response<Quiz> = GsonFactory.gson.fromJson(rawQuiz, type)
                if (data.success) {
                    updateNextTimeToLoadQuiz(true)
                    adaptor.put(getKey(key), rawQuiz)
                    data.data
                } else {
                    updateNextTimeToLoadQuiz(false)
                    // An empty string marks a failed load; fetchCurrentQuiz treats it as not fresh
                    // and loadCurrentQuizFromCache returns null for it.
                    adaptor.put(getKey(key), "")
                    null
                }
            } catch (e: Exception) {
                updateNextTimeToLoadQuiz(false)
                adaptor.put(getKey(key), "")
                null
            }
        }

    /**
     * After a success the next attempt waits 10 minutes; after a failure it waits 5 minutes online
     * or 2 offline. For example, a failure at time t while connected gives t + 300000 ms.
     */
    private fun updateNextTimeToLoadQuiz(isQuizSuccess: Boolean) {
        val time = if (isQuizSuccess) {
            10L //10 minute
        } else {
            if (Utility.isNetworkConnected(MyApplication.getAppContext())) {
                5L
            } else {
                2L
            }
        }
        nextTimeToLoadQuiz =
            System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(time)
    }

    @Throws(IOException::class)
    fun fetchCurrentQuiz(): Quiz? {
        val currentTimeMillis = System.currentTimeMillis()
        // While throttled, the cache is not read either, so callers get null rather than cached
        // data.
        if (currentTimeMillis < nextTimeToLoadQuiz) {
            //fetch next quiz after the time exceeds
            return null
        }
        val kvAdaptor = CacheBasedKeyValueAdaptor(MyApplication.getAppContext())
        val key = "quiz/active"
        return kotlin.run {
            var quiz: Quiz?
            val keyValue = loadFromKV(kvAdaptor, key)
            //cache stays live for 10 minutes. After its expiry, a new request is automatically made.
            //In mean time, old data is used if available.
            if (keyValue != null && !keyValue.value.isNullOrEmpty() && currentTimeMillis - keyValue.lastSynced <= TimeUnit.MINUTES.toMillis(
                    10
                )
            ) {
                val type = object : TypeToken<Response<Quiz>>() {}.type
                val data: Response<Quiz> = GsonFactory.gson.fromJson(keyValue.value, type)
                quiz = data.data
                // A cached quiz that has already ended is refetched even inside the 10-minute
                // window.
                if (quiz!!.endTime < currentTimeMillis) {
                    quiz = fetchAndSaveKV(key, kvAdaptor) //active: new quiz has loaded
                }
            } else {
                quiz = fetchAndSaveKV(key, kvAdaptor)  //no fresh data is present, fetch afresh
            }
            // Both bounds are strict: with start 1000, end 2000 and now 2000, the result is null.
            return if (quiz != null && quiz?.startTime!! < currentTimeMillis && quiz?.endTime!! > currentTimeMillis) {
                quiz
            } else null
        }
    }

    fun loadCurrentQuizFromCache(): Quiz? {
        val kvAdaptor = CacheBasedKeyValueAdaptor(MyApplication.getAppContext())
        val keyValue = loadFromKV(kvAdaptor, "quiz/active")
        // The empty string left by a failed fetch maps to null here, as does a missing entry.
        return keyValue?.value?.takeIf { it.isNotEmpty() }?.let {
            val type = object : TypeToken<Response<Quiz>>() {}.type
            val data: Response<Quiz> = GsonFactory.gson.fromJson(it, type)
            data.data
        }
    }
}
