package com.norvofen.taligali;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.norvofen.everestdb.CollectionReference;
import com.norvofen.everestdb.DocumentSnapshot;
import com.norvofen.everestdb.EverestDB;
import com.norvofen.taligali.models.Status;
import com.norvofen.taligali.models.UserStory;
import com.norvofen.taligali.models.UserStoryContent;

import java.util.concurrent.ExecutionException;

/**
 * Where user stories are kept: the story being written or uploaded ("active-story") and the files
 * it may read on this device, in local collections, and the uploaded stories in the signed-in
 * user's "gt-stories" collection on the backend.
 */
public class BucketUtils {
    private static final String ACTIVE_STORY = "active-story";

    private static CollectionReference stories() {
        return EverestDB.getInstance().collection("local/gt-user-stories");
    }

    /** The files picked for the story, whose read permission is kept until they are uploaded. */
    public static final CollectionReference userStoryLocalUri = EverestDB.getInstance().collection("local/gt-user-story-uris");

    public static Task<UserStory> getUserStoryAsync() {
        return stories().document(ACTIVE_STORY).get().continueWith(task -> {
            DocumentSnapshot document = task.getResult();
            return document.exists() ? document.toObject(UserStory.class) : null;
        });
    }

    /** The active story, read where waiting is allowed (off the main thread); null when none. */
    public static UserStory getUserStory() throws ExecutionException, InterruptedException {
        return Tasks.await(getUserStoryAsync());
    }

    public static void saveStory(UserStory story) throws ExecutionException, InterruptedException {
        Tasks.await(stories().document(ACTIVE_STORY).set(story));
    }

    public static void saveStoryStatus(Status status) throws ExecutionException, InterruptedException {
        UserStory story = getUserStory();
        if (story != null) {
            saveStory(new UserStory(story.getStoryContent(), story.getCreated(), story.getMetadata(), status, story.getStoryKey()));
        }
    }

    public static void removeUserStory() throws ExecutionException, InterruptedException {
        Tasks.await(stories().document(ACTIVE_STORY).delete());
    }

    /** Adds the story, with its uploaded files' URLs, to the signed-in user's stories. */
    public static void uploadUserStoryToRemote(UserStoryContent content) throws ExecutionException, InterruptedException {
        Tasks.await(EverestDB.getInstance().collection("users/~/gt-stories").document().set(content));
    }
}
