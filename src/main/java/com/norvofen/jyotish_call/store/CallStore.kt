package com.norvofen.jyotish_call.store

import com.norvofen.jyotish_call.components.HealthTipsResponse
import com.norvofen.jyotish_consult.store.fetchFromParewa
import com.norvofen.library.json.GsonFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The waiting screen's health tips from the consult backend ("health/tips"), kept in
 * HealthTipsCache for two days.
 */
class CallStore private constructor() {
    private val cache = HealthTipsCache()

    /** The cached tips, else the backend's (then cached); null when neither gives any. */
    suspend fun fetchHealthTips(backendServer: String): HealthTipsResponse? {
        cache.getTips()?.let { return it }
        val response = fetchHealthTipsFallback(backendServer).second ?: return null
        cache.saveTips(response)
        return response
    }

    /** The backend's tips: the error message (empty on success) and the tips read. */
    suspend fun fetchHealthTipsFallback(backendServer: String): Pair<String, HealthTipsResponse?> =
        withContext(Dispatchers.IO) {
            var response: HealthTipsResponse? = null
            val error = fetchFromParewa("health/tips", backendServer) {
                response = GsonFactory.gson.fromJson(it, HealthTipsResponse::class.java)
            }
            Pair(error, response)
        }

    companion object {
        private val store = CallStore()

        fun instance(): CallStore = store
    }
}
