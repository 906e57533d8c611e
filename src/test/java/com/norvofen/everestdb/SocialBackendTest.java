/*
 * Drives the PostReference and CommentReference objects that SocialKit hands out against a
 * StandInServer that the class rule loads from backend.json. Each test first sets who is signed in
 * through the EverestBackendAuth singleton, either by signing a user in or by clearing and
 * restoring the stored session, because the comments and likes it checks belong to that user.
 * Every call returns a Task, which the test either awaits for a value or passes to failure for an
 * exception. After acting, the assertions read both the refreshed PostDetail and the server's own
 * StandInSocial record, so each write is checked from both sides.
 */
package com.norvofen.everestdb;

import static com.norvofen.TestWaitsKt.await;
import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.Task;
import com.norvofen.StandInRule;
import com.norvofen.everestdb.entities.Comment;
import com.norvofen.everestdb.entities.ContentMetadata;
import com.norvofen.everestdb.entities.PostDetail;
import com.norvofen.everestdb.entities.Reply;
import com.norvofen.standin.StandInServer;
import com.norvofen.standin.StandInSocial;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import io.grpc.Status;

/**
 * A user's posts, comments, replies and reactions through the social layer's references, against
 * the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialBackendTest {
    /**
     * One server serves the whole class, so posts written by one test stay on it for later tests;
     * each test therefore uses a URL of its own.
     */
    @ClassRule
    public static final StandInRule<StandInServer> server = StandInRule.server("backend.json");

    @Test
    public void signedInUserPostsCommentsRepliesAndReacts() throws Exception {
        await(EverestBackendAuth.getInstance().signIn("u-asha", "token-asha"));
        String url = "https://news.example/story/dashain";
        PostReference post = SocialKit.getInstance().getPostReference(url);

        // The save Task yields true once the title is stored, and refreshDetail then reads the
        // same title back from the server.
        assertTrue(await(post.saveMetadata(new ContentMetadata().title("Dashain greetings"))));
        assertEquals("Dashain greetings", await(post.refreshDetail()).getMetadata().getTitle());

        await(post.likeCurrent());
        PostDetail detail = await(post.refreshDetail());
        assertTrue(detail.isLiked());
        assertEquals(1, detail.getLikes());

        // newComment gives the reference that addReply posts through; the returned Comment carries
        // the signed-in user's display name, and the post's comment count goes from 0 to 1.
        CommentReference commentReference = post.newComment();
        Comment comment = await(commentReference.addReply("Happy Dashain!", "TEXT"));
        assertEquals("Happy Dashain!", comment.getContent());
        assertEquals("Asha Gurung", comment.getUserName());
        assertEquals(1, await(post.refreshDetail()).getTotalComments());

        // createReply on the same reference answers the comment just posted, so the Reply's
        // comment id equals that comment's id.
        Reply reply = await(commentReference.createReply().postReply("Same to you", "TEXT"));
        assertEquals("Same to you", reply.getContent());
        assertEquals(comment.getId(), reply.getCommentId());

        // likeComment returns the updated Comment; the server's record is then read directly for
        // the text, the single LIKE reaction and the nested reply.
        comment = await(commentReference.likeComment(comment));
        assertEquals(1, comment.getLikes());
        StandInSocial.Comment held = server.get().getSocial().post(url).comments.get(0);
        assertEquals("Happy Dashain!", held.text);
        assertEquals(1, held.count(com.norvofen.sociallayer.io.ReactionType.LIKE));
        assertEquals("Same to you", held.replies.get(0).text);
    }

    @Test
    public void likingALikedPostAgainKeepsOneLike() throws Exception {
        await(EverestBackendAuth.getInstance().signIn("u-asha", "token-asha"));
        PostReference post = SocialKit.getInstance().getPostReference("https://news.example/story/holi");
        await(post.likeCurrent());

        // Liking an already liked post again still reports 1 like, not 2.
        assertEquals(1, await(post.likeCurrent()).getLikes());
    }

    @Test
    public void signedOutUserCannotComment() throws Exception {
        // Robolectric keeps the auth singleton from test to test; a fresh start holds no user
        RuntimeEnvironment.getApplication().getSharedPreferences("everest-backend-auth", 0).edit().clear().commit();
        // restore makes the singleton read the now empty preferences, so the comment below is sent
        // with no user.
        EverestBackendAuth.getInstance().restore(RuntimeEnvironment.getApplication());
        String url = "https://news.example/story/tihar";
        PostReference post = SocialKit.getInstance().getPostReference(url);

        // With no user the comment fails with gRPC UNAUTHENTICATED, and nothing reaches the post:
        // the server's record holds no comment and the detail counts 0.
        Exception e = failure(post.newComment().addReply("Anyone?", "TEXT"));

        assertEquals(Status.Code.UNAUTHENTICATED, Status.fromThrowable(e).getCode());
        assertTrue(server.get().getSocial().post(url).comments.isEmpty());
        assertEquals(0, await(post.refreshDetail()).getTotalComments());
    }

    /**
     * Waits until the task completes, asserts that it failed and returns its exception, for calls
     * that are expected to fail rather than yield a value.
     */
    private static Exception failure(Task<?> task) {
        waitUntil(task::isComplete);
        assertFalse(task.isSuccessful());
        return task.getException();
    }
}
