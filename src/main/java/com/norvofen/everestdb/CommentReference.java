/*
 * Wraps one comment of one post and keeps a local database copy of it in step with a remote social
 * client. Most mutating operations follow one optimistic pattern: load the comment through the
 * local-then-network fallback in loadComment, apply the change to a working copy while
 * snapshotting its prior counters and flags, save it locally, call the server on the network
 * executor, and on failure restore the snapshot, save again and rethrow. The methods that take a
 * Comment argument instead mutate that object and call the server without touching the database.
 * Reply paging shares the pageToken field, and addReply may swap commentId for a server-assigned
 * id, so later calls act on the new id.
 */
package com.norvofen.everestdb;

import android.text.TextUtils;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.norvofen.everestdb.entities.Comment;
import com.norvofen.everestdb.entities.EverestComment;
import com.norvofen.everestdb.entities.EverestPagedEntities;
import com.norvofen.everestdb.entities.EverestUserReaction;
import com.norvofen.everestdb.entities.PostDetail;
import com.norvofen.everestdb.entities.Reply;
import com.norvofen.sociallayer.exception.AbusiveCommentException;
import com.norvofen.sociallayer.ui.CommentLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds the post and comment ids plus paging and id-swap state; the inner CommentService reads the
 * outer executors and previousId, so each service belongs to one reference.
 */
public class CommentReference {
    final AppExecutors executors;
    final String postUri;
    /**
     * Not final: addReply replaces it with the id the server returns, after which every method
     * here targets the new comment.
     */
    String commentId;

    private final SocialDatabaseService database;
    private final PostReference postReference;
    private final CommentService commentService;
    /**
     * Receives loading, success and error states from loadComment; only the network fallback
     * reports loading.
     */
    private CommentLiveData liveData;
    /**
     * Reply paging cursor. Empty means start from the first page, which also purges cached replies
     * in loadReplyPage; "END" means the last page was reached, and reloadReplies then stops
     * fetching.
     */
    private String pageToken = "";
    /**
     * Set only after addReply publishes successfully; while it is non-empty,
     * CommentService.loadComment stamps it as the creation id on every comment it fetches.
     */
    private String previousId;

    CommentReference(PostReference postReference, String commentId, SocialDatabaseService database) {
        this.executors = postReference.getExecutors();
        this.postUri = postReference.getPostId();
        this.commentId = commentId;
        this.postReference = postReference;
        this.database = database;
        this.liveData = new CommentLiveData();
        // Built with the post id taken from the PostReference, so the database calls the service
        // makes are scoped to that post.
        commentService = new CommentService(database, postUri);
    }

    public Task<Comment> fetchComment() {
        // Goes straight to the network executor with no database read or write, unlike
        // loadComment.
        return Tasks.call(executors.networkExecutor(), () -> SocialKit.getInstance().getClient().getComment(postUri, commentId));
    }

    public String getCommentId() {
        return commentId;
    }

    public PostReference getPostReference() {
        return postReference;
    }

    /**
     * Loads the comment and saves it locally with one fewer reply; the server is not called.
     */
    Task<Comment> decrementReplies() {
        return loadComment().continueWithTask(task -> {
            Comment comment = task.getResult();
            // Clamped at zero: with 0 replies, max(0 - 1, 0) keeps the count at 0 instead of going
            // negative.
            comment.setReplies(Math.max(comment.getReplies() - 1, 0));
            return commentService.saveComment(comment);
        });
    }

    public Task<CommentReference> resolveRootReference() {
        // Checks only the replies cached in the local database; the server is not consulted at
        // this step.
        return commentService.getReplies(commentId).continueWithTask(new Continuation<List<Reply>, Task<CommentReference>>() {
            @Override
            public Task<CommentReference> then(Task<List<Reply>> task) {
                if (task.getResult().isEmpty()) {
                    // No cached replies, so the first page is fetched with an empty token, which
                    // also resets pageToken and purges leftover cached replies.
                    return loadReplyPage("");
                } else {
                    // Tasks.call without an executor runs the callable on the main thread and
                    // simply hands back this reference.
                    return Tasks.call(new Callable<CommentReference>() {
                        @Override
                        public CommentReference call() {
                            return CommentReference.this;
                        }
                    });
                }
            }
        });
    }

    public ReplyReference createReply() {
        // A fresh push id is generated locally, so the reply reference exists before anything is
        // saved.
        String replyId = FirebasePushIdGenerator.generatePushId();
        return new ReplyReference(this, replyId, database);
    }

