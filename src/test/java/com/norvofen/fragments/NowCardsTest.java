package com.norvofen.fragments;

import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.QueuedJobs;
import com.norvofen.R;
import com.norvofen.activities.MainActivity;
import com.norvofen.backendcard.Card;
import com.norvofen.library.multirow.EasyMultiRowAdaptor;
import com.norvofen.library.multirow.RowComponent;
import com.norvofen.library.provider.KeyValueContentProvider;
import com.norvofen.library.sync.CacheBasedKeyValueAdaptor;
import com.norvofen.library.sync.KeyValueUpdateService;
import com.norvofen.now.BackEndCard;
import com.norvofen.now.DateAndTimeCard;
import com.norvofen.now.InfoCard;
import com.norvofen.now.InfoCardRowComponent;
import com.norvofen.now.NoteOptionsCard;
import com.norvofen.now.NoticeCarouselCard;
import com.norvofen.now.QuizCard;
import com.norvofen.standin.StandInHttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The home tab's cards from the stand-in backend's data file: their order, the notices' filters,
 * and a quiz server with no quiz running.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = QueuedJobs.class)
public class NowCardsTest {
    private StandInHttpServer server;
    private ActivityController<MainActivity> home;

    @Before
    public void start() throws Exception {
        server = StandInHttpServer.start(new File("src/test/resources/standin/backend.json"), 0);
        System.setProperty("appconfig.keyvalue", server.getKeyValueUrl());
        System.setProperty("quiz.url", server.getQuizUrl());
        Robolectric.setupContentProvider(KeyValueContentProvider.class, KeyValueContentProvider.AUTHORITY);
    }

    @After
    public void stop() {
        if (home != null) {
            home.pause().stop().destroy();
        }
        System.clearProperty("appconfig.keyvalue");
        System.clearProperty("quiz.url");
        server.stop();
    }

    /** Opens the home tab and runs the key-value syncs it asked for. */
    private EasyMultiRowAdaptor openHome() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("TABNAME", MainActivity.TAB_HOME);
        home = Robolectric.buildActivity(MainActivity.class, intent).setup();
        RecyclerView list = home.get().findViewById(R.id.recycler_view);
        QueuedJobs.run(KeyValueUpdateService.class);
        EasyMultiRowAdaptor adaptor = (EasyMultiRowAdaptor) list.getAdapter();
        waitUntil(() -> indexOf(cards(adaptor), NoticeCarouselCard.class) >= 0);
        return adaptor;
    }

    private static List<InfoCard> cards(EasyMultiRowAdaptor adaptor) {
        List<InfoCard> cards = new ArrayList<>();
        for (RowComponent row : adaptor.getItems()) {
            cards.add(((InfoCardRowComponent) row).getCard());
        }
        return cards;
    }

    private static int indexOf(List<InfoCard> cards, Class<?> type) {
        for (int i = 0; i < cards.size(); i++) {
            if (type.isInstance(cards.get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void cardsComeInOrderAndNoticesAreFiltered() throws Exception {
        EasyMultiRowAdaptor adaptor = openHome();
        waitUntil(() -> indexOf(cards(adaptor), QuizCard.class) >= 0);
        List<InfoCard> cards = cards(adaptor);

        // The pinned notices first, then by priority: the backend's cards, the quiz, the note options, the date.
        assertEquals(0, indexOf(cards, NoticeCarouselCard.class));
        assertTrue(indexOf(cards, BackEndCard.class) < indexOf(cards, QuizCard.class));
        assertTrue(indexOf(cards, QuizCard.class) < indexOf(cards, NoteOptionsCard.class));
        assertTrue(indexOf(cards, NoteOptionsCard.class) < indexOf(cards, DateAndTimeCard.class));

        // Only the pinned notices this install may show, the higher priority first.
        List<String> notices = new ArrayList<>();
        for (Card card : ((NoticeCarouselCard) cards.get(0)).getCards()) {
            notices.add(card.getTitle());
        }
        assertEquals("[Holiday notice: offices close on Tihar, Calendar 2084 is out: update the app]", notices.toString());
        assertEquals("Read the new festival articles", ((BackEndCard) cards.get(indexOf(cards, BackEndCard.class))).getCard().getTitle());
    }

    @Test
    public void quizServerWithoutActiveQuizLeavesTheOtherCards() throws Exception {
        StandInHttpServer quizServer = StandInHttpServer.start(new File("src/test/resources/standin/quiz.json"), 0);
        try {
            System.setProperty("quiz.url", quizServer.getQuizUrl());
            openHome();
            waitUntil(() -> new CacheBasedKeyValueAdaptor(RuntimeEnvironment.getApplication()).get("quiz/active") != null);
            // The user opens the app again: the feed asks its providers one at a time, so once the
            // note options (asked after the quiz) show, the quiz provider has read the stored answer.
            home.pause().stop().destroy();
            EasyMultiRowAdaptor adaptor = openHome();
            waitUntil(() -> indexOf(cards(adaptor), NoteOptionsCard.class) >= 0);

            List<InfoCard> cards = cards(adaptor);
            assertFalse(indexOf(cards, QuizCard.class) >= 0);
            assertTrue(indexOf(cards, BackEndCard.class) >= 0);
            assertTrue(indexOf(cards, DateAndTimeCard.class) >= 0);
        } finally {
            quizServer.stop();
        }
    }
}
