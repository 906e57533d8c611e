package com.norvofen.hamro_tv.repositories

import com.norvofen.grpc.video.view.client.PlayListViewDataRequest
import com.norvofen.hamro_tv.models.PlaylistDTO

/** One play list of the video view service; load shows the one fetched before first. */
class PlaylistGrpcRepository(private val request: PlayListViewDataRequest) :
    GrpcRepository<PlaylistDTO>({ HamroTvStore.fetchPlaylist(it, request) }) {

    override fun load() {
        HamroTvStore.loadCurrentPlaylistFromCache(request.playListId)?.let { _item.value = it }
        refresh()
    }
}
