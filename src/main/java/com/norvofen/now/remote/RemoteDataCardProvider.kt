/*
 * Builds a RemoteDataCard from JSON held in remote config under the provider's key. Config is read
 * once at construction and again on every createInfoCard, and the latest result drives
 * getPriority. Any config or parse exception leaves the card null.
 */
package com.norvofen.now.remote

import androidx.annotation.WorkerThread
import com.norvofen.library.json.GsonFactory
import com.norvofen.library.remoteconfig.RemoteConfig
import com.norvofen.now.InfoCard
import com.norvofen.now.InfoCardProviderBase

class RemoteDataCardProvider(val key: String) : InfoCardProviderBase() {
    private var card: RemoteDataCardInfo?

    init {
        card = getRemoteCardInfo()
    }

    @WorkerThread
    private fun getRemoteCardInfo(): RemoteDataCardInfo? {
        return try {
            val remoteConfig = RemoteConfig.getInstance()
            // The plain key is tried first, and a null or blank value falls back to
            // "remote_config_card_<key>". copy stamps the provider's key onto the parsed info.
            GsonFactory.fromJson(
                remoteConfig.getString(key).takeIf { it.isNullOrBlank().not() }
                    ?: remoteConfig.getString("remote_config_card_$key"),
                RemoteDataCardInfo::class.java
            ).copy(key = key)
        } catch (e: Exception) {
            null
        }
    }

    override fun createInfoCard(): InfoCard? = try {
        card = getRemoteCardInfo()
        card?.let { remoteCardInfo ->
            if (remoteCardInfo.amv <= 1_160 && remoteCardInfo.isEnabled) {
                RemoteDataCard(remoteCardInfo).also {
                    it.ordinal = remoteCardInfo.priority.toDouble()
                }
            } else null
        }
    } catch (e: Exception) {
        null
    }

    override fun getName(): String = key

    /**
     * When nothing was parsed, the priority falls back to 2.
     */
    override fun getPriority(): Int = card?.priority ?: 2
}
