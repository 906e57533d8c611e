/*
 * Fetches quiz lists page by page from QuizConstants.baseUrl plus key, passing an opaque cursor
 * and a fixed limit of 100, and turns each JSON body into a PagedList of Quiz. loadInitial
 * requests the empty cursor, stores the raw body in the key-value cache under key and publishes
 * lastresultkey. loadAfter follows a returned cursor without caching or publishing. loadFromCache
 * rebuilds the first page from that stored body when useCache is set. Both network loads go
 * through fetchPage and throw RuntimeException on a false success flag or unparseable JSON.
 */
package com.norvofen.quiz.repositories

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.reflect.TypeToken
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.Utilities
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.library.HamroApplicationBase
import com.norvofen.library.json.GsonFactory
import com.norvofen.library.sync.CacheBasedKeyValueAdaptor
import com.norvofen.library.sync.DownloadUtil
import com.norvofen.library.sync.DownloadUtil.WebResult
import com.norvofen.library.sync.KeyValue
import com.norvofen.library.util.LogUtils
import com.norvofen.paging.PagedList
import com.norvofen.paging.PagingDataRepository
import com.norvofen.quiz.models.Quiz
import com.norvofen.quiz.models.QuizConstants
import com.norvofen.quiz.models.ResponsePaging
import java.io.IOException
import java.lang.reflect.Type
import org.json.JSONException
import org.json.JSONObject

/**
 * Loads quiz pages from the quiz endpoint named by key; the first page is written to the cache
 * under that same key.
 */
class GetQuizPagingRepository(private val key: String, private val authenticated: Boolean, private val useCache: Boolean): PagingDataRepository<Quiz> {
    /**
     * Set from loadInitial and loadFromCache with the response's lastresultkey; postValue lets it
     * be updated off the main thread.
     */
    val lastResultKey = MutableLiveData<String>()
    private fun fetchPage(cursor: String): WebResult {
        // Example: key "quizzes" and cursor "abc" give baseUrl + "quizzes?cursor=abc&limit=100";
        // the first page sends "cursor=&limit=100".
        val url = QuizConstants.baseUrl + key + "?cursor=" + cursor + "&limit=" + 100
        var webResult: WebResult? = null
        var errorMessage: String? = null
        try {
            val header: HashMap<String, String> = HashMap()
            header["authKey"] = "YOUR_AUTH_KEY"
            if (authenticated) {
                // If the token cannot be obtained, the header is still sent, but with an empty
                // value, instead of failing the request.
                header["grpc-metadata-authorization"] = try {
                    accessToken
                } catch (e: Exception) {
                    ""
                }
            }

            webResult = DownloadUtil.downloadWithOKHttp(url, header)
            // A download that returns null content counts as a failure even though no exception
            // was thrown.
            if (webResult.content == null) {
                errorMessage = "Invalid Data"
            }

        } catch (e: IOException) {
            e.printStackTrace()
            // IOException maps to the localized connection error; any other throwable keeps its
            // own message, falling back to the server error text.
            errorMessage = Utilities.localizeText(MyApplication.getInstance().getString(R.string.message_connection_err))

        } catch (e: Throwable) {
            errorMessage = e.localizedMessage ?: Utilities.localizeText(MyApplication.getInstance().getString(R.string.message_server_err_))
        }
        // Every failure path leaves errorMessage non-null and ends here, so the non-null assertion
        // below runs only after a download with content.
        if (errorMessage != null) {
            throw RuntimeException(errorMessage)
        }
        return webResult!!
    }

    override fun loadFromCache(): PagedList<Quiz>? {
        if (!useCache) {
            return null
        }
        var quizPagedList: PagedList<Quiz>? = null
        // A missing cache entry gives null, the same result as when useCache is off.
        val cacheHistory: KeyValue =
                (CacheBasedKeyValueAdaptor(HamroApplicationBase.getInstance()).get(key))
                        ?: return quizPagedList
        val responseString = cacheHistory.value
        val responsePaging: ResponsePaging<List<Quiz>> =
                convertResponse(responseString)
        lastResultKey.postValue(responsePaging.lastresultkey)
        quizPagedList = PagedList(responsePaging.data, responsePaging.cursor)
        return quizPagedList
    }

    override fun loadInitial(): PagedList<Quiz> {
        val webResult = fetchPage("")
        val response = webResult.content
        try {
            val jsonObject = JSONObject(response)
            // Only a body with success true is cached, so a failed response never replaces the
            // last good first page.
            if (jsonObject.getBoolean("success")) {
                cacheResponse(key, response)
                val responsePaging: ResponsePaging<List<Quiz>> = convertResponse(response)
                lastResultKey.postValue(responsePaging.lastresultkey)
                return PagedList(responsePaging.data, responsePaging.cursor);
            } else {
                // The server's msg becomes the exception text; a missing success or msg field
                // throws JSONException instead, handled below.
                throw RuntimeException(jsonObject.getString("msg"))
            }
        } catch (e: JSONException) {
            // Unparseable bodies are reported as the server error text plus the HTTP status, for
            // example "<server error> : 502".
            throw RuntimeException(
                    Utilities.localizeText(MyApplication.getInstance().getString(R.string.message_server_err_)) + " : " + webResult.statusCode
            )
        }
    }

    override fun loadAfter(cursor: String): PagedList<Quiz> {
        val webResult = fetchPage(cursor)
        val response = webResult.content
        try {
            val jsonObject = JSONObject(response)
            if (jsonObject.getBoolean("success")) {
                // Later pages are not cached, so loadFromCache keeps returning the first page.
                val responsePaging: ResponsePaging<List<Quiz>> = convertResponse(response)
                return PagedList(responsePaging.data, responsePaging.cursor);
            } else {
                throw RuntimeException(jsonObject.getString("msg"))
            }
        } catch (e: JSONException) {
            throw RuntimeException(
                    Utilities.localizeText(MyApplication.getInstance().getString(R.string.message_server_err_)) + " : " + webResult.statusCode
            )
        }
    }

    private fun convertResponse(responseString: String): ResponsePaging<List<Quiz>> {
        // The anonymous TypeToken subclass keeps the generic List<Quiz> argument, so Gson can
        // build the nested type.
        val type: Type = object : TypeToken<ResponsePaging<List<Quiz>>>() {}.type
        return GsonFactory.gson.fromJson(responseString, type)
    }
    /**
     * Blocks the calling thread in Tasks.await until the auth task completes, so it must not be
     * read on the main thread; the token comes back with a "Bearer " prefix.
     */
    @get:Throws(Exception::class)
    val accessToken: String
        get() {
            val everestBackendAuth: EverestBackendAuth = EverestBackendAuth.getInstance()
            val firebaseUserTask: Task<String> = everestBackendAuth.getAccessToken()
            val accessToken = Tasks.await(firebaseUserTask)
            LogUtils.logDebug("pa1", "accessToken obtained")
            return "Bearer $accessToken"
        }

    /**
     * Synchronized on this repository instance, so writes from the same instance happen one at a
     * time; each call overwrites the entry for key.
     */
    @Synchronized
    fun cacheResponse(key: String, json: String) {
        val keyValueStore = CacheBasedKeyValueAdaptor(MyApplication.getInstance())
        keyValueStore.put(key, json)
    }
}
