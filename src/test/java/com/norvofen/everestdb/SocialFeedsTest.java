/*
 * Tests the social screens from data to display: posts, comments and replies are written through
 * the references under different signed-in users, then UserProfileDetailActivity and
 * ContentDetailActivity are built with Robolectric and polled until the expected text shows in
 * their views. The server comes from a class rule, and a @Before hook clears the saved session
 * before every test. textOf flattens a view tree into lines of text for these polls, and settle is
 * called on each activity controller before a test ends. One test stops the shared server and
 * restarts it on the same port in a finally block, so the tests after it can still reach it.
 */
package com.norvofen.everestdb;

import static com.norvofen.TestWaitsKt.await;
import static com.norvofen.TestWaitsKt.settle;
import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.tasks.Task;
import com.norvofen.StandInRule;
import com.norvofen.everestdb.entities.ContentMetadata;
import com.norvofen.sociallayer.activity.ContentDetailActivity;
import com.norvofen.sociallayer.activity.UserProfileDetailActivity;
import com.norvofen.standin.StandInServer;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import io.grpc.Status;

/**
 * From the app's start (MyApplication): a signed-in user's activity and notification feeds
 * (UserProfileDetailActivity's tabs) and a post's detail (ContentDetailActivity), against the
 * stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialFeedsTest {
    /**
     * The data file that the stopped server is started from again in the server-down test.
     */
    private static final File DATA = new File("src/test/resources/standin/backend.json");
    private static final String URL = "https://news.example/story/teej";
    @ClassRule
    public static final StandInRule<StandInServer> server = StandInRule.server("backend.json");

    /** Robolectric keeps the backend's auth singleton from test to test: each test starts signed out. */
    @Before
    public void signedOut() {
        RuntimeEnvironment.getApplication().getSharedPreferences("everest-backend-auth", 0).edit().clear().commit();
        EverestBackendAuth.getInstance().restore(RuntimeEnvironment.getApplication());
    }

    @Test
    public void signedInUserSeesOwnCommentInFeedsAndContentDetail() throws Exception {
        await(EverestBackendAuth.getInstance().signIn("u-bikash", "token-bikash"));
        PostReference post = SocialKit.getInstance().getPostReference(URL);
        await(post.saveMetadata(new ContentMetadata().title("Teej songs")));
        CommentReference comment = post.newComment();
        await(comment.addReply("Lovely songs", "TEXT"));
        // A second user replies to that comment and the commenter then signs back in, so the
        // profile opened below is the commenter's and its feed holds the reply.
        await(EverestBackendAuth.getInstance().signIn("u-asha", "token-asha"));
        await(comment.createReply().postReply("Thank you Bikash", "TEXT"));
        await(EverestBackendAuth.getInstance().signIn("u-bikash", "token-bikash"));

        ActivityController<UserProfileDetailActivity> feeds = Robolectric.buildActivity(UserProfileDetailActivity.class,
                new Intent().putExtra("id", "u-bikash")).setup();
        UserProfileDetailActivity profile = feeds.get();
        // The pager's first page must show the reply as the replier's name, a colon and the text;
        // the page at index 1 must show the user's own comment.
        waitUntil(() -> textOf(profile.findViewById(R.id.activity_pager)).contains("Asha Gurung: Thank you Bikash"));
        ((ViewPager) profile.findViewById(R.id.activity_pager)).setCurrentItem(1);
        waitUntil(() -> textOf(profile.findViewById(R.id.activity_pager)).contains("Lovely songs"));

        ActivityController<ContentDetailActivity> detail = Robolectric.buildActivity(ContentDetailActivity.class, new Intent().putExtra("url", URL)).setup();
        RecyclerView comments = detail.get().findViewById(R.id.content_list);
        // The scroll is repeated on every poll, so rows the adapter adds late are still brought
        // into the laid-out range before their text is read.
        waitUntil(() -> {
            // the comments come below the post: scrolled to as the user would
            comments.scrollToPosition(comments.getAdapter().getItemCount() - 1);
            return textOf(comments).contains("Lovely songs");
        });
        settle(feeds);
        settle(detail);
    }

    @Test
    public void notSignedInShowsTheFeedError() throws Exception {
        ActivityController<UserProfileDetailActivity> profile = Robolectric.buildActivity(UserProfileDetailActivity.class,
                new Intent().putExtra("id", "u-bikash")).setup();
        // The @Before hook left no user signed in, so the profile's feed shows its error view
        // instead of items.
        waitUntil(() -> profile.get().findViewById(R.id.error).isShown());
        settle(profile);
    }

    @Test
    public void serverDownShowsTheFeedErrorAndFailsTheComment() throws Exception {
        await(EverestBackendAuth.getInstance().signIn("u-asha", "token-asha"));
        // The port is kept so the restarted server listens where the app's channel still connects.
        int port = server.get().getPort();
        server.get().stop();
        try {
            ActivityController<UserProfileDetailActivity> profile = Robolectric.buildActivity(UserProfileDetailActivity.class,
                    new Intent().putExtra("id", "u-asha")).setup();
            waitUntil(() -> profile.get().findViewById(R.id.error).isShown());

            // A comment sent while the server is down completes with gRPC UNAVAILABLE.
            Task<?> comment = SocialKit.getInstance().getPostReference(URL).newComment().addReply("Hello?", "TEXT");
            waitUntil(comment::isComplete);
            assertEquals(Status.Code.UNAVAILABLE, Status.fromThrowable(comment.getException()).getCode());
            settle(profile);
        } finally {
            // Restarting in finally keeps the class's shared server up for later tests even if an
            // assertion above failed; resetConnectBackoff makes the channel try to reconnect now
            // instead of after its backoff delay.
            server.startAgain(() -> StandInServer.start(DATA, port));
            EverestDB.getInstance().getChannel().resetConnectBackoff();
        }
    }

    /** The texts a view shows, each on a line, in layout order. */
    public static String textOf(View view) {
        // A TextView gives its text plus a newline, a ViewGroup gives its children's texts
        // depth-first, and any other view gives an empty string; views are included whether or not
        // they are shown.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(textOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
