/*
 * Handles one reply under a comment: loading it, reacting to it, editing, deleting and posting it,
 * while keeping a local database copy and the server in step. The reaction, spam and edit actions
 * follow one pattern: snapshot the reply's mutable fields, apply the change at once, save or send
 * it, and on failure restore the snapshot. Reads go through loadReply, which tries two database
 * lookups and then the network, reporting progress on liveData. The inner ReplyService wraps
 * database calls for this post and comment. Its fetch reads previousReplyId, which postReply sets
 * when the server assigns a new id.
 */
package com.norvofen.everestdb;

import android.text.TextUtils;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.norvofen.everestdb.entities.Comment;
import com.norvofen.everestdb.entities.EverestReply;
import com.norvofen.everestdb.entities.EverestUserReaction;
import com.norvofen.everestdb.entities.Reply;
import com.norvofen.sociallayer.exception.AbusiveReplyException;
import com.norvofen.sociallayer.ui.ReplyLiveData;

import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import io.grpc.Status;

public class ReplyReference {
    /**
     * Not final, because postReply replaces it with the server-assigned id once the create call
     * succeeds; every later load and server call then uses the new id.
     */
    String replyId;
    final String postUri;
    final String commentId;
    final AppExecutors executors;
    private final CommentReference commentReference;
    /**
     * In this class only loadReply updates it, with loading, error and success states.
     */
    private ReplyLiveData liveData;
    private SocialDatabaseService database;
    private ReplyService replyService;
    /**
     * Holds the id used before postReply switched replyId. fetchReply stamps it as the creation id
     * of fetched replies, and postReply removes the local entry stored under it.
     */
    private String previousReplyId;

    /**
     * Takes the post URI, comment id and executors from the owning CommentReference, so every call
     * made here targets that comment's post.
     */
    ReplyReference(CommentReference commentReference, String replyId, SocialDatabaseService database) {
        this.commentId = commentReference.getCommentId();
        this.executors = commentReference.getExecutors();
        this.replyId = replyId;
        this.postUri = commentReference.getPostUri();
        this.commentReference = commentReference;
        this.database = database;
        this.liveData = new ReplyLiveData();
        // The service is bound to this post and comment once, here; replyId is passed to it per
        // call, so a later change of replyId needs no new service.
        this.replyService = new ReplyService(database, postUri, commentId);
    }

    /**
     * Each of the four send helpers makes one blocking client call and returns the same reply, so
     * it can feed Tasks.call directly; a client exception fails that task.
     */
    static Reply sendDislike(Reply reply) throws Exception {
        SocialKit.getInstance().getClient().dislikeReply(reply.getPostUri(), reply.getCommentId(), reply.getId());
        return reply;
    }

    static Reply sendLike(Reply reply) throws Exception {
        SocialKit.getInstance().getClient().likeReply(reply.getPostUri(), reply.getCommentId(), reply.getId());
        return reply;
    }

    static Reply sendUndislike(Reply reply) throws Exception {
        SocialKit.getInstance().getClient().undislikeReply(reply.getPostUri(), reply.getCommentId(), reply.getId());
        return reply;
    }

    static Reply sendUnlike(Reply reply) throws Exception {
        SocialKit.getInstance().getClient().unlikeReply(reply.getPostUri(), reply.getCommentId(), reply.getId());
        return reply;
    }

    /**
     * Changes the caller's reply object at once and rolls it back if the server call fails. Only a
     * liked reply is changed; a reply that is not liked is sent with its counts as they are.
     */
    public Task<Reply> unlike(final Reply reply) {
        final Reply state = new Reply();

        snapshot(reply, state);
        if (reply.isLiked()) {
            reply.setLikes(reply.getLikes() - 1);
            reply.setLiked(false);
        }

        // The failure branch returns the reply instead of throwing, so the resulting task
        // completes successfully either way; a caller sees a failure only as restored values.
        return Tasks.call(executors.networkExecutor(), () -> sendUnlike(reply))
                .continueWith(task -> {
                    // isSuccessful() gates the success path; any other outcome falls through to the rollback
                    // below.
                    if (task.isSuccessful())
                        return task.getResult();

                    // restore copies state back onto reply, so the caller's object ends up as it
                    // was before the call.
                    restore(reply, state);
                    return reply;
                });
    }

