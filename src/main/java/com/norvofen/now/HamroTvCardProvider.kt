/*
 * Supplies the TV card at priority 8 by reading the playlist from the cache for the current call.
 * A refresh of the same playlist is started on Tasks.execute at the same time, so new data only
 * reaches a card built on a later call. Errors are printed and reported to Crashlytics on both
 * paths. A failure in the foreground, or an empty cache, gives no card.
 */
package com.norvofen.now

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvofen.hamro_tv.repositories.HamroTvStore
import com.norvofen.library.util.Tasks
import java.util.Objects

class HamroTvCardProvider : InfoCardProviderBase() {
    companion object {
        const val NAME = "HamroTvCardProvider"
    }

    override fun getName(): String {
        return NAME
    }

    override fun createInfoCard(): InfoCard? {
        return try {
            // Refresh the playlist in the background; the card is built from the cache
            Tasks.execute(java.lang.Runnable {
                // Exceptions are caught inside the runnable because the outer try cannot see
                // errors thrown on the background thread.
                try {
                    val response =
                        HamroTvStore.fetchCurrentPlaylist("p123")
                    Objects.toString(response)
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                }
            })
            val playlistDTO =
                HamroTvStore.loadCurrentPlaylistFromCache("p123")
            Objects.toString(playlistDTO)
            // A null cache result skips the card rather than building one with no items.
            playlistDTO?.let { HamroTvCard(playlistDTO.title, playlistDTO.playlistItemList) }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(throwable)
            null
        }
    }

    override fun getPriority(): Int {
        return 8
    }
}
