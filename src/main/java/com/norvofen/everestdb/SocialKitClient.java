/*
 * Wraps a set of gRPC blocking stubs in one client that turns app calls about posts, comments,
 * replies, reactions, profiles, business accounts, activity feeds and nearby communities into
 * protobuf requests, and turns the responses into the app's entity objects. The constructor builds
 * every stub once, on the same channel and with the same interceptor list, and appends a logging
 * interceptor to that list. Many methods first build a plain request. If EverestBackendAuth
 * reports a current business account, they then rebuild it with that account's AccountInfo, so the
 * call is made as the business rather than as the signed-in user. Comment and reply writes turn a
 * PERMISSION_DENIED status into AbusiveCommentException, and they set the entity's timestamp from
 * the time-based UUID that comes back as its id.
 */
package com.norvofen.everestdb;

import android.text.TextUtils;

import com.norvofen.account.io.BusinessAccount;
import com.norvofen.account.io.BusinessAccountServiceGrpc;
import com.norvofen.account.io.GetBusinessAccountProfileAsBusinessAccountRequest;
import com.norvofen.account.io.GetBusinessAccountProfileAsBusinessAccountResponse;
import com.norvofen.account.io.GetBusinessAccountProfileAsPublicRequest;
import com.norvofen.account.io.GetBusinessAccountProfileAsUserRequest;
import com.norvofen.account.io.GetBusinessAccountProfileAsUserResponse;
import com.norvofen.account.io.GetUserProfileAsBusinessAccountRequest;
import com.norvofen.account.io.GetUserProfileAsPublicRequest;
import com.norvofen.account.io.GetUserProfileAsUserRequest;
import com.norvofen.account.io.UpdateBusinessAccountRequest;
import com.norvofen.account.io.UpdateUserProfileRequest;
import com.norvofen.account.io.UserProfileServiceGrpc;
import com.norvofen.everestbackend.account.BusinessInfo;
import com.norvofen.everestbackend.account.Location;
import com.norvofen.everestbackend.account.UserProfile;
import com.norvofen.everestdb.common.Log;
import com.norvofen.everestdb.entities.Comment;
import com.norvofen.everestdb.entities.Community;
import com.norvofen.everestdb.entities.ContentMetadata;
import com.norvofen.everestdb.entities.ContentReactionUser;
import com.norvofen.everestdb.entities.EverestComment;
import com.norvofen.everestdb.entities.EverestPagedEntities;
import com.norvofen.everestdb.entities.EverestPostDetail;
import com.norvofen.everestdb.entities.EverestReply;
import com.norvofen.everestdb.entities.EverestUserActivity;
import com.norvofen.everestdb.entities.EverestUserReaction;
import com.norvofen.everestdb.entities.GroupEvent;
import com.norvofen.everestdb.entities.PostDetail;
import com.norvofen.everestdb.entities.Reply;
import com.norvofen.sociallayer.exception.AbusiveCommentException;
import com.norvofen.sociallayer.io.AccountInfo;
import com.norvofen.sociallayer.io.CommentMessage;
import com.norvofen.sociallayer.io.CommentOnContentRequest;
import com.norvofen.sociallayer.io.CommentOnContentResponse;
import com.norvofen.sociallayer.io.CommentServiceGrpc;
import com.norvofen.sociallayer.io.CommunityEventServiceGrpc;
import com.norvofen.sociallayer.io.CommunityLocationServiceGrpc;
import com.norvofen.sociallayer.io.CommunityServiceGrpc;
import com.norvofen.sociallayer.io.ContentMetaDataRequest;
import com.norvofen.sociallayer.io.ContentToUserReactionInfoServiceGrpc;
import com.norvofen.sociallayer.io.ContentUserReactionInfo;
import com.norvofen.sociallayer.io.ContentUserReactionInfoRequest;
import com.norvofen.sociallayer.io.ContentUserReactionInfoResponse;
import com.norvofen.sociallayer.io.DeleteCommentReplyRequest;
import com.norvofen.sociallayer.io.DeleteCommentRequest;
import com.norvofen.sociallayer.io.GetCommentRequest;
import com.norvofen.sociallayer.io.GetCommentResponse;
import com.norvofen.sociallayer.io.GetNearbyEventRequest;
import com.norvofen.sociallayer.io.GetNearbyEventResponse;
import com.norvofen.sociallayer.io.GetNearbyGroupsRequest;
import com.norvofen.sociallayer.io.GetNearbyGroupsResponse;
import com.norvofen.sociallayer.io.GetNotificationFeedRequest;
import com.norvofen.sociallayer.io.GetNotificationFeedResponse;
import com.norvofen.sociallayer.io.GetPostSummaryRequest;
import com.norvofen.sociallayer.io.GetPostSummaryResponse;
import com.norvofen.sociallayer.io.GetRegionRequest;
import com.norvofen.sociallayer.io.GetReplyRequest;
import com.norvofen.sociallayer.io.GetReplyResponse;
import com.norvofen.sociallayer.io.GetUserActivityRequest;
import com.norvofen.sociallayer.io.GetUserActivityResponse;
import com.norvofen.sociallayer.io.ListCommentRepliesRequest;
import com.norvofen.sociallayer.io.ListCommentRepliesResponse;
import com.norvofen.sociallayer.io.ListCommentsRequest;
import com.norvofen.sociallayer.io.ListCommentsResponse;
import com.norvofen.sociallayer.io.LocationInfo;
import com.norvofen.sociallayer.io.MessageType;
import com.norvofen.sociallayer.io.NotificationCountRequest;
import com.norvofen.sociallayer.io.PostServiceGrpc;
import com.norvofen.sociallayer.io.ProfileImage;
import com.norvofen.sociallayer.io.ReactOnCommentReplyRequest;
import com.norvofen.sociallayer.io.ReactOnCommentRequest;
import com.norvofen.sociallayer.io.ReactOnContentRequest;
import com.norvofen.sociallayer.io.Reaction;
import com.norvofen.sociallayer.io.ReactionServiceGrpc;
import com.norvofen.sociallayer.io.ReactionType;
import com.norvofen.sociallayer.io.ReplyMessage;
import com.norvofen.sociallayer.io.ReplyOnCommentRequest;
import com.norvofen.sociallayer.io.ReplyOnCommentResponse;
import com.norvofen.sociallayer.io.ReplyServiceGrpc;
import com.norvofen.sociallayer.io.SpamCommentRequest;
import com.norvofen.sociallayer.io.SpamReplyRequest;
import com.norvofen.sociallayer.io.UserActivity;
import com.norvofen.sociallayer.io.UserActivityServiceGrpc;
import com.norvofen.sociallayer.io.UserComment;
import com.norvofen.sociallayer.io.UserNotificationFeed;
import com.norvofen.sociallayer.io.UserReply;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.ForwardingClientCall;
import io.grpc.ForwardingClientCallListener;
import io.grpc.ManagedChannel;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;