    /**
     * Counts a spam report locally, reports it to the server, and rolls the spam fields back if
     * the report fails.
     */
    public Task<Void> markSpam() {
        // working takes the loaded comment's data and is the object that is saved and possibly
        // rolled back; snapshot keeps its state from before the change.
        final Comment working = new Comment();
        final Comment snapshot = new Comment();
        return loadComment().continueWithTask(new Continuation<Comment, Task<Comment>>() {
            @Override
            public Task<Comment> then(Task<Comment> task) {
                working.setComment(task.getResult().getComment());
                working.setReaction(task.getResult().getReaction());

                // snapshotState copies working into snapshot, so the later restoreState can put
                // back spams and the spammed flag.
                snapshotState(working, snapshot);
                // Example: spams 2 and not spammed becomes spams 3 and spammed, saved locally
                // before the server is told.
                working.setSpams(working.getSpams() + 1);
                working.setSpammed(true);
                return commentService.saveComment(working);
            }
        }).continueWithTask(new Continuation<Comment, Task<Void>>() {
            @Override
            public Task<Void> then(Task<Comment> task) {
                // continueWithTask runs this step even when the local save failed, so the server
                // report is attempted in either case.
                return Tasks.call(executors.networkExecutor(), new Callable<Void>() {
                    @Override
                    public Void call() {
                        SocialKit.getInstance().getClient().reportSpamComment(postUri, commentId);
                        return null;
                    }
                });
            }
        }).continueWithTask(new Continuation<Void, Task<Void>>() {
            @Override
            public Task<Void> then(Task<Void> task) {
                // e is null only when the server call succeeded; the successful Void task is then
                // returned unchanged.
                Exception e = task.getException();
                if (e == null) {
                    return task;
                }
                // The fields handled by copyState are rolled back, the spammed flag set above
                // among them.
                restoreState(working, snapshot);

                // The restored copy is saved and the original exception is rethrown whatever the
                // outcome of that save, so callers see the server error rather than success.
                return commentService.saveComment(working).continueWithTask(new Continuation<Comment, Task<Void>>() {
                    @Override
                    public Task<Void> then(Task<Comment> task) throws Exception {
                        throw e;
                    }
                });
            }
        });
    }

    /**
     * Clears a dislike optimistically: the local counters change first, the comment is reloaded,
     * then the server is told, with a rollback if the server call fails.
     */
    public Task<Void> removeDislike() {
        final Comment working = new Comment();
        final Comment snapshot = new Comment();
        return loadComment().continueWithTask(new Continuation<Comment, Task<Comment>>() {
            @Override
            public Task<Comment> then(Task<Comment> task) {
                working.setComment(task.getResult().getComment());
                working.setReaction(task.getResult().getReaction());
                snapshotState(working, snapshot);
                // Only an existing dislike is undone; if the comment was not disliked, the save
                // writes unchanged counters and the server call still runs.
                if (working.isDisliked()) {
                    working.setDislikes(working.getDislikes() - 1);
                    working.setDisliked(false);
                }
                return commentService.saveComment(working);
            }
        }).continueWithTask(new Continuation<Comment, Task<Comment>>() {
            @Override
            public Task<Comment> then(Task<Comment> task) {
                // Reloading after the save refreshes liveData with the stored result before the
                // network call; its outcome does not gate the next step.
                return loadComment();
            }
        }).continueWithTask(new Continuation<Comment, Task<Void>>() {
            @Override
            public Task<Void> then(Task<Comment> task) {
                return Tasks.call(executors.networkExecutor(), new Callable<Void>() {
                    @Override
                    public Void call() {
                        SocialKit.getInstance().getClient().undislikeComment(postUri, commentId);
                        return null;
                    }
                });
            }
        }).continueWithTask(new Continuation<Void, Task<Void>>() {
            @Override
            public Task<Void> then(Task<Void> task) {
                Exception e = task.getException();
                if (e == null) {
                    return task;
                }
                restoreState(working, snapshot);
                // saveCommentWithReaction with the working parts is the same write as
                // saveComment(working); the continuation then rethrows the server error.
                return commentService.saveCommentWithReaction(working.getComment(), working.getReaction()).continueWith(new Continuation<Comment, Void>() {
                    @Override
                    public Void then(Task<Comment> task) throws Exception {
                        throw e;
                    }
                });
            }
        });
    }

    /**
     * Mirror of removeDislike for the liked flag and the like count.
     */
    public Task<Void> removeLike() {
        final Comment working = new Comment();
        final Comment snapshot = new Comment();
        return loadComment().continueWithTask(new Continuation<Comment, Task<Comment>>() {
            @Override
            public Task<Comment> then(Task<Comment> task) {
                working.setComment(task.getResult().getComment());
                working.setReaction(task.getResult().getReaction());

                snapshotState(working, snapshot);
                // Example: liked with 10 likes becomes not liked with 9; a comment that was not
                // liked keeps its counts.
                if (working.isLiked()) {
                    working.setLikes(working.getLikes() - 1);
                    working.setLiked(false);
                }
                return commentService.saveComment(working);
            }
        }).continueWithTask(new Continuation<Comment, Task<Comment>>() {
            @Override
            public Task<Comment> then(Task<Comment> task) {
                return loadComment();
            }
        }).continueWithTask(new Continuation<Comment, Task<Void>>() {
            @Override
            public Task<Void> then(Task<Comment> task) {
                return Tasks.call(executors.networkExecutor(), new Callable<Void>() {
                    @Override
                    public Void call() {
                        SocialKit.getInstance().getClient().unlikeComment(postUri, commentId);
                        return null;
                    }
                });
            }
        }).continueWithTask(new Continuation<Void, Task<Void>>() {
            @Override
            public Task<Void> then(Task<Void> task) {
                Exception e = task.getException();
                if (e == null) {
                    return task;
                }
                // Rolls likes and liked back to the snapshot before the restored copy is saved.
                restoreState(working, snapshot);

                return commentService.saveCommentWithReaction(working.getComment(), working.getReaction()).continueWith(new Continuation<Comment, Void>() {
                    @Override
                    public Void then(Task<Comment> task) throws Exception {
                        throw e;
                    }
                });
            }
        });
    }

