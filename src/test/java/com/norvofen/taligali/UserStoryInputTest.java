/*
 * Tests the story input screen end to end. A file is written under the app's files directory and
 * returned through the screen's picker, the form is filled and submitted, and the upload service
 * the screen starts is then built and run by hand. Results are read from three places: the stored
 * active story (BucketUtils), the signed-in user's story collection in EverestDB, and a download
 * of the uploaded file's URL. @Before marks the network as validated and removes any stored story
 * first, because that store outlives each test's app. The result() helper is used for every Task,
 * so each task's work finishes before its value is read.
 */
package com.norvofen.taligali;

import static com.norvofen.TestWaitsKt.settle;
import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.norvofen.R;
import com.norvofen.StandInRule;
import com.norvofen.everestdb.DocumentSnapshot;
import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.everestdb.EverestDB;
import com.norvofen.library.sync.DownloadUtil;
import com.norvofen.standin.StandIns;
import com.norvofen.taligali.models.Status;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/**
 * A user story written on the story input, with a picked file: its upload through the story
 * server's stand-in (the file kept and served back, the story in the signed-in user's stories),
 * the server refusing a file, and the form refusing an empty required field.
 */
@RunWith(RobolectricTestRunner.class)
public class UserStoryInputTest {
    /**
     * Started once for the class from backend.json; the upload and the story collection go through
     * it.
     */
    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns("backend.json");

