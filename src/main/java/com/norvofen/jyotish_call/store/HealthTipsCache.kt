/*
 * Stores a single HealthTipsResponse as JSON under one fixed key pair in EverestCache and reads it
 * back. Every exception is caught and its stack trace printed, so callers never see a throw.
 */
package com.norvofen.jyotish_call.store

import com.google.gson.Gson
import com.norvofen.everestdb.EverestCache
import com.norvofen.jyotish_call.components.HealthTipsResponse
import com.norvofen.library.json.GsonFactory
import java.util.concurrent.TimeUnit

class HealthTipsCache {
    suspend fun saveTips(category: HealthTipsResponse){
        try {
            // Serializes with GsonFactory and passes 48 hours as the duration argument; a later
            // save under the same two keys is given the same pair, so only one list is kept.
            EverestCache.getInstance().add("health-tips_list","list",
                GsonFactory.toJson(category),
                48,
                TimeUnit.HOURS)
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }

    /**
     * Returns null when the cache read throws, when nothing is stored, or when the stored JSON
     * fails to parse with a plain Gson instance.
     */
    suspend fun getTips() : HealthTipsResponse? {
        val json = try{
            EverestCache.getInstance().getString("health-tips_list","list")
        }catch (e:Throwable){
            e.printStackTrace()
            return null
        }
        val tips = try {
            if (json != null) {
                Gson().fromJson(json, HealthTipsResponse::class.java)
            } else null
        }catch (e:Throwable){
            e.printStackTrace()
            return null
        }
        return tips
    }
}
