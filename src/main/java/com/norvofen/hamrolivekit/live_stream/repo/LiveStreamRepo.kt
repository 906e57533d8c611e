/*
 * Wraps the live-stream HTTP endpoints in one shared repository and turns each Retrofit call into
 * a plain result. Every method builds a fresh LiveApi from RetrofitGenerator and asks
 * HamroLiveKitManager's callback for an access token. It then builds the URL from
 * Constant.Api.BASE_URL and a stream or business id, and runs the call synchronously with
 * execute(). Stream detail and the participant list work with or without a token and send the
 * device request body from getLiveSteamerListRequest. The join, cancel and status methods need a
 * token and fail before any network work without one.
 */
package com.norvofen.hamrolivekit.live_stream.repo

import com.norvofen.hamrolivekit.HamroLiveKitManager
import com.norvofen.hamrolivekit.live_stream.api.Empty
import com.norvofen.hamrolivekit.live_stream.api.LiveApi
import com.norvofen.hamrolivekit.live_stream.api.RetrofitGenerator
import com.norvofen.hamrolivekit.live_stream.api.model.JoinAsMemberResponse
import com.norvofen.hamrolivekit.live_stream.api.model.LiveStreamerItemDataResponse
import com.norvofen.hamrolivekit.live_stream.api.model.LiveStreamerListResponse
import com.norvofen.hamrolivekit.live_stream.constant.Constant
import com.norvofen.hamrolivekit.utils.Result
import retrofit2.Call
import retrofit2.Response

/**
 * Callers obtain it through getInstance so they all share one repository; it keeps no per-call
 * state.
 */
class LiveStreamRepo {

    /**
     * Prefixes the raw token with the Bearer scheme for the authorization argument; only the
     * token-required methods use it, while the detail and list methods build the same string
     * inline.
     */
    private fun getToken(token: String): String {
        return "Bearer $token"
    }

