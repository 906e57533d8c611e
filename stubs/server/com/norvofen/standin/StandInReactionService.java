package com.norvofen.standin;

import com.norvofen.sociallayer.io.ReactOnContentRequest;
import com.norvofen.sociallayer.io.ReactOnContentResponse;
import com.norvofen.sociallayer.io.ReactionServiceGrpc;

import io.grpc.StatusRuntimeException;
import io.grpc.stub.StreamObserver;

/**
 * Stand-in for the social backend's ReactionService: a signed-in user's reaction to a post.
 */
public class StandInReactionService extends ReactionServiceGrpc.ReactionServiceImplBase {
    private final StandInSocial social;

    public StandInReactionService(StandInSocial social) {
        this.social = social;
    }

    @Override
    public void reactOnContent(ReactOnContentRequest request, StreamObserver<ReactOnContentResponse> responseObserver) {
        try {
            StandInData.User caller = StandInAuth.requireUser();
            social.post(request.getReaction().getContentId()).react(caller.uid, request.getReaction().getReactionType());
            responseObserver.onNext(ReactOnContentResponse.getDefaultInstance());
            responseObserver.onCompleted();
        } catch (StatusRuntimeException e) {
            responseObserver.onError(e);
        }
    }
}