    /**
     * Example: likes 5, liked, dislikes 2 becomes likes 4, not liked, disliked, dislikes 3 before
     * the request; on failure restore puts back 5, liked and 2.
     */
    public Task<Reply> dislike(final Reply reply) {
        final Reply state = new Reply();

        snapshot(reply, state);
        if (reply.isLiked()) {
            reply.setLikes(reply.getLikes() - 1);
            reply.setLiked(false);
        }

        reply.setDisliked(true);
        reply.setDislikes(reply.getDislikes() + 1);

        return Tasks.call(executors.networkExecutor(), () -> sendDislike(reply))
                .continueWith(task -> {
                    if (task.isSuccessful())
                        return task.getResult();

                    restore(reply, state);
                    return reply;
                });
    }

    /**
     * Mirror of dislike: a disliked reply first loses its dislike, then likes rises by one.
     */
    public Task<Reply> like(final Reply reply) {
        final Reply state = new Reply();

        snapshot(reply, state);
        if (reply.isDisliked()) {
            reply.setDislikes(reply.getDislikes() - 1);
            reply.setDisliked(false);
        }

        reply.setLiked(true);
        reply.setLikes(reply.getLikes() + 1);
        return Tasks.call(executors.networkExecutor(), () -> sendLike(reply))
                .continueWith(task -> {
                    if (task.isSuccessful())
                        return task.getResult();

                    restore(reply, state);
                    return reply;
                });
    }

    /**
     * No local state is changed and nothing is restored; the task fails if the client call throws.
     */
    public Task<Void> reportSpam(final Reply reply) {
        return Tasks.call(executors.networkExecutor(), () -> {
            SocialKit.getInstance().getClient().reportSpamReply(reply.getPostUri(), reply.getId(), "");
            return null;
        });
    }

    /**
     * Only a disliked reply is changed; for any other reply the request is still sent with its
     * counts unchanged.
     */
    public Task<Reply> undislike(final Reply reply) {
        final Reply state = new Reply();

        snapshot(reply, state);
        if (reply.isDisliked()) {
            reply.setDislikes(reply.getDislikes() - 1);
            reply.setDisliked(false);
        }

        return Tasks.call(executors.networkExecutor(),
                () -> sendUndislike(reply))
                .continueWith(task -> {
                    if (task.isSuccessful())
                        return task.getResult();

                    restore(reply, state);
                    return reply;
                });
    }

    public String getPostUri() {
        return postUri;
    }

