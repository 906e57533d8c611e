package com.norvofen.standin;

import com.norvofen.sociallayer.io.ContentToUserReactionInfoServiceGrpc;
import com.norvofen.sociallayer.io.ContentUserReactionInfo;
import com.norvofen.sociallayer.io.ContentUserReactionInfoRequest;
import com.norvofen.sociallayer.io.ContentUserReactionInfoResponse;
import com.norvofen.sociallayer.io.ReactionType;

import java.util.Map;

import io.grpc.stub.StreamObserver;

/**
 * Stand-in for the social backend's ContentToUserReactionInfoService: who gave a reaction to a
 * post (named by its url) or to a comment (by its id), with their profiles, in one page.
 */
public class StandInReactionUsersService extends ContentToUserReactionInfoServiceGrpc.ContentToUserReactionInfoServiceImplBase {
    private final StandInSocial social;

    public StandInReactionUsersService(StandInSocial social) {
        this.social = social;
    }

    @Override
    public void getContentUserReactionInfo(ContentUserReactionInfoRequest request, StreamObserver<ContentUserReactionInfoResponse> responseObserver) {
        ContentUserReactionInfoResponse.Builder response = ContentUserReactionInfoResponse.newBuilder().setNextPageToken("NIL");
        synchronized (social) {
            for (Map.Entry<String, ReactionType> reaction : reactable(request.getContentId()).reactions.entrySet()) {
                if (reaction.getValue() == request.getReactionType()) {
                    response.addReactionInfo(ContentUserReactionInfo.newBuilder().setUserId(reaction.getKey()).setReactionType(reaction.getValue()).build())
                            .putProfiles(reaction.getKey(), social.profile(reaction.getKey()));
                }
            }
        }
        responseObserver.onNext(response.build());
        responseObserver.onCompleted();
    }

    private StandInSocial.Reactable reactable(String contentId) {
        for (StandInSocial.Post post : social.posts()) {
            for (StandInSocial.Comment comment : post.comments) {
                if (comment.id.equals(contentId)) {
                    return comment;
                }
            }
        }
        return social.post(contentId);
    }
}
