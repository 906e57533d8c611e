package com.norvofen.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norvofen.grpc.video.view.client.ActiveVideoId;
import com.norvofen.grpc.video.view.client.AnalyticsServiceGrpc;
import com.norvofen.grpc.video.view.client.PlayListViewItem;
import com.norvofen.grpc.video.view.client.VideoViewData;
import com.norvofen.grpc.video.view.client.VideoViewDataItem;
import com.norvofen.grpc.video.view.client.VideoViewDataRequest;
import com.norvofen.grpc.video.view.client.VideoViewDetailServiceGrpc;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import io.grpc.BindableService;
import io.grpc.Status;
import io.grpc.stub.StreamObserver;

/**
 * Stand-in for Hamro TV's video view service: VideoViewDetailService's video detail is the data
 * file's "hamroTvVideos" entry of its id ({"videoId", "streamURL", "title", "subtitle",
 * "description", "avatarUrl", "isLive", "thumbNail", "publishedDate", "duration", "totalViews"}),
 * with the other videos of the play lists ("hamroTvPlaylists") as more to watch; AnalyticsService's
 * UpdateCurrentlyWatching keeps which users watch which stream ("hamroTvWatching") and answers
 * with the stream's detail, whose currentlyWatching counts them. An unknown id is NOT_FOUND.
 */
public class StandInVideoViewService {
    private final StandInData data;

    public StandInVideoViewService(StandInData data) {
        this.data = data;
    }

    public BindableService detailService() {
        return new VideoViewDetailServiceGrpc.VideoViewDetailServiceImplBase() {
            @Override
            public void getVideoViewData(VideoViewDataRequest request, StreamObserver<VideoViewData> responseObserver) {
                answer(request.getVideoId(), responseObserver);
            }
        };
    }

    public BindableService analyticsService() {
        return new AnalyticsServiceGrpc.AnalyticsServiceImplBase() {
            @Override
            public void updateCurrentlyWatching(ActiveVideoId request, StreamObserver<VideoViewData> responseObserver) {
                synchronized (data) {
                    data.hamroTvWatching.computeIfAbsent(request.getStreamId(), id -> new ArrayList<>());
                    Set<String> users = new LinkedHashSet<>(data.hamroTvWatching.get(request.getStreamId()));
                    users.add(request.getUserId());
                    data.hamroTvWatching.put(request.getStreamId(), new ArrayList<>(users));
                }
                answer(request.getStreamId(), responseObserver);
            }
        };
    }

    private void answer(String videoId, StreamObserver<VideoViewData> responseObserver) {
        VideoViewData.Builder response = null;
        synchronized (data) {
            for (JsonObject video : data.hamroTvVideos) {
                if (!videoId.equals(text(video, "videoId"))) {
                    continue;
                }
                int watching = data.hamroTvWatching.containsKey(videoId) ? data.hamroTvWatching.get(videoId).size() : 0;
                response = VideoViewData.newBuilder().setViewItem(VideoViewDataItem.newBuilder()
                        .setVideoId(videoId)
                        .setStreamURL(text(video, "streamURL"))
                        .setTitle(text(video, "title"))
                        .setSubtitle(text(video, "subtitle"))
                        .setDescription(text(video, "description"))
                        .setAvatarUrl(text(video, "avatarUrl"))
                        .setIsLive(video.has("isLive") && video.get("isLive").getAsBoolean())
                        .setThumbNail(text(video, "thumbNail"))
                        .setPublishedDate(video.has("publishedDate") ? video.get("publishedDate").getAsLong() : 0L)
                        .setDuration(video.has("duration") ? video.get("duration").getAsDouble() : 0)
                        .setTotalViews(video.has("totalViews") ? video.get("totalViews").getAsLong() : 0L)
                        .setCurrentlyWatching(watching));
                for (JsonObject playlist : data.hamroTvPlaylists) {
                    if (!playlist.has("items")) {
                        continue;
                    }
                    for (JsonElement element : playlist.getAsJsonArray("items")) {
                        JsonObject item = element.getAsJsonObject();
                        if (!videoId.equals(text(item, "id"))) {
                            response.addMorePlayList(StandInPlaylistViewService.item(item));
                        }
                    }
                }
            }
        }
        if (response == null) {
            responseObserver.onError(Status.NOT_FOUND.withDescription("no video " + videoId).asRuntimeException());
            return;
        }
        responseObserver.onNext(response.build());
        responseObserver.onCompleted();
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) ? object.get(name).getAsString() : "";
    }
}