    /**
     * Applies the same like transition as like, but to a freshly loaded copy. That copy is saved
     * locally before the server is told, and on failure it is rolled back in storage rather than
     * on a caller's object. The returned task fails with the original error when any step fails.
     */
    public Task<Void> likeLoaded() {
        // current receives the loaded reply's parts; state holds the snapshot taken before the
        // change, for rollback.
        final Reply current = new Reply();
        final Reply state = new Reply();
        // Set only after the snapshot is taken, so the rollback stage can tell whether state holds
        // a real copy.
        final AtomicBoolean loaded = new AtomicBoolean(false);

        return loadReply()
                .continueWithTask(new Continuation<Reply, Task<Reply>>() {
                    @Override
                    public Task<Reply> then(Task<Reply> task) {
                        // getResult throws if the load failed, so this stage fails and the next
                        // stage's exception check picks the failure up.
                        current.setReply(task.getResult().getReply());
                        current.setReaction(task.getResult().getReaction());

                        snapshot(current, state);
                        loaded.set(true);
                        if (current.isDisliked()) {
                            current.setDislikes(current.getDislikes() - 1);
                            current.setDisliked(false);
                        }

                        current.setLiked(true);
                        current.setLikes(current.getLikes() + 1);
                        // The task completes with the reply re-read from the database after the
                        // save, not with current itself.
                        return replyService.saveReply(current);
                    }
                })
                .continueWithTask(new Continuation<Reply, Task<Void>>() {
                    @Override
                    public Task<Void> then(Task<Reply> task) {
                        // Forwarding the failure here keeps a failed load or save from reaching
                        // the server.
                        if (task.getException() != null) {
                            return Tasks.forException(task.getException());
                        }
                        // The server call uses this reference's postUri, commentId and replyId,
                        // not fields of the loaded reply.
                        return Tasks.call(executors.networkExecutor(), new Callable<Void>() {
                            public Void call() {
                                // Runs only after the load and local save succeeded.
                                SocialKit.getInstance().getClient().likeReply(postUri, commentId, replyId);
                                return null;
                            }
                        });
                    }
                })
                .continueWithTask(new Continuation<Void, Task<Void>>() {
                    @Override
                    public Task<Void> then(final Task<Void> task) {
                        // A load, save or server error reaches here; a failed load has nothing
                        // to roll back.
                        final Exception error = task.getException();
                        if (error == null || !loaded.get()) {
                            return task;
                        }

                        restore(current, state);
                        // The restored values are written back before the error is rethrown. The
                        // outcome of that save is ignored, and the original error is always the
                        // one the task fails with.
                        return replyService.saveReply(current.getReply(), current.getReaction())
                                .continueWith(new Continuation<Reply, Void>() {
                                    @Override
                                    public Void then(Task<Reply> task) throws Exception {
                                        throw error;
                                    }
                                });
                    }
                });
    }

    public ReplyLiveData getLiveData() {
        return liveData;
    }

    /**
     * Raises the spam count by one and sets spammed on the loaded copy, saves it, then reports it
     * to the server. On a failure the snapshot is restored and saved, and the error is rethrown.
     */
    public Task<Void> markSpam() {
        final Reply current = new Reply();
        final Reply state = new Reply();

        return loadReply()
                .continueWithTask(new Continuation<Reply, Task<Reply>>() {
                    @Override
                    public Task<Reply> then(Task<Reply> task) {
                        current.setReply(task.getResult().getReply());
                        current.setReaction(task.getResult().getReaction());

                        snapshot(current, state);
                        current.setSpams(current.getSpams() + 1);
                        current.setSpammed(true);
                        return replyService.saveReply(current);
                    }
                })
                .continueWithTask(new Continuation<Reply, Task<Void>>() {
                    @Override
                    public Task<Void> then(Task<Reply> task) {
                        return Tasks.call(executors.networkExecutor(), new Callable<Void>() {
                            public Void call() {
                                SocialKit.getInstance().getClient().reportSpamReply(postUri, replyId, "");
                                return null;
                            }
                        });
                    }
                })
                .continueWithTask(new Continuation<Void, Task<Void>>() {
                    @Override
                    public Task<Void> then(final Task<Void> task) {
                        final Exception error = task.getException();
                        // Success returns the completed network task itself, so the caller gets a
                        // Void result.
                        if (error == null) {
                            return task;
                        }

                        // The rollback copies the spam count and spammed back.
                        restore(current, state);
                        return replyService.saveReply(current)
                                .continueWithTask(new Continuation<Reply, Task<Void>>() {
                                    @Override
                                    public Task<Void> then(Task<Reply> task) throws Exception {
                                        throw error;
                                    }
                                });
                    }
                });
    }

