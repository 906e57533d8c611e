package com.norvofen.hamro_tv.player

import android.net.TrafficStats
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * Samples the device's network traffic once a second while the player shows, handing the bytes
 * of the last second (up, down and both) and the bytes since start to the callback, on its own
 * thread.
 */
object NetTrafficUtil {

    interface Callback {
        fun onUpdate(netSpeed: Long, netSpeedUp: Long, netSpeedDown: Long, usedBytes: Long)
    }

    private var sampler: ScheduledExecutorService? = null

    @Synchronized
    fun start(callback: Callback) {
        stop()
        val startBytes = TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes()
        var lastRx = TrafficStats.getTotalRxBytes()
        var lastTx = TrafficStats.getTotalTxBytes()
        sampler = Executors.newSingleThreadScheduledExecutor { Thread(it, "NetTrafficUtil").apply { isDaemon = true } }
            .also {
                it.scheduleAtFixedRate({
                    val rx = TrafficStats.getTotalRxBytes()
                    val tx = TrafficStats.getTotalTxBytes()
                    val down = maxOf(0L, rx - lastRx)
                    val up = maxOf(0L, tx - lastTx)
                    lastRx = rx
                    lastTx = tx
                    callback.onUpdate(up + down, up, down, maxOf(0L, rx + tx - startBytes))
                }, 1, 1, TimeUnit.SECONDS)
            }
    }

    @Synchronized
    fun stop() {
        sampler?.shutdownNow()
        sampler = null
    }

    /**
     * 1536 bytes give "1.5 KB" ("1.5 KiloBytes" in the long form); with isBits, 1000-based units
     * of bits ("1.0 Mb" for 1000000).
     */
    fun humanReadableByteCount(bytes: Long, isBits: Boolean = false, shortForm: Boolean = true): String {
        val unit = if (isBits) 1000 else 1024
        val names = if (isBits) listOf("b", "Kb", "Mb", "Gb", "Tb") else listOf("B", "KB", "MB", "GB", "TB")
        val longNames = if (isBits) listOf("bits", "Kilobits", "Megabits", "Gigabits", "Terabits")
        else listOf("Bytes", "KiloBytes", "MegaBytes", "GigaBytes", "TeraBytes")
        var value = bytes.toDouble()
        var index = 0
        while (value >= unit && index < names.size - 1) {
            value /= unit
            index++
        }
        val name = if (shortForm) names[index] else longNames[index]
        return if (index == 0) "${bytes} $name" else String.format(Locale.US, "%.1f %s", value, name)
    }
}