    /**
     * Optimistically likes the given object itself; nothing is written to the local database here.
     */
    public Task<Comment> likeComment(final Comment comment) {
        final Comment snapshot = new Comment();
        snapshotState(comment, snapshot);

        // A like replaces a dislike: liked false, disliked true, likes 3, dislikes 5 becomes liked
        // true, disliked false, likes 4, dislikes 4.
        if (comment.isDisliked()) {
            comment.setDislikes(comment.getDislikes() - 1);
            comment.setDisliked(false);
        }
        comment.setLiked(true);
        comment.setLikes(comment.getLikes() + 1);

        // The server call uses the comment's own post uri and id, not this reference's fields.
        return Tasks.call(executors.networkExecutor(), () -> {
            SocialKit.getInstance().getClient().likeComment(comment.getPostUri(), comment.getId());
            return comment;
        }).continueWith(task -> {
            // On failure the snapshot is copied back and the same object is returned, so the
            // returned task still succeeds and the caller sees the failure only through the
            // reverted counters.
            if (task.isSuccessful()) {
                return task.getResult();
            } else {
                restoreState(comment, snapshot);
                return comment;
            }
        });
    }

    /**
     * Server-only report; unlike markSpam, no local spam count is changed or saved.
     */
    public Task<Void> reportSpam(final Comment comment) {
        return Tasks.call(executors.networkExecutor(), () -> {
            SocialKit.getInstance().getClient().reportSpamComment(comment.getPostUri(), comment.getId());
            return null;
        });
    }

    /**
     * Same optimistic-then-revert pattern as likeComment, limited to removing an existing dislike.
     */
    public Task<Comment> undislikeComment(final Comment comment) {
        final Comment snapshot = new Comment();
        snapshotState(comment, snapshot);

        if (comment.isDisliked()) {
            comment.setDislikes(comment.getDislikes() - 1);
            comment.setDisliked(false);
        }

        return Tasks.call(executors.networkExecutor(), () -> {
            SocialKit.getInstance().getClient().undislikeComment(comment.getPostUri(), comment.getId());
            return comment;
        }).continueWith(task -> {
            if (task.isSuccessful()) {
                return task.getResult();
            } else {
                restoreState(comment, snapshot);
                return comment;
            }
        });
    }

    /**
     * Same pattern for an existing like; a comment that is not liked is sent to the server
     * unchanged.
     */
    public Task<Comment> unlikeComment(final Comment comment) {
        final Comment snapshot = new Comment();
        snapshotState(comment, snapshot);

        if (comment.isLiked()) {
            comment.setLikes(comment.getLikes() - 1);
            comment.setLiked(false);
        }

        return Tasks.call(executors.networkExecutor(), () -> {
            SocialKit.getInstance().getClient().unlikeComment(comment.getPostUri(), comment.getId());
            return comment;
        }).continueWith(task -> {
            if (task.isSuccessful()) {
                return task.getResult();
            } else {
                restoreState(comment, snapshot);
                return comment;
            }
        });
    }

    /**
     * Holds the token of the next page to fetch: empty before any fetch, or "END" once paging has
     * finished.
     */
    public String getPageToken() {
        return pageToken;
    }

    public CommentService getCommentService() {
        return commentService;
    }

    public String getPostUri() {
        return postUri;
    }