    /**
     * Loaded counterpart of undislike: the dislike is removed locally only if present, then the
     * server is told; a failure leads to rollback and rethrow.
     */
    public Task<Void> undislikeLoaded() {
        final Reply current = new Reply();
        final Reply state = new Reply();

        return loadReply()
                .continueWithTask(new Continuation<Reply, Task<Reply>>() {
                    @Override
                    public Task<Reply> then(Task<Reply> task) {
                        current.setReply(task.getResult().getReply());
                        current.setReaction(task.getResult().getReaction());

                        snapshot(current, state);
                        if (current.isDisliked()) {
                            current.setDislikes(current.getDislikes() - 1);
                            current.setDisliked(false);
                        }

                        return replyService.saveReply(current);
                    }
                })
                .continueWithTask(new Continuation<Reply, Task<Void>>() {
                    @Override
                    public Task<Void> then(Task<Reply> task) {
                        return Tasks.call(executors.networkExecutor(), new Callable<Void>() {
                            public Void call() {
                                SocialKit.getInstance().getClient().undislikeReply(postUri, commentId, replyId);
                                return null;
                            }
                        });
                    }
                })
                .continueWithTask(new Continuation<Void, Task<Void>>() {
                    @Override
                    public Task<Void> then(final Task<Void> task) {
                        final Exception error = task.getException();
                        if (error == null) {
                            return task;
                        }

                        restore(current, state);
                        return replyService.saveReply(current.getReply(), current.getReaction())
                                .continueWith(new Continuation<Reply, Void>() {
                                    @Override
                                    public Void then(Task<Reply> task) throws Exception {
                                        throw error;
                                    }
                                });
                    }
                });
    }

    /**
     * Example: likes 3 and liked becomes likes 2, not liked, before the save; a reply that is not
     * liked is saved unchanged.
     */
    public Task<Void> unlikeLoaded() {
        final Reply current = new Reply();
        final Reply state = new Reply();

        return loadReply()
                .continueWithTask(new Continuation<Reply, Task<Reply>>() {
                    @Override
                    public Task<Reply> then(Task<Reply> task) {
                        current.setReply(task.getResult().getReply());
                        current.setReaction(task.getResult().getReaction());

                        snapshot(current, state);
                        if (current.isLiked()) {
                            current.setLikes(current.getLikes() - 1);
                            current.setLiked(false);
                        }

                        return replyService.saveReply(current);
                    }
                })
                .continueWithTask(new Continuation<Reply, Task<Void>>() {
                    @Override
                    public Task<Void> then(Task<Reply> task) {
                        return Tasks.call(executors.networkExecutor(), new Callable<Void>() {
                            public Void call() {
                                SocialKit.getInstance().getClient().unlikeReply(postUri, commentId, replyId);
                                return null;
                            }
                        });
                    }
                })
                .continueWithTask(new Continuation<Void, Task<Void>>() {
                    @Override
                    public Task<Void> then(final Task<Void> task) {
                        final Exception error = task.getException();
                        if (error == null) {
                            return task;
                        }

                        restore(current, state);
                        return replyService.saveReply(current.getReply(), current.getReaction())
                                .continueWith(new Continuation<Reply, Void>() {
                                    @Override
                                    public Void then(Task<Reply> task) throws Exception {
                                        throw error;
                                    }
                                });
                    }
                });
    }

    public String getCommentId() {
        return commentId;
    }

    public CommentReference getCommentReference() {
        return commentReference;
    }

    /**
     * Sends the reply's current content and type using the ids on the reply itself. Unlike edit,
     * it does not load, save locally or roll back.
     */
    public Task<Reply> updateReply(final Reply reply) {
        return Tasks.call(executors.networkExecutor(), () -> SocialKit.getInstance().getClient()
                .editReply(reply.getCommentId(), reply.getPostUri(), reply.getId(),
                        reply.getContent(), reply.getType()));
    }

