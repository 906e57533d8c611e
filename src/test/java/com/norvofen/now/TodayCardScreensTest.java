/*
 * Robolectric tests of today-tab cards and the screens they open. They use a data file whose
 * "daily_quotes" key-value holds one quote dated today and one dated tomorrow in the Nepali
 * calendar, so the quote card's choice by date is checked both ways. The home screen is opened the
 * same way as in NowMoreCardsTest, and that class's card and tap helpers find and click the cards.
 * The note and chat tests first sign in through EverestBackendAuth and wait for that task to
 * complete. The note test follows the card into CalendarHomeActivity and then to
 * NoteViewerActivity. The chat test starts ChatService itself and waits for the sender to appear
 * on the card.
 */
package com.norvofen.now;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static com.norvofen.TestWaitsKt.settle;
import static com.norvofen.TestWaitsKt.waitUntil;
import static com.norvofen.now.NowMoreCardsTest.card;
import static com.norvofen.now.NowMoreCardsTest.tap;
import static com.talvotra.service.ChatServiceTest.startedService;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvofen.QueuedJobs;
import com.norvofen.R;
import com.norvofen.StandInRule;
import com.google.android.gms.tasks.Task;
import com.norvofen.activities.CalendarHomeActivity;
import com.norvofen.activities.GenericActivityWithCollapsableBar;
import com.norvofen.activities.MainActivity;
import com.norvofen.activities.NoteViewerActivity;
import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.library.nepcal.NepaliDate;
import com.norvofen.library.provider.KeyValueContentProvider;
import com.norvofen.library.sync.KeyValueUpdateService;
import com.norvofen.standin.StandIns;
import com.talvotra.database.RosterDatabaseManager;
import com.talvotra.service.ChatService;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Today tab cards and the screens they open: the quote of the day (the "daily_quotes" key-value's
 * quote for today, not another day's) opens its detail; the note options' "notes" opens the
 * signed-in user's notes from the backend, by date, with today's row between them, whose "Note"
 * button opens a new note for today; the chat card signs
 * the user in to chat and lists who sent her a message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = QueuedJobs.class)
public class TodayCardScreensTest {
    /**
     * The rule is given data, so every test in the class reads the file data writes, not the
     * default one.
     */
    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns(TodayCardScreensTest::data);

    /**
     * Reads the default data, sets the "daily_quotes" member under "keyvalue" to the two quotes
     * built here, and writes the whole object to a temporary file removed when the JVM exits.
     * Gson's add replaces a member of the same name, so any quotes already in the default file are
     * dropped.
     */
    private static File data() throws Exception {
        JsonObject data = JsonParser.parseReader(new FileReader(StandIns.DEFAULT_DATA)).getAsJsonObject();
        // Both dates come from today's date at the moment the data is built, so the card's "today"
        // matches the first quote while the run stays within the same day.
        NepaliDate today = NepaliDate.getToday();
        NepaliDate tomorrow = today.newNepaliDateAfterDays(1);
        JsonArray quotes = new JsonArray();
        quotes.add(quote("Well begun is half done.", "Aristotle", today));
        quotes.add(quote("Tomorrow never comes.", "Proverb", tomorrow));
        JsonObject value = new JsonObject();
        value.add("quotes", quotes);
        data.getAsJsonObject("keyvalue").add("daily_quotes", value);
        File file = File.createTempFile("quotes", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes("UTF-8"));
        return file;
    }

    private static JsonObject quote(String text, String author, NepaliDate date) {
        JsonObject quote = new JsonObject();
        quote.addProperty("quote", text);
        quote.addProperty("author", author);
        // Year, month and day joined with slashes and no padding; for example year 2081, month 7,
        // day 5 gives "2081/7/5".
        quote.addProperty("date", date.getYear() + "/" + date.getMonth() + "/" + date.getDay());
        return quote;
    }

    private ActivityController<MainActivity> home;

    @After
    public void closeHome() {
        // There is no null check here, since every test in this class calls openHome.
        home.pause().stop().destroy();
    }

    /**
     * Same steps as NowMoreCardsTest's openHome: provider first, then the home tab set up and
     * visible, then the key-value update job.
     */
    private RecyclerView openHome() throws Exception {
        Robolectric.setupContentProvider(KeyValueContentProvider.class, KeyValueContentProvider.AUTHORITY);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("TABNAME", MainActivity.TAB_HOME);
        home = Robolectric.buildActivity(MainActivity.class, intent).setup().visible();
        QueuedJobs.run(KeyValueUpdateService.class);
        return home.get().findViewById(R.id.recycler_view);
    }