    /** An online device with no story being written (the backend's local store outlives a test's app). */
    @Before
    public void onlineWithNoActiveStory() throws Exception {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Marks the active network as validated, so the screen and service treat the device as
        // online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // The removal runs on its own thread, and join() waits for it to finish before the test
        // body starts.
        Thread clear = new Thread(() -> {
            try {
                BucketUtils.removeUserStory();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        clear.start();
        clear.join();
    }

    /** The task's result, once it is done (the main looper runs meanwhile). */
    private static <T> T result(Task<T> task) {
        waitUntil(task::isComplete);
        // For a Task that failed, getResult throws instead of returning, so a failed call stops
        // the test here.
        return task.getResult();
    }

    /** The story input with the file picked through its picker. */
    private static ActivityController<UserStoryInputActivity> pick(String name, String mime, byte[] content) throws Exception {
        // Takes the text after the last dot, so "flood.jpg" gives "jpg", and maps it to the given
        // MIME type for the picked file.
        String extension = name.substring(name.lastIndexOf('.') + 1);
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping(extension, mime);
        // Grants storage read permission so the screen can open the picked file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Files.write(file.toPath(), content);
        result(EverestBackendAuth.getInstance().signIn("u-asha", "token-asha"));

        // visible() attaches the window, so the views are laid out and can be clicked.
        ActivityController<UserStoryInputActivity> screen = Robolectric.buildActivity(UserStoryInputActivity.class).setup().visible();
        UserStoryInputActivity activity = screen.get();
        RecyclerView uploads = activity.findViewById(R.id.active_uploads);
        // The upload list's first row, which holds the add button, appears only after the screen
        // loads.
        waitUntil(() -> uploads.getChildCount() > 0);
        uploads.getChildAt(0).findViewById(R.id.add_new).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Answers the picker with the file's URI, as a file chooser returning RESULT_OK would.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Returns only once the screen holds exactly one picked content.
        waitUntil(() -> activity.getStoryContents().size() == 1);
        return screen;
    }

    private static void fill(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Fills the form (the owner's name as given), accepts the terms and submits. */
    private static void submit(UserStoryInputActivity activity, String ownerName) {
        fill(activity, R.id.description, "The night the river rose");
        fill(activity, R.id.location, "Chitwan");
        fill(activity, R.id.subject, "Flood");
        fill(activity, R.id.characters, "My grandmother");
        fill(activity, R.id.name, ownerName);
        fill(activity, R.id.address, "Bharatpur");
        fill(activity, R.id.email, "asha@mail.example");
        fill(activity, R.id.phone, "9800000000");
        ((MaterialButton) activity.findViewById(R.id.tos)).setChecked(true);
        // The submit button checks the required fields before starting anything.
        activity.findViewById(R.id.submit).performClick();
        // Idling the main looper lets a confirmation dialog appear before the check below.
        shadowOf(Looper.getMainLooper()).idle();
        // on a metered network the screen asks before uploading
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        if (ask != null && ask.isShowing()) {
            ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
    }

    /** Runs the upload service the screen started, as the system would. */
    private static void runUpload() throws Exception {
        Intent[] started = new Intent[1];
        // getNextStartedService consumes the recorded intent, so the assignment inside the lambda
        // keeps it while polling until the screen has started one.
        waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        // The service is created and given start id 1, as the system would do for the first start.
        Robolectric.buildService(UserStoryUploadService.class, started[0]).create().startCommand(0, 1);
    }

    @Test
    public void writtenStoryIsUploadedWithItsFileToTheUsersStories() throws Exception {
        byte[] picture = "a picture of the flood".getBytes(StandardCharsets.UTF_8);
        ActivityController<UserStoryInputActivity> screen = pick("flood.jpg", "image/jpeg", picture);
        UserStoryInputActivity activity = screen.get();
        submit(activity, "Asha Gurung");
        runUpload();
        // The stored story is removed once the upload completes, so null means it finished.
        waitUntil(() -> result(BucketUtils.getUserStoryAsync()) == null);

        // Syncing first brings the server's documents into the local store that get() reads.
        result(EverestDB.getInstance().collection("users/~/gt-stories").sync());
        List<DocumentSnapshot> stories = result(EverestDB.getInstance().collection("users/~/gt-stories").get()).getDocuments();
        assertEquals(1, stories.size());
        Map<?, ?> metadata = (Map<?, ?>) stories.get(0).get("metadata");
        assertEquals("The night the river rose", metadata.get("description"));
        Map<?, ?> file = (Map<?, ?>) ((List<?>) stories.get(0).get("files")).get(0);
        assertEquals("image/jpeg", file.get("mime"));
        // the story server serves the uploaded file back from its download URL
        assertArrayEquals(picture, DownloadUtil.downloadWithOKHttp((String) file.get("url"), (Map<String, String>) null)
                .getContent().getBytes(StandardCharsets.UTF_8));
        settle(screen);
    }

    @Test
    public void aFileTheStoryServerRefusesLeavesTheStoryFailed() throws Exception {
        // A text/plain file, which the story server refuses.
        ActivityController<UserStoryInputActivity> screen = pick("notes.txt", "text/plain", "notes".getBytes(StandardCharsets.UTF_8));
        UserStoryInputActivity activity = screen.get();
        submit(activity, "Asha Gurung");
        runUpload();
        // The story is kept in the store with status ERROR rather than removed.
        waitUntil(() -> result(BucketUtils.getUserStoryAsync()).getStatus() == Status.ERROR);
        settle(screen);
    }

    @Test
    public void theTermsToggleReadsAsTheTermsItAccepts() throws Exception {
        ActivityController<UserStoryInputActivity> screen = pick("flood.jpg", "image/jpeg", new byte[]{1, 2, 3});
        assertEquals("I accept the terms", ((MaterialButton) screen.get().findViewById(R.id.tos)).getText().toString());
        settle(screen);
    }

    @Test
    public void anEmptyRequiredFieldIsRefused() throws Exception {
        ActivityController<UserStoryInputActivity> screen = pick("flood.jpg", "image/jpeg", new byte[]{1, 2, 3});
        UserStoryInputActivity activity = screen.get();
        // An empty owner's name, while every other field is filled and the terms are accepted.
        submit(activity, "");
        // The name field shows an error, no upload service was started and no story was stored.
        assertNotNull(((TextView) activity.findViewById(R.id.name)).getError());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertNull(result(BucketUtils.getUserStoryAsync()));
        settle(screen);
    }

    @Test
    public void leavingAsksOnlyBeforeTheStoryIsSent() throws Exception {
        ActivityController<UserStoryInputActivity> screen = pick("flood.jpg", "image/jpeg", new byte[]{1, 2, 3});
        UserStoryInputActivity activity = screen.get();
        fill(activity, R.id.description, "The night the river rose");
        // With text typed and nothing sent, going back asks first instead of finishing.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask != null && ask.isShowing() && !activity.isFinishing());
        // The negative button keeps the screen open, so the story can still be submitted.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        submit(activity, "Asha Gurung");
        // Once the story has been sent, going back finishes at once without a dialog.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // The upload that the submit started is still run before the screen is settled.
        runUpload();
        settle(screen);
    }
}