    /**
     * Loaded counterpart of dislike: any like is removed first, then the dislike is added and
     * saved before the server call. The error path restores, saves and rethrows.
     */
    public Task<Void> dislikeLoaded() {
        final Reply current = new Reply();
        final Reply state = new Reply();

        return loadReply()
                .continueWithTask(new Continuation<Reply, Task<Reply>>() {
                    @Override
                    public Task<Reply> then(Task<Reply> task) {
                        current.setReply(task.getResult().getReply());
                        current.setReaction(task.getResult().getReaction());

                        snapshot(current, state);
                        if (current.isLiked()) {
                            current.setLikes(current.getLikes() - 1);
                            current.setLiked(false);
                        }

                        current.setDisliked(true);
                        current.setDislikes(current.getDislikes() + 1);
                        return replyService.saveReply(current);
                    }
                })
                .continueWithTask(new Continuation<Reply, Task<Void>>() {
                    @Override
                    public Task<Void> then(Task<Reply> task) {
                        return Tasks.call(executors.networkExecutor(), new Callable<Void>() {
                            public Void call() {
                                SocialKit.getInstance().getClient().dislikeReply(postUri, commentId, replyId);
                                return null;
                            }
                        });
                    }
                })
                .continueWithTask(new Continuation<Void, Task<Void>>() {
                    @Override
                    public Task<Void> then(final Task<Void> task) {
                        final Exception error = task.getException();
                        if (error == null) {
                            return task;
                        }

                        restore(current, state);
                        return replyService.saveReply(current.getReply(), current.getReaction())
                                .continueWith(new Continuation<Reply, Void>() {
                                    @Override
                                    public Void then(Task<Reply> task) throws Exception {
                                        throw error;
                                    }
                                });
                    }
                });
    }

    /**
     * Creates an unsent local reply for the active user: pending, stamped with the current time in
     * milliseconds, and tied to this post and comment.
     */
    public Reply buildReply(String content, String type) {
        Reply comment = new Reply(EverestReply.createForActiveUser(), new EverestUserReaction());
        comment.setPending(true);
        comment.setPostUri(postUri);
        comment.setContent(content);
        comment.setType(type);
        comment.setCommentId(commentId);
        // When replyId is empty, the id set by createForActiveUser is kept.
        if (!TextUtils.isEmpty(replyId)) {
            comment.setId(replyId);
        }
        comment.setTimestamp(System.currentTimeMillis());
        return comment;
    }

    public ReplyService getReplyService() {
        return replyService;
    }

    public String getReplyId() {
        return replyId;
    }

    /**
     * Looks the reply up in three steps, each tried only if the one before failed: getCachedReply,
     * getStoredReply, then the network through fetchReply, which stores what it gets.
     */
    public Task<Reply> loadReply() {
        return replyService.fetchReplyDetail(replyId)
                .continueWithTask(new Continuation<Reply, Task<Reply>>() {
                    @Override
                    public Task<Reply> then(Task<Reply> task) {
                        if (task.getException() == null) {
                            return task;
                        }

                        return replyService.loadReply(replyId);
                    }
                })
                .continueWithTask(new Continuation<Reply, Task<Reply>>() {
                    @Override
                    public Task<Reply> then(Task<Reply> task) {
                        if (task.getException() == null)
                            return task;

                        // Loading is reported only when both database lookups have failed and the
                        // network is about to be used.
                        liveData.setLoading("Loading");
                        return replyService.fetchReply(replyId);
                    }
                })
                .continueWith(new Continuation<Reply, Reply>() {
                    @Override
                    public Reply then(Task<Reply> task) throws Exception {
                        // Only the last step's error is reported and rethrown; errors from the two
                        // database lookups are dropped once a later step runs.
                        if (task.getException() != null) {
                            liveData.setError("Could not load reply detail");
                            throw task.getException();
                        }

                        Reply result = task.getResult();
                        // Every successful load ends here, including loads started by the other
                        // actions, so observers see each one.
                        liveData.setSuccess(result, "Loaded");
                        return result;
                    }
                });
    }

    /**
     * Deletes this reference's reply from local storage only; the server is not contacted.
     */
    public Task<Void> removeFromDatabase() {
        return database.deleteReply(postUri, commentId, replyId);
    }

    /**
     * Copies the fields of comment into state; copyState takes its arguments in the opposite order
     * to restore.
     */
    private void snapshot(Reply comment, Reply state) {
        copyState(state, comment);
    }

