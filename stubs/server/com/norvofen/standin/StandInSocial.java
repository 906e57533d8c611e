package com.norvofen.standin;

import com.norvofen.sociallayer.io.AccountInfo;
import com.norvofen.sociallayer.io.ProfileImage;
import com.norvofen.sociallayer.io.ReactionType;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;

/**
 * Stand-in for the social backend's store: posts (named by their url), their comments and the
 * comments' replies, each with the reactions of the users; seeded from the data file's "posts" and
 * kept in memory as clients write them. Views (VIEW) are not counted.
 */
public class StandInSocial {
    /**
     * What one post, comment or reply holds in common: its reactions, by user.
     */
    public static class Reactable {
        public final Map<String, ReactionType> reactions = new LinkedHashMap<>();
        public final Set<String> spams = new LinkedHashSet<>();

        /**
         * LIKE and DISLIKE replace the user's earlier reaction; UNLIKE and UNDISLIKE take back
         * that reaction only; SPAM is counted apart.
         */
        synchronized void react(String uid, ReactionType type) {
            switch (type) {
                case LIKE:
                case DISLIKE:
                    reactions.put(uid, type);
                    break;
                case UNLIKE:
                    reactions.remove(uid, ReactionType.LIKE);
                    break;
                case UNDISLIKE:
                    reactions.remove(uid, ReactionType.DISLIKE);
                    break;
                case SPAM:
                    spams.add(uid);
                    break;
                default:
                    break;
            }
        }

        public synchronized long count(ReactionType type) {
            return reactions.values().stream().filter(type::equals).count();
        }

        synchronized ReactionType reactionOf(String uid) {
            if (uid != null && spams.contains(uid)) {
                // a reporter sees the content as reported
                return ReactionType.SPAM;
            }
            ReactionType type = uid == null ? null : reactions.get(uid);
            return type == null ? ReactionType.NONE : type;
        }
    }

    public static class Reply extends Reactable {
        public String id;
        public String commentId;
        public String postUri;
        public String userId;
        public String text;
        public long timestamp;
        public boolean edited;
    }

    public static class Comment extends Reactable {
        public String id;
        public String postUri;
        public String userId;
        public String text;
        public long timestamp;
        public boolean edited;
        public final List<Reply> replies = new ArrayList<>();
    }

    public static class Post extends Reactable {
        public String url;
        public final Map<String, String> metadata = new LinkedHashMap<>();
        public final List<Comment> comments = new ArrayList<>();
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    private final StandInData data;
    private final Map<String, Post> posts = new LinkedHashMap<>();

    public StandInSocial(StandInData data) {
        this.data = data;
        for (Post post : data.posts) {
            posts.put(post.url, post);
            for (Comment comment : post.comments) {
                comment.postUri = post.url;
                for (Reply reply : comment.replies) {
                    reply.commentId = comment.id;
                    reply.postUri = post.url;
                }
            }
        }
    }

    public synchronized Post post(String url) {
        return posts.computeIfAbsent(url, key -> {
            Post post = new Post();
            post.url = key;
            return post;
        });
    }

    /**
     * The posts held, in the order they were first named; callers hold the store's lock.
     */
    synchronized java.util.Collection<Post> posts() {
        return posts.values();
    }

    synchronized Comment comment(String postUri, String commentId) {
        for (Comment comment : post(postUri).comments) {
            if (comment.id.equals(commentId)) {
                return comment;
            }
        }
        throw new StatusRuntimeException(Status.NOT_FOUND.withDescription("comment " + commentId));
    }

    synchronized Reply reply(String postUri, String commentId, String replyId) {
        for (Reply reply : comment(postUri, commentId).replies) {
            if (reply.id.equals(replyId)) {
                return reply;
            }
        }
        throw new StatusRuntimeException(Status.NOT_FOUND.withDescription("reply " + replyId));
    }

    synchronized Reply replyById(String replyId) {
        for (Post post : posts.values()) {
            for (Comment comment : post.comments) {
                for (Reply reply : comment.replies) {
                    if (reply.id.equals(replyId)) {
                        return reply;
                    }
                }
            }
        }
        throw new StatusRuntimeException(Status.NOT_FOUND.withDescription("reply " + replyId));
    }

    /**
     * The profile the backend sends beside content, for the user the data holds.
     */
    AccountInfo profile(String uid) {
        StandInData.User user = data.findUser(uid);
        AccountInfo.Builder profile = AccountInfo.newBuilder().setId(uid).setAccountType("PERSONAL");
        if (user != null) {
            profile.setName(user.displayName == null ? "" : user.displayName)
                    .setProfileImage(ProfileImage.newBuilder().setUrl(user.photoUrl == null ? "" : user.photoUrl).build());
        }
        return profile.build();
    }

    /**
     * A new id the way the backend makes them: a time-based (version 1) UUID of now.
     */
    static String newId() {
        long time = System.currentTimeMillis() * 10000 + 0x01B21DD213814000L;
        long msb = (time << 32) | ((time >>> 16) & 0xFFFF0000L) | 0x1000L | ((time >>> 48) & 0x0FFFL);
        long lsb = (RANDOM.nextLong() & 0x3FFFFFFFFFFFFFFFL) | 0x8000000000000000L;
        return new UUID(msb, lsb).toString();
    }
}
