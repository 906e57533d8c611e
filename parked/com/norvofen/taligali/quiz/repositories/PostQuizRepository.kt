/*
 * Sends a user's quiz answer as a JSON POST to a fixed URL plus key and reports the outcome
 * through LiveData. postData queues the work on the network executor behind the
 * PagingRequestHelper. It calls post, which blocks while it gets a bearer token and sends the
 * request. It then posts the converted body to item, or the converted error to errorItem.
 * refreshState and networkState move together from LOADING to LOADED or error.
 */
package com.norvofen.taligali.quiz.repositories

import androidx.annotation.WorkerThread
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvofen.R
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.NetworkState
import com.norvofen.library.HamroApplicationBase
import com.norvofen.library.ServiceLocator
import com.norvofen.library.json.GsonFactory
import com.norvofen.library.sync.DownloadUtil
import com.norvofen.util.PagingRequestHelper
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import helper.ErrorMessageHelper

class PostQuizRepository<T>(
    val url: String,
    val converter: (raw: String) -> T,
    val converterError: (raw: String) -> String
) {
    val serviceLocator: ServiceLocator = ServiceLocator.getInstance(HamroApplicationBase.getInstance())
    val helper: PagingRequestHelper = PagingRequestHelper(serviceLocator.networkIOExecutor)
    val refreshState = MutableLiveData<NetworkState>()
    val networkState = MutableLiveData<NetworkState>()
    val item = MutableLiveData<T>()
    val errorItem = MutableLiveData<String>()

    @WorkerThread
    fun getAccessToken(): String {
        val task = EverestBackendAuth.getInstance().accessToken
        return "Bearer ${Tasks.await(task!!)}"
    }

    /**
     * Runs synchronously on the caller's thread. Unlike the GET path, it always tries to attach an
     * access token.
     */
    fun post(key: String, answer: Any): DownloadUtil.WebResult {
        val url = "$url$key"
        var result: DownloadUtil.WebResult? = null
        var errMessage: String? = null
        try {
            val headers = HashMap<String, String>()
            headers["authKey"] = "YOUR_AUTH_KEY"
            try {
                headers["grpc-metadata-authorization"] = getAccessToken()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                headers["grpc-metadata-authorization"] = ""
            }
            // The answer object is serialized with the shared Gson instance, and the result forms
            // the request body.
            result = DownloadUtil.makePost(url, GsonFactory.gson.toJson(answer), headers)
            GsonFactory.gson.toJson(result.content)
            if (result.content == null) {
                errMessage = "Invalid Data"
            }
        } catch (e: IOException) {
            errMessage = ErrorMessageHelper.getErrorMessage(e, R.string.message_connection_err)
        } catch (e: Throwable) {
            errMessage = e.localizedMessage ?: ErrorMessageHelper.getString(R.string.message_server_err_)
        }
        if (errMessage != null) {
            throw  RuntimeException(errMessage)
        }
        return result!!
    }

    fun postData(key: String, answer: Any) {
        val executor = serviceLocator.networkIOExecutor
        // Posted before the work is queued, so the UI shows progress even if the executor is busy.
        refreshState.postValue(NetworkState.LOADING)
        executor.execute {
            // A second answer submitted while an INITIAL request is running is dropped rather than
            // queued.
            helper.runIfNotRunning(PagingRequestHelper.RequestType.INITIAL) { helperCallback ->
                networkState.postValue(NetworkState.LOADING)
                var statusCode = 0
                try {
                    val webResponse = post(key, answer)
                    val response = webResponse.content
                    statusCode = webResponse.statusCode
                    // A body that is not JSON or has no "success" field ends in the JSONException
                    // branch, which shows the server-error text with the status code.
                    val isSuccess = JSONObject(response).getBoolean("success")
                    if (isSuccess) {
                        item.postValue(converter(response))
                    } else {
                        // Any unsuccessful answer goes to errorItem, whatever the HTTP status, and
                        // nothing is cached.
                        errorItem.postValue(converterError.invoke(response))
                    }
                    // Both states end as LOADED even when the server rejected the answer, so a
                    // rejection is visible only through errorItem.
                    refreshState.postValue(NetworkState.LOADED)
                    networkState.postValue(NetworkState.LOADED)
                    helperCallback.recordSuccess()
                } catch (t: Throwable) {
                    if (t is JSONException) {
                        refreshState.postValue(NetworkState.error("${ErrorMessageHelper.getString(R.string.message_server_err_)} : $statusCode"))
                        networkState.postValue(NetworkState.error("${ErrorMessageHelper.getString(R.string.message_server_err_)} : $statusCode"))
                    } else {
                        refreshState.postValue(NetworkState.error(t.message))
                        networkState.postValue(NetworkState.error(t.message))
                    }
                    // Records the failure, which also frees the helper for the next submission.
                    helperCallback.recordFailure(t)
                }
            }
        }
    }
}
