/*
 * Sends a quiz answer to the backend and reports the outcome through LiveData. submitAnswer posts
 * loading, moves the work onto the service locator's executor and runs it inside the paging helper
 * under the INITIAL request type. Inside, postAnswer builds the request with a bearer token from
 * getAuthHeader and turns every failure into a RuntimeException with a readable message. The reply
 * then goes to data when its "success" flag is true, or to errorMessage when it is false, and both
 * state LiveData end as loaded or error.
 */
package com.norvofen.quiz.repositories

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.Tasks
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.Utilities
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.NetworkState
import com.norvofen.library.HamroApplicationBase
import com.norvofen.library.ServiceLocator
import com.norvofen.library.json.GsonFactory
import com.norvofen.library.sync.DownloadUtil
import com.norvofen.library.util.LogUtils
import com.norvofen.quiz.models.QuizConstants
import com.norvofen.util.PagingRequestHelper
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.HashMap

/**
 * converter turns a reply body whose "success" is true into the value posted to data.
 * converterError turns a parsed reply with "success" false into the text posted to errorMessage.
 */
class PostQuizRepository<T>(
        val converter: (String) -> T,
        val converterError: (String) -> String,
) {

    private val serviceLocator = ServiceLocator.getInstance(HamroApplicationBase.getInstance())
    val pagingHelper = PagingRequestHelper(serviceLocator.getExecutor())
    val initialState = MutableLiveData<NetworkState>()
    val afterState = MutableLiveData<NetworkState>()
    val data: MutableLiveData<T> = MutableLiveData()
    val errorMessage: MutableLiveData<String> = MutableLiveData()

    fun submitAnswer(key: String, answer: Any) {
        val executor = serviceLocator.getExecutor()
        // Posted on the calling thread before the hop to the executor, so observers see loading at
        // once.
        initialState.postValue(NetworkState.LOADING)
        executor.execute {
            pagingHelper.runIfNotRunning(
                    PagingRequestHelper.RequestType.INITIAL
            ) { helperCallback ->

                afterState.postValue(NetworkState.LOADING)
                // Set as soon as postAnswer returns, so the JSON error branch below appends the
                // real code: a non-JSON reply with status 500 shows the server error text followed
                // by " : 500".
                var statusCode = 0
                try {
                    val result = postAnswer(key, answer)
                    val content  = result.content
                    statusCode = result.statusCode

                    // Throws JSONException when the body is not JSON or has no boolean "success";
                    // that case goes to the first catch branch.
                    if (JSONObject(content).getBoolean("success")) {

                        data.postValue(converter.invoke(content))

                    } else {
                        errorMessage.postValue(converterError.invoke(content))
                    }

                    // Loaded is posted for both outcomes, so a "success": false reply still counts
                    // as a finished request and its text reaches only errorMessage.
                    initialState.postValue(NetworkState.LOADED)
                    afterState.postValue(NetworkState.LOADED)

                    // Each path reports back to the helper, success here and failure in the catch,
                    // so the helper learns how the INITIAL request ended either way.
                    helperCallback.recordSuccess()

                } catch (ex: Throwable) {

                    if (ex is JSONException) {

                        initialState.postValue(NetworkState.error(Utilities.getLocalizedString(MyApplication.getInstance()
                                .getString(R.string.message_server_err_)) + " : " + statusCode))
                        afterState.postValue(NetworkState.error(Utilities.getLocalizedString(MyApplication.getInstance()
                                .getString(R.string.message_server_err_)) + " : " + statusCode))

                    } else {

                        // Failures from postAnswer arrive here as a RuntimeException whose message
                        // is already the connection or server text chosen there.
                        initialState.postValue(NetworkState.error(ex.message))
                        afterState.postValue(NetworkState.error(ex.message))
                    }
                    helperCallback.recordFailure(ex)
                }
            }

        }
    }


    fun postAnswer(key: String,answer: Any): DownloadUtil.WebResult {

        // The key is joined straight onto the base URL with no separator added.
        val url = QuizConstants.baseUrl + key

        var webResult: DownloadUtil.WebResult? = null

        // null when the request went through, otherwise the message to fail with
        val errorResponse: String? = try {

            val params: MutableMap<String, String> = HashMap()
            params["authKey"] = "YOUR_AUTH_KEY"

            try {
                 // getAuthHeader blocks on the token task. If it throws, the header is sent empty
                 // and the post still goes ahead.
                 params["grpc-metadata-authorization"] = getAuthHeader()
            }catch (ex: Exception){
                 params["grpc-metadata-authorization"] = ""
            }



            webResult = DownloadUtil.makePostWithOKHttp(url, GsonFactory.gson.toJson(answer), params)

            // If the call returned null, webResult!! throws here, and the Throwable branch below
            // turns that into an error message.
            LogUtils.logDebug("pa1", "response: ${GsonFactory.gson.toJson(webResult!!.content)}")

            // A reply with no body counts as a failure with the message "Invalid Data".
            if (webResult.content == null) {
                "Invalid Data"
            } else {
                null
            }
        } catch (ioException: IOException) {
            ioException.printStackTrace()
            Utilities.getLocalizedString(MyApplication.getInstance().getString(R.string.message_connection_err))
        } catch (ex: Throwable) {
            // Any other failure uses its own message and falls back to the localized server error
            // text when that message is null.
            ex.localizedMessage ?: Utilities.getLocalizedString(MyApplication.getInstance().getString(R.string.message_server_err_))
        }

        if (errorResponse != null) {
            throw RuntimeException(errorResponse)
        }

        // Reached only when errorResponse is null, which happens only after webResult got a result
        // with content.
        return webResult!!
    }



   /**
    * Tasks.await blocks the calling thread until the token task finishes, so this must run off the
    * main thread, as it does on submitAnswer's executor. A failed task, or a null task from
    * getAccessToken, comes out as an exception.
    */
   @Throws(Exception::class)
   fun getAuthHeader(): String {
        val auth = EverestBackendAuth.getInstance()
        val token = Tasks.await(auth.getAccessToken()!!)
       LogUtils.logDebug("pa1", "accessToken received")

       return "Bearer $token"
    }
}