/**
 * Each public method makes exactly one blocking RPC through one of the stubs below and returns
 * once the server answers. A failed call surfaces as the runtime exception the stub throws, except
 * for the PERMISSION_DENIED mapping in the comment and reply writes.
 */
public class SocialKitClient {
    /**
     * Every stub is assigned once in the constructor and shares one channel and one interceptor
     * array. withInterceptors returns a new stub, so the bare stubs from newBlockingStub are never
     * kept.
     */
    private ReactionServiceGrpc.ReactionServiceBlockingStub reactionStub;
    private ReplyServiceGrpc.ReplyServiceBlockingStub replyStub;
    private CommentServiceGrpc.CommentServiceBlockingStub commentStub;
    private PostServiceGrpc.PostServiceBlockingStub postStub;
    private UserProfileServiceGrpc.UserProfileServiceBlockingStub userProfileStub;
    private BusinessAccountServiceGrpc.BusinessAccountServiceBlockingStub businessAccountStub;
    private ContentToUserReactionInfoServiceGrpc.ContentToUserReactionInfoServiceBlockingStub contentUserReactionInfoStub;
    private UserActivityServiceGrpc.UserActivityServiceBlockingStub userActivityStub;
    private CommunityServiceGrpc.CommunityServiceBlockingStub communityStub;
    private CommunityEventServiceGrpc.CommunityEventServiceBlockingStub communityEventStub;
    private CommunityLocationServiceGrpc.CommunityLocationServiceBlockingStub communityLocationStub;

    /**
     * Both flags default to off. The interceptor reads them on each message rather than at
     * construction, so changing them affects calls already in progress.
     */
    private boolean logSentMessages = false;
    private boolean logReceivedMessages = false;

    /**
     * A non-static inner class, so its listeners can read the enclosing client's two log flags
     * directly.
     */
    private class LogInterceptor implements ClientInterceptor {
        /**
         * One field on the single interceptor instance that every stub shares. It holds the hash
         * of the most recent request sent through any call, not a value per call.
         */
        private int lastMessageHash;

        @Override
        public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(MethodDescriptor<ReqT, RespT> method, CallOptions callOptions, Channel next) {
            // Each RPC gets its own forwarding wrapper around the real call from next.newCall.
            // Only sendMessage and start are overridden; everything else passes straight through.
            return new ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(next.newCall(method, callOptions)) {
                @Override
                public void sendMessage(ReqT message) {
                    // The hash is recorded even when sent-logging is off, so a received message
                    // can still be tagged if only logReceivedMessages is on.
                    lastMessageHash = message.hashCode();
                    if (logSentMessages) {
                        Log.d("SocialKitClient", "Sent " + lastMessageHash + " " + message);
                    }
                    // Forwarding has to come after the log line. Leaving out super.sendMessage
                    // would mean the request is never sent and the blocking stub waits on nothing.
                    super.sendMessage(message);
                }

                @Override
                public void start(Listener<RespT> responseListener, Metadata headers) {
                    // start swaps in a listener wrapper so every response passes through onMessage
                    // below. The headers are forwarded unchanged.
                    super.start(new ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT>(responseListener) {
                        @Override
                        public void onMessage(RespT message) {
                            if (logReceivedMessages) {
                                // A request logged as "Sent 123 ..." and its answer "Received 123
                                // ..." share the tag. When calls overlap on several threads, the
                                // tag is the hash of whichever request was sent last through any
                                // stub, so it may belong to another call.
                                Log.d("SocialKitClient", "Received " + lastMessageHash + " " + message);
                            }
                            // The response must still be forwarded, or the blocking stub never
                            // receives its result.
                            super.onMessage(message);
                        }
                    }, headers);

                }
            };
        }
    }

    SocialKitClient(ManagedChannel channel, ClientInterceptor... additionalInterceptors) {
        // Copied into an ArrayList because Arrays.asList is fixed-size, and the add below would
        // throw UnsupportedOperationException on it.
        List<ClientInterceptor> interceptors = new ArrayList<>(Arrays.asList(additionalInterceptors));
        // Appended last. gRPC runs the last interceptor in the list first, so the logger is the
        // outermost layer: it sees each request before the caller's interceptors and each response
        // after them.
        interceptors.add(new LogInterceptor());
        // The parameter is reused to hold the full array. With no extra interceptors passed, it
        // ends up holding only the LogInterceptor.
        additionalInterceptors = interceptors.toArray(new ClientInterceptor[]{});


        // All eleven stubs get the same array, so logging and any caller-supplied interceptors
        // apply to every service alike.
        reactionStub = ReactionServiceGrpc.newBlockingStub(channel).withInterceptors(additionalInterceptors);
        commentStub = CommentServiceGrpc.newBlockingStub(channel).withInterceptors(additionalInterceptors);
        postStub = PostServiceGrpc.newBlockingStub(channel).withInterceptors(additionalInterceptors);
        replyStub = ReplyServiceGrpc.newBlockingStub(channel).withInterceptors(additionalInterceptors);
        userProfileStub = UserProfileServiceGrpc.newBlockingStub(channel).withInterceptors(additionalInterceptors);
        businessAccountStub = BusinessAccountServiceGrpc.newBlockingStub(channel).withInterceptors(additionalInterceptors);
        contentUserReactionInfoStub = ContentToUserReactionInfoServiceGrpc.newBlockingStub(channel).withInterceptors(additionalInterceptors);
        userActivityStub = UserActivityServiceGrpc.newBlockingStub(channel).withInterceptors(additionalInterceptors);
        communityStub = CommunityServiceGrpc.newBlockingStub(channel).withInterceptors(additionalInterceptors);
        communityEventStub = CommunityEventServiceGrpc.newBlockingStub(channel).withInterceptors(additionalInterceptors);
        communityLocationStub = CommunityLocationServiceGrpc.newBlockingStub(channel).withInterceptors(additionalInterceptors);
    }

    /**
     * This and the other like, unlike, dislike and undislike helpers keep no local state. Calling
     * one twice sends two identical reaction requests.
     */
    public void dislikeContent(String postId) {
        reactOnContent(postId, ReactionType.DISLIKE);
    }

    /**
     * Every argument must be non-null, because generated protobuf setters throw
     * NullPointerException on null. Unlike the list methods, nothing here turns null into an empty
     * string.
     */
    public Reply getReply(String replyId, String threadId, String locale) {
        GetReplyRequest.Builder builder = GetReplyRequest.newBuilder();
        builder.setPostId(replyId);
        builder.setUserId(threadId);
        builder.setLocale(locale);
        GetReplyRequest request = builder.build();
        // A personal session leaves the recipient unset. In a business session the built request
        // is copied and given the current business account as recipient.
        if (!TextUtils.isEmpty(getCurrentBusinessAccountId())) {
            GetReplyRequest.Builder requestBuilder = request.toBuilder();
            requestBuilder.setRecipient(getCurrentAccountInfo());
            request = requestBuilder.build();
        }
        GetReplyResponse response = replyStub.getReply(request);
        // The reply content and profiles come from one part of the response, and the caller's own
        // reaction is read from the same reply message. Reply.merge then combines the two.
        return Reply.merge(
                EverestReply.create(response.getReply(), response.getProfiles()),
                EverestUserReaction.create(response.getReply())
        );
    }

