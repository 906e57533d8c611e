/*
 * Wraps one post by id, coordinating a local store (the database service, reached through the
 * inner PostService) with the network client reached via SocialKit, and publishing load state to a
 * PostLiveData. Post detail is read cached-first with fallbacks. Reactions (like, dislike and
 * their removal) are applied optimistically: counts and flags are changed, saved, sent to the
 * client, and put back from a snapshot if the client call fails. Comments are paged through
 * loadComments, which keeps the next page token in pageToken. All work is chained as Play services
 * Tasks, with client calls run on the network executor.
 */
package com.norvofen.everestdb;

import android.text.TextUtils;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.norvofen.everestdb.entities.Comment;
import com.norvofen.everestdb.entities.ContentMetadata;
import com.norvofen.everestdb.entities.EverestPagedEntities;
import com.norvofen.everestdb.entities.EverestPostDetail;
import com.norvofen.everestdb.entities.EverestUserReaction;
import com.norvofen.everestdb.entities.PostDetail;
import com.norvofen.sociallayer.ui.PostLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public class PostReference {
    private final AppExecutors executors;
    private final String postId;
    private SocialDatabaseService databaseService;
    private PostLiveData liveData;
    /**
     * Token of the next comment page; empty means the first page (which also clears stored comment
     * replies), and loadComments sets it to "END" once the server repeats the token it was given.
     */
    private String pageToken = "";
    /**
     * Copied from the post by syncDetail and cleared only when saveMetadata succeeds with true.
     */
    private boolean requestMetadata = false;
    private PostService postService;

    /**
     * Package-private; each instance gets its own PostLiveData and a PostService bound to the same
     * id.
     */
    PostReference(AppExecutors appExecutors, String postId, SocialDatabaseService databaseService) {
        this.executors = appExecutors;
        this.postId = postId;
        this.databaseService = databaseService;
        this.liveData = new PostLiveData();
        this.postService = new PostService(databaseService, this.postId);
    }

    /**
     * Goes straight to the client on the network executor; nothing is stored and liveData is not
     * touched.
     */
    public Task<PostDetail> fetchDetail() {
        return Tasks.call(executors.networkExecutor(), () -> {
            return SocialKit.getInstance().getClient().getPostDetail(postId);
        });
    }

    public String getPageToken() {
        return pageToken;
    }

    public String getPostId() {
        return postId;
    }

    public boolean isRequestMetadata() {
        return requestMetadata;
    }

    /**
     * Likes the post as the current user; the local change is rolled back if the server call fails.
     */
    public Task<PostDetail> likeCurrent() {
        // Counts are worked on a separate PostDetail so the snapshot can restore them; loaded
        // records whether the first step ran, so a failed initial load is passed on without a
        // rollback.
        PostDetail current = new PostDetail();
        PostDetail snapshot = new PostDetail();
        final AtomicBoolean loaded = new AtomicBoolean(false);
        return loadDetail().continueWithTask(new Continuation<PostDetail, Task<PostDetail>>() {
            @Override
            public Task<PostDetail> then(Task<PostDetail> task) {
                // getResult throws here if loadDetail failed, which fails this step before loaded
                // is set.
                current.setPostDetail(task.getResult().getPost());
                current.setReaction(task.getResult().getReaction());
                // Copies the current counts and flags into snapshot, because saveReaction passes
                // its arguments to copyReaction in swapped order.
                saveReaction(current, snapshot);
                loaded.set(true);
                // Example: likes 5, dislikes 2, disliked and not liked becomes likes 6, dislikes
                // 1, liked and not disliked; a post already liked keeps its like count.
                if (current.isDisliked()) {
                    current.setDislikes(current.getDislikes() - 1);
                    current.setDisliked(false);
                }
                if (!current.isLiked()) {
                    current.setLiked(true);
                    // Likes are incremented only when the post is not already liked.
                    current.setLikes(current.getLikes() + 1);
                }
                // The optimistic change is stored before the client is called, so the local copy
                // reflects it before the network call.
                return postService.saveDetail(current);
            }
        }).continueWithTask(new Continuation<PostDetail, Task<PostDetail>>() {
            @Override
            public Task<PostDetail> then(Task<PostDetail> task) {
                // An earlier failure is forwarded unchanged, so no reload and no network call
                // happen.
                if (task.getException() != null) {
                    return task;
                }
                // Reloading pushes the saved values into liveData through loadDetail.
                return loadDetail();
            }
        }).continueWithTask(new Continuation<PostDetail, Task<Void>>() {
            @Override
            public Task<Void> then(Task<PostDetail> task) {
                if (task.getException() != null) {
                    return Tasks.forException(task.getException());
                }
                return Tasks.call(executors.networkExecutor(), new Callable<Void>() {
                    @Override
                    public Void call() {
                        // Sends the like for postId; an exception thrown here fails the task and
                        // triggers the rollback below.
                        SocialKit.getInstance().getClient().likeContent(postId);
                        return null;
                    }
                });
            }
        }).continueWithTask(new Continuation<Void, Task<PostDetail>>() {
            @Override
            public Task<PostDetail> then(Task<Void> task) {
                Exception e = task.getException();
                if (e == null) {
                    // On success the detail is reloaded so the result and liveData show the stored
                    // values.
                    return loadDetail();
                }
                if (!loaded.get()) {
                    return Tasks.forException(e);
                }
                // Restores counts and flags from snapshot, stores them, reloads to refresh
                // liveData, and still fails the returned task with the original client error.
                revertReaction(current, snapshot);
                return postService.saveDetail(current.getPost(), current.getReaction()).continueWithTask(new Continuation<PostDetail, Task<PostDetail>>() {
                    @Override
                    public Task<PostDetail> then(Task<PostDetail> task) {
                        return loadDetail();
                    }
                }).continueWith(new Continuation<PostDetail, PostDetail>() {
                    @Override
                    public PostDetail then(Task<PostDetail> task) throws Exception {
                        // Rethrown whatever the rollback's outcome, so callers see the client
                        // failure.
                        throw e;
                    }
                });
            }
        });

    }

    /**
     * Updated by loadDetail and refreshDetail with loading, success or error states.
     */
    public PostLiveData getLiveData() {
        return liveData;
    }

    public Task<PostReference> loadNextPage() {
        // Continues from the stored token; with an empty token this restarts from the first page.
        return loadComments(pageToken);
    }

    /**
     * Loads the detail, lowers the total and approved comment counts and saves it; a failed load
     * fails this task because getResult throws.
     */
    Task<PostDetail> decrementComments() {
        return loadDetail().continueWithTask(new Continuation<PostDetail, Task<PostDetail>>() {
            @Override
            public Task<PostDetail> then(Task<PostDetail> task) {
                PostDetail detail = task.getResult();
                // Clamped: a count of 0 stays 0 instead of going to -1.
                detail.setTotalComments(Math.max(detail.getTotalComments() - 1, 0));
                detail.setApprovedComments(Math.max(detail.getApprovedComments() - 1, 0));
                return postService.saveDetail(detail);
            }
        });
    }


    /**
     * Removes the current user's dislike from the post.
     */
    public Task<PostDetail> removeDislikeCurrent() {
        // Same optimistic pattern as likeCurrent but without the loaded flag; only the dislike
        // count and flag are touched, and a post that is not disliked is saved unchanged.
        PostDetail current = new PostDetail();
        PostDetail snapshot = new PostDetail();
        return loadDetail().continueWithTask(new Continuation<PostDetail, Task<PostDetail>>() {
            @Override
            public Task<PostDetail> then(Task<PostDetail> task) {
                current.setPostDetail(task.getResult().getPost());
                current.setReaction(task.getResult().getReaction());
                saveReaction(current, snapshot);
                if (current.isDisliked()) {
                    current.setDislikes(current.getDislikes() - 1);
                    current.setDisliked(false);
                }
                return postService.saveDetail(current);
            }
        }).continueWithTask(new Continuation<PostDetail, Task<PostDetail>>() {
            @Override
            public Task<PostDetail> then(Task<PostDetail> task) {
                // Unlike likeCurrent, this and the next step run whatever the previous result was,
                // so the client call is made even if the save or reload failed.
                return loadDetail();
            }
        }).continueWithTask(new Continuation<PostDetail, Task<Void>>() {
            @Override
            public Task<Void> then(Task<PostDetail> task) {
                return Tasks.call(executors.networkExecutor(), new Callable<Void>() {
                    @Override
                    public Void call() {
                        // undislikeContent is called with postId, while removeDislike uses the
                        // detail's URL.
                        SocialKit.getInstance().getClient().undislikeContent(postId);
                        return null;
                    }
                });
            }
        }).continueWithTask(new Continuation<Void, Task<PostDetail>>() {
            @Override
            public Task<PostDetail> then(Task<Void> task) {
                Exception e = task.getException();
                if (e == null) {
                    return loadDetail();
                }
                // Rollback: restore snapshot values, store them, reload, then fail with the client
                // error.
                revertReaction(current, snapshot);
                return postService.saveDetail(current.getPost(), current.getReaction()).continueWithTask(new Continuation<PostDetail, Task<PostDetail>>() {
                    @Override
                    public Task<PostDetail> then(Task<PostDetail> task) {
                        return loadDetail();
                    }
                }).continueWith(new Continuation<PostDetail, PostDetail>() {
                    @Override
                    public PostDetail then(Task<PostDetail> task) throws Exception {
                        throw e;
                    }
                });
            }
        });
    }

    /**
     * Removes the current user's like from the post.
     */
    public Task<PostDetail> removeLikeCurrent() {
        // Mirror of removeDislikeCurrent for likes: the like count drops by one only when the post
        // is liked, then unlikeContent is sent for postId, with the same rollback on failure.
        PostDetail current = new PostDetail();
        PostDetail snapshot = new PostDetail();
        return loadDetail().continueWithTask(new Continuation<PostDetail, Task<PostDetail>>() {
            @Override
            public Task<PostDetail> then(Task<PostDetail> task) {
                current.setPostDetail(task.getResult().getPost());
                current.setReaction(task.getResult().getReaction());
                saveReaction(current, snapshot);
                if (current.isLiked()) {
                    current.setLikes(current.getLikes() - 1);
                    current.setLiked(false);
                }
                return postService.saveDetail(current);
            }
        }).continueWithTask(new Continuation<PostDetail, Task<PostDetail>>() {
            @Override
            public Task<PostDetail> then(Task<PostDetail> task) {
                return loadDetail();
            }
        }).continueWithTask(new Continuation<PostDetail, Task<Void>>() {
            @Override
            public Task<Void> then(Task<PostDetail> task) {
                return Tasks.call(executors.networkExecutor(), new Callable<Void>() {
                    @Override
                    public Void call() {
                        SocialKit.getInstance().getClient().unlikeContent(postId);
                        return null;
                    }
                });
            }
        }).continueWithTask(new Continuation<Void, Task<PostDetail>>() {
            @Override
            public Task<PostDetail> then(Task<Void> task) {
                Exception e = task.getException();
                if (e == null) {
                    return loadDetail();
                }
                revertReaction(current, snapshot);
                return postService.saveDetail(current.getPost(), current.getReaction()).continueWithTask(new Continuation<PostDetail, Task<PostDetail>>() {
                    @Override
                    public Task<PostDetail> then(Task<PostDetail> task) {
                        return loadDetail();
                    }
                }).continueWith(new Continuation<PostDetail, PostDetail>() {
                    @Override
                    public PostDetail then(Task<PostDetail> task) throws Exception {
                        throw e;
                    }
                });
            }
        });
    }

    /**
     * Works on the caller's PostDetail in place without touching the store or liveData; the client
     * is addressed by getUrl() rather than postId.
     */
    public Task<PostDetail> removeDislike(PostDetail postDetail) {
        PostDetail snapshot = new PostDetail();
        saveReaction(postDetail, snapshot);
        if (postDetail.isDisliked()) {
            postDetail.setDislikes(postDetail.getDislikes() - 1);
            postDetail.setDisliked(false);
        }
        return Tasks.call(executors.networkExecutor(), () -> {
            SocialKit.getInstance().getClient().undislikeContent(postDetail.getUrl());
            return postDetail;
        }).continueWith(task -> {
            // A client error doesn't fail the returned task: the counts are restored from snapshot
            // and the same object is returned as a success.
            if (task.isSuccessful()) {
                return task.getResult();
            }
            revertReaction(postDetail, snapshot);
            return postDetail;
        });
    }

    /**
     * In-place counterpart of removeDislike for likes; example: likes 3 and liked becomes likes 2,
     * not liked, until a client error restores 3.
     */
    public Task<PostDetail> removeLike(PostDetail postDetail) {
        PostDetail snapshot = new PostDetail();
        saveReaction(postDetail, snapshot);
        if (postDetail.isLiked()) {
            postDetail.setLikes(postDetail.getLikes() - 1);
            postDetail.setLiked(false);
        }
        return Tasks.call(executors.networkExecutor(), () -> {
            SocialKit.getInstance().getClient().unlikeContent(postDetail.getUrl());
            return postDetail;
        }).continueWith(task -> {
            if (task.isSuccessful()) {
                return task.getResult();
            }
            revertReaction(postDetail, snapshot);
            return postDetail;
        });
    }

    /**
     * Fetches the post detail from the server and stores it locally; liveData shows the result.
     */
    public Task<PostDetail> refreshDetail() {
        // syncDetail fetches through the client, stores the post and reads it back; the listener
        // only reports the outcome to liveData and does not change the returned task.
        return postService.syncDetail().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                liveData.setSuccess(task.getResult(), "Loaded");
            } else {
                liveData.setError("Could not load post detail");
            }
        });
    }

    /**
     * Tries three sources in order: the database service's cached read, its getPostDetail read,
     * and finally a network sync; liveData is set to loading only before the network step.
     */
    public Task<PostDetail> loadDetail() {
        return postService.readCached().continueWithTask(new Continuation<PostDetail, Task<PostDetail>>() {
            @Override
            public Task<PostDetail> then(Task<PostDetail> task) {
                if (task.getException() == null) {
                    return task;
                }
                return postService.fetchFromServer();
            }
        }).continueWithTask(new Continuation<PostDetail, Task<PostDetail>>() {
            @Override
            public Task<PostDetail> then(Task<PostDetail> task) {
                if (task.getException() == null) {
                    return task;
                }
                liveData.setLoading("Loading");
                return refreshDetail();
            }
        }).continueWith(new Continuation<PostDetail, PostDetail>() {
            @Override
            public PostDetail then(Task<PostDetail> task) throws Exception {
                // A failure left after all three sources sets the error state and is rethrown to
                // the caller.
                if (task.getException() != null) {
                    liveData.setError("Could not load post detail");
                    throw task.getException();
                }
                PostDetail snapshot = task.getResult();
                // Each successful load publishes its result to liveData, which is how the reaction
                // methods refresh it.
                liveData.setSuccess(snapshot, "Loaded");
                return snapshot;
            }
        });
    }

    public AppExecutors getExecutors() {
        return executors;
    }

    /**
     * In-place like on the caller's object: clears a dislike, then sets liked and raises likes by
     * one without checking whether it was already liked; a client error restores the snapshot
     * values and the task still resolves successfully.
     */
    public Task<PostDetail> like(PostDetail postDetail) {
        PostDetail snapshot = new PostDetail();
        saveReaction(postDetail, snapshot);
        if (postDetail.isDisliked()) {
            postDetail.setDislikes(postDetail.getDislikes() - 1);
            postDetail.setDisliked(false);
        }
        postDetail.setLiked(true);
        postDetail.setLikes(postDetail.getLikes() + 1);
        return Tasks.call(executors.networkExecutor(), () -> {
            SocialKit.getInstance().getClient().likeContent(postDetail.getUrl());
            return postDetail;
        }).continueWith(task -> {
            if (task.isSuccessful()) {
                return task.getResult();
            }
            revertReaction(postDetail, snapshot);
            return postDetail;
        });
    }

    /**
     * Mirror of likeCurrent for dislikes; example: likes 4 and liked, dislikes 1 becomes likes 3,
     * dislikes 2, disliked, then dislikeContent is sent for postId and rolled back on failure.
     */
    public Task<PostDetail> dislikeCurrent() {
        PostDetail current = new PostDetail();
        PostDetail snapshot = new PostDetail();
        return loadDetail().continueWithTask(new Continuation<PostDetail, Task<PostDetail>>() {
            @Override
            public Task<PostDetail> then(Task<PostDetail> task) {
                current.setPostDetail(task.getResult().getPost());
                current.setReaction(task.getResult().getReaction());
                saveReaction(current, snapshot);
                if (current.isLiked()) {
                    current.setLikes(current.getLikes() - 1);
                    current.setLiked(false);
                }
                if (!current.isDisliked()) {
                    current.setDisliked(true);
                    current.setDislikes(current.getDislikes() + 1);
                }
                return postService.saveDetail(current);
            }
        }).continueWithTask(new Continuation<PostDetail, Task<PostDetail>>() {
            @Override
            public Task<PostDetail> then(Task<PostDetail> task) {
                return loadDetail();
            }
        }).continueWithTask(new Continuation<PostDetail, Task<Void>>() {
            @Override
            public Task<Void> then(Task<PostDetail> task) {
                return Tasks.call(executors.networkExecutor(), new Callable<Void>() {
                    @Override
                    public Void call() {
                        SocialKit.getInstance().getClient().dislikeContent(postId);
                        return null;
                    }
                });
            }
        }).continueWithTask(new Continuation<Void, Task<PostDetail>>() {
            @Override
            public Task<PostDetail> then(Task<Void> task) {
                Exception e = task.getException();
                if (e == null) {
                    return loadDetail();
                }
                revertReaction(current, snapshot);
                return postService.saveDetail(current.getPost(), current.getReaction()).continueWithTask(new Continuation<PostDetail, Task<PostDetail>>() {
                    @Override
                    public Task<PostDetail> then(Task<PostDetail> task) {
                        return loadDetail();
                    }
                }).continueWith(new Continuation<PostDetail, PostDetail>() {
                    @Override
                    public PostDetail then(Task<PostDetail> task) throws Exception {
                        throw e;
                    }
                });
            }
        });
    }

    /**
     * In-place dislike like like(): removes a like, then sets disliked and adds one dislike
     * without checking the previous flag; on a client error the snapshot values come back and the
     * task still succeeds.
     */
    public Task<PostDetail> dislike(PostDetail unsavedPostDetail) {
        PostDetail snapshot = new PostDetail();
        saveReaction(unsavedPostDetail, snapshot);
        if (unsavedPostDetail.isLiked()) {
            unsavedPostDetail.setLikes(unsavedPostDetail.getLikes() - 1);
            unsavedPostDetail.setLiked(false);
        }
        unsavedPostDetail.setDisliked(true);
        unsavedPostDetail.setDislikes(unsavedPostDetail.getDislikes() + 1);
        return Tasks.call(executors.networkExecutor(), () -> {
            SocialKit.getInstance().getClient().dislikeContent(unsavedPostDetail.getUrl());
            return unsavedPostDetail;
        }).continueWith(task -> {
            if (task.isSuccessful()) {
                return task.getResult();
            }
            revertReaction(unsavedPostDetail, snapshot);
            return unsavedPostDetail;
        });
    }

    /**
     * Reads one comment page straight from the client; unlike loadComments it neither stores the
     * comments nor moves pageToken.
     */
    public Task<EverestPagedEntities<Comment>> fetchComments(String pageToken) {
        return Tasks.call(executors.networkExecutor(), () -> {
            return SocialKit.getInstance().getClient().listComments(postId, pageToken);
        });
    }


    /**
     * Generates a new push id for the comment; nothing is written until the returned reference is
     * used.
     */
    public CommentReference newComment() {
        String commentId = FirebasePushIdGenerator.generatePushId();
        return new CommentReference(this, commentId, databaseService);
    }

    /**
     * Loads the first page only when the stored comment list is empty; otherwise resolves with
     * this reference, and a failed query fails the task because getResult throws.
     */
    public Task<PostReference> refreshIfEmpty() {
        return postService.listComments().continueWithTask(task -> {
            List<Comment> comments = task.getResult();
            if (comments != null && comments.isEmpty()) {
                return loadComments("");
            }
            // Tasks.call without an executor runs on the main thread, here only to wrap this in a
            // completed task.
            return Tasks.call(() -> this);
        });
    }

    /**
     * Copies only the like and dislike counts and flags from src into dest; other detail fields
     * are left as they are.
     */
    private void copyReaction(PostDetail dest, PostDetail src) {
        dest.setDislikes(src.getDislikes());
        dest.setDisliked(src.isDisliked());
        dest.setLiked(src.isLiked());
        dest.setLikes(src.getLikes());
    }

    public Task<PostReference> loadComments(String pageToken) {
        // pageToken is set before the request so the completion step can compare the server's next
        // token with the one asked for.
        this.pageToken = pageToken;
        // An empty token means a fresh start: clearReplies is run for each stored comment first,
        // then the first page is fetched.
        Task<EverestPagedEntities<Comment>> req = TextUtils.isEmpty(pageToken) ? postService.deleteComments().continueWithTask(new Continuation<Void, Task<EverestPagedEntities<Comment>>>() {
            @Override
            public Task<EverestPagedEntities<Comment>> then(Task<Void> task) {
                return postService.fetchComments(pageToken);
            }
        }) : postService.fetchComments(pageToken);
        return req.continueWithTask(new Continuation<EverestPagedEntities<Comment>, Task<PostReference>>() {
            @Override
            public Task<PostReference> then(Task<EverestPagedEntities<Comment>> task) {
                List<Task<?>> addTasks = new ArrayList<>();
                EverestPagedEntities<Comment> commentPagedEntities = task.getResult();
                List<Comment> comments = commentPagedEntities.getEntities();
                String nextPageToken = commentPagedEntities.getNextPageToken();
                for (Comment comment : comments) {
                    // Each comment is saved locally through its own reference; the page resolves only
                    // after all of them complete.
                    addTasks.add(getComment(comment.getId()).getCommentService().saveComment(comment));
                }
                // continueWith runs even if a save failed, so the token still advances and the
                // task resolves with this reference.
                return Tasks.whenAll(addTasks).continueWith(new Continuation<Void, PostReference>() {
                    @Override
                    public PostReference then(Task<Void> task) {
                        // the same token coming back means there are no further pages
                        if (nextPageToken.equals(PostReference.this.pageToken)) {
                            // Example: asking with "p2" and getting "p2" back sets "END"; getting
                            // "p3" stores "p3" for loadNextPage.
                            PostReference.this.pageToken = "END";
                        } else {
                            PostReference.this.pageToken = nextPageToken;
                        }
                        return PostReference.this;
                    }
                });
            }
        });
    }

    /**
     * Sends the metadata for postId on the network executor; the returned task is the client call
     * itself.
     */
    public Task<Boolean> saveMetadata(ContentMetadata metadata) {
        Task<Boolean> result = Tasks.call(executors.networkExecutor(), new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return SocialKit.getInstance().getClient().setContentMetadata(postId, metadata);
            }
        });
        result.addOnSuccessListener(new OnSuccessListener<Boolean>() {
            @Override
            public void onSuccess(Boolean success) {
                // requestMetadata is cleared only on a true result; false or a failure leaves it
                // as it was.
                if (success) {
                    requestMetadata = false;
                }
            }
        });
        return result;
    }

    /**
     * Replies of stored comments are cleared before the post detail itself is removed;
     * removeStored runs even if clearing failed, because that result is not checked.
     */
    public Task<Void> deletePost() {
        return postService.deleteComments().continueWithTask(new Continuation<Void, Task<Void>>() {
            @Override
            public Task<Void> then(Task<Void> task) {
                return postService.removeStored();
            }
        });
    }

    /**
     * Copies the snapshot's counts and flags back into dest, undoing an optimistic change.
     */
    private void revertReaction(PostDetail dest, PostDetail src) {
        copyReaction(dest, src);
    }


    /**
     * Makes a new reference on each call, so two calls with the same id give separate objects.
     */
    public CommentReference getComment(String commentId) {
        return new CommentReference(this, commentId, databaseService);
    }

    /**
     * Increment comment counts
     */
    Task<PostDetail> incrementComments() {
        // Loads, raises the total and approved comment counts by one each, and saves; there is no
        // upper clamp, unlike the zero clamp in decrementComments.
        return loadDetail().continueWithTask(new Continuation<PostDetail, Task<PostDetail>>() {
            @Override
            public Task<PostDetail> then(Task<PostDetail> task) {
                PostDetail detail = task.getResult();
                detail.setTotalComments(detail.getTotalComments() + 1);
                detail.setApprovedComments(detail.getApprovedComments() + 1);
                return postService.saveDetail(detail);
            }
        });
    }

    /**
     * Copies the first argument's counts and flags into the second, the reverse of copyReaction,
     * so saveReaction(current, snapshot) fills snapshot.
     */
    private void saveReaction(PostDetail dest, PostDetail src) {
        copyReaction(src, dest);
    }

    /**
     * Non-static inner class, so it uses the outer executors, requestMetadata and getComment; it
     * keeps its own references to the service and id given to its constructor.
     */
    private class PostService {
        private SocialDatabaseService databaseService;
        private String postId;

        PostService(SocialDatabaseService databaseService, String postId) {
            this.databaseService = databaseService;
            this.postId = postId;
        }

        Task<PostDetail> readCached() {
            return databaseService.getCachedPostDetail(postId);
        }

        /**
         * Reads through databaseService.getPostDetail rather than the cached read; saveDetail uses
         * it to return the stored version after a write.
         */
        Task<PostDetail> fetchFromServer() {
            return databaseService.getPostDetail(postId);
        }

        /**
         * Runs clearReplies for each document in the post's comment query and completes when all
         * have finished; an empty query completes at once.
         */
        Task<Void> deleteComments() {
            return databaseService.getCommentsQuery(postId).get().continueWithTask(task -> {
                QuerySnapshot querySnapshot = task.getResult();
                List<DocumentSnapshot> documents = querySnapshot.getDocuments();
                List<Task<?>> originalTasks = new ArrayList<>();
                for (DocumentSnapshot doc : documents) {
                    originalTasks.add(getComment(doc.getKey()).clearReplies());
                }
                return Tasks.whenAll(originalTasks);
            });
        }

        Task<Void> removeStored() {
            return databaseService.removePostDetail(postId);
        }

        /**
         * Fetches with the client on the network executor, copies the post's request-metadata flag
         * into the outer field, then stores post and reaction; a failed fetch fails the chain when
         * getResult throws.
         */
        Task<PostDetail> syncDetail() {
            return Tasks.call(executors.networkExecutor(), new Callable<PostDetail>() {
                @Override
                public PostDetail call() {
                    return SocialKit.getInstance().getClient().getPostDetail(postId);
                }
            }).continueWithTask(task -> {
                EverestPostDetail post = task.getResult().getPost();
                EverestUserReaction reaction = task.getResult().getReaction();
                requestMetadata = post.isRequestMetadata();
                return saveDetail(post, reaction);
            });
        }

        /**
         * A failed write is rethrown so it doesn't fall through to the read; on success the record
         * is read back, so callers get the stored detail rather than their input.
         */
        Task<PostDetail> saveDetail(EverestPostDetail post, EverestUserReaction reaction) {
            return databaseService.savePostDetail(post, reaction).continueWithTask(task -> {
                if (task.getException() != null) {
                    throw task.getException();
                }
                return fetchFromServer();
            });
        }

        public Task<List<Comment>> listComments() {
            return databaseService.getCommentsQuery(postId)
                    .get()
                    .continueWith(executors.diskIO(), task -> {
                        return task.getResult().toObjects(Comment.class);
                    });
        }

        /**
         * Splits a PostDetail into post and reaction for the two-argument form.
         */
        Task<PostDetail> saveDetail(PostDetail postDetail) {
            EverestPostDetail post = postDetail.getPost();
            EverestUserReaction reaction = postDetail.getReaction();
            return saveDetail(post, reaction);
        }

        /**
         * Same client call as the outer fetchComments, used by loadComments.
         */
        Task<EverestPagedEntities<Comment>> fetchComments(String pageToken) {
            return Tasks.call(executors.networkExecutor(), () -> {
                return SocialKit.getInstance().getClient().listComments(postId, pageToken);
            });
        }
    }
}
