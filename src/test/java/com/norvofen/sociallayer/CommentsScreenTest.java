/*
 * Each test builds ContentActivity or ContentDetailActivity with Robolectric, finds list rows by
 * the text they show, taps or long-presses them, and then polls with waitFor and waitUntil until
 * both the screen and the server's in-memory social data show the change. The class rule starts
 * one server for the whole class, and @Before signs in as u-asha before each test. Tests that add,
 * like, edit, delete or report comments therefore write their own post URL, which leaves the
 * shared post's one comment and one reply intact for the other tests. postWithComments switches
 * the signed-in user and then switches back, so the own-comment and another's-comment option sets
 * can both be reached.
 */
package com.norvofen.sociallayer;

import static com.norvofen.TestWaitsKt.await;
import static com.norvofen.TestWaitsKt.settle;
import static com.norvofen.TestWaitsKt.waitFor;
import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.shape.MaterialShapeDrawable;

import com.norvofen.StandInRule;
import com.norvofen.activities.ParseDeepLinkActivity;
import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.everestdb.PostReference;
import com.norvofen.everestdb.R;
import com.norvofen.everestdb.SocialKit;
import com.norvofen.everestdb.SocialFeedsTest;
import com.norvofen.everestdb.entities.Comment;
import com.norvofen.everestdb.entities.Reply;
import com.norvofen.sociallayer.activity.ContentDetailActivity;
import com.norvofen.sociallayer.activity.UserProfileDetailActivity;
import com.norvofen.sociallayer.adapter.ReplyAdapter;
import com.norvofen.sociallayer.io.ReactionType;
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
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The comments screen (ContentActivity, as SocialUiController.openContent opens it) against the
 * stand-in backend, signed in as Asha: a comment's replies, its like, its options and its author,
 * a reply sent from the input counted on its comment; and the post screen's header card, which opens
 * the post's link through the app's link router, its comment and dislike counts, and the comment
 * link's comment and reply rows.
 * The data file's post (the monsoon story) has Bikash's comment with Asha's reply; tests that
 * change comments write their own post.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentsScreenTest {
    /**
     * The post preloaded from backend.json; tests read its first comment's id from
     * server.get().getSocial() rather than hard-coding it.
     */
    private static final String STORY = "https://himalkhabar.example/monsoon";
    /**
     * A class rule, so changes one test makes on the server are still there for later tests in the
     * class.
     */
    @ClassRule
    public static final StandInRule<StandInServer> server = StandInRule.server("backend.json");

    @Before
    public void signedIn() throws Exception {
        // await blocks until the sign-in task completes, so every screen opens with u-asha as the
        // current user.
        await(EverestBackendAuth.getInstance().signIn("u-asha", "token-asha"));
    }

    @Test
    public void repliesOfACommentOpenWithTheirReplyBox() {
        ActivityController<ContentActivity> screen = comments(STORY);
        // Tapping the row's content_info opens the replies as a new ContentActivity instead of
        // expanding them in place.
        waitFor(() -> row(screen, "Heavy rain in Dharan too")).findViewById(R.id.content_info).performClick();

        Intent replies = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), replies.getComponent().getClassName());
        // The replies screen receives the comment's id under the "comment" extra, matched here
        // against the post's first comment on the server.
        assertEquals(server.get().getSocial().post(STORY).comments.get(0).id, replies.getStringExtra("comment"));
        // Robolectric only records a started activity, so the test builds the replies screen
        // itself from the recorded intent.
        ActivityController<ContentActivity> reply = Robolectric.buildActivity(ContentActivity.class, replies).setup();
        // Both conditions must hold together: the reply row has loaded and the reply input is
        // shown on the same screen.
        waitUntil(() -> row(reply, "Stay safe, Bikash") != null && reply.get().findViewById(R.id.content_add_new_input).isShown());
        assertApart(row(reply, "Stay safe, Bikash"));
        settle(screen);
        settle(reply);
    }

    @Test
    @Config(qualifiers = "h1000dp") // the reply's row under the post's header and the comment
    public void theCommentLinkShowsTheCommentAndItsReplyAsReadableRows() {
        String comment = server.get().getSocial().post(STORY).comments.get(0).id;
        ActivityController<ContentDetailActivity> detail = Robolectric.buildActivity(ContentDetailActivity.class, new Intent().putExtra("url", STORY).putExtra("comment", comment)).setup();
        View list = detail.get().findViewById(R.id.content_list);
        // Each text is matched with "\n" after it, the same form row() uses, so a text counts only
        // where textOf's output has a newline right after it.
        waitUntil(() -> SocialFeedsTest.textOf(list).contains("Heavy rain in Dharan too\n") && SocialFeedsTest.textOf(list).contains("Stay safe, Bikash\n"));
        // Checks every pair of the comment row's parts for overlap, then does the same for the
        // reply row's parts.
        assertApart(list.findViewById(R.id.view_comment_container), R.id.view_comment_user_image, R.id.view_comment_user_name, R.id.view_comment_content, R.id.view_comment_liked, R.id.view_comment_thumbs_ups, R.id.view_comment_replies);
        assertApart(list.findViewById(R.id.view_reply_container), R.id.view_reply_user_image, R.id.view_reply_user_name, R.id.view_reply_content, R.id.view_reply_liked, R.id.view_reply_thumbs_ups);
        // Lowercasing makes the check depend only on the count and the word, whatever case the
        // label is drawn in.
        assertEquals("1 reply", ((TextView) list.findViewById(R.id.view_comment_replies)).getText().toString().toLowerCase());
        settle(detail);
    }

    @Test
    public void aReplySentFromTheInputShowsInItsCommentsCount() throws Exception {
        // A fresh post URL, so the shared post's reply count stays as loaded from the data file.
        postWithComments("https://news.example/story/rain");
        ActivityController<ContentActivity> screen = comments("https://news.example/story/rain");
        waitFor(() -> row(screen, "Rain in Dharan")).findViewById(R.id.content_info).performClick();
        Intent replies = shadowOf(screen.get()).getNextStartedActivity();
        ActivityController<ContentActivity> reply = Robolectric.buildActivity(ContentActivity.class, replies).setup();

        // the input reads as one: its hint, the send button's image beside it
        EditText input = reply.get().findViewById(R.id.content_add_new_input);
        ImageButton send = reply.get().findViewById(R.id.content_add_new_submit);
        assertEquals("Write a reply", input.getHint().toString());
        // The send button must have an image, start at or right of the input's right edge, and its
        // top must lie above the input's bottom, placing it beside the input.
        assertTrue(send.getDrawable() != null && send.getLeft() >= input.getRight() && send.getTop() < input.getBottom());
        input.setText("Take care");
        send.performClick();
        // Sending the reply finishes the replies screen.
        waitUntil(reply.get()::isFinishing);
        // Robolectric does not pass results between controllers, so the replies screen's result
        // code is handed to the comments screen by hand.
        shadowOf(screen.get()).receiveResult(replies, shadowOf(reply.get()).getResultCode(), null);
        // The comment row shows "1 reply" only after the result is received, since the reply was
        // sent from the other screen.
        waitUntil(() -> SocialFeedsTest.textOf(row(screen, "Rain in Dharan")).contains("1 reply\n"));
        settle(screen);
        settle(reply);
    }

    @Test
    public void aLikeIsKeptAndASecondTapTakesItBack() throws Exception {
        // comments.get(0) is the other user's comment, the first one postWithComments adds; its
        // server record is polled for the like count.
        StandInSocial.Comment held = postWithComments("https://news.example/story/flood").comments.get(0);
        ActivityController<ContentActivity> screen = comments("https://news.example/story/flood");

        assertApart(waitFor(() -> row(screen, "Rain in Dharan")));
        row(screen, "Rain in Dharan").findViewById(R.id.content_likes).performClick();
        // The wait needs both the server count and the row's "1" text, so the row must update
        // after the server stores the like.
        waitUntil(() -> held.count(ReactionType.LIKE) == 1 && SocialFeedsTest.textOf(row(screen, "Rain in Dharan")).contains("1\n"));
        row(screen, "Rain in Dharan").findViewById(R.id.content_likes).performClick();
        // The second tap removes the like: the count drops back to 0 on the server and on the row.
        waitUntil(() -> held.count(ReactionType.LIKE) == 0 && SocialFeedsTest.textOf(row(screen, "Rain in Dharan")).contains("0\n"));
        settle(screen);
    }

    @Test
    public void aQuickSecondLikeOnTheCommentWaitsForTheFirst() throws Exception {
        StandInSocial.Comment held = postWithComments("https://news.example/story/hail").comments.get(0);
        // The detail screen opens at the comment given by the "comment" extra, with the comment's
        // own thumbs-up count view.
        ActivityController<ContentDetailActivity> detail = Robolectric.buildActivity(ContentDetailActivity.class, new Intent().putExtra("url", "https://news.example/story/hail").putExtra("comment", held.id)).setup();
        TextView up = waitFor(() -> detail.get().findViewById(R.id.view_comment_thumbs_ups));
        waitUntil(up::isShown);
        up.performClick();
        // Two taps with no wait in between; the text still reads "1" afterwards, so the second tap
        // does not undo the first while the first is pending.
        up.performClick();
        assertEquals("1", up.getText().toString());
        // The server ends with one like, not zero or two.
        waitUntil(() -> held.count(ReactionType.LIKE) == 1);
        settle(detail);
    }

    @Test
    public void longPressOptionDeletesOwnComment() throws Exception {
        // The post holds two comments: the other user's first, then the signed-in user's own.
        StandInSocial.Post post = postWithComments("https://news.example/story/landslide");
        ActivityController<ContentActivity> screen = comments("https://news.example/story/landslide");

        // own comment: dislike, edit, delete
        choose(screen, "Bagmati rising", R.id.extra_option_third);
        // The third option on an own comment deletes it: the server list shrinks from 2 to 1, and
        // only that row leaves the screen.
        waitUntil(() -> post.comments.size() == 1 && row(screen, "Bagmati rising") == null && row(screen, "Rain in Dharan") != null);
        settle(screen);
    }

    @Test
    public void longPressOptionReportsAnothersComment() throws Exception {
        StandInSocial.Comment held = postWithComments("https://news.example/story/drought").comments.get(0);
        ActivityController<ContentActivity> screen = comments("https://news.example/story/drought");

        // another's comment: dislike, report
        choose(screen, "Rain in Dharan", R.id.extra_option_second);
        // The second option on another's comment reports it: the signed-in user's id is added to
        // the comment's spams, and the row disappears from this user's list.
        waitUntil(() -> held.spams.contains("u-asha") && row(screen, "Rain in Dharan") == null && row(screen, "Bagmati rising") != null);
        settle(screen);
    }

    @Test
    public void editOptionTakesTheTextFromTheInputBox() throws Exception {
        // comments.get(1) is the signed-in user's own comment, whose second option is edit.
        StandInSocial.Comment held = postWithComments("https://news.example/story/heat").comments.get(1);
        ActivityController<ContentActivity> screen = comments("https://news.example/story/heat");

        choose(screen, "Bagmati rising", R.id.extra_option_second);
        EditText input = screen.get().findViewById(R.id.content_add_new_input);
        // Choosing edit copies the comment's current text into the input box.
        assertEquals("Bagmati rising", input.getText().toString());
        input.setText("Bagmati rising fast");
        screen.get().findViewById(R.id.content_add_new_submit).performClick();
        // The server marks the comment as edited, and the row shows the new text.
        waitUntil(() -> held.edited && row(screen, "Bagmati rising fast") != null);
        assertEquals("Bagmati rising fast", held.text);
        // Submitting an edit keeps the comments screen open, whereas sending a reply finishes the
        // replies screen.
        assertFalse(screen.get().isFinishing());
        settle(screen);
    }

    @Test
    public void avatarOpensTheAuthorsProfile() {
        ActivityController<ContentActivity> screen = comments(STORY);
        waitFor(() -> row(screen, "Heavy rain in Dharan too")).findViewById(R.id.content_user_image).performClick();

        Intent profile = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(UserProfileDetailActivity.class.getName(), profile.getComponent().getClassName());
        // The profile screen gets the comment author's user id under the "id" extra.
        assertEquals("u-bikash", profile.getStringExtra("id"));
        settle(screen);
    }

    @Test
    public void headerCardOpensThePostsLinkThroughTheLinkRouter() {
        ActivityController<ContentDetailActivity> detail = Robolectric.buildActivity(ContentDetailActivity.class, new Intent().putExtra("url", STORY)).setup();
        waitUntil(() -> SocialFeedsTest.textOf(detail.get().findViewById(R.id.content_list)).contains("Monsoon reaches Kathmandu valley"));
        detail.get().findViewById(R.id.view_post_comment_header_container).performClick();

        // The detail screen finishes once it has started the link router.
        waitUntil(detail.get()::isFinishing);
        Intent link = shadowOf(detail.get()).getNextStartedActivity();
        assertEquals(ParseDeepLinkActivity.class.getName(), link.getComponent().getClassName());
        // The router's data is the app scheme's instant_news path followed by the post URL as it
        // stands.
        assertEquals("norvofen://app/instant_news/" + STORY, link.getDataString());
        // The bare post URL is also checked to be declined by SocialLayer.handlePostUri.
        assertFalse(SocialLayer.INSTANCE.handlePostUri(detail.get(), Uri.parse(STORY)));
        settle(detail);
    }

    @Test
    public void aCommentSetAfterItsRepliesAnnouncesAllItsRows() {
        ActivityController<ContentActivity> screen = comments(STORY);
        // An adapter built outside the screen, around the shared post's first comment, so its
        // notifications can be observed directly.
        ReplyAdapter adapter = new ReplyAdapter(new SocialUiController(screen.get(), SocialKit.getInstance()),
                SocialKit.getInstance().getPostReference(STORY).getComment(server.get().getSocial().post(STORY).comments.get(0).id), null, null);
        adapter.setReplies(Arrays.asList(new Reply(), new Reply()));
        // A one-element array lets the anonymous observer update the count; it starts at the count
        // after the two replies.
        int[] rows = {adapter.getItemCount()};
        // onChanged resets the count to the adapter's full size, and an insert adds its size. With
        // two replies, either a full refresh or an insert of one row must give 3.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                rows[0] = adapter.getItemCount();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                rows[0] += itemCount;
            }
        });
        adapter.setComment(new Comment());
        // Three rows: the comment row plus the two replies set earlier.
        assertEquals(3, rows[0]);
        settle(screen);
    }

    @Test
    public void postHeaderShowsTheCommentAndDislikeCounts() throws Exception {
        postWithComments("https://news.example/story/storm");
        // The signed-in user dislikes the post before the screen opens, so the header has one
        // dislike to show.
        await(SocialKit.getInstance().getPostReference("https://news.example/story/storm").dislikeCurrent());
        ActivityController<ContentDetailActivity> detail = Robolectric.buildActivity(ContentDetailActivity.class, new Intent().putExtra("url", "https://news.example/story/storm")).setup();

        TextView comments = waitFor(() -> detail.get().findViewById(R.id.view_post_overview_total_comments));
        // "2 comments" comes from the two comments postWithComments adds; the dislike label is
        // singular for a count of 1.
        waitUntil(() -> comments.getText().toString().equals("2 comments"));
        assertEquals("1 dislike", ((TextView) detail.get().findViewById(R.id.view_post_overview_total_dislikes)).getText().toString());
        settle(detail);
    }

    /** A post with Bikash's comment, then Asha's own. */
    private static StandInSocial.Post postWithComments(String url) throws Exception {
        PostReference post = SocialKit.getInstance().getPostReference(url);
        // Sign-ins are switched so the first comment is written by u-bikash, and the last sign-in
        // restores the user @Before set.
        await(EverestBackendAuth.getInstance().signIn("u-bikash", "token-bikash"));
        await(post.newComment().addReply("Rain in Dharan", "TEXT"));
        await(EverestBackendAuth.getInstance().signIn("u-asha", "token-asha"));
        await(post.newComment().addReply("Bagmati rising", "TEXT"));
        // Returns the server's own record of the post, so tests can poll its comments, likes and
        // spam marks after acting on the screen.
        return server.get().getSocial().post(url);
    }

    private static ActivityController<ContentActivity> comments(String url) {
        return Robolectric.buildActivity(ContentActivity.class,
                ContentActivity.createIntent(RuntimeEnvironment.getApplication(), url, false, false)).setup();
    }

    /** Long-presses the comment's card and taps the option of the sheet it opens (its word reads on the sheet). */
    private static void choose(ActivityController<ContentActivity> screen, String comment, int option) {
        waitFor(() -> row(screen, comment)).findViewById(R.id.content_container).performLongClick();
        // The options sheet is found by its fragment tag; waitFor covers the time before the
        // fragment is added.
        ContentExtraControlDialog options = waitFor(() -> (ContentExtraControlDialog) screen.get().getSupportFragmentManager().findFragmentByTag("content_extra_control"));
        TextView word = waitFor(options::getView).findViewById(option).findViewById(R.id.name);
        View sheet = options.requireDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // 4.5 is the WCAG minimum contrast ratio for normal text, checked between the option's
        // word and the sheet's fill colour.
        assertTrue(ColorUtils.calculateContrast(word.getCurrentTextColor(), waitFor(() -> (MaterialShapeDrawable) sheet.getBackground()).getFillColor().getDefaultColor()) >= 4.5);
        // The click goes to the option's container, not to its word.
        options.getView().findViewById(option).performClick();
    }

    /** The row's avatar, name and time, text and like count stand apart. */
    private static void assertApart(View row) {
        assertApart(row, R.id.content_user_image, R.id.content_user_label, R.id.content_full_content, R.id.content_likes);
    }

    private static void assertApart(View row, int... ids) {
        Rect a = new Rect(), b = new Rect();
        // Each unordered pair is checked once: four ids give six pairs.
        for (int i = 0; i < ids.length; i++) {
            for (int j = i + 1; j < ids.length; j++) {
                row.findViewById(ids[i]).getHitRect(a);
                row.findViewById(ids[j]).getHitRect(b);
                // Rect.intersects compares edges strictly, so parts that only share an edge still
                // count as apart.
                assertFalse(Rect.intersects(a, b));
            }
        }
    }

    /** The list's row that shows the text, if any. */
    private static View row(ActivityController<ContentActivity> screen, String text) {
        // Only the list's attached children are scanned, so a row scrolled out of view is reported
        // as absent.
        ViewGroup list = screen.get().findViewById(R.id.content_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (SocialFeedsTest.textOf(list.getChildAt(i)).contains(text + "\n")) {
                return list.getChildAt(i);
            }
        }
        // Returning null serves both as "not yet loaded" in waits and as "removed" after a delete
        // or report.
        return null;
    }
}
