package com.norvofen.standin;

import com.norvofen.sociallayer.io.CommentMessage;
import com.norvofen.sociallayer.io.CommentOnContentRequest;
import com.norvofen.sociallayer.io.CommentOnContentResponse;
import com.norvofen.sociallayer.io.CommentServiceGrpc;
import com.norvofen.sociallayer.io.DeleteCommentRequest;
import com.norvofen.sociallayer.io.DeleteCommentResponse;
import com.norvofen.sociallayer.io.GetCommentRequest;
import com.norvofen.sociallayer.io.GetCommentResponse;
import com.norvofen.sociallayer.io.ListCommentsRequest;
import com.norvofen.sociallayer.io.ListCommentsResponse;
import com.norvofen.sociallayer.io.MessageType;
import com.norvofen.sociallayer.io.ReactOnCommentRequest;
import com.norvofen.sociallayer.io.ReactOnCommentResponse;
import com.norvofen.sociallayer.io.ReactionType;
import com.norvofen.sociallayer.io.SpamCommentRequest;
import com.norvofen.sociallayer.io.SpamCommentResponse;
import com.norvofen.sociallayer.io.UserComment;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.StreamObserver;

/**
 * Stand-in for the social backend's CommentService: signed-in users write, edit, react to, report
 * (as spam) and delete comments on posts; anyone lists and reads them, with their authors' profiles. A comment
 * only its author may edit or delete.
 */
public class StandInCommentService extends CommentServiceGrpc.CommentServiceImplBase {
    private final StandInSocial social;

    public StandInCommentService(StandInSocial social) {
        this.social = social;
    }

    @Override
    public void commentOnContent(CommentOnContentRequest request, StreamObserver<CommentOnContentResponse> responseObserver) {
        try {
            StandInData.User caller = StandInAuth.requireUser();
            StandInSocial.Comment comment;
            synchronized (social) {
                if (request.getCommentId().isEmpty()) {
                    comment = new StandInSocial.Comment();
                    comment.id = StandInSocial.newId();
                    comment.postUri = request.getContentId();
                    comment.userId = caller.uid;
                    comment.timestamp = System.currentTimeMillis();
                    social.post(comment.postUri).comments.add(comment);
                } else {
                    comment = social.comment(request.getContentId(), request.getCommentId());
                    own(comment.userId, caller);
                    comment.edited = true;
                }
                comment.text = request.getMessage().getText();
            }
            responseObserver.onNext(CommentOnContentResponse.newBuilder()
                    .setCommentId(comment.id).setContentId(comment.postUri).setUserId(comment.userId).build());
            responseObserver.onCompleted();
        } catch (StatusRuntimeException e) {
            responseObserver.onError(e);
        }
    }

    @Override
    public void listComments(ListCommentsRequest request, StreamObserver<ListCommentsResponse> responseObserver) {
        StandInData.User caller = StandInAuth.USER.get();
        ListCommentsResponse.Builder response = ListCommentsResponse.newBuilder();
        synchronized (social) {
            for (StandInSocial.Comment comment : social.post(request.getContentId()).comments) {
                response.addComments(toMessage(comment, caller));
                response.putProfiles(comment.userId, social.profile(comment.userId));
            }
        }
        responseObserver.onNext(response.build());
        responseObserver.onCompleted();
    }

    @Override
    public void getComment(GetCommentRequest request, StreamObserver<GetCommentResponse> responseObserver) {
        try {
            StandInSocial.Comment comment = social.comment(request.getPostId(), request.getCommentId());
            responseObserver.onNext(GetCommentResponse.newBuilder()
                    .setComment(toMessage(comment, StandInAuth.USER.get()))
                    .putProfiles(comment.userId, social.profile(comment.userId))
                    .build());
            responseObserver.onCompleted();
        } catch (StatusRuntimeException e) {
            responseObserver.onError(e);
        }
    }

    @Override
    public void reactOnComment(ReactOnCommentRequest request, StreamObserver<ReactOnCommentResponse> responseObserver) {
        try {
            StandInData.User caller = StandInAuth.requireUser();
            social.comment(request.getPostId(), request.getCommentId()).react(caller.uid, request.getReactionType());
            responseObserver.onNext(ReactOnCommentResponse.getDefaultInstance());
            responseObserver.onCompleted();
        } catch (StatusRuntimeException e) {
            responseObserver.onError(e);
        }
    }

    @Override
    public void spamComment(SpamCommentRequest request, StreamObserver<SpamCommentResponse> responseObserver) {
        try {
            StandInData.User caller = StandInAuth.requireUser();
            social.comment(request.getPostId(), request.getCommentId()).react(caller.uid, ReactionType.SPAM);
            responseObserver.onNext(SpamCommentResponse.getDefaultInstance());
            responseObserver.onCompleted();
        } catch (StatusRuntimeException e) {
            responseObserver.onError(e);
        }
    }

    @Override
    public void deleteComment(DeleteCommentRequest request, StreamObserver<DeleteCommentResponse> responseObserver) {
        try {
            StandInData.User caller = StandInAuth.requireUser();
            synchronized (social) {
                StandInSocial.Comment comment = social.comment(request.getPostId(), request.getCommentId());
                own(comment.userId, caller);
                social.post(request.getPostId()).comments.remove(comment);
            }
            responseObserver.onNext(DeleteCommentResponse.getDefaultInstance());
            responseObserver.onCompleted();
        } catch (StatusRuntimeException e) {
            responseObserver.onError(e);
        }
    }

    static void own(String authorId, StandInData.User caller) {
        if (!authorId.equals(caller.uid)) {
            throw new StatusRuntimeException(Status.PERMISSION_DENIED.withDescription("not the author"));
        }
    }

    private static UserComment toMessage(StandInSocial.Comment comment, StandInData.User caller) {
        return UserComment.newBuilder()
                .setCommentId(comment.id)
                .setContentId(comment.postUri)
                .setUserId(comment.userId)
                .setMessage(CommentMessage.newBuilder().setText(comment.text))
                .setMessageType(MessageType.TEXT)
                .setTimestamp(comment.timestamp)
                .setEdited(comment.edited)
                .setLikes(comment.count(ReactionType.LIKE))
                .setDislikes(comment.count(ReactionType.DISLIKE))
                .setSpams(comment.spams.size())
                .setReplies(comment.replies.size())
                .setReaction(comment.reactionOf(caller == null ? null : caller.uid))
                .build();
    }
}
