/*
 * Fetches a play list with a blocking gRPC call, converts it with HamroTvConverter and stores it
 * as JSON in private shared preferences under its play list id. loadCurrentPlaylistFromCache reads
 * that entry back, and fetchCurrentPlaylist runs the fetch on a channel it opens and shuts down
 * itself.
 */
package com.norvofen.hamro_tv.repositories

import android.content.Context
import com.google.gson.Gson
import com.norvofen.MyApplication
import com.norvofen.grpc.video.view.client.PlayListViewDataRequest
import com.norvofen.grpc.video.view.client.PlaylistViewServiceGrpc
import com.norvofen.hamro_tv.HamroTvConverter
import com.norvofen.hamro_tv.models.PlaylistDTO
import com.norvofen.library.util.GrpcChannels
import io.grpc.ManagedChannel
import java.util.concurrent.TimeUnit

/**
 * Hamro TV's play lists from the video view service; the last one fetched of each id is kept, so
 * the today card can show it at once.
 */
object HamroTvStore {
    private const val PREFS = "hamro_tv_playlists"

    /** The system properties "hamrotv.target" and "hamrotv.plaintext" name the service. */
    fun newChannel(): ManagedChannel = GrpcChannels.build("hamrotv", "video.calendar-app.example:443")

    fun fetchPlaylist(channel: ManagedChannel, request: PlayListViewDataRequest): PlaylistDTO {
        // Blocks the calling thread for up to 15 seconds; a failed or late call throws, so nothing
        // below runs and the cached entry stays as it was.
        val data = PlaylistViewServiceGrpc.newBlockingStub(channel)
            .withDeadlineAfter(15, TimeUnit.SECONDS)
            .getPlayListViewData(request)
        val playlistDTO = HamroTvConverter.convertPlaylistViewDataToDTO(data)
        // apply writes in the background and replaces any earlier entry for the same id.
        prefs().edit().putString(request.playListId, Gson().toJson(playlistDTO)).apply()
        return playlistDTO
    }

    fun fetchCurrentPlaylist(playListId: String): PlaylistDTO {
        val channel = newChannel()
        try {
            return fetchPlaylist(
                channel, PlayListViewDataRequest.newBuilder().setPlayListId(playListId).build()
            )
        } finally {
            // Runs whether the fetch returns or throws, so the channel opened above is shut down
            // either way.
            channel.shutdown()
        }
    }

    fun loadCurrentPlaylistFromCache(playListId: String): PlaylistDTO? {
        // An id with no stored entry yet gives null.
        val json = prefs().getString(playListId, null) ?: return null
        return Gson().fromJson(json, PlaylistDTO::class.java)
    }

    private fun prefs() =
        MyApplication.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
}
