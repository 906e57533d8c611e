/*
 * Starts from the app's MyApplication and a backend server loaded from backend.json, and signs in
 * as u-asha before each test. The comment test types into the content screen, checks that the
 * server's social data holds the text, then opens a new content screen and waits for the text in
 * its list. The reply is checked the same way against the stored comment's id. The outage test
 * stops the server, waits for the content screen's error view, then restarts the server on its old
 * port in a finally block. The reaction test likes one post as two users and waits for both names
 * on the reaction screen.
 */
package com.norvofen.everestdb;

import static com.norvofen.TestWaitsKt.await;
import static com.norvofen.TestWaitsKt.settle;
import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.norvofen.MyApplication;
import com.norvofen.StandInRule;
import com.norvofen.sociallayer.ContentActivity;
import com.norvofen.sociallayer.activity.ReactionDetailActivity;
import com.norvofen.standin.StandInServer;
import com.norvofen.standin.StandInSocial;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

/**
 * From the app's start (MyApplication), against the stand-in backend: what a signed-in user writes
 * on the content screen (ContentActivity) goes through the device's object store to the backend
 * and is listed from there; the reaction screen lists the users who reacted.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentStoreTest {
    /**
     * The same file the rule loads, used to start the server again on its old port after a stop.
     */
    private static final File DATA = new File("src/test/resources/standin/backend.json");
    @ClassRule
    public static final StandInRule<StandInServer> server = StandInRule.server("backend.json");

    @Before
    public void signedIn() throws Exception {
        // Each test starts signed in as u-asha; the reaction test later switches users.
        await(EverestBackendAuth.getInstance().signIn("u-asha", "token-asha"));
    }

    @Test
    public void commentAndReplyAreWrittenThroughTheStoreAndListed() throws Exception {
        String url = "https://news.example/story/chhath";
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

        write(ContentActivity.createIntent(app, url, false, false), "Happy Chhath");
        // The server's social data is read directly; comments.get(0) is taken as this comment, and
        // each test here uses a different url.
        StandInSocial.Comment held = server.get().getSocial().post(url).comments.get(0);
        assertEquals("Happy Chhath", held.text);
        ActivityController<ContentActivity> comments = Robolectric.buildActivity(ContentActivity.class, ContentActivity.createIntent(app, url, false, false)).setup();
        // The list fills asynchronously from the backend, so its text is polled.
        waitUntil(() -> SocialFeedsTest.textOf(comments.get().findViewById(R.id.content_list)).contains("Happy Chhath"));

        // createCommentIntent with the stored comment's id opens the replies to that comment.
        write(ContentActivity.createCommentIntent(app, url, held.id, false, false), "Thank you");
        // The comment object read earlier is checked again; the reply is expected in its replies
        // list without reading the post anew.
        assertEquals("Thank you", held.replies.get(0).text);
        ActivityController<ContentActivity> replies = Robolectric.buildActivity(ContentActivity.class, ContentActivity.createCommentIntent(app, url, held.id, false, false)).setup();
        waitUntil(() -> SocialFeedsTest.textOf(replies.get().findViewById(R.id.content_list)).contains("Thank you"));
        settle(comments);
        settle(replies);
    }

    @Test
    public void serverDownShowsTheContentError() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The port is kept so the server can come back on the same address.
        int port = server.get().getPort();
        server.get().stop();
        try {
            ActivityController<ContentActivity> content = Robolectric.buildActivity(ContentActivity.class,
                    ContentActivity.createIntent(app, "https://news.example/story/maghi", false, false)).setup();
            waitUntil(() -> content.get().findViewById(R.id.content_error).isShown());
            settle(content);
        } finally {
            // The finally block restarts the server even if the wait fails, so later tests in the
            // class still have a backend; resetConnectBackoff makes the channel try to connect at
            // once instead of waiting out the backoff left by the failed calls.
            server.startAgain(() -> StandInServer.start(DATA, port));
            EverestDB.getInstance().getChannel().resetConnectBackoff();
        }
    }

    @Test
    public void reactionDetailListsTheUsersWhoLiked() throws Exception {
        String url = "https://news.example/story/lhosar";
        // Two likes on one post, first as u-asha and then as u-bikash after switching users.
        await(SocialKit.getInstance().getPostReference(url).likeCurrent());
        await(EverestBackendAuth.getInstance().signIn("u-bikash", "token-bikash"));
        await(SocialKit.getInstance().getPostReference(url).likeCurrent());

        // The reaction screen takes the post url as its content extra.
        ActivityController<ReactionDetailActivity> reactions = Robolectric.buildActivity(ReactionDetailActivity.class, new Intent().putExtra("content", url)).setup();
        ReactionDetailActivity activity = reactions.get();
        // The pager's text must hold the display names of both users who liked the post.
        waitUntil(() -> SocialFeedsTest.textOf(activity.findViewById(R.id.reaction_pager)).contains("Asha Gurung")
                && SocialFeedsTest.textOf(activity.findViewById(R.id.reaction_pager)).contains("Bikash Rai"));
        settle(reactions);
    }

    /**
     * Types the text into the content screen and sends it; the screen finishes once the backend
     * holds it.
     */
    private static void write(Intent intent, String text) throws Exception {
        // The text is set before the click, so the screen has it when submit is pressed.
        Activity activity = Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.content_add_new_input)).setText(text);
        activity.findViewById(R.id.content_add_new_submit).performClick();
        // Finishing marks the point at which the backend holds the text, so the caller can read
        // the server right after.
        waitUntil(activity::isFinishing);
        // A RESULT_OK code shows that the send succeeded.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