    /**
     * Like counterpart of switchToDislike: any dislike is dropped, then the like is set and
     * counted, saved locally, reloaded and sent to the server.
     */
    public Task<Void> switchToLike() {
        final Comment working = new Comment();
        final Comment snapshot = new Comment();
        return loadComment().continueWithTask(new Continuation<Comment, Task<Comment>>() {
            @Override
            public Task<Comment> then(Task<Comment> task) {
                working.setComment(task.getResult().getComment());
                working.setReaction(task.getResult().getReaction());
                snapshotState(working, snapshot);
                if (working.isDisliked()) {
                    working.setDislikes(working.getDislikes() - 1);
                    working.setDisliked(false);
                }
                // Set without checking the current like state: likes 7 becomes 8 whether or not
                // liked was already true.
                working.setLiked(true);
                working.setLikes(working.getLikes() + 1);
                return commentService.saveComment(working);
            }
        }).continueWithTask(new Continuation<Comment, Task<Comment>>() {
            @Override
            public Task<Comment> then(Task<Comment> task) {
                return loadComment();
            }
        }).continueWithTask(new Continuation<Comment, Task<Void>>() {
            @Override
            public Task<Void> then(Task<Comment> task) {
                return Tasks.call(executors.networkExecutor(), new Callable<Void>() {
                    @Override
                    public Void call() {
                        SocialKit.getInstance().getClient().likeComment(postUri, commentId);
                        return null;
                    }
                });
            }
        }).continueWithTask(new Continuation<Void, Task<Void>>() {
            @Override
            public Task<Void> then(Task<Void> task) {
                Exception e = task.getException();
                if (e == null) {
                    return task;
                }
                restoreState(working, snapshot);

                // The rollback writes the snapshot counters back and rethrows the server error
                // after the save finishes.
                return commentService.saveComment(working).continueWith(new Continuation<Comment, Void>() {
                    @Override
                    public Void then(Task<Comment> task) throws Exception {
                        throw e;
                    }
                });
            }
        });
    }

    public CommentLiveData getLiveData() {
        return liveData;
    }

    public Task<CommentReference> reloadReplies() {
        // Once paging has reached "END", this resolves immediately with this reference and makes
        // no call.
        if ("END".equals(pageToken)) {
            return Tasks.forResult(this);
        }
        // Otherwise fetches the page at the stored token; an empty token here restarts from the
        // first page.
        return loadReplyPage(pageToken);
    }

    /**
     * Optimistic dislike on the given object, with any existing like removed first: liked with 4
     * likes and 1 dislike becomes disliked with 3 likes and 2 dislikes. A server failure reverts
     * the object and the task still resolves successfully.
     */
    public Task<Comment> dislikeComment(final Comment comment) {
        final Comment snapshot = new Comment();
        snapshotState(comment, snapshot);

        if (comment.isLiked()) {
            comment.setLikes(comment.getLikes() - 1);
            comment.setLiked(false);
        }

        comment.setDisliked(true);
        comment.setDislikes(comment.getDislikes() + 1);

        return Tasks.call(executors.networkExecutor(), () -> {
            SocialKit.getInstance().getClient().dislikeComment(comment.getPostUri(), comment.getId());
            return comment;
        }).continueWith(task -> {
            if (task.isSuccessful()) {
                return task.getResult();
            } else {
                restoreState(comment, snapshot);
                return comment;
            }
        });
    }

    /**
     * Resolves the comment through three tiers in order: getCommentById from the database, then
     * getCommentDocument, then the network through CommentService.loadComment, which stores the
     * fetched copy and reads it back.
     */
    public Task<Comment> loadComment() {
        return commentService.getCommentById(commentId).continueWithTask(new Continuation<Comment, Task<Comment>>() {
            @Override
            public Task<Comment> then(Task<Comment> task) {
                // Each fallback tier runs only when the previous one failed; a success passes
                // through untouched.
                if (task.getException() == null) {
                    return task;
                }
                return commentService.getCommentDocument(commentId);
            }
        }).continueWithTask(new Continuation<Comment, Task<Comment>>() {
            @Override
            public Task<Comment> then(Task<Comment> task) {
                if (task.getException() == null) {
                    return task;
                }
                // Loading is reported only when both local reads failed and the network is about
                // to be used.
                liveData.setLoading("Loading");
                return commentService.loadComment(commentId);
            }
        }).continueWith(new Continuation<Comment, Comment>() {
            @Override
            public Comment then(Task<Comment> task) throws Exception {
                // This last continuation has no executor, so it and its liveData updates run on
                // the main thread; the failure is rethrown so chained callers see it.
                if (task.getException() != null) {
                    liveData.setError("Could not load comment detail");
                    throw task.getException();
                }
                Comment comment = task.getResult();
                liveData.setSuccess(comment, "Loaded");
                return comment;
            }
        });
    }

    /**
     * Sends an edit for the given object to the server only; the database copy is not updated.
     */
    public Task<Comment> saveComment(final Comment comment) {
        return Tasks.call(executors.networkExecutor(), () -> SocialKit.getInstance().getClient().editComment(comment.getPostUri(), comment.getId(), comment.getContent(), comment.getType()));
    }