    /**
     * Marks the loaded reply deleted and saves it, lowers the comment's reply count, reloads the
     * comment, then deletes the reply on the server. On success the local entry is removed. On
     * failure the local steps are undone in reverse and the error is rethrown.
     */
    public Task<Void> delete() {
        final Reply current = new Reply();
        return loadReply()
                .continueWithTask(new Continuation<Reply, Task<Reply>>() {
                    @Override
                    public Task<Reply> then(Task<Reply> task) {
                        current.setReply(task.getResult().getReply());
                        current.setReaction(task.getResult().getReaction());

                        current.setDeleted(true);
                        return replyService.saveReply(current);
                    }
                })
                .continueWithTask(new Continuation<Reply, Task<Comment>>() {
                    @Override
                    public Task<Comment> then(Task<Reply> task) {
                        return commentReference.decrementReplies();
                    }
                })
                .continueWithTask(new Continuation<Comment, Task<Comment>>() {
                    @Override
                    public Task<Comment> then(Task<Comment> task) {
                        return commentReference.reload();
                    }
                })
                .continueWithTask(new Continuation<Comment, Task<Void>>() {
                    @Override
                    public Task<Void> then(Task<Comment> task) {
                        return Tasks.call(executors.networkExecutor(), new Callable<Void>() {
                            public Void call() {
                                SocialKit.getInstance().getClient().deleteCommentReply(postUri, commentId, replyId);
                                return null;
                            }
                        });
                    }
                })
                .continueWithTask(new Continuation<Void, Task<Void>>() {
                    @Override
                    public Task<Void> then(Task<Void> task) {
                        final Exception error = task.getException();
                        if (error == null) {
                            // After a success no local copy remains, so the saved deleted flag
                            // exists only between the first save and this removal.
                            return removeFromDatabase();
                        }

                        // Set by hand because copyState does not carry deleted and no snapshot was
                        // taken here.
                        current.setDeleted(false);
                        return commentReference.incrementReplies()
                                .continueWithTask(new Continuation<Comment, Task<Comment>>() {
                                    @Override
                                    public Task<Comment> then(Task<Comment> task) {
                                        return commentReference.reload();
                                    }
                                })
                                .continueWithTask(new Continuation<Comment, Task<Void>>() {
                                    @Override
                                    public Task<Void> then(Task<Comment> task) {
                                        // The outcome of this rollback save is ignored; the task
                                        // always fails with the original error.
                                        return replyService.saveReply(current)
                                                .continueWithTask(new Continuation<Reply, Task<Void>>() {
                                                    @Override
                                                    public Task<Void> then(Task<Reply> task) throws Exception {
                                                        throw error;
                                                    }
                                                });
                                    }
                                });
                    }
                });
    }

    /**
     * Copies the snapshot in state back onto comment.
     */
    private void restore(Reply comment, Reply state) {
        copyState(comment, state);
    }

    /**
     * Changes content and type locally first and marks the reply edited, then sends the edit to
     * the server. On success the task yields the locally changed current rather than the server's
     * reply. On failure the snapshot is restored and saved, and a permission-denied error becomes
     * AbusiveReplyException.
     */
    public Task<Reply> edit(final String content, final String type) {
        final Reply current = new Reply(); // Holds final Reply. Only values are changing
        final Reply state = new Reply();
        return loadReply()
                .continueWithTask(new Continuation<Reply, Task<Reply>>() {
                    @Override
                    public Task<Reply> then(Task<Reply> task) {
                        current.setReply(task.getResult().getReply());
                        current.setReaction(task.getResult().getReaction());

                        snapshot(current, state);
                        current.setEdited(true);
                        current.setContent(content);
                        current.setType(type);
                        return replyService.saveReply(current);
                    }
                })
                .continueWithTask(new EditReplyContinuation(this, content, type))
                .continueWithTask(new Continuation<Reply, Task<Reply>>() {
                    @Override
                    public Task<Reply> then(final Task<Reply> task) {
                        final Exception error = task.getException();
                        if (error == null) {
                            // Tasks.call without an executor runs the callable on the main thread;
                            // here it only wraps current in a task.
                            return Tasks.call(new Callable<Reply>() {
                                @Override
                                public Reply call() {
                                    return current;
                                }
                            });
                        }

                        restore(current, state);
                        return replyService.saveReply(current)
                                .continueWith(new Continuation<Reply, Reply>() {
                                    @Override
                                    public Reply then(Task<Reply> task) throws Exception {
                                        // Status.fromThrowable looks for a gRPC status in the
                                        // error and its causes and gives UNKNOWN when it finds
                                        // none, so errors without a status are rethrown unchanged.
                                        if (Status.fromThrowable(error).getCode() == Status.Code.PERMISSION_DENIED) {
                                            throw new AbusiveReplyException(postUri, commentId);
                                        }
                                        throw error;
                                    }
                                });
                    }
                });
    }

