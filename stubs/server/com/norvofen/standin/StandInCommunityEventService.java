package com.norvofen.standin;

import com.google.gson.JsonObject;
import com.norvofen.sociallayer.io.CommunityEventServiceGrpc;
import com.norvofen.sociallayer.io.Event;
import com.norvofen.sociallayer.io.GetNearbyEventRequest;
import com.norvofen.sociallayer.io.GetNearbyEventResponse;

import io.grpc.stub.StreamObserver;

/**
 * Stand-in for the social backend's CommunityEventService: the nearby events are the data file's
 * "communityEvents" ({"eventId", "groupId", "title", "eventCoverImage", "startFrom" (ms),
 * "hasTicket", "eventUrl"}), at most the request's limit of them.
 */
public class StandInCommunityEventService extends CommunityEventServiceGrpc.CommunityEventServiceImplBase {
    private final StandInData data;

    public StandInCommunityEventService(StandInData data) {
        this.data = data;
    }

    @Override
    public void getNearbyEvents(GetNearbyEventRequest request, StreamObserver<GetNearbyEventResponse> responseObserver) {
        GetNearbyEventResponse.Builder response = GetNearbyEventResponse.newBuilder();
        synchronized (data) {
            for (JsonObject event : data.communityEvents) {
                if (response.getEventsList().size() >= request.getLimit()) {
                    break;
                }
                Event.Builder builder = Event.newBuilder()
                        .setEventId(event.get("eventId").getAsString())
                        .setGroupId(event.get("groupId").getAsString())
                        .setTitle(event.get("title").getAsString())
                        .setStartFrom(event.get("startFrom").getAsLong())
                        .setHasTicket(event.has("hasTicket") && event.get("hasTicket").getAsBoolean());
                if (event.has("eventCoverImage")) {
                    builder.setEventCoverImage(event.get("eventCoverImage").getAsString());
                }
                if (event.has("eventUrl")) {
                    builder.putMetadata("eventUrl", event.get("eventUrl").getAsString());
                }
                response.addEvents(builder.build());
            }
        }
        responseObserver.onNext(response.build());
        responseObserver.onCompleted();
    }
}
