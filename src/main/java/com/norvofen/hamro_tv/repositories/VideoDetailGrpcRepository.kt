/*
 * Fetches one video's detail through a blocking gRPC call on the channel GrpcRepository supplies,
 * and converts the reply with HamroTvConverter.
 */
package com.norvofen.hamro_tv.repositories

import com.norvofen.grpc.video.view.client.VideoViewDataRequest
import com.norvofen.grpc.video.view.client.VideoViewDetailServiceGrpc
import com.norvofen.hamro_tv.HamroTvConverter
import com.norvofen.hamro_tv.models.VideoDetailDTO
import java.util.concurrent.TimeUnit

/** One video's detail from the video view service. */
class VideoDetailGrpcRepository(request: VideoViewDataRequest) : GrpcRepository<VideoDetailDTO>({
    /**
     * The call gives up after 15 seconds and throws rather than returning.
     */
    HamroTvConverter.convertVideoViewDataToDTO(
        VideoViewDetailServiceGrpc.newBlockingStub(it).withDeadlineAfter(15, TimeUnit.SECONDS)
            .getVideoViewData(request)
    )
})