    /**
     * Posts a new reply before the server confirms it: a pending local copy is saved and the
     * comment's reply count is raised before the server create runs. On success the reference
     * switches to the server's id; on failure the local changes are undone and the error is
     * rethrown.
     */
    public Task<Reply> postReply(String content, String type) {
        Reply reply = buildReply(content, type);
        return replyService.saveReply(reply)
                .continueWithTask(new Continuation<Reply, Task<Comment>>() {
                    @Override
                    public Task<Comment> then(Task<Reply> task) {
                        return getCommentReference().incrementReplies();
                    }
                })
                .continueWithTask(new Continuation<Comment, Task<Comment>>() {
                    @Override
                    public Task<Comment> then(Task<Comment> task) {
                        return getCommentReference().reload();
                    }
                })
                .continueWithTask(new CreateReplyContinuation(this, content, type))
                .continueWithTask(new Continuation<Reply, Task<Reply>>() {
                    @Override
                    public Task<Reply> then(Task<Reply> task) {
                        final Exception error = task.getException();
                        final Reply current = new Reply();
                        if (error == null) {
                            // previousReplyId must be set before replyId changes. fetchReply,
                            // which runs when loadReply misses locally, can then stamp the old id
                            // as the creation id.
                            previousReplyId = replyId;
                            replyId = task.getResult().getId();
                            return loadReply()
                                    .continueWithTask(new Continuation<Reply, Task<Reply>>() {
                                        @Override
                                        public Task<Reply> then(Task<Reply> task) {
                                            current.setReply(task.getResult().getReply());
                                            current.setReaction(task.getResult().getReaction());
                                            // The entry under the old id is removed. The task then
                                            // yields the reply loaded under the new id, whether or
                                            // not that removal succeeded.
                                            return replyService.removeReply(previousReplyId)
                                                    .continueWith(new Continuation<Void, Reply>() {
                                                        @Override
                                                        public Reply then(Task<Void> task) {
                                                            return current;
                                                        }
                                                    });
                                        }
                                    });
                        }

                        // On the failure path the count is lowered again and the pending entry,
                        // found by the built reply's id, is removed before the comment is
                        // reloaded.
                        return getCommentReference().decrementReplies()
                                .continueWithTask(new Continuation<Comment, Task<Void>>() {
                                    @Override
                                    public Task<Void> then(Task<Comment> task) {
                                        return replyService.removeReply(reply.getId());
                                    }
                                })
                                .continueWithTask(new Continuation<Void, Task<Comment>>() {
                                    @Override
                                    public Task<Comment> then(Task<Void> task) {
                                        return getCommentReference().reload();
                                    }
                                })
                                .continueWith(new Continuation<Comment, Reply>() {
                                    @Override
                                    public Reply then(final Task<Comment> task) throws Exception {
                                        // Any failure other than permission denied, including
                                        // errors that map to UNKNOWN, is rethrown as it is.
                                        if (Status.fromThrowable(error).getCode() != Status.Code.PERMISSION_DENIED)
                                            throw error;

                                        throw new AbusiveReplyException(postUri, commentId);
                                    }
                                });
                    }
                });
    }

