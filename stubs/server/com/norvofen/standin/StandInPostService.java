package com.norvofen.standin;

import com.norvofen.sociallayer.io.ContentMetaDataRequest;
import com.norvofen.sociallayer.io.ContentMetaDataResponse;
import com.norvofen.sociallayer.io.GetPostSummaryRequest;
import com.norvofen.sociallayer.io.GetPostSummaryResponse;
import com.norvofen.sociallayer.io.PostServiceGrpc;
import com.norvofen.sociallayer.io.ReactionDetail;
import com.norvofen.sociallayer.io.ReactionType;

import java.util.Map;

import io.grpc.stub.StreamObserver;

/**
 * Stand-in for the social backend's PostService: a post's summary (counters, the caller's own
 * reaction, who liked it, its metadata) and the metadata the app gives a post. A post exists as
 * soon as it is named.
 */
public class StandInPostService extends PostServiceGrpc.PostServiceImplBase {
    private final StandInSocial social;

    public StandInPostService(StandInSocial social) {
        this.social = social;
    }

    @Override
    public void getPostSummary(GetPostSummaryRequest request, StreamObserver<GetPostSummaryResponse> responseObserver) {
        StandInData.User caller = StandInAuth.USER.get();
        StandInSocial.Post post = social.post(request.getReaction().getContentId());
        GetPostSummaryResponse.Builder response = GetPostSummaryResponse.newBuilder();
        synchronized (social) {
            response.setReaction(ReactionDetail.newBuilder()
                            .setContentId(post.url)
                            .setLikes(post.count(ReactionType.LIKE))
                            .setDislikes(post.count(ReactionType.DISLIKE))
                            .setComments(post.comments.size())
                            .setReactionType(post.reactionOf(caller == null ? null : caller.uid)))
                    .putAllMetadata(post.metadata);
            int users = 0;
            for (Map.Entry<String, ReactionType> reaction : post.reactions.entrySet()) {
                if (reaction.getValue() == ReactionType.LIKE && users < request.getLimit()) {
                    response.addUsers(social.profile(reaction.getKey()));
                    users++;
                }
            }
        }
        responseObserver.onNext(response.build());
        responseObserver.onCompleted();
    }

    @Override
    public void setContentMetadata(ContentMetaDataRequest request, StreamObserver<ContentMetaDataResponse> responseObserver) {
        StandInSocial.Post post = social.post(request.getContentId());
        synchronized (social) {
            post.metadata.putAll(request.getMetadataMap());
        }
        responseObserver.onNext(ContentMetaDataResponse.getDefaultInstance());
        responseObserver.onCompleted();
    }
}
