package com.norvofen.quiz;

import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.library.multirow.EasyMultiRowAdaptor;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.quiz.rowComponents.ViewResultRowComponent;
import com.norvofen.standin.StandInHttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

/** The quiz list against the stand-in quiz endpoints (src/test/resources/standin/quiz.json). */
@RunWith(RobolectricTestRunner.class)
public class QuizListActivityTest {
    private static StandInHttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInHttpServer.start(new File("src/test/resources/standin/quiz.json"), 0);
        System.setProperty("quiz.url", server.getQuizUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("quiz.url");
        server.stop();
    }

    @Test
    public void listShowsTheLastResultAndTheServedHistory() throws Exception {
        QuizListActivity activity = Robolectric.buildActivity(QuizListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        EasyMultiRowAdaptor adaptor = (EasyMultiRowAdaptor) list.getAdapter();

        waitUntil(() -> !adaptor.getItems().isEmpty());

        ShadowLooper.idleMainLooper();
        // the last result's winners first, then the served quiz with its title and button
        assertTrue(adaptor.getItems().get(0) instanceof ViewResultRowComponent);
        View quiz = list.getChildAt(1);
        assertEquals("Dashain quiz", ((TextView) quiz.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(LanguageUtility.getLocalizedString(activity, R.string.quiz_view_result),
                ((TextView) quiz.findViewById(R.id.btnPlayQuiz)).getText().toString());
    }
}
