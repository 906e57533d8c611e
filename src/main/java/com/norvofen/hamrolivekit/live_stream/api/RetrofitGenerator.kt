package com.norvofen.hamrolivekit.live_stream.api

import com.norvofen.hamrolivekit.live_stream.constant.Constant
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitGenerator {
    fun <T> create(service: Class<T>): T = Retrofit.Builder()
        .baseUrl("${Constant.Api.BASE_URL}/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(service)
}
