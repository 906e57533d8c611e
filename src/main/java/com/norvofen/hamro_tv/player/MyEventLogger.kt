/*
 * Forwards three kinds of ExoPlayer analytics events to a callback: completed loads, timeline
 * changes and seeks. The player calls the overrides, and each of those three hands its arguments
 * unchanged to the Listener given at construction. The timeline and load overrides then also call
 * the AnalyticsListener default. Playing-state and bandwidth events reach this class but go no
 * further.
 */
package com.norvofen.hamro_tv.player

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData

import java.util.Objects

class MyEventLogger(val listener: Listener) : AnalyticsListener {

    /**
     * Receives only the events this class passes on, with the same EventTime and payload objects
     * the player supplied.
     */
    interface Listener {
        fun onLoadCompleted(
            eventTime: AnalyticsListener.EventTime,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData
        )

        fun onTimelineChanged(eventTime: AnalyticsListener.EventTime, reason: Int)
        fun onSeekProcessed(eventTime: AnalyticsListener.EventTime)

    }

    override fun onIsPlayingChanged(eventTime: AnalyticsListener.EventTime, isPlaying: Boolean) {
    }

    override fun onBandwidthEstimate(
        eventTime: AnalyticsListener.EventTime,
        totalLoadTimeMs: Int,
        totalBytesLoaded: Long,
        bitrateEstimate: Long
    ) {
        // Bitrate estimate formatted as bytes per second
        "${NetTrafficUtil.humanReadableByteCount(bitrateEstimate / 8, shortForm = false)}/s"
    }

    override fun onTimelineChanged(eventTime: AnalyticsListener.EventTime, reason: Int) {
        if (!eventTime.timeline.isEmpty) {
            eventTime.timeline.getWindow(0, Timeline.Window()).isLive
        }
        getTimelineChangeReasonString(reason)

        // The callback runs for every timeline change, whatever the reason value, before the
        // interface default is invoked.
        listener.onTimelineChanged(eventTime, reason)
        super.onTimelineChanged(eventTime, reason)
    }

    /**
     * Only the seek reason reaches onSeekProcessed; automatic transitions and every other reason
     * are dropped here.
     */
    override fun onPositionDiscontinuity(
        eventTime: AnalyticsListener.EventTime,
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        // ExoPlayer 2.19 processes a seek at once and reports it as a seek discontinuity.
        if (reason == Player.DISCONTINUITY_REASON_SEEK) listener.onSeekProcessed(eventTime)
    }

    override fun onLoadCompleted(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
        Objects.toString(loadEventInfo.uri)
        listener.onLoadCompleted(eventTime, loadEventInfo, mediaLoadData)
        super.onLoadCompleted(eventTime, loadEventInfo, mediaLoadData)
    }


    companion object {

        const val TAG = "ExoEventLogger"


        /**
         * Maps the two timeline change reasons to short labels, so SOURCE_UPDATE gives
         * "SOURCE_UPDATE"; any other value gives "?".
         */
        fun getTimelineChangeReasonString(reason: Int): String {
            return when (reason) {
                Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED -> "PLAYLIST_CHANGED"
                Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE -> "SOURCE_UPDATE"
                else -> "?"
            }
        }

    }


}
