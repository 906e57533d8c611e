package com.norvofen.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norvofen.grpc.video.view.client.PlayListViewData;
import com.norvofen.grpc.video.view.client.PlayListViewDataRequest;
import com.norvofen.grpc.video.view.client.PlayListViewItem;
import com.norvofen.grpc.video.view.client.PlaylistViewServiceGrpc;

import io.grpc.Status;
import io.grpc.stub.StreamObserver;

/**
 * Stand-in for Hamro TV's video view service (PlaylistViewService): a play list is the data
 * file's "hamroTvPlaylists" entry of its id ({"id", "title", "subTitle", "lastUpdated", "items":
 * [{"id", "itemType", "title", "subtitle", "isLive", "thumbNail", "duration", "totalViews",
 * "currentlyWatching"}]}); an unknown id is NOT_FOUND.
 */
public class StandInPlaylistViewService extends PlaylistViewServiceGrpc.PlaylistViewServiceImplBase {
    private final StandInData data;

    public StandInPlaylistViewService(StandInData data) {
        this.data = data;
    }

    @Override
    public void getPlayListViewData(PlayListViewDataRequest request, StreamObserver<PlayListViewData> responseObserver) {
        PlayListViewData.Builder response = null;
        synchronized (data) {
            for (JsonObject playlist : data.hamroTvPlaylists) {
                if (!request.getPlayListId().equals(text(playlist, "id"))) {
                    continue;
                }
                response = PlayListViewData.newBuilder()
                        .setTitle(text(playlist, "title"))
                        .setSubTitle(text(playlist, "subTitle"))
                        .setLastUpdated(playlist.has("lastUpdated") ? playlist.get("lastUpdated").getAsLong() : 0L);
                if (playlist.has("items")) {
                    for (JsonElement element : playlist.getAsJsonArray("items")) {
                        response.addItems(item(element.getAsJsonObject()));
                    }
                }
            }
        }
        if (response == null) {
            responseObserver.onError(Status.NOT_FOUND.withDescription("no play list " + request.getPlayListId()).asRuntimeException());
            return;
        }
        responseObserver.onNext(response.build());
        responseObserver.onCompleted();
    }

    /** A video of a play list, from its data file entry. */
    static PlayListViewItem item(JsonObject item) {
        return PlayListViewItem.newBuilder()
                .setId(text(item, "id"))
                .setItemType(text(item, "itemType"))
                .setTitle(text(item, "title"))
                .setSubtitle(text(item, "subtitle"))
                .setIsLive(item.has("isLive") && item.get("isLive").getAsBoolean())
                .setThumbNail(text(item, "thumbNail"))
                .setDuration(item.has("duration") ? item.get("duration").getAsDouble() : 0)
                .setTotalViews(item.has("totalViews") ? item.get("totalViews").getAsDouble() : 0)
                .setCurrentlyWatching(item.has("currentlyWatching") ? item.get("currentlyWatching").getAsLong() : 0L)
                .build();
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) ? object.get(name).getAsString() : "";
    }
}
