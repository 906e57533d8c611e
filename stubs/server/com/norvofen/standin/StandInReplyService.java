package com.norvofen.standin;

import com.norvofen.sociallayer.io.DeleteCommentReplyRequest;
import com.norvofen.sociallayer.io.DeleteCommentReplyResponse;
import com.norvofen.sociallayer.io.GetReplyRequest;
import com.norvofen.sociallayer.io.GetReplyResponse;
import com.norvofen.sociallayer.io.ListCommentRepliesRequest;
import com.norvofen.sociallayer.io.ListCommentRepliesResponse;
import com.norvofen.sociallayer.io.MessageType;
import com.norvofen.sociallayer.io.ReactOnCommentReplyRequest;
import com.norvofen.sociallayer.io.ReactOnCommentReplyResponse;
import com.norvofen.sociallayer.io.ReactionType;
import com.norvofen.sociallayer.io.ReplyMessage;
import com.norvofen.sociallayer.io.ReplyOnCommentRequest;
import com.norvofen.sociallayer.io.ReplyOnCommentResponse;
import com.norvofen.sociallayer.io.ReplyServiceGrpc;
import com.norvofen.sociallayer.io.SpamReplyRequest;
import com.norvofen.sociallayer.io.SpamReplyResponse;
import com.norvofen.sociallayer.io.UserReply;

import io.grpc.StatusRuntimeException;
import io.grpc.stub.StreamObserver;

/**
 * Stand-in for the social backend's ReplyService: signed-in users write, edit, react to, report
 * (as spam, by the reply's id) and delete replies to comments (the post named as the thread); anyone lists and reads them, with
 * their authors' profiles. A reply is read by its id alone, which the client sends as the
 * request's post id; only its author may edit or delete it.
 */
public class StandInReplyService extends ReplyServiceGrpc.ReplyServiceImplBase {
    private final StandInSocial social;

    public StandInReplyService(StandInSocial social) {
        this.social = social;
    }

    @Override
    public void replyOnComment(ReplyOnCommentRequest request, StreamObserver<ReplyOnCommentResponse> responseObserver) {
        try {
            StandInData.User caller = StandInAuth.requireUser();
            StandInSocial.Reply reply;
            synchronized (social) {
                StandInSocial.Comment comment = social.comment(request.getThreadId(), request.getCommentId());
                if (request.getReplyId().isEmpty()) {
                    reply = new StandInSocial.Reply();
                    reply.id = StandInSocial.newId();
                    reply.commentId = comment.id;
                    reply.postUri = comment.postUri;
                    reply.userId = caller.uid;
                    reply.timestamp = System.currentTimeMillis();
                    comment.replies.add(reply);
                } else {
                    reply = social.reply(request.getThreadId(), request.getCommentId(), request.getReplyId());
                    StandInCommentService.own(reply.userId, caller);
                    reply.edited = true;
                }
                reply.text = request.getReply().getText();
            }
            responseObserver.onNext(ReplyOnCommentResponse.newBuilder().setReplyId(reply.id)
                    .setCommentId(reply.commentId).setContentId(reply.postUri).setUserId(reply.userId).build());
            responseObserver.onCompleted();
        } catch (StatusRuntimeException e) {
            responseObserver.onError(e);
        }
    }

    @Override
    public void listCommentReplies(ListCommentRepliesRequest request, StreamObserver<ListCommentRepliesResponse> responseObserver) {
        try {
            StandInData.User caller = StandInAuth.USER.get();
            ListCommentRepliesResponse.Builder response = ListCommentRepliesResponse.newBuilder();
            synchronized (social) {
                for (StandInSocial.Reply reply : social.comment(request.getPostId(), request.getCommentId()).replies) {
                    response.addReplies(toMessage(reply, caller));
                    response.putProfiles(reply.userId, social.profile(reply.userId));
                }
            }
            responseObserver.onNext(response.build());
            responseObserver.onCompleted();
        } catch (StatusRuntimeException e) {
            responseObserver.onError(e);
        }
    }

    @Override
    public void getReply(GetReplyRequest request, StreamObserver<GetReplyResponse> responseObserver) {
        try {
            StandInSocial.Reply reply = social.replyById(request.getPostId());
            responseObserver.onNext(GetReplyResponse.newBuilder()
                    .setReply(toMessage(reply, StandInAuth.USER.get()))
                    .putProfiles(reply.userId, social.profile(reply.userId))
                    .build());
            responseObserver.onCompleted();
        } catch (StatusRuntimeException e) {
            responseObserver.onError(e);
        }
    }

    @Override
    public void reactOnCommentReply(ReactOnCommentReplyRequest request, StreamObserver<ReactOnCommentReplyResponse> responseObserver) {
        try {
            StandInData.User caller = StandInAuth.requireUser();
            social.reply(request.getPostId(), request.getCommentId(), request.getReplyId()).react(caller.uid, request.getReactionType());
            responseObserver.onNext(ReactOnCommentReplyResponse.getDefaultInstance());
            responseObserver.onCompleted();
        } catch (StatusRuntimeException e) {
            responseObserver.onError(e);
        }
    }

    @Override
    public void spamReply(SpamReplyRequest request, StreamObserver<SpamReplyResponse> responseObserver) {
        try {
            StandInData.User caller = StandInAuth.requireUser();
            social.replyById(request.getReplyId()).react(caller.uid, ReactionType.SPAM);
            responseObserver.onNext(SpamReplyResponse.getDefaultInstance());
            responseObserver.onCompleted();
        } catch (StatusRuntimeException e) {
            responseObserver.onError(e);
        }
    }

    @Override
    public void deleteCommentReply(DeleteCommentReplyRequest request, StreamObserver<DeleteCommentReplyResponse> responseObserver) {
        try {
            StandInData.User caller = StandInAuth.requireUser();
            synchronized (social) {
                StandInSocial.Reply reply = social.reply(request.getPostId(), request.getCommentId(), request.getReplyId());
                StandInCommentService.own(reply.userId, caller);
                social.comment(request.getPostId(), request.getCommentId()).replies.remove(reply);
            }
            responseObserver.onNext(DeleteCommentReplyResponse.getDefaultInstance());
            responseObserver.onCompleted();
        } catch (StatusRuntimeException e) {
            responseObserver.onError(e);
        }
    }

    private static UserReply toMessage(StandInSocial.Reply reply, StandInData.User caller) {
        return UserReply.newBuilder()
                .setReplyId(reply.id)
                .setCommentId(reply.commentId)
                .setContentId(reply.postUri)
                .setUserId(reply.userId)
                .setMessage(ReplyMessage.newBuilder().setText(reply.text))
                .setMessageType(MessageType.TEXT)
                .setTimestamp(reply.timestamp)
                .setEdited(reply.edited)
                .setLikes(reply.count(ReactionType.LIKE))
                .setDislikes(reply.count(ReactionType.DISLIKE))
                .setSpams(reply.spams.size())
                .setReaction(reply.reactionOf(caller == null ? null : caller.uid))
                .build();
    }
}