    companion object {
        private var instance: LiveStreamRepo? = null
        const val TAG = "LiveStreamRepo"
        /**
         * Double-checked creation: the outer null test skips the lock once the instance exists,
         * and the second test inside the lock stops two threads that both saw null from each
         * creating one.
         */
        fun getInstance(): LiveStreamRepo {
            if (instance == null) {
                synchronized(LiveStreamRepo::class.java) {
                    if (instance == null) {
                        instance = LiveStreamRepo()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * With a token this calls the logged-in endpoint with the Bearer header and app id; without
     * one it calls the anonymous endpoint. Both send the device request body.
     */
    suspend fun getLiveStreamDetailWithStreamId(streamId: String): Result<LiveStreamerItemDataResponse> {
        val retrofit = RetrofitGenerator.create(LiveApi::class.java)
        val url = "${Constant.Api.BASE_URL}/live/stream/$streamId"

        val accessToken =
            HamroLiveKitManager.hamroLiveKitCallBack.getAccessToken()

        try {
            val response = (if (accessToken != null) {
                retrofit.getStreamDetailFromStreamIdLoggedIn(
                    url,
                    "Bearer $accessToken",
                    Constant.Api.APP_ID,
                    getLiveSteamerListRequest()
                )
            } else {
                retrofit.getStreamDetailFromStreamIdNotLoggedIn(url, getLiveSteamerListRequest())
            }).execute()

            // A successful status with a null body falls through to the generic error below, as
            // does any unsuccessful status.
            if (response.isSuccessful && response.body() != null) {

                return Result.Success(response.body()!!);

            }
        } catch (e: Exception) {
            // Exceptions thrown by execute() are returned as the error instead of propagating to
            // the caller.
            return Result.Error(e)
        }
        return Result.Error(Exception(""))


    }

    /**
     * This method never reports failure: an exception, an unsuccessful status or a missing body
     * all yield an empty list, so callers cannot tell an error from an empty stream list.
     */
    suspend fun getAllLiveParticipant(business: String): List<LiveStreamerItemDataResponse> {
        val retrofit = RetrofitGenerator.create(LiveApi::class.java)
        val accessToken =
            HamroLiveKitManager.hamroLiveKitCallBack.getAccessToken()
        // Both branches build the same URL; only the endpoint method, the Bearer header and the
        // app id depend on login state.
        var call: Call<LiveStreamerListResponse> = if (accessToken != null) {

            val url = "${Constant.Api.BASE_URL}/live/streams/$business"
            retrofit.getLiveStreamerListLoggedIn(
                url,
                "Bearer $accessToken",
                Constant.Api.APP_ID,
                getLiveSteamerListRequest()
            )
        } else {
            val url = "${Constant.Api.BASE_URL}/live/streams/$business"
            retrofit.getLiveStreamerListNotLoggedIn(url, getLiveSteamerListRequest())
        }
        try {
            val response: Response<LiveStreamerListResponse> = call.execute()

            if (response.isSuccessful && response.body() != null) {
                return response.body()!!.items.toList();
            }
        } catch (e: Exception) {
            // The exception is only printed and is not passed to the caller.
            e.printStackTrace()
        }
        return ArrayList()
    }

    /**
     * Withdraws a pending join request for the stream; like the other token-required methods it
     * returns an error through the Elvis branch when there is no token.
     */
    suspend fun cancelRequestToJoin(streamId: String): Result<JoinAsMemberResponse> {
        val accessToken =
            HamroLiveKitManager.hamroLiveKitCallBack.getAccessToken()
                ?: return Result.Error(Exception("No access token available"))
        val retrofit = RetrofitGenerator.create(LiveApi::class.java)

        val url = "${Constant.Api.BASE_URL}/live/waiting/cancel/$streamId"

        // The body is an Empty instance; the stream id travels in the URL path.
        val call: Call<JoinAsMemberResponse> =
            retrofit.cancelJoiningRequest(url, getToken(accessToken), Constant.Api.APP_ID, Empty())

        try {
            val response: Response<JoinAsMemberResponse> = call.execute()

            if (response.isSuccessful && response.body() != null) {
                return Result.Success(response.body()!!)
            }
        } catch (e: Exception) {
            return Result.Error(e)
        }
        return Result.Error(Exception(""))
    }


    /**
     * Sets the caller's status to VIEWER through the same updateStatusOfParticipant URL that
     * requestToJoin uses with MEMBER; only the p query value differs.
     */
    suspend fun cancelMembership(streamId: String): Result<JoinAsMemberResponse> {
        val accessToken =
            HamroLiveKitManager.hamroLiveKitCallBack.getAccessToken()
                ?: return Result.Error(Exception("No access token available"))
        val retrofit = RetrofitGenerator.create(LiveApi::class.java)


        val url =
            "${Constant.Api.BASE_URL}/live/updateStatusOfParticipant/$streamId?p=VIEWER"

        val call: Call<JoinAsMemberResponse> =
            retrofit.joinAsMemberCheckStatusAndCancel(
                url,
                getToken(accessToken),
                Constant.Api.APP_ID,
                Empty()
            )

        try {
            val response: Response<JoinAsMemberResponse> = call.execute()

            if (response.isSuccessful && response.body() != null) {
                return Result.Success(response.body()!!)
            }
        } catch (e: Exception) {
            return Result.Error(e)
        }
        return Result.Error(Exception(""))
    }

    /**
     * Reuses joinAsMemberCheckStatusAndCancel with the checkStatus URL, so the URL decides the
     * server action, not the method name.
     */
    suspend fun checkJoinStatus(streamId: String): Result<JoinAsMemberResponse> {
        val accessToken =
            HamroLiveKitManager.hamroLiveKitCallBack.getAccessToken()
                ?: return Result.Error(Exception("No access token available"))
        val retrofit = RetrofitGenerator.create(LiveApi::class.java)

        val url = "${Constant.Api.BASE_URL}/live/waiting/checkStatus/$streamId"

        val call: Call<JoinAsMemberResponse> =
            retrofit.joinAsMemberCheckStatusAndCancel(
                url,
                getToken(accessToken),
                Constant.Api.APP_ID,
                Empty()
            )


        try {
            val response: Response<JoinAsMemberResponse> = call.execute()

            if (response.isSuccessful && response.body() != null) {
                return Result.Success(response.body()!!)
            }
        } catch (e: Exception) {
            return Result.Error(e)
        }
        return Result.Error(Exception(""))
    }

    suspend fun requestToJoin(streamId: String): Result<JoinAsMemberResponse> {
        val accessToken =
            HamroLiveKitManager.hamroLiveKitCallBack.getAccessToken()
                ?: return Result.Error(Exception("No access token available"))
        val retrofit = RetrofitGenerator.create(LiveApi::class.java)

        val url =
            "${Constant.Api.BASE_URL}/live/updateStatusOfParticipant/$streamId?p=MEMBER"

        val call: Call<JoinAsMemberResponse> =
            retrofit.joinAsMemberCheckStatusAndCancel(
                url,
                getToken(accessToken),
                Constant.Api.APP_ID,
                Empty()
            )

        try {
            val response: Response<JoinAsMemberResponse> = call.execute()

            if (response.isSuccessful && response.body() != null) {
                return Result.Success(response.body()!!)
            }
        } catch (e: Exception) {
            return Result.Error(e)
        }
        return Result.Error(Exception(""))
    }


}
