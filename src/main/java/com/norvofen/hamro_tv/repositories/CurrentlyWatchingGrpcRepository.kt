package com.norvofen.hamro_tv.repositories

import com.norvofen.grpc.video.view.client.ActiveVideoId
import com.norvofen.grpc.video.view.client.AnalyticsServiceGrpc
import com.norvofen.hamro_tv.HamroTvConverter
import com.norvofen.hamro_tv.models.VideoDetailDTO
import java.util.concurrent.TimeUnit

/**
 * Tells the video view service that this device watches a stream (ActiveVideoId) and gets the
 * stream's detail back with its watcher count; refresh tells it again.
 */
class CurrentlyWatchingGrpcRepository(request: ActiveVideoId) : GrpcRepository<VideoDetailDTO>({
    HamroTvConverter.convertVideoViewDataToDTO(
        AnalyticsServiceGrpc.newBlockingStub(it).withDeadlineAfter(15, TimeUnit.SECONDS)
            .updateCurrentlyWatching(request)
    )
})
