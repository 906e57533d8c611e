package com.norvofen.standin;

import com.google.gson.JsonObject;
import com.norvofen.sociallayer.io.CommunityServiceGrpc;
import com.norvofen.sociallayer.io.GetNearbyGroupsRequest;
import com.norvofen.sociallayer.io.GetNearbyGroupsResponse;
import com.norvofen.sociallayer.io.Group;

import io.grpc.stub.StreamObserver;

/**
 * Stand-in for the social backend's CommunityService: the nearby groups are the data file's
 * "communityGroups" ({"groupId", "name", "coverImage"}), at most the request's limit of them.
 */
public class StandInCommunityService extends CommunityServiceGrpc.CommunityServiceImplBase {
    private final StandInData data;

    public StandInCommunityService(StandInData data) {
        this.data = data;
    }

    @Override
    public void getNearbyGroups(GetNearbyGroupsRequest request, StreamObserver<GetNearbyGroupsResponse> responseObserver) {
        GetNearbyGroupsResponse.Builder response = GetNearbyGroupsResponse.newBuilder();
        synchronized (data) {
            for (JsonObject group : data.communityGroups) {
                if (response.getGroupsList().size() >= request.getLimit()) {
                    break;
                }
                response.addGroups(Group.newBuilder()
                        .setGroupId(group.get("groupId").getAsString())
                        .setName(group.get("name").getAsString())
                        .setCoverImage(group.has("coverImage") ? group.get("coverImage").getAsString() : "").build());
            }
        }
        responseObserver.onNext(response.build());
        responseObserver.onCompleted();
    }
}
