/*
 * Each call builds a fresh blocking stub on the shared Everest channel, with the auth interceptor,
 * and runs it on the IO dispatcher. Callers therefore suspend instead of blocking the thread.
 * Optional text arguments become empty strings before a request is built. fetchMiniApps alone
 * keeps state: the last featured response, which it can return instead of calling the backend.
 * Errors raised by a call reach the caller unchanged.
 */
package com.norvofen.everestdb

import com.norvofen.account.miniapp.FeaturedMiniAppsResponse
import com.norvofen.account.miniapp.GetMiniAppRequest
import com.norvofen.account.miniapp.MiniApp
import com.norvofen.account.miniapp.MiniAppAuthRequest
import com.norvofen.account.miniapp.MiniAppAuthResponse
import com.norvofen.account.miniapp.MiniAppPriorityRequest
import com.norvofen.account.miniapp.MiniAppSearchRequest
import com.norvofen.account.miniapp.MiniAppSearchResponse
import com.norvofen.account.miniapp.MiniAppServiceGrpc
import com.norvofen.account.miniapp.PinMiniAppRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The backend's mini app service, on the Everest channel: the home's lists (the last answer is
 * kept for fromCache), search, one app by id or slug, pinning and the order of pinned apps, and
 * the signed-in user's access token for a mini app.
 */
class MiniAppService internal constructor(private val db: EverestDB) {
    /**
     * Volatile, so a response stored by one IO thread is seen by the others. There is no lock, so
     * two fetches at the same time both call the backend and the last one stored wins.
     */
    @Volatile
    private var cached: FeaturedMiniAppsResponse? = null

    /**
     * The channel is opened lazily by EverestDB on the first call and shared. Only the stub is new
     * each time.
     */
    private fun stub() = MiniAppServiceGrpc.newBlockingStub(db.channel)
        .withInterceptors(EverestDB.AuthInterceptor())

    /**
     * Protobuf setters do not accept null, so each missing value is sent as an empty string. For
     * example, a null city is sent as an empty city.
     */
    private fun request(country: String?, city: String?, continent: String?, query: String?) =
        MiniAppSearchRequest.newBuilder()
            .setCountryCode(country ?: "")
            .setCity(city ?: "")
            .setContinent(continent ?: "")
            .setQuery(query ?: "")
            .build()

    suspend fun fetchMiniApps(country: String, city: String, continent: String, fromCache: Boolean): FeaturedMiniAppsResponse =
        withContext(Dispatchers.IO) {
            // Cache only serves when fromCache is true and an answer exists. The first call always
            // reaches the backend, and the kept answer is returned whatever location is passed.
            cached?.takeIf { fromCache }
                ?: stub().getFeaturedMiniApps(request(country, city, continent, null)).also { cached = it }
        }

    suspend fun searchMiniApp(country: String?, city: String?, continent: String?, query: String?): MiniAppSearchResponse =
        withContext(Dispatchers.IO) { stub().searchMiniApp(request(country, city, continent, query)) }

    /**
     * Either the id or the slug may be given. If both are null, two empty strings are sent.
     */
    suspend fun getMiniApp(id: String?, slug: String?): MiniApp = withContext(Dispatchers.IO) {
        stub().getMiniApp(GetMiniAppRequest.newBuilder().setMiniAppId(id ?: "").setUriSlug(slug ?: "").build())
    }

    /**
     * The same call pins or unpins, depending on isPin, and its response is dropped.
     */
    suspend fun alterPinMiniApp(isPin: Boolean, miniAppId: String) {
        withContext(Dispatchers.IO) {
            stub().pinMiniApp(PinMiniAppRequest.newBuilder().setMiniAppId(miniAppId).setPin(isPin).build())
        }
    }

    /**
     * Sends every mini app id with its priority in one request. An empty map sends an empty
     * request.
     */
    suspend fun setPriority(priorityByMiniApp: Map<String, Int>) {
        withContext(Dispatchers.IO) {
            stub().setPriority(MiniAppPriorityRequest.newBuilder().putAllPriority(priorityByMiniApp).build())
        }
    }

    suspend fun authorizeMiniApp(miniAppId: String): MiniAppAuthResponse = withContext(Dispatchers.IO) {
        stub().authorizeMiniApp(MiniAppAuthRequest.newBuilder().setMiniAppId(miniAppId).build())
    }
}