    @Test
    public void todaysQuoteShowsAsACardThatOpensItsDetail() throws Exception {
        RecyclerView cards = openHome();
        waitUntil(() -> card(cards, "Well begun is half done.") != null);
        assertNotNull(card(cards, "Aristotle"));
        // Tomorrow's quote is in the same key-value but must not be shown today.
        assertNull(card(cards, "Tomorrow never comes."));

        tap(card(cards, "Well begun is half done."));
        Intent detail = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(GenericActivityWithCollapsableBar.class.getName(), detail.getComponent().getClassName());
        ActivityController<GenericActivityWithCollapsableBar> opened = Robolectric.buildActivity(GenericActivityWithCollapsableBar.class, detail).setup().visible();
        GenericActivityWithCollapsableBar screen = opened.get();
        TextView quote = screen.findViewById(R.id.title);
        // The detail screen fills its title after it opens, so the test waits for text before
        // reading it.
        waitUntil(() -> quote.getText().length() > 0);
        // The screen wraps the quote text in curly quotation marks.
        assertEquals("“Well begun is half done.”", quote.getText().toString());
        assertEquals("Aristotle", ((TextView) screen.findViewById(R.id.body)).getText().toString());
        assertEquals("Quotes of the day", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());
        settle(opened);
    }

    @Test
    public void noteOptionsOpenTheSignedInUsersNotes() throws Exception {
        // Signs in before the home screen opens so the note card belongs to the signed-in user.
        // The wait checks only that the task has finished, not that it succeeded.
        Task<?> signIn = EverestBackendAuth.getInstance().signIn("u-asha", "token-asha");
        waitUntil(signIn::isComplete);
        RecyclerView cards = openHome();
        View notes = null;
        // Scrolls position by position until a note-options view is bound, and stops at the first
        // one. If none is found, notes stays null and the click fails.
        for (int i = 0; i < cards.getAdapter().getItemCount() && notes == null; i++) {
            cards.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            notes = cards.findViewById(R.id.view_note);
        }
        notes.performClick();
        Intent opened = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(CalendarHomeActivity.class.getName(), opened.getComponent().getClassName());

        ActivityController<CalendarHomeActivity> screen = Robolectric.buildActivity(CalendarHomeActivity.class, opened).setup().visible();
        RecyclerView list = screen.get().findViewById(R.id.recycler_view);
        waitUntil(() -> card(list, "Renew the passport") != null);
        List<String> shown = new ArrayList<>();
        // Each position is scrolled into view and the looper idled, so
        // findViewHolderForAdapterPosition has a holder for it before its note text is read.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            shown.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.note)).getText().toString());
        }
        // by date: the earlier note, today's row (no note yet), the later note
        assertEquals(3, shown.size());
        assertEquals("Plant the tulsi", shown.get(0));
        // Row 1 is today's empty row, so only the rows on either side are compared.
        assertEquals("Renew the passport", shown.get(2));

        // today's row offers its "Note" button, which a touch reaches through the button's clickable holder
        list.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        View button = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnAddNote);
        assertEquals(View.VISIBLE, button.getVisibility());
        // Climbs to the first clickable ancestor, not to the first one with a click listener as
        // tap does, since the button's holder is what takes the touch.
        while (!button.isClickable()) {
            button = (View) button.getParent();
        }
        button.performClick();
        Intent newNote = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(NoteViewerActivity.class.getName(), newNote.getComponent().getClassName());
        // The new note's date extra must equal today's date in parsable form.
        assertEquals(NepaliDate.getToday().parsableDate(), newNote.getStringExtra("NEPALI_DATE"));
        settle(screen);
    }

    @Test
    public void chatCardShowsTheMessageBoxAndWhoSentTheMessageWaitingAtHerChatSignInWithoutHerRoster() throws Exception {
        // Chat depends on the backend sign-in, so it is awaited before the home screen opens.
        Task<?> signIn = EverestBackendAuth.getInstance().signIn("u-asha", "token-asha");
        waitUntil(signIn::isComplete);
        RecyclerView cards = openHome();
        waitUntil(() -> card(cards, "Messages") != null);
        // The card's messenger signed her in to chat: the chat service starts as the system starts it.
        ServiceController<ChatService> chat = Robolectric.buildService(ChatService.class, startedService("com.zalderio.login"))
                .create().startCommand(0, 1);
        // Her roster is never fetched (only the chat home's contact sync asks for it): the service
        // asks the server for the unknown sender's profile, stores him and tells the card.
        waitUntil(() -> card(cards, "Ram") != null);
        // The roster has no entry for the sender's address, so the name on the card did not come
        // from a roster fetch.
        assertNull(RosterDatabaseManager.getRosterByJid("9801000002@chat.standin"));
        // The unread count is read from the row that holds the sender's name, and must be exactly
        // one message.
        assertEquals("1", ((TextView) ((View) card(cards, "Ram").getParent()).findViewById(R.id.unread_count)).getText().toString());
        // Destroys the chat service, which closeHome does not touch.
        chat.destroy();
    }
}
