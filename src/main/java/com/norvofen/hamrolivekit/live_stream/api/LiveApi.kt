/*
 * Declares a Retrofit service in which every endpoint is a POST whose full URL is supplied per
 * call through @Url, not fixed in the annotation. Each method returns a Call that the caller must
 * execute or enqueue. The logged-in variants add authorization and app-id headers to the same
 * request body. The not-logged-in variants send only the body. The three membership methods send
 * an Empty body with both headers and return JoinAsMemberResponse.
 */
package com.norvofen.hamrolivekit.live_stream.api

import com.norvofen.hamrolivekit.live_stream.api.model.JoinAsMemberResponse
import com.norvofen.hamrolivekit.live_stream.api.model.LiveStreamerItemDataResponse
import com.norvofen.hamrolivekit.live_stream.api.model.LiveStreamerListResponse
import com.norvofen.hamrolivekit.live_stream.api.model.LiveStremerListRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface LiveApi {
    @POST
    fun getLiveStreamerListNotLoggedIn(
        @Url url: String,
        @Body request: LiveStremerListRequest
    ): Call<LiveStreamerListResponse>

    @POST
    fun getLiveStreamerListLoggedIn(
        @Url url: String,
        @Header("authorization") authorization: String,
        @Header("app-id") appId: String,
        @Body request: LiveStremerListRequest
    ): Call<LiveStreamerListResponse>

    /**
     * Stream-detail calls reuse LiveStremerListRequest as the body and return a single stream item
     * instead of a page.
     */
    @POST
    fun getStreamDetailFromStreamIdNotLoggedIn(
        @Url url: String,
        @Body request: LiveStremerListRequest
    ): Call<LiveStreamerItemDataResponse>

    @POST
    fun getStreamDetailFromStreamIdLoggedIn(
        @Url url: String,
        @Header("authorization") authorization: String,
        @Header("app-id") appId: String,
        @Body request: LiveStremerListRequest
    ): Call<LiveStreamerItemDataResponse>

    /**
     * These three methods share the same signature, so the URL passed in is the only thing that
     * selects the action.
     */
    @POST
    fun joinAsMemberCheckStatusAndCancel(
        @Url url: String,
        @Header("authorization") authorization: String,
        @Header("app-id") appId: String,
        @Body body: Empty
    ): Call<JoinAsMemberResponse>

    @POST
    fun cancelJoiningRequest(
        @Url url: String,
        @Header("authorization") authorization: String,
        @Header("app-id") appId: String,
        @Body body: Empty
    ): Call<JoinAsMemberResponse>

    @POST
    fun cancelMember(
        @Url url: String,
        @Header("authorization") authorization: String,
        @Header("app-id") appId: String,
        @Body body: Empty
    ): Call<JoinAsMemberResponse>
}