    public Comment getComment(String postId, String commentId) {
        GetCommentRequest.Builder builder = GetCommentRequest.newBuilder();
        builder.setPostId(postId);
        builder.setCommentId(commentId);
        GetCommentRequest request = builder.build();

        // Same business-session pattern as above, but this request carries the account in its
        // accountInfo field.
        if (!TextUtils.isEmpty(getCurrentBusinessAccountId())) {
            GetCommentRequest.Builder requestBuilder = request.toBuilder();
            requestBuilder.setAccountInfo(getCurrentAccountInfo());
            request = requestBuilder.build();
        }
        GetCommentResponse response = commentStub.getComment(request);
        // The entity is built from the whole response, with its profile map, and then merged with
        // the caller's reaction taken from the same response.
        return Comment.merge(
                EverestComment.create(response, response.getProfiles()),
                EverestUserReaction.create(response)
        );
    }

    public void undislikeContent(String postId) {
        reactOnContent(postId, ReactionType.UNDISLIKE);
    }

    /**
     * Unlike the other account-aware calls, the spam reports send a bare account id plus a type
     * string instead of an AccountInfo message.
     */
    public void reportSpamReply(String postId, String replyId, String reason) {
        SpamReplyRequest.Builder builder = SpamReplyRequest.newBuilder();
        builder.setPostId(postId);
        builder.setReplyId(replyId);
        builder.setReason(reason);
        SpamReplyRequest request = builder.build();
        EverestUser user = EverestBackendAuth.getInstance().getCurrentUser();
        // With no signed-in user, the request goes out with only post id, reply id and reason, and
        // no account id or type.
        if (user != null) {
            // A current business account takes precedence. For example, user u1 acting as business
            // b7 reports as accountId b7 with type BUSINESS; with no business selected, the same
            // user reports as u1 with type PERSONAL.
            if (!TextUtils.isEmpty(getCurrentBusinessAccountId())) {
                SpamReplyRequest.Builder requestBuilder = request.toBuilder();
                requestBuilder.setAccountId(getCurrentBusinessAccountId());
                requestBuilder.setAccountType("BUSINESS");
                request = requestBuilder.build();
            } else {
                SpamReplyRequest.Builder requestBuilder = request.toBuilder();
                requestBuilder.setAccountId(user.getUid());
                requestBuilder.setAccountType("PERSONAL");
                request = requestBuilder.build();
            }
        }
        replyStub.spamReply(request);
    }

    public void likeComment(String postId, String commentId) {
        reactOnComment(postId, commentId, ReactionType.LIKE);
    }

    /**
     * Same account rules as reportSpamReply, but this request has no reason field.
     */
    public void reportSpamComment(String postId, String commentId) {
        SpamCommentRequest.Builder builder = SpamCommentRequest.newBuilder();
        builder.setPostId(postId);
        builder.setCommentId(commentId);
        SpamCommentRequest request = builder.build();
        EverestUser user = EverestBackendAuth.getInstance().getCurrentUser();
        if (user != null) {
            if (!TextUtils.isEmpty(getCurrentBusinessAccountId())) {
                SpamCommentRequest.Builder requestBuilder = request.toBuilder();
                requestBuilder.setAccountId(getCurrentBusinessAccountId());
                requestBuilder.setAccountType("BUSINESS");
                request = requestBuilder.build();
            } else {
                SpamCommentRequest.Builder requestBuilder = request.toBuilder();
                requestBuilder.setAccountId(user.getUid());
                requestBuilder.setAccountType("PERSONAL");
                request = requestBuilder.build();
            }
        }
        commentStub.spamComment(request);
    }

    public void undislikeComment(String postId, String commentId) {
        reactOnComment(postId, commentId, ReactionType.UNDISLIKE);
    }

    public void unlikeComment(String postId, String commentId) {
        reactOnComment(postId, commentId, ReactionType.UNLIKE);
    }

    public EverestUser getUserProfileAsBusinessAccount(String currentUserId, String businessAccountId) {
        GetUserProfileAsBusinessAccountRequest.Builder builder = GetUserProfileAsBusinessAccountRequest.newBuilder();
        builder.setUserId(currentUserId);
        builder.setBusinessAccountId(businessAccountId);
        GetUserProfileAsBusinessAccountRequest request = builder.build();
        // The returned user's id is currentUserId, not anything read from the response, because
        // toEverestUser copies the id it is given.
        return toEverestUser(currentUserId, userProfileStub.getUserProfileAsBusinessAccount(request).getUserProfile());
    }

    /**
     * Null input gives null output, and getAccountInfoById and getCurrentAccountInfo pass that
     * null on unchanged. The id, logo and name must be non-null, or the protobuf setters throw.
     * The type is fixed to BUSINESS because only business account records are converted here.
     */
    private static AccountInfo toAccountInfo(BusinessAccountInfo businessAccountInfo) {
        AccountInfo accountInfo = null;
        if (businessAccountInfo != null) {
            AccountInfo.Builder accountInfoBuilder = AccountInfo.newBuilder();
            accountInfoBuilder.setId(businessAccountInfo.getId());

            ProfileImage.Builder logoBuilder = ProfileImage.newBuilder();
            logoBuilder.setUrl(businessAccountInfo.getLogo());
            accountInfoBuilder.setProfileImage(logoBuilder);

            accountInfoBuilder.setAccountType("BUSINESS");
            accountInfoBuilder.setName(businessAccountInfo.getName());
            accountInfoBuilder.setVerified(businessAccountInfo.isVerified());
            accountInfo = accountInfoBuilder.build();
        }
        return accountInfo;
    }

    /**
     * Looks the id up among all business accounts of the signed-in user, not only the currently
     * selected one. It returns null for an empty or null id, when no user is signed in, or when no
     * entry matches.
     */
    private AccountInfo getAccountInfoById(String businessAccountId) {
        if (TextUtils.isEmpty(businessAccountId)) {
            return null;
        }
        EverestUser user = EverestBackendAuth.getInstance().getCurrentUser();
        BusinessAccountInfo businessAccountInfo = null;
        if (user != null) {
            List<BusinessAccountInfo> businessAccountInfos = user.getBusinessAccountInfoList();
            // The loop does not stop at the first match, so if the list holds two entries with the
            // same id, the later one wins.
            for (BusinessAccountInfo info : businessAccountInfos) {
                if (businessAccountId.equals(info.getId())) {
                    businessAccountInfo = info;
                }
            }
        }
        return toAccountInfo(businessAccountInfo);
    }