    /**
     * Switches the reaction to dislike using the same chain as switchToLike: load, save, reload,
     * server call and rollback.
     */
    public Task<Void> switchToDislike() {
        final Comment working = new Comment();
        final Comment snapshot = new Comment();

        return loadComment().continueWithTask(new Continuation<Comment, Task<Comment>>() {
            @Override
            public Task<Comment> then(Task<Comment> task) {
                working.setComment(task.getResult().getComment());
                working.setReaction(task.getResult().getReaction());

                snapshotState(working, snapshot);
                if (working.isLiked()) {
                    working.setLikes(working.getLikes() - 1);
                    working.setLiked(false);
                }
                // Set unconditionally: dislikes 2 becomes 3 even if disliked was already true.
                working.setDisliked(true);
                working.setDislikes(working.getDislikes() + 1);

                return commentService.saveComment(working);
            }
        }).continueWithTask(new Continuation<Comment, Task<Comment>>() {
            @Override
            public Task<Comment> then(Task<Comment> task) {
                return loadComment();
            }
        }).continueWithTask(new Continuation<Comment, Task<Void>>() {
            @Override
            public Task<Void> then(Task<Comment> task) {
                return Tasks.call(executors.networkExecutor(), new Callable<Void>() {
                    @Override
                    public Void call() {
                        SocialKit.getInstance().getClient().dislikeComment(postUri, commentId);
                        return null;
                    }
                });
            }
        }).continueWithTask(new Continuation<Void, Task<Void>>() {
            @Override
            public Task<Void> then(Task<Void> task) {
                Exception e = task.getException();
                if (e == null) {
                    return task;
                }
                // Reverts both the like and dislike counters, since the forward step may have
                // changed both.
                restoreState(working, snapshot);

                return commentService.saveCommentWithReaction(working.getComment(), working.getReaction()).continueWith(new Continuation<Comment, Void>() {
                    @Override
                    public Void then(Task<Comment> task) throws Exception {
                        throw e;
                    }
                });
            }
        });
    }

    /**
     * Direct network fetch with no caching and no change to pageToken, unlike loadReplyPage.
     */
    public Task<EverestPagedEntities<Reply>> fetchReplyPage(final String pageToken) {
        return Tasks.call(executors.networkExecutor(), () -> SocialKit.getInstance().getClient().listCommentReplies(postUri, commentId, pageToken));
    }

    /**
     * The argument order is swapped relative to copyState: the working state is copied into
     * snapshot.
     */
    private void snapshotState(Comment working, Comment snapshot) {
        copyState(snapshot, working);
    }

    /**
     * Unclamped increment from the loaded value, for example 4 replies become 5, saved locally
     * only.
     */
    Task<Comment> incrementReplies() {
        return loadComment().continueWithTask(task -> {
            Comment comment = task.getResult();
            comment.setReplies(comment.getReplies() + 1);
            return commentService.saveComment(comment);
        });
    }

