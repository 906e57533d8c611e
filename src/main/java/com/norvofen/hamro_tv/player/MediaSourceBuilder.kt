/*
 * Builds an ExoPlayer MediaSource for a URI by inferring its streaming format. Every network read
 * goes through an HTTP stack that sends a fixed user agent and follows cross-protocol redirects.
 * The bandwidth meter passed to build becomes the transfer listener of the segment data sources,
 * so it measures the media download rate. The array overload builds each URI separately and joins
 * the results. A nested load error policy changes the retry pause when a host can't be resolved.
 */
package com.norvofen.hamro_tv.player

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.TransferListener
import com.google.android.exoplayer2.util.Util
import java.net.UnknownHostException

class MediaSourceBuilder {

    /**
     * DefaultDataSourceFactory reads non-network URIs such as local files itself and hands http
     * and https reads to the HTTP factory built here, with the same listener on both.
     */
    private fun buildDataSourceFactory(
        context: Context,
        transferListener: TransferListener?
    ): DataSource.Factory {
        val httpDataSourceFactory = buildHttpDataSourceFactory(transferListener)
        return DefaultDataSourceFactory(
            context,
            transferListener,
            httpDataSourceFactory
        )
    }

    /**
     * The user agent is sent on each request, and http-to-https redirects (or the reverse) are
     * followed rather than failing the load.
     */
    private fun buildHttpDataSourceFactory(transferListener: TransferListener?): HttpDataSource.Factory {
        return DefaultHttpDataSource.Factory()
            .setUserAgent(USER_AGENT)
            .setAllowCrossProtocolRedirects(true)
            .setTransferListener(transferListener)
    }

    fun build(
        context: Context,
        uri: Uri,
        bandwidthMeter: DefaultBandwidthMeter? = null,
        @Suppress("UNUSED_PARAMETER") adTagUrl: String? = null
    ): MediaSource {
        val dataSourceFactory = buildDataSourceFactory(context, bandwidthMeter)
        // The type is inferred from the URI's path. For example, a path ending in .m3u8 selects
        // HLS and .mpd selects DASH, while a plain .mp4 URL falls to TYPE_OTHER and plays
        // progressively. Any other value throws.
        return when (Util.inferContentType(uri)) {
            C.TYPE_DASH -> {
                val dashChunkSourceFactory = DefaultDashChunkSource.Factory(dataSourceFactory)
                // The manifest is fetched through a second factory with no listener, so the
                // bandwidth meter counts chunk downloads but not manifest downloads.
                // SmoothStreaming below is built the same way, while HLS uses one factory for
                // both.
                DashMediaSource.Factory(dashChunkSourceFactory, buildDataSourceFactory(context, null))
                    .createMediaSource(MediaItem.fromUri(uri))
            }
            C.TYPE_HLS -> {
                HlsMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(uri))
            }
            C.TYPE_SS -> {
                val ssChunkSourceFactory = DefaultSsChunkSource.Factory(dataSourceFactory)
                SsMediaSource.Factory(ssChunkSourceFactory, buildDataSourceFactory(context, null))
                    .createMediaSource(MediaItem.fromUri(uri))
            }
            C.TYPE_OTHER -> {
                ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(uri))
            }
            else -> throw IllegalStateException("Unsupported type: ${Util.inferContentType(uri)}")
        }
    }

    fun build(
        context: Context,
        uriList: Array<Uri>,
        bandwidthMeter: DefaultBandwidthMeter
    ): MediaSource {
        // URIs play back to back in array order, and an empty array gives a source with no items.
        // Each URI gets its own data source factories, but all of them report to the same meter.
        val mediaSource = ConcatenatingMediaSource()
        uriList.forEach { uri ->
            mediaSource.addMediaSource(
                build(
                    context,
                    uri,
                    bandwidthMeter
                )
            )
        }
        return mediaSource
    }

    companion object {

        const val USER_AGENT = "norvofen"
    }

    class CustomLoadErrorHandlingPolicy(
        defaultMinimumLoadableRetryCount: Int = -1
    ) : DefaultLoadErrorHandlingPolicy(defaultMinimumLoadableRetryCount) {
        override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
            // An unresolved host, such as during a network outage, waits a fixed 5000 ms before
            // each retry. Every other error keeps the parent's delay, and the parent still decides
            // how many retries happen.
            return if (loadErrorInfo.exception is UnknownHostException) {
                5000
            } else {
                super.getRetryDelayMsFor(loadErrorInfo)
            }
        }
    }
}