    public Reply createReply(String commentId, String referenceId, String message, String contentType) {
        // valueOf throws IllegalArgumentException for a name with no matching constant, and
        // NullPointerException for null. Either way this happens before any network traffic.
        MessageType messageType = MessageType.valueOf(contentType);
        ReplyOnCommentRequest.Builder builder = ReplyOnCommentRequest.newBuilder();
        // The caller's referenceId is sent as the thread id, next to the comment being replied to.
        builder.setThreadId(referenceId);
        builder.setCommentId(commentId);
        ReplyMessage.Builder replyMessageBuilder = ReplyMessage.newBuilder();
        replyMessageBuilder.setText(message);
        builder.setReply(replyMessageBuilder.build());
        builder.setMessageType(messageType);
        ReplyOnCommentRequest request = builder.build();
        if (!TextUtils.isEmpty(getCurrentBusinessAccountId())) {
            ReplyOnCommentRequest.Builder requestBuilder = request.toBuilder();
            requestBuilder.setRecipient(getCurrentAccountInfo());
            request = requestBuilder.build();
        }
        ReplyOnCommentResponse response;
        try {
            response = replyStub.replyOnComment(request);
        } catch (Exception e) {
            // Status.fromThrowable gives UNKNOWN for exceptions that carry no gRPC status, so
            // those are rethrown unchanged. Only PERMISSION_DENIED becomes
            // AbusiveCommentException, which carries the comment id.
            if (io.grpc.Status.fromThrowable(e).getCode() == io.grpc.Status.Code.PERMISSION_DENIED) {
                throw new com.norvofen.sociallayer.exception.AbusiveCommentException(commentId);
            }
            throw e;
        }
        // The local Reply is built from the response together with the text and type that were
        // sent, so it shows what the user posted without another fetch.
        Reply reply = Reply.create(response, message, contentType);
        // The reply id must be a time-based (version 1) UUID. fromString throws on a malformed id,
        // and timestamp() throws for other versions.
        reply.setTimestamp(timeOf(reply.getId()));
        return reply;
    }

    public void dislikeReply(String postId, String commentId, String replyId) {
        reactOnCommentReply(postId, commentId, replyId, ReactionType.DISLIKE);
    }

    public EverestPagedEntities<Reply> listCommentReplies(String postId, String commentId, String paginationToken) {
        ListCommentRepliesRequest.Builder builder = ListCommentRepliesRequest.newBuilder();
        builder.setPostId(postId);
        builder.setCommentId(commentId);
        // A null token is sent as the empty string, because protobuf setters reject null.
        builder.setPageToken(orEmpty(paginationToken));
        // Each page holds at most 40 replies.
        builder.setLimit(40);
        ListCommentRepliesRequest request = builder.build();
        if (!TextUtils.isEmpty(getCurrentBusinessAccountId())) {
            ListCommentRepliesRequest.Builder requestBuilder = request.toBuilder();
            requestBuilder.setAccountInfo(getCurrentAccountInfo());
            request = requestBuilder.build();
        }
        ListCommentRepliesResponse response = replyStub.listCommentReplies(request);
        List<Reply> replies = new ArrayList<>();
        for (UserReply userReply : response.getRepliesList()) {
            // Every reply is resolved against the one profile map returned with the page.
            Reply reply = Reply.create(userReply, response.getProfiles());
            replies.add(reply);
        }
        // The server's next-page token is returned as is. Passing it back as paginationToken
        // fetches the following page.
        return new EverestPagedEntities<>(replies, response.getNextPageToken());
    }

    public void undislikeReply(String postId, String commentId, String replyId) {
        reactOnCommentReply(postId, commentId, replyId, ReactionType.UNDISLIKE);
    }

    public void deleteComment(String postId, String commentId) {
        DeleteCommentRequest.Builder builder = DeleteCommentRequest.newBuilder();
        builder.setPostId(postId);
        builder.setCommentId(commentId);
        DeleteCommentRequest request = builder.build();
        // Delete carries the acting business as accountInfo, like the read calls.
        if (!TextUtils.isEmpty(getCurrentBusinessAccountId())) {
            DeleteCommentRequest.Builder requestBuilder = request.toBuilder();
            requestBuilder.setAccountInfo(getCurrentAccountInfo());
            request = requestBuilder.build();
        }
        commentStub.deleteComment(request);
    }

    public EverestUser getUserProfileAsUser(String accountId) {
        GetUserProfileAsUserRequest.Builder builder = GetUserProfileAsUserRequest.newBuilder();
        builder.setUserId(accountId);
        GetUserProfileAsUserRequest request = builder.build();
        // As with the other profile lookups, the id of the returned user is the accountId passed
        // in.
        return toEverestUser(accountId, userProfileStub.getUserProfileAsUser(request).getUserProfile());
    }

    /**
     * All content reaction helpers end up here. The reaction type is sent as given, with no check
     * of the user's current reaction.
     */
    public void reactOnContent(String contentId, ReactionType reactionType) {
        Reaction.Builder reactionBuilder = Reaction.newBuilder();
        reactionBuilder.setContentId(contentId);
        reactionBuilder.setReactionType(reactionType);
        Reaction reaction = reactionBuilder.build();

        ReactOnContentRequest.Builder builder = ReactOnContentRequest.newBuilder();
        builder.setReaction(reaction);
        ReactOnContentRequest request = builder.build();
        if (!TextUtils.isEmpty(getCurrentBusinessAccountId())) {
            ReactOnContentRequest.Builder requestBuilder = request.toBuilder();
            requestBuilder.setAccountInfo(getCurrentAccountInfo());
            request = requestBuilder.build();
        }
        reactionStub.reactOnContent(request);
    }

    public PostDetail getPostDetail(String contentId) {
        Reaction.Builder reactionBuilder = Reaction.newBuilder();
        reactionBuilder.setContentId(contentId);
        // The post summary request carries a VIEW reaction on the content rather than a plain
        // content id.
        reactionBuilder.setReactionType(ReactionType.VIEW);
        Reaction reaction = reactionBuilder.build();
        GetPostSummaryRequest.Builder postSummaryRequestBuilder = GetPostSummaryRequest.newBuilder();
        postSummaryRequestBuilder.setReaction(reaction);
        // The summary is requested with a limit of 5.
        postSummaryRequestBuilder.setLimit(5);
        GetPostSummaryRequest request = postSummaryRequestBuilder.build();
        if (!TextUtils.isEmpty(getCurrentBusinessAccountId())) {
            GetPostSummaryRequest.Builder requestBuilder = request.toBuilder();
            requestBuilder.setAccountInfo(getCurrentAccountInfo());
            request = requestBuilder.build();
        }
        GetPostSummaryResponse response = postStub.getPostSummary(request);
        Log.i("SocialKitClient", "Loaded post detail");
        // Post data and the caller's own reaction are read from the same summary response and then
        // merged.
        return PostDetail.merge(
                EverestPostDetail.create(response),
                EverestUserReaction.create(response)
        );
    }