    /**
     * Deletes on the server only, using the ids on the given reply; local storage and the reply
     * count are not touched.
     */
    public Task<Void> deleteReply(final Reply reply) {
        return Tasks.call(executors.networkExecutor(), () -> {
            SocialKit.getInstance().getClient().deleteCommentReply(reply.getPostUri(), reply.getCommentId(), reply.getId());
            return null;
        });
    }

    /**
     * Creates on the server only, from the reply's comment id, post URI, content and type; the
     * task yields the server's reply.
     */
    public Task<Reply> createReply(final Reply reply) {
        return Tasks.call(executors.networkExecutor(), () -> SocialKit.getInstance().getClient()
                .createReply(reply.getCommentId(), reply.getPostUri(), reply.getContent(), reply.getType()));
    }

    /**
     * Copies the optimistic fields from source into target, spammed among them; deleted and
     * pending are not copied.
     */
    private void copyState(Reply target, Reply source) {
        target.setDislikes(source.getDislikes());
        target.setDisliked(source.isDisliked());
        target.setLiked(source.isLiked());
        target.setLikes(source.getLikes());
        target.setEdited(source.isEdited());
        target.setContent(source.getContent());
        target.setType(source.getType());
        target.setSpams(source.getSpams());
        target.setSpammed(source.isSpammed());
    }

    /**
     * An inner, not static, class: it runs network work on the outer executors and reads the outer
     * previousReplyId. Its postUri and commentId hide the outer fields of the same name.
     */
    public class ReplyService {
        private String postUri;
        private final String commentId;
        private SocialDatabaseService database;

        ReplyService(SocialDatabaseService database, String postUri, String commentId) {
            this.database = database;
            this.postUri = postUri;
            this.commentId = commentId;
        }

        /**
         * Fetches the reply from the server in the device's default language and stores it. The
         * returned reply is the one re-read from the database, not the fetched object.
         */
        Task<Reply> fetchReply(final String replyId) {
            return Tasks.call(executors.networkExecutor(), () -> SocialKit.getInstance()
                    .getClient().getReply(replyId, postUri, Locale.getDefault().getLanguage()))
                    .continueWithTask(new Continuation<Reply, Task<Reply>>() {
                        @Override
                        public Task<Reply> then(Task<Reply> task) {
                            // getResult throws if the network call failed, which fails the
                            // returned task.
                            EverestReply reply = task.getResult().getReply();
                            EverestUserReaction reaction = task.getResult().getReaction();
                            // In this class previousReplyId is set only by postReply, so fetches
                            // made before any post keep the creation id as fetched.
                            if (!TextUtils.isEmpty(previousReplyId)) {
                                reply.setCreationId(previousReplyId);
                            }

                            return saveReply(reply, reaction);
                        }
                    });
        }

        Task<Reply> fetchReplyDetail(String replyId) {
            return database.getCachedReply(postUri, commentId, replyId);
        }

        Task<Reply> loadReply(String replyId) {
            return database.getStoredReply(postUri, commentId, replyId);
        }

        Task<Void> removeReply(String replyId) {
            return database.deleteReply(postUri, commentId, replyId);
        }

        /**
         * Writes both parts, then reads the reply back by the saved snapshot's key, so callers get
         * the stored form; a failed write is rethrown.
         */
        Task<Reply> saveReply(EverestReply reply, EverestUserReaction reaction) {
            return database.saveReply(reply, reaction)
                    .continueWithTask(new Continuation<DocumentSnapshot, Task<Reply>>() {
                        @Override
                        public Task<Reply> then(Task<DocumentSnapshot> task) throws Exception {
                            if (task.getException() != null) {
                                throw task.getException();
                            }

                            return loadReply(task.getResult().getKey());
                        }
                    });
        }

        /**
         * Splits a Reply into its reply and reaction parts for the two-argument save.
         */
        Task<Reply> saveReply(Reply reply) {
            return saveReply(reply.getReply(), reply.getReaction());
        }
    }
}