    /**
     * Soft-deletes locally and lowers the post's comment count before asking the server to delete.
     * On success the cached replies and the comment document are removed; on failure each local
     * change is undone in reverse.
     */
    public Task<Void> delete() {
        final Comment working = new Comment();

        return loadComment().continueWithTask(new Continuation<Comment, Task<Comment>>() {
            @Override
            public Task<Comment> then(Task<Comment> task) {
                working.setComment(task.getResult().getComment());
                working.setReaction(task.getResult().getReaction());

                // Deleted is set on the working copy and saved; copyState does not cover it, so it
                // is reset by hand on failure.
                working.setDeleted(true);
                return commentService.saveComment(working);
            }
        }).continueWithTask(new Continuation<Comment, Task<PostDetail>>() {
            @Override
            public Task<PostDetail> then(Task<Comment> task) {
                // The post counter is decremented before the server call, so the post detail
                // reflects the removal at once.
                return getPostReference().decrementComments();
            }
        }).continueWithTask(new Continuation<PostDetail, Task<PostDetail>>() {
            @Override
            public Task<PostDetail> then(Task<PostDetail> task) {
                return getPostReference().loadDetail();
            }
        }).continueWithTask(new Continuation<PostDetail, Task<Void>>() {
            @Override
            public Task<Void> then(Task<PostDetail> task) {
                return Tasks.call(executors.networkExecutor(), new Callable<Void>() {
                    @Override
                    public Void call() {
                        SocialKit.getInstance().getClient().deleteComment(postUri, commentId);
                        return null;
                    }
                });
            }
        }).continueWithTask(new Continuation<Void, Task<Void>>() {
            @Override
            public Task<Void> then(Task<Void> task) {
                Exception e = task.getException();
                if (e == null) {
                    // The server delete succeeded, so the cached replies and this comment's local
                    // document are removed.
                    return clearReplies();
                }

                // Undoes the soft delete, the only comment field the forward path changed.
                working.setDeleted(false);

                // Re-increments the post's comment count and reloads its detail before saving the
                // restored comment, then rethrows the server error.
                return getPostReference().incrementComments().continueWithTask(new Continuation<PostDetail, Task<PostDetail>>() {
                    @Override
                    public Task<PostDetail> then(Task<PostDetail> task) {
                        return getPostReference().loadDetail();
                    }
                }).continueWithTask(new Continuation<PostDetail, Task<Void>>() {
                    @Override
                    public Task<Void> then(Task<PostDetail> task) {
                        return commentService.saveComment(working).continueWithTask(new Continuation<Comment, Task<Void>>() {
                            @Override
                            public Task<Void> then(Task<Comment> task) throws Exception {
                                throw e;
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * listReplies removes each cached reply through its ReplyReference; the document delete runs
     * afterward whether or not those removals succeeded.
     */
    public Task<Void> clearReplies() {
        return commentService.listReplies(commentId).continueWithTask(task -> commentService.deleteCommentDocument(commentId));
    }


    /**
     * Copies snapshot back into working, the reverse direction of snapshotState.
     */
    private void restoreState(Comment working, Comment snapshot) {
        copyState(working, snapshot);
    }

    /**
     * Fetches one page of replies, writes each reply into the local database, and advances
     * pageToken.
     */
    public Task<CommentReference> loadReplyPage(final String pageToken) {
        // The field is set to the requested token before fetching, so the completion step can
        // compare it with the next token.
        this.pageToken = pageToken;
        // An empty token means the first page: cached replies are removed before fetching, so the
        // stored set matches the server. A non-empty token appends without purging.
        Task<EverestPagedEntities<Reply>> continuation = TextUtils.isEmpty(pageToken)
                ? commentService.listReplies(commentId).continueWithTask(new Continuation<Void, Task<EverestPagedEntities<Reply>>>() {
                    @Override
                    public Task<EverestPagedEntities<Reply>> then(Task<Void> task) {
                        return commentService.fetchReplyPage(commentId, pageToken);
                    }
                })
                : commentService.fetchReplyPage(commentId, pageToken);
        return continuation.continueWithTask(new Continuation<EverestPagedEntities<Reply>, Task<CommentReference>>() {
            @Override
            public Task<CommentReference> then(Task<EverestPagedEntities<Reply>> task) {
                final List<Task<?>> continuations = new ArrayList<>();
                // getResult throws if the fetch failed, which fails the whole returned task.
                final List<Reply> entities = task.getResult().getEntities();
                final String nextPageToken = task.getResult().getNextPageToken();
                for (Reply reply : entities) {
                    // Each reply is stored through its own ReplyReference; the saves run in
                    // parallel and are joined by whenAll.
                    ReplyReference replyReference = replyTo(reply.getId());
                    Task<?> listTask = replyReference.getReplyService().saveReply(reply);
                    continuations.add(listTask);
                }
                return Tasks.whenAll(continuations).continueWith(new Continuation<Void, CommentReference>() {
                    @Override
                    public CommentReference then(Task<Void> task) throws Exception {
                        // If any reply save failed, the exception is rethrown and pageToken keeps
                        // the requested token.
                        if (!task.isSuccessful()) {
                            throw task.getException();
                        }
                        // A next token equal to the one just requested marks the end: requesting
                        // "abc" and getting "abc" back sets "END", while getting "def" stores
                        // "def" for the next reloadReplies.
                        if (nextPageToken.equals(CommentReference.this.pageToken)) {
                            CommentReference.this.pageToken = "END";
                        } else {
                            CommentReference.this.pageToken = nextPageToken;
                        }
                        return CommentReference.this;
                    }
                });
            }
        });
    }

    /**
     * Server-only create from the given object's post uri, content and type; no local pending copy
     * is saved.
     */
    public Task<Comment> publishComment(final Comment comment) {
        return Tasks.call(executors.networkExecutor(),
                () -> SocialKit.getInstance().getClient().createComment(comment.getPostUri(), comment.getContent(), comment.getType()));
    }

    /**
     * Server-only delete; unlike delete, the post counter and local documents are untouched.
     */
    public Task<Void> removeComment(final Comment comment) {
        return Tasks.call(executors.networkExecutor(), () -> {
            SocialKit.getInstance().getClient().deleteComment(comment.getPostUri(), comment.getId());
            return null;
        });
    }

    /**
     * Edits content and type optimistically: the change is saved locally and sent to the server.
     * On failure the snapshot is restored and saved, and the error is mapped.
     */
    public Task<Comment> editComment(final String content, final String type) {
        final Comment working = new Comment();
        final Comment snapshot = new Comment();

        return loadComment().continueWithTask(new Continuation<Comment, Task<Comment>>() {
            @Override
            public Task<Comment> then(Task<Comment> task) {
                working.setComment(task.getResult().getComment());
                working.setReaction(task.getResult().getReaction());

                snapshotState(working, snapshot);

                // Edited, content and type are all covered by copyState, so a rollback returns
                // them to their snapshot values.
                working.setEdited(true);
                working.setContent(content);
                working.setType(type);
                return commentService.saveComment(working);
            }
        }).continueWithTask(new Continuation<Comment, Task<Comment>>() {
            @Override
            public Task<Comment> then(Task<Comment> task) {
                return Tasks.call(executors.networkExecutor(), new Callable<Comment>() {
                    @Override
                    public Comment call() {
                        return SocialKit.getInstance().getClient().editComment(postUri, commentId, content, type);
                    }
                });
            }
        }).continueWithTask(new Continuation<Comment, Task<Comment>>() {
            @Override
            public Task<Comment> then(Task<Comment> task) {
                Exception e = task.getException();
                if (e == null) {
                    // On success the server's Comment is returned, not the locally saved one.
                    return Tasks.forResult(task.getResult());
                } else {
                    // The snapshot is restored here and saved in the next step; the failure is
                    // passed on as a failed task.
                    restoreState(working, snapshot);
                    return Tasks.forException(e);
                }
            }
        }).continueWithTask(new Continuation<Comment, Task<Comment>>() {
            @Override
            public Task<Comment> then(Task<Comment> task) {
                Exception e = task.getException();
                if (e == null) {
                    return task;
                }
                return commentService.saveComment(working).continueWith(new Continuation<Comment, Comment>() {
                    @Override
                    public Comment then(Task<Comment> task) throws Exception {
                        // A gRPC PERMISSION_DENIED is reported as AbusiveCommentException, and any
                        // other error is rethrown as is. Status.fromThrowable looks through the
                        // cause chain, so a wrapped gRPC error is still recognized.
                        if (io.grpc.Status.fromThrowable(e).getCode() == io.grpc.Status.Code.PERMISSION_DENIED) {
                            throw new AbusiveCommentException(postUri);
                        }
                        throw e;
                    }
                });
            }
        });
    }

    /**
     * Builds a pending, unsaved comment for the active user with an empty reaction. Its id is this
     * reference's id when that is non-empty; otherwise the id is left as constructed.
     */
    public Comment newComment(String content, String type) {
        Comment comment = new Comment(EverestComment.createForActiveUser(), new EverestUserReaction());
        comment.setPending(true);
        comment.setPostUri(postUri);
        comment.setContent(content);
        comment.setType(type);
        if (!TextUtils.isEmpty(commentId)) {
            comment.setId(commentId);
        }
        // The timestamp is local wall-clock time in milliseconds, set before the server assigns
        // anything.
        comment.setTimestamp(System.currentTimeMillis());
        return comment;
    }


    protected AppExecutors getExecutors() {
        return executors;
    }

    /**
     * Posts new content for this reference: a pending copy is saved locally and counted on the
     * post before the server create call. The server's answer then decides whether the local copy
     * is swapped for the server id or rolled back.
     */
    public Task<Comment> addReply(final String content, final String type) {
        final Comment comment = newComment(content, type);

        // The pending copy carries commentId as its id when that is non-empty; both outcomes later
        // delete the document under that id.
        return commentService.saveComment(comment).continueWithTask(new Continuation<Comment, Task<PostDetail>>() {
            @Override
            public Task<PostDetail> then(Task<Comment> task) {
                return getPostReference().incrementComments();
            }
        }).continueWithTask(new Continuation<PostDetail, Task<PostDetail>>() {
            @Override
            public Task<PostDetail> then(Task<PostDetail> task) {
                return getPostReference().loadDetail();
            }
        }).continueWithTask(new Continuation<PostDetail, Task<Comment>>() {
            @Override
            public Task<Comment> then(Task<PostDetail> task) {
                return Tasks.call(executors.networkExecutor(), new Callable<Comment>() {
                    @Override
                    public Comment call() {
                        // The server call creates the comment on the post from content and type;
                        // the local pending copy is not sent.
                        return SocialKit.getInstance().getClient().createComment(postUri, content, type);
                    }
                });
            }
        }).continueWithTask(new Continuation<Comment, Task<Comment>>() {
            @Override
            public Task<Comment> then(Task<Comment> task) {
                final Exception e = task.getException();
                final Comment previousComment = new Comment();
                if (e == null) {
                    // switch to the id assigned by the server and drop the local pending copy
                    previousId = commentId;
                    // From here on, every method of this reference, including the loadComment
                    // below, uses the server id.
                    commentId = task.getResult().getId();
                    // When the new id is not yet in the database, loadComment reaches the network
                    // tier, where CommentService.loadComment stamps previousId as the creation id
                    // and stores the result.
                    return loadComment().continueWithTask(new Continuation<Comment, Task<Comment>>() {
                        @Override
                        public Task<Comment> then(Task<Comment> task) {
                            previousComment.setComment(task.getResult().getComment());
                            previousComment.setReaction(task.getResult().getReaction());
                            // The pending document under the old id is deleted, and the comment
                            // loaded under the new id is returned whatever the outcome of that
                            // delete.
                            return commentService.deleteCommentDocument(previousId).continueWith(new Continuation<Void, Comment>() {
                                @Override
                                public Comment then(Task<Void> task) {
                                    return previousComment;
                                }
                            });
                        }
                    });
                } else {
                    // Failure path: the post count is decremented, the pending document deleted
                    // and the post detail reloaded. The error is then rethrown, mapped to
                    // AbusiveCommentException on PERMISSION_DENIED.
                    return getPostReference().decrementComments().continueWithTask(new Continuation<PostDetail, Task<Void>>() {
                        @Override
                        public Task<Void> then(Task<PostDetail> task) {
                            return commentService.deleteCommentDocument(commentId);
                        }
                    }).continueWithTask(new Continuation<Void, Task<PostDetail>>() {
                        @Override
                        public Task<PostDetail> then(Task<Void> task) {
                            return getPostReference().loadDetail();
                        }
                    }).continueWith(new Continuation<PostDetail, Comment>() {
                        @Override
                        public Comment then(Task<PostDetail> task) throws Exception {
                            if (io.grpc.Status.fromThrowable(e).getCode() == io.grpc.Status.Code.PERMISSION_DENIED) {
                                throw new AbusiveCommentException(postUri);
                            } else {
                                throw e;
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Builds a reference to an existing reply id without loading or saving anything.
     */
    public ReplyReference replyTo(String commentId) {
        return new ReplyReference(this, commentId, database);
    }

    /**
     * Skips the local tiers of loadComment and does not update liveData; always goes to the
     * network and stores the result.
     */
    public Task<Comment> reload() {
        return commentService.loadComment(commentId);
    }

    /**
     * Copies the reaction counters, the edited flag, the content, the type, the spam count and the
     * spammed flag from source into target. The deleted and reply-count fields are not copied, so a rollback
     * through this method leaves them as they were.
     */
    private void copyState(Comment target, Comment source) {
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
     * Database and network helpers bound to one post; it is an inner class so it can use the outer
     * executors, previousId and replyTo.
     */
    public class CommentService {
        private SocialDatabaseService database;
        private String postUri;


        CommentService(SocialDatabaseService database, String postUri) {
            this.database = database;
            this.postUri = postUri;
        }

        Task<Comment> loadComment(String commentId) {
            // Fetches the comment from the server, then persists the comment and reaction and
            // returns the copy read back from the database.
            return Tasks.call(executors.networkExecutor(), () -> SocialKit.getInstance().getClient().getComment(postUri, commentId)).continueWithTask(task -> {
                // If the network call failed, getResult throws and the returned task fails, which
                // loadComment turns into its error state.
                EverestComment comment = task.getResult().getComment();
                EverestUserReaction reaction = task.getResult().getReaction();
                if (!TextUtils.isEmpty(previousId)) {
                    // keep the id the comment had before it was published
                    comment.setCreationId(previousId);
                }
                return saveCommentWithReaction(comment, reaction);
            });
        }

        Task<Comment> getCommentById(String commentId) {
            return database.getCommentById(postUri, commentId);
        }

        Task<Comment> getCommentDocument(String commentId) {
            return database.getCommentDocument(postUri, commentId);
        }

        Task<Void> deleteCommentDocument(String commentId) {
            return database.deleteCommentDocument(postUri, commentId);
        }

        Task<Void> listReplies(String commentId) {
            // Reads the comment's cached replies and removes each one through
            // replyTo(key).removeFromDatabase(), finishing when all removals have finished.
            return database.repliesQuery(postUri, commentId).get().continueWithTask(task -> {
                List<DocumentSnapshot> documents = task.getResult().getDocuments();
                List<Task<?>> continuations = new ArrayList<>();
                for (DocumentSnapshot document : documents) {
                    continuations.add(replyTo(document.getKey()).removeFromDatabase());
                }
                return Tasks.whenAll(continuations);
            });
        }

        /**
         * Writes both parts, then reads the stored document back by the returned key, so callers
         * get the database version rather than the input.
         */
        Task<Comment> saveCommentWithReaction(EverestComment comment, EverestUserReaction reaction) {
            return database.saveComment(comment, reaction).continueWithTask(task -> {
                if (task.getException() != null) {
                    throw task.getException();
                }
                return getCommentDocument(task.getResult().getKey());
            });
        }

        Task<List<Reply>> getReplies(String commentId) {
            // The conversion to Reply objects runs on the disk IO executor, off the main thread.
            return database.repliesQuery(postUri, commentId).get().continueWith(executors.diskIO(), new Continuation<QuerySnapshot, List<Reply>>() {
                @Override
                public List<Reply> then(Task<QuerySnapshot> task) {
                    return task.getResult().toObjects(Reply.class);
                }
            });
        }

        Task<Comment> saveComment(Comment comment) {
            return saveCommentWithReaction(comment.getComment(), comment.getReaction());
        }

        /**
         * Same network call as the outer fetchReplyPage, but the comment id is passed in as a
         * parameter.
         */
        Task<EverestPagedEntities<Reply>> fetchReplyPage(final String commentId, final String pageToken) {
            return Tasks.call(executors.networkExecutor(), () -> SocialKit.getInstance().getClient().listCommentReplies(postUri, commentId, pageToken));
        }
    }


}
