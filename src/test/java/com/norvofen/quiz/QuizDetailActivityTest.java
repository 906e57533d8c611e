/*
 * Robolectric tests of QuizDetailActivity, opened the way a quiz link opens it: sign in, pass the
 * quiz URI through ParseDeepLinkActivity, then build the activity from the intent it forwarded.
 * The data file extends the backend data with a participant and a winners list for the finished
 * quiz-41, and a third user. Tests answer by clicking an option in the question row and then its
 * bottom bar. They then poll the EasyMultiRowAdaptor's rows, or the laid-out list through rowWith,
 * for the rows that follow. The retry and double-chance paths go through a share chooser, which
 * shareAsTheSystemWould answers with RESULT_OK. There is no @After; each test settles the
 * activities it built.
 */
package com.norvofen.quiz;

import static com.norvofen.TestWaitsKt.await;
import static com.norvofen.TestWaitsKt.settle;
import static com.norvofen.TestWaitsKt.waitFor;
import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvofen.R;
import com.norvofen.StandInRule;
import com.norvofen.activities.ParseDeepLinkActivity;
import com.norvofen.activities.WebBrowserActivity;
import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.library.multirow.EasyMultiRowAdaptor;
import com.norvofen.quiz.rowComponents.DoubleChanceEntryRowComponent;
import com.norvofen.quiz.rowComponents.WaitingAnswerRowComponent;
import com.norvofen.quiz.rowComponents.WrongAnswerRowComponent;
import com.norvofen.standin.StandIns;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A signed-in player answers the running quiz its link opens; the quiz server judges and keeps the answer.
 * A finished quiz's winners banner opens its winners, and a winner's sponsor its link.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizDetailActivityTest {
    /**
     * The rule is given data, so the whole class runs against the edited quiz data.
     */
    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns(QuizDetailActivityTest::data);

    /** The start data, Asha among the winners of the finished quiz-41, her reward's sponsor with a link; a third player, Chandra. */
    private static File data() throws Exception {
        // Starts from the backend data file and edits the quiz server's entry for quiz-41 in place
        // before writing a copy.
        JsonObject data = JsonParser.parseReader(new FileReader("src/test/resources/standin/backend.json")).getAsJsonObject();
        JsonObject result = data.getAsJsonObject("quiz").getAsJsonObject("quiz/quiz-41").getAsJsonObject("data");
        // One participant object, user u-asha with answer status 1, is reused both as the quiz's
        // own participant and inside the winner entry, so both describe the same user.
        String asha = "{\"user\": {\"userID\": \"u-asha\", \"name\": \"Asha Gurung\", \"img\": \"\"}, \"answer\": \"Five\", \"answerStatus\": 1}";
        result.add("participant", JsonParser.parseString(asha));
        // Winners are keyed by "1", with one winner at position 1 and a reward whose sponsor has
        // the link that the winners test expects to open.
        result.getAsJsonObject("winners").add("1", JsonParser.parseString("[{\"quizID\": \"quiz-41\", \"position\": 1, \"participant\": " + asha
                + ", \"reward\": {\"name\": \"Smart phone\", \"winnerCount\": 1, \"sponsor\": {\"name\": \"Himal Mobiles\", \"link\": \"https://himalmobiles.example/\"}}}]"));
        // Adds the user u-chandra with a token and display name, so a third player can sign in;
        // the correct-answer card greets this display name.
        data.getAsJsonArray("users").add(JsonParser.parseString("{\"uid\": \"u-chandra\", \"token\": \"token-chandra\", \"displayName\": \"Chandra\"}"));
        // Written to a temporary file removed on JVM exit, in UTF-8.
        File file = File.createTempFile("quiz", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes("UTF-8"));
        return file;
    }

    @Test
    public void aWrongAnswerIsJudgedAndKept() throws Exception {
        // User u-asha on quiz-42, the running quiz, unlike the finished quiz-41.
        ActivityController<QuizDetailActivity> opened = open("u-asha", "token-asha", "quiz-42");
        RecyclerView list = opened.get().findViewById(R.id.recyclerView);
        // waitFor polls rowWith until the row holding the options list is laid out.
        View question = waitFor(() -> rowWith(list, R.id.llQuestions));

        ((ViewGroup) question.findViewById(R.id.llQuestions)).getChildAt(1).performClick();
        // Option 1 is picked and the bottom bar submits it; these tests expect option 1 to be
        // judged wrong and option 0 right.
        question.findViewById(R.id.layoutBottomBar).performClick();

        EasyMultiRowAdaptor adaptor = (EasyMultiRowAdaptor) list.getAdapter();
        // Checks the adaptor's rows, not the list's children, so the result does not wait on
        // layout.
        waitUntil(() -> adaptor.getItems().stream().anyMatch(row -> row instanceof WrongAnswerRowComponent));
        // A second screen, built from the same intent, loads the quiz afresh, so the wrong-answer
        // row can only come from what the server kept.
        ActivityController<QuizDetailActivity> again = Robolectric.buildActivity(QuizDetailActivity.class, opened.getIntent()).setup();
        EasyMultiRowAdaptor shown = (EasyMultiRowAdaptor) ((RecyclerView) again.get().findViewById(R.id.recyclerView)).getAdapter();
        // reopened, the screen shows the answer the server kept
        waitUntil(() -> shown.getItems().stream().anyMatch(row -> row instanceof WrongAnswerRowComponent));
        settle(opened);
        settle(again);
    }

    @Test
    public void sharingTheLinkUnlocksRetryAndThenDoubleChance() throws Exception {
        // User u-bikash, so this test's answers are separate from the other tests' users.
        ActivityController<QuizDetailActivity> opened = open("u-bikash", "token-bikash", "quiz-42");
        QuizDetailActivity screen = opened.get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        EasyMultiRowAdaptor adaptor = (EasyMultiRowAdaptor) list.getAdapter();
        View question = waitFor(() -> rowWith(list, R.id.llQuestions));
        ((ViewGroup) question.findViewById(R.id.llQuestions)).getChildAt(1).performClick();
        question.findViewById(R.id.layoutBottomBar).performClick();

        // The double-chance button on the wrong-answer row starts a share. Answering the chooser
        // with success asks the server for a retry.
        waitFor(() -> rowWith(list, R.id.tvWrongDesc)).findViewById(R.id.btnDoubleChance).performClick();
        shareAsTheSystemWould(screen);
        // the server keeps the retry: the wrong-answer row goes and the question takes an answer again
        waitUntil(() -> adaptor.getItems().stream().noneMatch(row -> row instanceof WrongAnswerRowComponent || row instanceof WaitingAnswerRowComponent));
        // the adaptor holds its rows before the list shows them (its differ runs apart): the
        // question the list shows once it takes an answer again
        question = waitFor(() -> {
            View row = rowWith(list, R.id.llQuestions);
            // The row is returned only once its submit button is visible, so an old row still
            // showing the judged answer is skipped.
            return row != null && row.findViewById(R.id.btnSubmit).getVisibility() == View.VISIBLE ? row : null;
        });
        ((ViewGroup) question.findViewById(R.id.llQuestions)).getChildAt(0).performClick();
        question.findViewById(R.id.layoutBottomBar).performClick();

        waitFor(() -> rowWith(list, R.id.lblCorrect)).findViewById(R.id.btnDoubleChance).performClick();
        shareAsTheSystemWould(screen);
        waitUntil(() -> adaptor.getItems().stream().anyMatch(row -> row instanceof DoubleChanceEntryRowComponent));
        settle(opened);
    }

    @Test
    public void aCorrectAnswersCardReadsCorrectAndOffersTheDoubleChance() throws Exception {
        ActivityController<QuizDetailActivity> opened = open("u-chandra", "token-chandra", "quiz-42");
        RecyclerView list = opened.get().findViewById(R.id.recyclerView);
        View question = waitFor(() -> rowWith(list, R.id.llQuestions));
        ((ViewGroup) question.findViewById(R.id.llQuestions)).getChildAt(0).performClick();
        question.findViewById(R.id.layoutBottomBar).performClick();

        // User u-chandra answered option 0, so the correct-answer card must show its label, the
        // "2x" mark, an icon and a greeting that starts with the user's display name.
        View card = waitFor(() -> rowWith(list, R.id.lblCorrect));
        assertEquals("Correct!", ((TextView) card.findViewById(R.id.lblCorrect)).getText().toString());
        assertEquals("2x", ((TextView) card.findViewById(R.id.lbl2x)).getText().toString());
        assertNotNull(((ImageView) card.findViewById(R.id.ivCorrect)).getDrawable());
        assertTrue(((TextView) card.findViewById(R.id.tvCorrectDesc)).getText().toString().startsWith("Chandra, your answer is correct! Challenge a friend"));
        settle(opened);
    }

    @Test
    public void aFinishedQuizsWinnersBannerOpensTheWinnersAndTheWinnersSponsorItsLink() throws Exception {
        // quiz-41 is the finished quiz whose winners list and sponsor the data adds.
        ActivityController<QuizDetailActivity> opened = open("u-asha", "token-asha", "quiz-41");
        RecyclerView list = opened.get().findViewById(R.id.recyclerView);

        waitFor(() -> rowWith(list, R.id.cradViewVideo)).findViewById(R.id.cradViewVideo).performClick();
        // The winners screen is started through the application, so its intent is read from the
        // application's shadow, with the quiz id as an extra.
        Intent winners = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QuizWinnerListActivity.class.getName(), winners.getComponent().getClassName());
        assertEquals("quiz-41", winners.getStringExtra("quiz_id"));

        waitFor(() -> rowWith(list, R.id.onResultClick)).findViewById(R.id.onResultClick).performClick();
        // The sponsor link opens in WebBrowserActivity, passed as the "url" extra and equal to the
        // link in the data.
        Intent sponsor = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), sponsor.getComponent().getClassName());
        assertEquals("https://himalmobiles.example/", sponsor.getStringExtra("url"));
        settle(opened);
    }

    @Test
    public void theMenusItemsReadWhatTheyDo() throws Exception {
        ActivityController<QuizDetailActivity> opened = open("u-asha", "token-asha", "quiz-42");
        Menu menu = ((Toolbar) opened.get().findViewById(R.id.toolbar)).getMenu();
        List<String> titles = new ArrayList<>();
        // Starts at item 1, so the first menu item is left out of the compared titles.
        for (int i = 1; i < menu.size(); i++) titles.add(menu.getItem(i).getTitle().toString());
        // after the playing count: the quiz chat, and the items the screen leaves without an action
        assertEquals(Arrays.asList("Messages", "Playing", "Messages", "Notifications"), titles);
        settle(opened);
    }

    /** The screen the quiz's link opens for the signed-in user. */
    private static ActivityController<QuizDetailActivity> open(String user, String token, String quiz) throws Exception {
        // The sign-in must finish before the link is parsed, so the screen opens for that user.
        await(EverestBackendAuth.getInstance().signIn(user, token));
        Robolectric.buildActivity(ParseDeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("norvofen://app/quiz/" + quiz))).setup();
        // ParseDeepLinkActivity's forwarded intent is read from the application's shadow and used
        // to build the quiz screen.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(QuizDetailActivity.class, started).setup().visible();
    }

    /** Answers the share chooser the screen started for a result, as the system does once the link is sent. */
    private static void shareAsTheSystemWould(QuizDetailActivity screen) {
        // Each poll consumes the next intent started for a result. A non-chooser intent makes the
        // lambda return null so polling goes on, and an empty queue also returns null, so the wait
        // ends only at a chooser.
        ShadowActivity.IntentForResult chooser = waitFor(() -> {
            ShadowActivity.IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
            return next == null || Intent.ACTION_CHOOSER.equals(next.intent.getAction()) ? next : null;
        });
        // Sends RESULT_OK with no data back for the chooser's request, as when the link has been
        // sent.
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, null);
    }

    /** The laid-out row of the list holding a view with the given id. */
    private static View rowWith(RecyclerView list, int id) {
        // Measures and lays out the list at 1080 by 40000 pixels on every call, so rows far down
        // are attached without scrolling and new rows show up between polls. Only attached
        // children are searched; the first one holding the id is returned, or null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(id) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
