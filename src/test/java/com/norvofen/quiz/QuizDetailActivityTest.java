package com.norvofen.quiz;

import static com.norvofen.TestWaitsKt.await;
import static com.norvofen.TestWaitsKt.waitFor;
import static com.norvofen.TestWaitsKt.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.activities.ParseDeepLinkActivity;
import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.library.multirow.EasyMultiRowAdaptor;
import com.norvofen.quiz.rowComponents.WrongAnswerRowComponent;
import com.norvofen.standin.StandIns;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** A signed-in player answers the running quiz its link opens; the quiz server judges and keeps the answer. */
@RunWith(RobolectricTestRunner.class)
public class QuizDetailActivityTest {
    private static StandIns standIns;

    @BeforeClass
    public static void startStandIns() throws Exception {
        standIns = StandIns.start(new File(StandIns.DEFAULT_DATA));
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        standIns.stop();
    }

    @Test
    public void aWrongAnswerIsJudgedAndKept() throws Exception {
        await(EverestBackendAuth.getInstance().signIn("u-asha", "token-asha"));
        Robolectric.buildActivity(ParseDeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("norvofen://app/quiz/quiz-42"))).setup();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        QuizDetailActivity screen = Robolectric.buildActivity(QuizDetailActivity.class, started).setup().visible().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        View question = waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 40000);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildAt(i).findViewById(R.id.llQuestions) != null) {
                    return list.getChildAt(i);
                }
            }
            return null;
        });

        ((ViewGroup) question.findViewById(R.id.llQuestions)).getChildAt(1).performClick();
        question.findViewById(R.id.layoutBottomBar).performClick();

        EasyMultiRowAdaptor adaptor = (EasyMultiRowAdaptor) list.getAdapter();
        waitUntil(() -> adaptor.getItems().stream().anyMatch(row -> row instanceof WrongAnswerRowComponent));
        QuizDetailActivity again = Robolectric.buildActivity(QuizDetailActivity.class, started).setup().get();
        EasyMultiRowAdaptor shown = (EasyMultiRowAdaptor) ((RecyclerView) again.findViewById(R.id.recyclerView)).getAdapter();
        // reopened, the screen shows the answer the server kept
        waitUntil(() -> shown.getItems().stream().anyMatch(row -> row instanceof WrongAnswerRowComponent));
    }
}
