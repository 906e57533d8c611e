package com.norvofen.sociallayer.io;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;

/**
 * gRPC client bindings for UserActivityService, using lite-protobuf marshallers.
 */
public final class UserActivityServiceGrpc {
    public static final MethodDescriptor<GetUserActivityRequest,
            GetUserActivityResponse> getUserLikeActivityMethod;
    public static final MethodDescriptor<GetUserActivityRequest,
            GetUserActivityResponse> getUserCommentActivityMethod;
    public static final MethodDescriptor<GetNotificationFeedRequest,
            GetNotificationFeedResponse> getNotificationFeedMethod;
    public static final MethodDescriptor<NotificationCountRequest,
            NotificationCountResponse> getNotificationCountMethod;

    static {
        // Every descriptor below follows the same steps: call type, full method name, request
        // marshaller, response marshaller, then build.
        MethodDescriptor.Builder<GetUserActivityRequest, GetUserActivityResponse> getUserLikeActivityBuilder =
                MethodDescriptor.f();
        getUserLikeActivityBuilder.a(
                MethodDescriptor.MethodType.UNARY);
        // The full name is "service/method" and must match the server exactly, or calls fail with
        // an unimplemented-method error.
        getUserLikeActivityBuilder.a(
                MethodDescriptor.a(
                        "com.norvofen.sociallayer.io.UserActivityService", "GetUserLikeActivity"));
        // The request marshaller is built from the request type's default instance and is used to
        // serialize outgoing messages.
        getUserLikeActivityBuilder.a(
                ProtoLiteUtils.a(
                        GetUserActivityRequest.n()));
        // The response marshaller parses replies into the response type.
        getUserLikeActivityBuilder.b(
                ProtoLiteUtils.a(
                        GetUserActivityResponse.q()));
        getUserLikeActivityMethod = getUserLikeActivityBuilder.a();
        // Like-activity and comment-activity share request and response types and differ only in
        // their method name.
        MethodDescriptor.Builder<GetUserActivityRequest, GetUserActivityResponse> getUserCommentActivityBuilder =
                MethodDescriptor.f();
        getUserCommentActivityBuilder.a(
                MethodDescriptor.MethodType.UNARY);
        getUserCommentActivityBuilder.a(
                MethodDescriptor.a(
                        "com.norvofen.sociallayer.io.UserActivityService", "GetUserCommentActivity"));
        getUserCommentActivityBuilder.a(
                ProtoLiteUtils.a(
                        GetUserActivityRequest.n()));
        getUserCommentActivityBuilder.b(
                ProtoLiteUtils.a(
                        GetUserActivityResponse.q()));
        getUserCommentActivityMethod = getUserCommentActivityBuilder.a();
        MethodDescriptor.Builder<GetNotificationFeedRequest, GetNotificationFeedResponse> getNotificationFeedBuilder =
                MethodDescriptor.f();
        getNotificationFeedBuilder.a(
                MethodDescriptor.MethodType.UNARY);
        getNotificationFeedBuilder.a(
                MethodDescriptor.a(
                        "com.norvofen.sociallayer.io.UserActivityService", "GetNotificationFeed"));
        getNotificationFeedBuilder.a(
                ProtoLiteUtils.a(
                        GetNotificationFeedRequest.n()));
        getNotificationFeedBuilder.b(
                ProtoLiteUtils.a(
                        GetNotificationFeedResponse.q()));
        getNotificationFeedMethod = getNotificationFeedBuilder.a();
        MethodDescriptor.Builder<NotificationCountRequest, NotificationCountResponse> getNotificationCountBuilder =
                MethodDescriptor.f();
        getNotificationCountBuilder.a(
                MethodDescriptor.MethodType.UNARY);
        getNotificationCountBuilder.a(
                MethodDescriptor.a(
                        "com.norvofen.sociallayer.io.UserActivityService", "GetNotificationCount"));
        getNotificationCountBuilder.a(
                ProtoLiteUtils.a(
                        NotificationCountRequest.l()));
        getNotificationCountBuilder.b(
                ProtoLiteUtils.a(
                        NotificationCountResponse.m()));
        getNotificationCountMethod = getNotificationCountBuilder.a();
        MethodDescriptor.Builder<UpdateNotificationSeenStatusRequest, UpdateNotificationSeenStatusResponse> updateSeenStatusBuilder =
                MethodDescriptor.f();
        updateSeenStatusBuilder.a(
                MethodDescriptor.MethodType.UNARY);
        updateSeenStatusBuilder.a(
                MethodDescriptor.a(
                        "com.norvofen.sociallayer.io.UserActivityService", "UpdateSeenStatus"));
        updateSeenStatusBuilder.a(
                ProtoLiteUtils.a(
                        UpdateNotificationSeenStatusRequest.m()));
        updateSeenStatusBuilder.b(
                ProtoLiteUtils.a(
                        UpdateNotificationSeenStatusResponse.l()));
        updateSeenStatusBuilder.a();
    }

    /**
     * Each stub call blocks the calling thread until the server replies or the call fails.
     */
    public static UserActivityServiceBlockingStub newBlockingStub(Channel channel) {
        return new UserActivityServiceBlockingStub(channel);
    }

    public static final class UserActivityServiceBlockingStub extends AbstractStub<UserActivityServiceBlockingStub> {
        private UserActivityServiceBlockingStub(Channel channel) {
            super(channel);
        }

        private UserActivityServiceBlockingStub(Channel channel, CallOptions options) {
            super(channel, options);
        }

        @java.lang.Override
        protected UserActivityServiceBlockingStub a(Channel channel, CallOptions options) {
            return new UserActivityServiceBlockingStub(channel, options);
        }

        public GetUserActivityResponse getUserLikeActivity(GetUserActivityRequest request) {
            // A unary blocking call on this stub's channel and options; a failed RPC is raised as
            // a runtime exception instead of being returned.
            return ClientCalls.a(b(), getUserLikeActivityMethod, a(), request);
        }

        public GetUserActivityResponse getUserCommentActivity(GetUserActivityRequest request) {
            return ClientCalls.a(b(), getUserCommentActivityMethod, a(), request);
        }

        public GetNotificationFeedResponse getNotificationFeed(GetNotificationFeedRequest request) {
            return ClientCalls.a(b(), getNotificationFeedMethod, a(), request);
        }

        public NotificationCountResponse getNotificationCount(NotificationCountRequest request) {
            return ClientCalls.a(b(), getNotificationCountMethod, a(), request);
        }
    }
}