    public void unlikeReply(String postId, String commentId, String replyId) {
        reactOnCommentReply(postId, commentId, replyId, ReactionType.UNLIKE);
    }

    public void unlikeContent(String postId) {
        reactOnContent(postId, ReactionType.UNLIKE);
    }

    public EverestUser getUserProfileAsPublic(String accountId) {
        GetUserProfileAsPublicRequest.Builder builder = GetUserProfileAsPublicRequest.newBuilder();
        builder.setUserId(accountId);
        GetUserProfileAsPublicRequest request = builder.build();
        return toEverestUser(accountId, userProfileStub.getUserProfileAsPublic(request).getUserProfile());
    }

    public void likeContent(String postId) {
        reactOnContent(postId, ReactionType.LIKE);
    }

    /**
     * Both arguments may be null; they are sent as empty strings. No business account information
     * is attached to this lookup.
     */
    public String getRegion(String countryIso3Code, String name) {
        GetRegionRequest.Builder builder = GetRegionRequest.newBuilder();
        builder.setCountryIso3Code(orEmpty(countryIso3Code));
        builder.setName(orEmpty(name));
        GetRegionRequest request = builder.build();
        return communityLocationStub.getRegionFromCity(request).getRegion();
    }

    public void dislikeComment(String postId, String commentId) {
        reactOnComment(postId, commentId, ReactionType.DISLIKE);
    }

    public EverestPagedEntities<EverestUserActivity> getNotificationFeed(String businessAccountId, String paginationToken) {
        GetNotificationFeedRequest.Builder builder = GetNotificationFeedRequest.newBuilder();
        // Up to 50 notifications per page.
        builder.setLimit(50);
        builder.setPageToken(orEmpty(paginationToken));
        GetNotificationFeedRequest request = builder.build();
        // This uses the id passed in rather than the current business account. The id only has an
        // effect when it matches one of the signed-in user's business accounts; otherwise the
        // request is sent without account info.
        AccountInfo accountInfo = getAccountInfoById(businessAccountId);
        if (accountInfo != null) {
            GetNotificationFeedRequest.Builder requestBuilder = request.toBuilder();
            requestBuilder.setAccountInfo(accountInfo);
            request = requestBuilder.build();
        }
        GetNotificationFeedResponse response = userActivityStub.getNotificationFeed(request);
        List<EverestUserActivity> activities = new ArrayList<>();
        for (UserNotificationFeed userNotificationFeed : response.getNotificationsList()) {
            // Each notification entry becomes one EverestUserActivity, in server order.
            activities.add(EverestUserActivity.create(userNotificationFeed));
        }
        return new EverestPagedEntities<>(activities, response.getNextPageToken());
    }

    public Comment createComment(String referenceId, String message, String messageType) {
        // An unknown messageType name throws IllegalArgumentException here, before the request is
        // built.
        MessageType messageTypeEnum = MessageType.valueOf(messageType);
        CommentOnContentRequest.Builder builder = CommentOnContentRequest.newBuilder();
        builder.setContentId(referenceId);
        CommentMessage.Builder commentMessageBuilder = CommentMessage.newBuilder();
        commentMessageBuilder.setText(message);
        builder.setMessage(commentMessageBuilder.build());
        builder.setMessageType(messageTypeEnum);
        CommentOnContentRequest request = builder.build();
        if (!TextUtils.isEmpty(getCurrentBusinessAccountId())) {
            CommentOnContentRequest.Builder requestBuilder = request.toBuilder();
            requestBuilder.setAccountInfo(getCurrentAccountInfo());
            request = requestBuilder.build();
        }
        CommentOnContentResponse response;
        try {
            response = commentStub.commentOnContent(request);
        } catch (Exception e) {
            if (io.grpc.Status.fromThrowable(e).getCode() == io.grpc.Status.Code.PERMISSION_DENIED) {
                // Unlike createReply, the exception here carries the content id (referenceId)
                // rather than a comment id.
                throw new com.norvofen.sociallayer.exception.AbusiveCommentException(referenceId);
            }
            throw e;
        }
        EverestComment comment = EverestComment.create(response, message, messageType);
        // As with replies, the id must be a time-based UUID, or timeOf throws and no Comment is
        // returned even though the server already stored it.
        comment.setTimestamp(timeOf(comment.getId()));
        // A comment created just now carries an empty reaction object, with no reaction from the
        // caller.
        EverestUserReaction reaction = new EverestUserReaction();
        return Comment.merge(comment, reaction);
    }

    public EverestPagedEntities<Comment> listComments(String referenceId, String paginationToken) {
        ListCommentsRequest.Builder builder = ListCommentsRequest.newBuilder();
        builder.setContentId(referenceId);
        // A null token becomes the empty string; the page size is fixed at 40.
        builder.setPageToken(orEmpty(paginationToken));
        builder.setLimit(40);
        ListCommentsRequest request = builder.build();
        if (!TextUtils.isEmpty(getCurrentBusinessAccountId())) {
            ListCommentsRequest.Builder requestBuilder = request.toBuilder();
            requestBuilder.setAccountInfo(getCurrentAccountInfo());
            request = requestBuilder.build();
        }
        ListCommentsResponse response = commentStub.listComments(request);
        List<Comment> comments = new ArrayList<>();
        for (UserComment userComment : response.getCommentsList()) {
            // Each comment is resolved against the shared profile map returned with the page.
            Comment comment = Comment.create(userComment, response.getProfiles());
            comments.add(comment);
        }
        return new EverestPagedEntities<>(comments, response.getNextPageToken());
    }

    public void likeReply(String postId, String commentId, String replyId) {
        reactOnCommentReply(postId, commentId, replyId, ReactionType.LIKE);
    }

    /**
     * Takes the same three ids as the reply reactions. The acting business, if any, goes in
     * accountInfo.
     */
    public void deleteCommentReply(String postId, String commentId, String replyId) {
        DeleteCommentReplyRequest.Builder builder = DeleteCommentReplyRequest.newBuilder();
        builder.setCommentId(commentId);
        builder.setPostId(postId);
        builder.setReplyId(replyId);
        DeleteCommentReplyRequest request = builder.build();
        if (!TextUtils.isEmpty(getCurrentBusinessAccountId())) {
            DeleteCommentReplyRequest.Builder requestBuilder = request.toBuilder();
            requestBuilder.setAccountInfo(getCurrentAccountInfo());
            request = requestBuilder.build();
        }
        replyStub.deleteCommentReply(request);
    }

