/*
 * Holds a standalone flag and a list of host-to-app-id entries, built through a Builder that can
 * parse that list from a raw JSON resource. The Builder keeps mutable state until build() passes
 * it to a new config, so fields left unset become false and an empty list.
 */
package com.norvofen.hamroWebServer.model

import android.content.Context
import androidx.annotation.RawRes
import com.google.gson.reflect.TypeToken
import com.norvofen.util.GsonFactory
import java.lang.reflect.Type

class AppBundleConfig(
    val isStandalone: Boolean = false,
    val appBundleInfos: List<AppBundleInfo>
) {
    class Builder(val context: Context) {
        private var isStandalone = false
        private var appBundleInfos = listOf<AppBundleInfo>()

        /**
         * The whole resource is read into one string, and use closes the reader even if reading
         * throws.
         */
        fun appBundleInfos(@RawRes appBundleRawJson: Int): Builder {
            val appBundleJsonString =
                context.resources.openRawResource(appBundleRawJson).bufferedReader().use { it.readText() }
            // The anonymous TypeToken keeps the generic element type, so Gson builds AppBundleInfo
            // objects rather than untyped maps.
            val type: Type = object : TypeToken<List<AppBundleInfo>?>() {}.type
            appBundleInfos = GsonFactory.Gson.fromJson(appBundleJsonString, type)
            return this
        }

        fun build(): AppBundleConfig {
            return AppBundleConfig(
                isStandalone,
                appBundleInfos
            )
        }

        fun isStandalone(isStandalone: Boolean): Builder {
            this.isStandalone = isStandalone
            return this
        }

    }

    companion object {
        @JvmStatic
        fun builder(context: Context): Builder {
            return Builder(context)
        }
    }
}
