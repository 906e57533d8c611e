/*
 * Saves CTACarousel responses as JSON in an EverestCache group, keyed by carousel URL, for 48
 * hours, and reads them back with Gson. Both methods catch any throwable and print it, so a failed
 * add just leaves no entry and a failed get returns null, like a miss.
 */
package com.norvofen.activities

import com.google.gson.Gson
import com.norvofen.entity.CTACarousel
import com.norvofen.everestdb.EverestCache
import com.norvofen.library.json.toJson
import java.util.concurrent.TimeUnit

class ArticleCarouselCache {
    /**
     * Changing this group makes earlier entries unreachable through this instance.
     */
    var group: String = "articleCache"

    suspend fun add(response: CTACarousel, carouselUrl: String) {
        try {
            val cache = EverestCache.getInstance()
            cache.add(
                group,
                carouselUrl,
                response.toJson(),
                48,
                TimeUnit.HOURS
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    suspend fun get(carouselUrl: String): CTACarousel? {
        return try {
            val cache = EverestCache.getInstance()
            val response = cache.getString(
                group,
                carouselUrl
            )
            if (response !=null){
            return Gson().fromJson(response, CTACarousel::class.java)
            } else return null
        } catch (e: Throwable) {
            e.printStackTrace()
            return null
        }
    }
}