    /**
     * Uses the same commentOnContent RPC as createComment. The differences are that commentId is
     * also set and the result is flagged as edited.
     */
    public Comment editComment(String postId, String commentId, String message, String messageType) {
        MessageType messageTypeEnum = MessageType.valueOf(messageType);
        CommentOnContentRequest.Builder builder = CommentOnContentRequest.newBuilder();
        builder.setContentId(postId);
        builder.setCommentId(commentId);

        CommentMessage.Builder messageBuilder = CommentMessage.newBuilder();
        messageBuilder.setText(message);
        builder.setMessage(messageBuilder.build());
        builder.setMessageType(messageTypeEnum);
        CommentOnContentRequest request = builder.build();
        if (!TextUtils.isEmpty(getCurrentBusinessAccountId())) {
            CommentOnContentRequest.Builder requestBuilder = request.toBuilder();
            requestBuilder.setAccountInfo(getCurrentAccountInfo());
            request = requestBuilder.build();
        }
        CommentOnContentResponse response;
        try {
            response = commentStub.commentOnContent(request);
        } catch (Exception e) {
            if (io.grpc.Status.fromThrowable(e).getCode() == io.grpc.Status.Code.PERMISSION_DENIED) {
                // The exception carries postId, so for an edit the caller receives the content id
                // rather than the comment id.
                throw new com.norvofen.sociallayer.exception.AbusiveCommentException(postId);
            }
            throw e;
        }
        EverestComment comment = EverestComment.create(response, message, messageType);
        // The timestamp comes from the id returned by the server, read the same way as for a new
        // comment.
        comment.setTimestamp(timeOf(comment.getId()));
        EverestUserReaction reaction = new EverestUserReaction();
        // The edited flag is set only on the local object built from this response.
        comment.setEdited(true);
        return Comment.merge(comment, reaction);
    }

    /**
     * Reuses the response type from the as-user lookup. The returned account pairs the business
     * account with the role from the response.
     */
    public EverestBusinessAccount getBusinessAccountProfilePublic(String businessAccountId) {
        GetBusinessAccountProfileAsPublicRequest.Builder builder = GetBusinessAccountProfileAsPublicRequest.newBuilder();
        builder.setBusinessAccountId(businessAccountId);
        GetBusinessAccountProfileAsPublicRequest request = builder.build();
        GetBusinessAccountProfileAsUserResponse response = businessAccountStub.getBusinessAccountProfileAsPublic(request);
        return EverestBusinessAccount.create(response.getBusinessAccount(), response.getRole());
    }

    /**
     * Copies bio, cover, photo, name, email and the verified flag, then adds one BusinessInfo per
     * business account. No user id is set on the profile. Every copied string must be non-null, or
     * the protobuf setters throw.
     */
    private UserProfile toUserProfile(EverestUser user) {
        UserProfile.Builder builder = UserProfile.newBuilder();
        builder.setBio(user.getAbout());
        builder.setCoverUrl(user.getCoverPhotoUrl());
        builder.setPhotoUrl(user.getPhotoUrl());
        builder.setName(user.getDisplayName());
        builder.setEmail(user.getEmail());
        builder.setVerified(user.isVerified());
        UserProfile profile = builder.build();
        List<BusinessInfo> businessInfos = new ArrayList<>();
        for (BusinessAccountInfo businessAccountInfo : user.getBusinessAccountInfoList()) {
            BusinessInfo.Builder businessInfoBuilder = BusinessInfo.newBuilder();
            businessInfoBuilder.setId(businessAccountInfo.getId());
            businessInfoBuilder.setLogo(businessAccountInfo.getLogo());
            businessInfoBuilder.setName(businessAccountInfo.getName());
            // The role travels as its enum constant name, which is the form toEverestUser reads
            // back with Role.valueOf.
            businessInfoBuilder.setRole(businessAccountInfo.getRole().name());
            businessInfos.add(businessInfoBuilder.build());
        }
        // The built profile is copied back into a builder only to add the business list. A user
        // with no business accounts ends up with an empty list.
        UserProfile.Builder profileBuilder = profile.toBuilder();
        profileBuilder.addAllBusinessInfos(businessInfos);
        return profileBuilder.build();
    }

    /**
     * Uses the same replyOnComment RPC as createReply. The only differences are that replyId is
     * set and the result is marked as edited.
     */
    public Reply editReply(String commentId, String threadId, String replyId, String message, String messageType) {
        MessageType messageTypeEnum = MessageType.valueOf(messageType);


        ReplyOnCommentRequest.Builder builder = ReplyOnCommentRequest.newBuilder();
        builder.setReplyId(replyId);
        builder.setThreadId(threadId);
        builder.setCommentId(commentId);

        ReplyMessage.Builder replyMessageBuilder = ReplyMessage.newBuilder();
        replyMessageBuilder.setText(message);
        // setReply accepts the builder itself and builds it while building the request.
        builder.setReply(replyMessageBuilder);
        builder.setMessageType(messageTypeEnum);

        ReplyOnCommentRequest request = builder.build();
        if (!TextUtils.isEmpty(getCurrentBusinessAccountId())) {
            ReplyOnCommentRequest.Builder requestBuilder = request.toBuilder();
            requestBuilder.setRecipient(getCurrentAccountInfo());
            request = requestBuilder.build();
        }
        ReplyOnCommentResponse response;
        try {
            response = replyStub.replyOnComment(request);
        } catch (Exception e) {
            if (io.grpc.Status.fromThrowable(e).getCode() == io.grpc.Status.Code.PERMISSION_DENIED) {
                // As in createReply, PERMISSION_DENIED becomes AbusiveCommentException carrying
                // the comment id.
                throw new AbusiveCommentException(commentId);
            }
            throw e;
        }
        Reply reply = Reply.create(response, message, messageType);
        // The timestamp comes from the returned id, so the id must be a time-based UUID here too.
        reply.setTimestamp(timeOf(reply.getId()));
        reply.setEdited(true);
        return reply;
    }

    /**
     * A field-by-field copy for the update call. Every string getter must return non-null, and the
     * metadata map must hold no null keys or values, or the protobuf builder throws
     * NullPointerException.
     */
    private BusinessAccount toBusinessAccount(EverestBusinessAccount account) {
        BusinessAccount.Builder builder = BusinessAccount.newBuilder();
        builder.setId(account.getId());
        builder.setName(account.getName());
        builder.setAbout(account.getAbout());
        builder.setLogo(account.getLogo());
        builder.setCoverPhoto(account.getCoverPhoto());
        builder.setEmail(account.getEmail());
        builder.setPhone(account.getPhone());
        // Latitude and longitude are wrapped in a nested Location message instead of being set on
        // the account directly.
        Location.Builder locationBuilder = Location.newBuilder();
        locationBuilder.setLatitude(account.getLatitude());
        locationBuilder.setLongitude(account.getLongitude());
        builder.setLocation(locationBuilder.build());
        builder.setAddress(account.getAddress());
        builder.setWebsite(account.getWebsite());
        builder.setCategory(account.getCategory());
        builder.setOwnerId(account.getOwnerId());
        builder.setVerified(account.isVerified());
        builder.putAllMetadata(account.getMetadata());
        return builder.build();
    }

