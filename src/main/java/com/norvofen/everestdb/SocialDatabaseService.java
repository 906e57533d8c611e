/*
 * Every read and write goes through four helpers keyed by a collection path and a document key.
 * fromMemory answers only from the in-memory map, fromStore reads the store and fills that map,
 * store writes and then reads back to fill it, and delete clears both. Paths nest as posts, then a
 * post's comments, then a comment's replies, so release can drop a post's entries by path prefix.
 * Memory is filled only by fromStore and store, so a cached read misses until one of them has run
 * for that document.
 */
package com.norvofen.everestdb;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.norvofen.everestdb.entities.Comment;
import com.norvofen.everestdb.entities.EverestComment;
import com.norvofen.everestdb.entities.EverestPostDetail;
import com.norvofen.everestdb.entities.EverestReply;
import com.norvofen.everestdb.entities.EverestUserReaction;
import com.norvofen.everestdb.entities.PostDetail;
import com.norvofen.everestdb.entities.Reply;

import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The device's copy of the social content read so far: post details, each post's comments and
 * their replies, kept in EverestDB's local-only collections, with the documents used lately held
 * in memory too. Each read hands out a new object. start binds it to the store, so EverestDB must
 * be initialized first.
 */
public class SocialDatabaseService {
    /**
     * Root collection; comments and replies nest under it, e.g. post key p1 gives
     * local/social/posts/p1/comments.
     */
    private static final String POSTS = "local/social/posts";
    private static final SocialDatabaseService instance = new SocialDatabaseService();

    /**
     * Keyed by collection path, "/", then document key, the same string the helpers build; a
     * concurrent map lets release remove entries while iterating its keys.
     */
    private final Map<String, DocumentSnapshot> memory = new ConcurrentHashMap<>();
    /**
     * Null until start runs, so any method that reaches the store before then throws a
     * NullPointerException.
     */
    private EverestDB db;

    private SocialDatabaseService() {
    }

    public static SocialDatabaseService getInstance() {
        return instance;
    }

    public void start() {
        db = EverestDB.getInstance();
    }

    private static String commentsPath(String postUri) {
        return POSTS + "/" + postUri + "/comments";
    }

    private static String repliesPath(String postUri, String commentId) {
        return commentsPath(postUri) + "/" + commentId + "/replies";
    }

    /**
     * The document from memory; fails when it is not held there.
     */
    private <T> Task<T> fromMemory(String path, String key, Class<T> type) {
        DocumentSnapshot document = memory.get(path + "/" + key);
        if (document == null) {
            return Tasks.forException(new NoSuchElementException("Not in memory: " + path + "/" + key));
        }
        return Tasks.forResult(document.toObject(type));
    }

    /**
     * The document from the store; fails when the store does not hold it.
     */
    private <T> Task<T> fromStore(String path, String key, Class<T> type) {
        return db.collection(path).document(key).get().continueWith(task -> {
            DocumentSnapshot document = task.getResult();
            // A missing document fails the task instead of yielding null, and nothing is cached
            // for it.
            if (!document.exists()) {
                throw new NoSuchElementException("Not stored: " + path + "/" + key);
            }
            // Caches the snapshot so the matching fromMemory read can answer afterwards.
            memory.put(path + "/" + key, document);
            return document.toObject(type);
        });
    }

    private Task<DocumentSnapshot> store(String path, String key, Object value) {
        DocumentReference document = db.collection(path).document(key);
        // Reads the document back after writing so memory holds the snapshot as stored, not the
        // value passed in.
        return document.set(value).continueWithTask(task -> {
            if (!task.isSuccessful()) {
                // Rethrowing skips the read-back, and the success listener then caches nothing.
                throw task.getException();
            }
            return document.get();
        }).addOnSuccessListener(stored -> memory.put(path + "/" + key, stored));
    }

    private Task<Void> delete(String path, String key) {
        // Memory is cleared before the delete completes, so a failed delete leaves the document
        // stored but no longer cached.
        memory.remove(path + "/" + key);
        return db.collection(path).document(key).delete();
    }

    public Task<PostDetail> getCachedPostDetail(String postUri) {
        return fromMemory(POSTS, postUri, PostDetail.class);
    }

    public Task<PostDetail> getPostDetail(String postUri) {
        return fromStore(POSTS, postUri, PostDetail.class);
    }

    public Task<DocumentSnapshot> savePostDetail(EverestPostDetail post, EverestUserReaction reaction) {
        // The post's URL is its key, so getPostDetail must be given that same URL.
        return store(POSTS, post.getUrl(), PostDetail.merge(post, reaction));
    }

    public Task<Void> removePostDetail(String postUri) {
        return delete(POSTS, postUri);
    }

    public CollectionReference getCommentsQuery(String postUri) {
        return db.collection(commentsPath(postUri));
    }

    public Task<Comment> getCommentById(String postUri, String commentId) {
        return fromMemory(commentsPath(postUri), commentId, Comment.class);
    }

    public Task<Comment> getCommentDocument(String postUri, String commentId) {
        return fromStore(commentsPath(postUri), commentId, Comment.class);
    }

    public Task<DocumentSnapshot> saveComment(EverestComment comment, EverestUserReaction reaction) {
        return store(commentsPath(comment.getPostUri()), comment.getId(), Comment.merge(comment, reaction));
    }

    public Task<Void> deleteCommentDocument(String postUri, String commentId) {
        return delete(commentsPath(postUri), commentId);
    }

    public CollectionReference repliesQuery(String postUri, String commentId) {
        return db.collection(repliesPath(postUri, commentId));
    }

    public Task<Reply> getCachedReply(String postUri, String commentId, String replyId) {
        return fromMemory(repliesPath(postUri, commentId), replyId, Reply.class);
    }

    public Task<Reply> getStoredReply(String postUri, String commentId, String replyId) {
        return fromStore(repliesPath(postUri, commentId), replyId, Reply.class);
    }

    public Task<DocumentSnapshot> saveReply(EverestReply reply, EverestUserReaction reaction) {
        return store(repliesPath(reply.getPostUri(), reply.getCommentId()), reply.getId(), Reply.merge(reply, reaction));
    }

    public Task<Void> deleteReply(String postUri, String commentId, String replyId) {
        return delete(repliesPath(postUri, commentId), replyId);
    }

    /**
     * Drops the post's detail and its comments from the device once no screen shows the post.
     */
    public void release(String postUri) {
        // The delete task is not awaited; only its memory entry is cleared at once.
        removePostDetail(postUri);
        db.removeQuery(getCommentsQuery(postUri));
        // Matches the comment entries and, since reply paths nest under them, the reply entries
        // too.
        String prefix = commentsPath(postUri) + "/";
        for (String key : memory.keySet()) {
            if (key.startsWith(prefix)) {
                // A ConcurrentHashMap allows removal while its key set is being iterated.
                memory.remove(key);
            }
        }
    }
}
