/*
 * Loads quizzes page by page from a cursor-based HTTP endpoint and turns the JSON into PagedList
 * objects. Both loadInitial and loadAfter go through fetch. Fetch sends a fixed page size and
 * headers, and it turns any failure into a RuntimeException that carries a user-facing message. A
 * reply counts only when its "success" field is true; otherwise its "msg" becomes the exception
 * message. The first page's raw JSON is stored on disk, and loadFromCache can replay it when
 * useDiskCache is set. lastResultKey is posted from the first page, whether it came fresh or from
 * the cache.
 */
package com.norvofen.taligali.quiz.repositories

import androidx.annotation.WorkerThread
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.library.HamroApplicationBase
import com.norvofen.library.json.GsonFactory
import com.norvofen.library.sync.CacheBasedKeyValueAdaptor
import com.norvofen.library.sync.DownloadUtil
import com.norvofen.paging.PagedList
import com.norvofen.paging.PagingDataRepository
import com.norvofen.taligali.quiz.models.Quiz
import com.norvofen.taligali.quiz.models.ResponsePaging
import java.io.IOException
import java.lang.reflect.Type
import java.util.HashMap
import helper.ErrorMessageHelper
import org.json.JSONException
import org.json.JSONObject

class GetQuizPagingRepository(
    private val key: String,
    private val baseUrl: String,
    private val needAccessToken: Boolean = false,
    private val useDiskCache: Boolean = false
) : PagingDataRepository<Quiz> {
    /**
     * Set through postValue, so it can be updated from a background thread. It holds the
     * lastresultkey of the most recent first page, from the network or the cache.
     */
    val lastResultKey = MutableLiveData<String?>()
    private fun convertResponse(response: String): ResponsePaging<List<Quiz>> {
        // A TypeToken subclass keeps the generic argument List<Quiz>, which erasure would
        // otherwise drop, so Gson can build the list elements as Quiz.
        val type: Type = QuizPagingResponseType().type
        return GsonFactory.gson.fromJson<ResponsePaging<List<Quiz>>>(
            response,
            type
        )
    }


    private fun fetch(cursor: String): DownloadUtil.WebResult {
        // The cursor is spliced in as given. With baseUrl "b/", key "q" and cursor "c1" this gives
        // "b/q?cursor=c1&limit=100", and the first page uses an empty cursor.
        val link = "$baseUrl$key?cursor=$cursor&limit=100"
        var errorMessage: String? = null
        var webResult: DownloadUtil.WebResult? = null
        try {
            var map: MutableMap<String, String> = HashMap<String, String>()
            map["authKey"] = "YOUR_AUTH_KEY"
            if (needAccessToken) {
                try {
                    map["grpc-metadata-authorization"] = getAccessToken()
                } catch (e2: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e2)
                    map["grpc-metadata-authorization"] = ""
                }
            }
            webResult = DownloadUtil.downloadUrlWithHeaders(link, map)
            // A reply with null content is treated as a failure, just like an exception.
            if (webResult.content == null) {
                errorMessage = "Invalid Data"
            }
        } catch (e: IOException) {
            errorMessage =
                ErrorMessageHelper.getErrorMessage(e, R.string.message_connection_err)
        } catch (throwable: Throwable) {
            errorMessage = throwable.localizedMessage ?: ErrorMessageHelper.getString(R.string.message_server_err_)
        }
        // The message is set in the catch blocks and thrown once here. When it is null, the
        // download returned with content, so webResult is set.
        if (errorMessage != null) {
            throw RuntimeException(errorMessage)
        }
        return webResult!!
    }

    private fun getKey(key: String): String {
        // Prefixing the absolute hash of baseUrl keeps the same key under different base URLs
        // apart. A hash of -42 and key "quiz" give "42_quiz".
        return Math.abs(baseUrl.hashCode()).toString() + "_" + key
    }
    @WorkerThread
    @Throws(Exception::class)
    fun getAccessToken(): String {
        // Tasks.await blocks the calling thread until the task ends and throws if it failed, hence
        // @WorkerThread.
        val accessToken: Task<String>? = EverestBackendAuth.getInstance().accessToken
        return "Bearer " + Tasks.await(
            accessToken!!
        )
    }

    override fun loadInitial(): PagedList<Quiz> {
        val webResult = fetch("")
        val responseData = webResult.content
        try {
            val jsonObject = JSONObject(responseData)
            // A missing or non-boolean "success" raises JSONException, which is reported below
            // with the HTTP status code.
            if (jsonObject.getBoolean("success")) {
                // Only successful first-page replies are cached, and the raw JSON is stored before
                // conversion.
                saveResponse(key, responseData!!)
                val responsePaging = convertResponse(responseData)
                lastResultKey.postValue(responsePaging.lastresultkey)
                return PagedList(responsePaging.data, responsePaging.cursor)
            }
            // A missing "msg" also raises JSONException, which leads to the status-code message.
            throw RuntimeException(jsonObject.getString("msg"))
        } catch (e: JSONException) {
            throw RuntimeException(ErrorMessageHelper.getString(R.string.message_server_err_) + " : " + webResult.statusCode)
        }
    }

    override fun loadAfter(cursor: String): PagedList<Quiz> {
        val webResult = fetch(cursor)
        val responseData = webResult.content
        try {
            val jsonObject = JSONObject(responseData)
            if (jsonObject.getBoolean("success")) {
                // Later pages are not cached, so the cache entry keeps the first page.
                val responsePaging = convertResponse(responseData!!)
                return PagedList(responsePaging.data, responsePaging.cursor)
            }
            throw RuntimeException(jsonObject.getString("msg"))
        } catch (e: JSONException) {
            throw RuntimeException(ErrorMessageHelper.getString(R.string.message_server_err_) + " : " + webResult.statusCode)
        }
    }

    override fun loadFromCache(): PagedList<Quiz>? {
        // Null means no cached first page is offered.
        if (!useDiskCache) {
            return null
        }
        val cache =
            CacheBasedKeyValueAdaptor(HamroApplicationBase.getInstance())
        val keyValue =
            cache[getKey(key)]
        if (keyValue != null) {
            val responsePaging = convertResponse(keyValue.value)
            lastResultKey.postValue(responsePaging.lastresultkey)
            return PagedList(responsePaging.data, responsePaging.cursor)
        }
        return null
    }

    /**
     * Later pages are never served from the cache.
     */
    override fun loadAfterFromCache(cursor: String): PagedList<Quiz>? {
        return null
    }

    /**
     * Synchronized on this repository, so writes from several threads through one instance do not
     * overlap.
     */
    @Synchronized
    fun saveResponse(key: String, json: String) {
        CacheBasedKeyValueAdaptor(
            MyApplication.getInstance()
        ).put(getKey(key), json)
    }
}