    /**
     * Comment reactions go through the comment service, not the reaction service used for content,
     * and identify the comment by post id plus comment id.
     */
    public void reactOnComment(String postId, String commentId, ReactionType reactionType) {
        ReactOnCommentRequest.Builder reactOnCommentRequestBuilder = ReactOnCommentRequest.newBuilder();
        reactOnCommentRequestBuilder.setPostId(postId);
        reactOnCommentRequestBuilder.setCommentId(commentId);
        reactOnCommentRequestBuilder.setReactionType(reactionType);
        ReactOnCommentRequest request = reactOnCommentRequestBuilder.build();
        if (!TextUtils.isEmpty(getCurrentBusinessAccountId())) {
            ReactOnCommentRequest.Builder requestBuilder = request.toBuilder();
            requestBuilder.setAccountInfo(getCurrentAccountInfo());
            request = requestBuilder.build();
        }
        commentStub.reactOnComment(request);
    }

    /**
     * Reply reactions go through the reply service and need all three ids: post, comment and
     * reply.
     */
    public void reactOnCommentReply(String postId, String commentId, String replyId, ReactionType reactionType) {
        ReactOnCommentReplyRequest.Builder reactOnCommentReplyRequestBuilder = ReactOnCommentReplyRequest.newBuilder();
        reactOnCommentReplyRequestBuilder.setPostId(postId);
        reactOnCommentReplyRequestBuilder.setCommentId(commentId);
        reactOnCommentReplyRequestBuilder.setReplyId(replyId);
        reactOnCommentReplyRequestBuilder.setReactionType(reactionType);
        ReactOnCommentReplyRequest request = reactOnCommentReplyRequestBuilder.build();
        if (!TextUtils.isEmpty(getCurrentBusinessAccountId())) {
            ReactOnCommentReplyRequest.Builder requestBuilder = request.toBuilder();
            requestBuilder.setAccountInfo(getCurrentAccountInfo());
            request = requestBuilder.build();
        }
        replyStub.reactOnCommentReply(request);
    }

    /**
     * Returns null when no business account is selected. Callers only use it after
     * getCurrentBusinessAccountId has returned a non-empty id.
     */
    private AccountInfo getCurrentAccountInfo() {
        return toAccountInfo(EverestBackendAuth.getInstance().getCurrentBusinessAccount());
    }

    public EverestPagedEntities<GroupEvent> getNearbyEvents(double latitude, double longitude) {
        GetNearbyEventRequest.Builder builder = GetNearbyEventRequest.newBuilder();
        // The request always has an empty page token and a limit of 10, so this method only ever
        // fetches the first page. The returned next-page token has no parameter here to be passed
        // back through.
        builder.setLimit(10);
        builder.setPageToken("");
        LocationInfo.Builder locationInfoBuilder = LocationInfo.newBuilder();
        locationInfoBuilder.setLatitude(latitude);
        locationInfoBuilder.setLongitude(longitude);
        builder.setLocation(locationInfoBuilder.build());
        GetNearbyEventRequest request = builder.build();
        GetNearbyEventResponse response = communityEventStub.getNearbyEvents(request);
        // Kotlin's CollectionsKt.map turns each event message into a GroupEvent, keeping the
        // order.
        List<GroupEvent> events = CollectionsKt.map(
                response.getEventsList(),
                GroupEvent::create);
        return new EverestPagedEntities<>(events, response.getNextPageToken());
    }

    public boolean setContentMetadata(String id, ContentMetadata metadata) {
        // A null metadata argument becomes an empty ContentMetadata, so the request then carries
        // only the content id.
        if (metadata == null) {
            metadata = new ContentMetadata();
        }
        ContentMetaDataRequest.Builder builder = ContentMetaDataRequest.newBuilder();
        builder.setContentId(id);
        builder.putAllMetadata(metadata.getMap());
        ContentMetaDataRequest request = builder.build();
        postStub.setContentMetadata(request);
        // Returns true whenever the stub call returns; a failed call throws instead of returning
        // false.
        return true;
    }

    public EverestPagedEntities<ContentReactionUser> listContentReactionUsers(String contentId, ReactionType reactionType, String paginationToken) {
        List<ContentReactionUser> users = new ArrayList<>();
        ContentUserReactionInfoRequest.Builder requestBuilder = ContentUserReactionInfoRequest.newBuilder();
        requestBuilder.setContentId(contentId);
        requestBuilder.setPageToken(orEmpty(paginationToken));
        // A null token becomes the empty string, and up to 100 reacting users are requested per
        // page. Unlike most calls here, no business account info is attached.
        requestBuilder.setLimit(100);
        requestBuilder.setReactionType(reactionType);
        ContentUserReactionInfoRequest request = requestBuilder.build();
        ContentUserReactionInfoResponse response = contentUserReactionInfoStub.getContentUserReactionInfo(request);
        for (ContentUserReactionInfo userReactionInfo : response.getReactionInfoList()) {
            // Each reacting user is paired with their profile from the map in the same response.
            users.add(ContentReactionUser.create(userReactionInfo, response.getProfiles()));
        }
        return new EverestPagedEntities<>(users, response.getNextPageToken());
    }

    /**
     * The argument order is business id first, then user id, which is the reverse of
     * getUserProfileAsBusinessAccount.
     */
    public EverestBusinessAccount getBusinessAccountProfileAsBusinessAccount(String currentBusinessId, String currentUserId) {
        GetBusinessAccountProfileAsBusinessAccountRequest.Builder builder = GetBusinessAccountProfileAsBusinessAccountRequest.newBuilder();
        builder.setBusinessAccountId(currentBusinessId);
        builder.setUserId(currentUserId);
        GetBusinessAccountProfileAsBusinessAccountRequest request = builder.build();
        GetBusinessAccountProfileAsBusinessAccountResponse response = businessAccountStub.getBusinessAccountProfileAsBusinessAccount(request);
        return EverestBusinessAccount.create(response.getBusinessAccount(), response.getRole());
    }

    public EverestBusinessAccount getBusinessAccountProfileAsUser(String businessAccountId) {
        GetBusinessAccountProfileAsUserRequest.Builder builder = GetBusinessAccountProfileAsUserRequest.newBuilder();
        builder.setBusinessAccountId(businessAccountId);
        GetBusinessAccountProfileAsUserRequest request = builder.build();
        // Same response handling as the public and as-business lookups: the account is paired with
        // the role returned next to it.
        GetBusinessAccountProfileAsUserResponse response = businessAccountStub.getBusinessAccountProfileAsUser(request);
        return EverestBusinessAccount.create(response.getBusinessAccount(), response.getRole());
    }

