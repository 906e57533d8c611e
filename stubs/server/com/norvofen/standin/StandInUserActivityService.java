package com.norvofen.standin;

import com.norvofen.sociallayer.io.GetNotificationFeedRequest;
import com.norvofen.sociallayer.io.GetNotificationFeedResponse;
import com.norvofen.sociallayer.io.GetUserActivityRequest;
import com.norvofen.sociallayer.io.GetUserActivityResponse;
import com.norvofen.sociallayer.io.ReactionType;
import com.norvofen.sociallayer.io.UserActivity;
import com.norvofen.sociallayer.io.UserNotificationFeed;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import io.grpc.StatusRuntimeException;
import io.grpc.stub.StreamObserver;

/**
 * Stand-in for the social backend's UserActivityService, worked out from what the social store
 * holds: the caller's comments and replies, what the caller liked, and the notification feed of
 * others' replies to and likes of the caller's comments. Everything comes in one page, newest
 * first as written; each item links to its content by the social layer's deeplink.
 */
public class StandInUserActivityService extends com.norvofen.sociallayer.io.UserActivityServiceGrpc.UserActivityServiceImplBase {
    private final StandInSocial social;

    public StandInUserActivityService(StandInSocial social) {
        this.social = social;
    }

    @Override
    public void getUserCommentActivity(GetUserActivityRequest request, StreamObserver<GetUserActivityResponse> responseObserver) {
        String uid = callerUid(responseObserver);
        if (uid == null) {
            return;
        }
        GetUserActivityResponse.Builder response = GetUserActivityResponse.newBuilder().setNextPageToken(request.getPageToken());
        synchronized (social) {
            for (StandInSocial.Post post : social.posts()) {
                for (StandInSocial.Comment comment : post.comments) {
                    if (uid.equals(comment.userId)) {
                        response.addActivities(activity("COMMENT", comment.id, uid, comment.timestamp, post, comment.text, link(post, comment.id, null)));
                    }
                    for (StandInSocial.Reply reply : comment.replies) {
                        if (uid.equals(reply.userId)) {
                            response.addActivities(activity("REPLY", reply.id, uid, reply.timestamp, post, reply.text, link(post, comment.id, reply.id)));
                        }
                    }
                }
            }
        }
        responseObserver.onNext(response.build());
        responseObserver.onCompleted();
    }

    @Override
    public void getUserLikeActivity(GetUserActivityRequest request, StreamObserver<GetUserActivityResponse> responseObserver) {
        String uid = callerUid(responseObserver);
        if (uid == null) {
            return;
        }
        GetUserActivityResponse.Builder response = GetUserActivityResponse.newBuilder().setNextPageToken(request.getPageToken());
        synchronized (social) {
            for (StandInSocial.Post post : social.posts()) {
                if (post.reactionOf(uid) == ReactionType.LIKE) {
                    response.addActivities(activity("LIKE", post.url, uid, 0, post, post.metadata.get("title"), link(post, null, null)));
                }
                for (StandInSocial.Comment comment : post.comments) {
                    if (comment.reactionOf(uid) == ReactionType.LIKE) {
                        response.addActivities(activity("LIKE", comment.id, uid, comment.timestamp, post, comment.text, link(post, comment.id, null)));
                    }
                }
            }
        }
        responseObserver.onNext(response.build());
        responseObserver.onCompleted();
    }

    @Override
    public void getNotificationFeed(GetNotificationFeedRequest request, StreamObserver<GetNotificationFeedResponse> responseObserver) {
        String uid = callerUid(responseObserver);
        if (uid == null) {
            return;
        }
        GetNotificationFeedResponse.Builder response = GetNotificationFeedResponse.newBuilder().setNextPageToken(request.getPageToken());
        synchronized (social) {
            for (StandInSocial.Post post : social.posts()) {
                for (StandInSocial.Comment comment : post.comments) {
                    if (!uid.equals(comment.userId)) {
                        continue;
                    }
                    for (StandInSocial.Reply reply : comment.replies) {
                        if (!uid.equals(reply.userId)) {
                            response.addNotifications(notification("REPLY", reply.id, reply.userId, reply.timestamp,
                                    social.profile(reply.userId).getName() + ": " + reply.text, link(post, comment.id, reply.id)));
                        }
                    }
                    for (Map.Entry<String, ReactionType> reaction : comment.reactions.entrySet()) {
                        if (reaction.getValue() == ReactionType.LIKE && !uid.equals(reaction.getKey())) {
                            response.addNotifications(notification("LIKE", comment.id, reaction.getKey(), comment.timestamp,
                                    social.profile(reaction.getKey()).getName() + " liked: " + comment.text, link(post, comment.id, null)));
                        }
                    }
                }
            }
        }
        responseObserver.onNext(response.build());
        responseObserver.onCompleted();
    }

    /**
     * The signed-in caller, or null after refusing the call.
     */
    private static String callerUid(StreamObserver<?> responseObserver) {
        try {
            return StandInAuth.requireUser().uid;
        } catch (StatusRuntimeException e) {
            responseObserver.onError(e);
            return null;
        }
    }

    private static UserActivity activity(String action, String objectId, String uid, long timestamp, StandInSocial.Post post, String description, String link) {
        String title = post.metadata.get("title");
        return UserActivity.newBuilder().setAction(action).setObjectId(objectId).setUserId(uid).setTimestamp(timestamp)
                .setTitle(title == null ? "" : title).setDescription(description == null ? "" : description).setLink(link).build();
    }

    private static UserNotificationFeed notification(String action, String objectId, String uid, long timestamp, String message, String link) {
        return UserNotificationFeed.newBuilder().setAction(action).setObjectId(objectId).setUserId(uid).setTimestamp(timestamp)
                .setMessage(message).setLink(link).build();
    }

    /**
     * The social layer's deeplink of a post, comment or reply.
     */
    private static String link(StandInSocial.Post post, String commentId, String replyId) {
        StringBuilder link = new StringBuilder("https://social.example/content?url=").append(URLEncoder.encode(post.url, StandardCharsets.UTF_8));
        if (commentId != null) {
            link.append("&comment=").append(commentId);
        }
        if (replyId != null) {
            link.append("&reply=").append(replyId);
        }
        return link.toString();
    }
}
