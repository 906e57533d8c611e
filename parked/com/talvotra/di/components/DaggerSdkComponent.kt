package com.talvotra.di.components

import android.app.Application

import com.talvotra.di.modules.NetworkModule
import com.talvotra.network.ApiCalls
import com.talvotra.utils.Constants
import com.talvotra.utils.RequestTokenInterceptor
import com.talvotra.utils.TokenAuthenticator
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import dagger.internal.Preconditions

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class DaggerSdkComponent(
    private val networkModule: NetworkModule,
    private val application: Application
) : SdkComponent {

    /**
     * Each read of this getter builds a new OkHttpClient, Gson and Retrofit, so callers should
     * hold on to the returned ApiCalls rather than read it repeatedly.
     */
    val apiCalls: ApiCalls
        get() {
            // The base URL comes from the application at each read, so a changed value takes
            // effect on the next access.
            val baseUrl: String = Constants.getBaseUrl(application)
            val okHttpClient: OkHttpClient = OkHttpClient.Builder()
                .addInterceptor(RequestTokenInterceptor())
                .authenticator(TokenAuthenticator())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .followRedirects(false)
                .build()
            Preconditions.checkNotNull(okHttpClient)

            val gson: Gson = GsonBuilder()
                .create()

            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .build()
                .create(ApiCalls::class.java)
        }

    class Builder : SdkComponent.Builder {

        private var application: Application? = null

        /**
         * Returns this builder so calls can be chained before build().
         */
        override fun setApplication(application: Application): SdkComponent.Builder {
            this.application = application
            return this
        }

        override fun build(): DaggerSdkComponent {
            // Building without setApplication fails here with an IllegalStateException naming
            // Application.
            if (application == null) {
                throw IllegalStateException(Application::class.java.canonicalName + " must be set")
            }
            // A fresh NetworkModule is created for each build; the application was checked
            // non-null above.
            return DaggerSdkComponent(NetworkModule(), application!!)
        }
    }

    companion object {

        @JvmStatic
        fun createBuilder(): SdkComponent.Builder {
            return Builder()
        }
    }
}