    public void updateBusinessAccount(EverestBusinessAccount businessAccount) {
        UpdateBusinessAccountRequest.Builder builder = UpdateBusinessAccountRequest.newBuilder();
        // The whole account is sent through toBusinessAccount, so its null rules apply to every
        // field here.
        builder.setBusinessAccount(toBusinessAccount(businessAccount));
        UpdateBusinessAccountRequest request = builder.build();
        businessAccountStub.updateBusinessAccount(request);
    }

    public void updateUserProfile(EverestUser user) {
        UpdateUserProfileRequest.Builder builder = UpdateUserProfileRequest.newBuilder();
        // The whole profile is sent through toUserProfile, including every business account the
        // user object holds.
        builder.setUserProfile(toUserProfile(user));
        UpdateUserProfileRequest request = builder.build();
        userProfileStub.updateUserProfile(request);
    }

    /**
     * The profile carries no id of its own, so the user takes the id the profile was asked for.
     */
    private EverestUser toEverestUser(String uid, UserProfile userProfile) {
        EverestUser everestUser = new EverestUser();
        everestUser.setId(uid);
        everestUser.setDisplayName(userProfile.getName());
        everestUser.setEmail(userProfile.getEmail());
        everestUser.setPhotoUrl(userProfile.getPhotoUrl());
        everestUser.setCoverPhotoUrl(userProfile.getCoverUrl());
        everestUser.setAbout(userProfile.getBio());
        everestUser.setVerified(userProfile.getVerified());
        List<BusinessAccountInfo> businessAccountInfoList = new ArrayList<>();
        for (BusinessInfo businessInfo : userProfile.getBusinessInfosList()) {
            BusinessAccountInfo businessAccountInfo = new BusinessAccountInfo();
            businessAccountInfo.setName(businessInfo.getName());
            // Role.valueOf throws IllegalArgumentException if the server sends a role string that
            // matches no constant, and then no user is returned.
            businessAccountInfo.setRole(BusinessAccountInfo.Role.valueOf(businessInfo.getRole()));
            businessAccountInfo.setLogo(businessInfo.getLogo());
            businessAccountInfo.setId(businessInfo.getId());
            businessAccountInfo.setVerified(businessInfo.getVerified());
            businessAccountInfoList.add(businessAccountInfo);
        }
        // The list is always set, and is empty when the profile has no business infos.
        everestUser.setBusinessAccountInfoList(businessAccountInfoList);
        return everestUser;
    }

    /**
     * Returns "" rather than null when no business account is selected. Callers test with
     * TextUtils.isEmpty, so a selected account whose id is null or empty is also treated as none.
     */
    private String getCurrentBusinessAccountId() {
        BusinessAccountInfo businessAccountInfo = EverestBackendAuth.getInstance().getCurrentBusinessAccount();
        if (businessAccountInfo != null) {
            return businessAccountInfo.getId();
        } else {
            return "";
        }
    }

    public EverestPagedEntities<EverestUserActivity> listUserActivity(int type, String businessAccountId, String paginationToken) {
        GetUserActivityRequest.Builder builder = GetUserActivityRequest.newBuilder();
        // Up to 50 activities per page; a null token is sent as the empty string.
        builder.setLimit(50);
        builder.setPageToken(orEmpty(paginationToken));

        GetUserActivityRequest request = builder.build();
        // As in getNotificationFeed, the id passed in only takes effect when it belongs to one of
        // the signed-in user's business accounts.
        AccountInfo accountInfo = getAccountInfoById(businessAccountId);
        if (accountInfo != null) {
            GetUserActivityRequest.Builder requestBuilder = request.toBuilder();
            requestBuilder.setAccountInfo(accountInfo);
            request = requestBuilder.build();
        }
        GetUserActivityResponse response;
        // Type 2 lists like activity; any other type lists comment activity.
        if (type == 2) {
            // Both RPCs take the same request and return the same response type, so everything
            // after this branch is shared.
            response = userActivityStub.getUserLikeActivity(request);
        } else {
            response = userActivityStub.getUserCommentActivity(request);
        }
        List<EverestUserActivity> activities = new ArrayList<>();
        for (UserActivity userActivity : response.getActivitiesList()) {
            // Each activity becomes one EverestUserActivity in server order.
            activities.add(EverestUserActivity.create(userActivity));
        }
        return new EverestPagedEntities<>(activities, response.getNextPageToken());
    }

    public EverestPagedEntities<Community> getNearbyGroups(double latitude, double longitude) {
        GetNearbyGroupsRequest.Builder builder = GetNearbyGroupsRequest.newBuilder();
        // Like getNearbyEvents, this always asks for the first page of at most 10 groups around
        // the given point.
        builder.setPageToken("");
        builder.setLimit(10);
        LocationInfo.Builder locationInfoBuilder = LocationInfo.newBuilder();
        locationInfoBuilder.setLatitude(latitude);
        locationInfoBuilder.setLongitude(longitude);
        builder.setLocation(locationInfoBuilder.build());
        GetNearbyGroupsRequest request = builder.build();
        GetNearbyGroupsResponse response = communityStub.getNearbyGroups(request);
        // Each group message becomes a Community through Kotlin's CollectionsKt.map.
        List<Community> communities = CollectionsKt.map(
                response.getGroupsList(),
                Community::create);
        return new EverestPagedEntities<>(communities, response.getNextPageToken());
    }

    public long getNotificationCount(long lastLoginTime) {
        NotificationCountRequest.Builder builder = NotificationCountRequest.newBuilder();
        builder.setLastLoginTime(lastLoginTime);
        NotificationCountRequest request = builder.build();
        // The count is a wrapped value inside the response. If the server leaves it unset,
        // protobuf returns the default message and the count reads as 0.
        return userActivityStub.getNotificationCount(request).getCount().getValue();
    }

    /**
     * Unix milliseconds of a time-based UUID, whose timestamp counts 100-nanosecond units from
     * 15 October 1582.
     */
    private static long timeOf(String uuid) {
        // Subtracting the constant moves the UUID's 100-nanosecond count onto the Unix epoch, and
        // dividing by 10000 turns 100-nanosecond units into milliseconds. For example, a timestamp
        // 25000 units past that constant gives 2, because integer division drops the remaining
        // half millisecond.
        return (UUID.fromString(uuid).timestamp() - 0x01B21DD213814000L) / 10000;
    }

    private String orEmpty(String value) {
        // Used for page tokens and region lookups, where a missing value must reach the protobuf
        // setter as "" rather than null.
        return value != null ? value : "";
    }
}
