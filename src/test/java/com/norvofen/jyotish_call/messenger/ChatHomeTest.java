package com.norvofen.jyotish_call.messenger;

import static com.norvofen.TestWaitsKt.settle;
import static com.norvofen.TestWaitsKt.waitFor;
import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvofen.StandInRule;
import com.norvofen.StartedServices;
import com.norvofen.hamrochat.utils.MessangerHelper;
import com.norvofen.jyotish_call.R;
import com.norvofen.jyotish_call.messenger.activities.ChatActivity;
import com.norvofen.jyotish_call.messenger.activities.ChatHomeActivity;
import com.norvofen.jyotish_call.messenger.fragment.Peer;
import com.norvofen.jyotish_call.messenger.fragment.RecentChatsFragment;
import com.norvofen.jyotish_call.messenger.rowComponent.ChatCallListItemRowComponent;
import com.norvofen.jyotish_call.messenger.rowComponent.ChatListItemRowComponent;
import com.norvofen.jyotish_call.messenger.rowComponent.ChatOnlineRowComponent;
import com.norvofen.jyotish_call.messenger.rowComponent.ContactItemRowComponent;
import com.norvofen.jyotish_consult.OnlineConsultantListTest;
import com.norvofen.library.multirow.EasyMultiRowAdaptor;
import com.norvofen.library.multirow.RowComponent;
import com.norvofen.standin.StandIns;
import com.talvotra.ContusflyInitilizer;
import com.talvotra.database.RecentChatDatabaseManager;
import com.talvotra.service.ChatServiceTest;

import org.jivesoftware.smack.chat2.Chat;
import org.jivesoftware.smack.chat2.ChatManager;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.chatstates.ChatState;
import org.jivesoftware.smackx.chatstates.ChatStateManager;
import org.jxmpp.jid.impl.JidCreate;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The chat home as the today tab's chat card opens it (MessangerHelper.openChatHome) for u-asha, with
 * the start data's chat (Ram's message waiting for her) and Sita calling her once she is signed in:
 * the chat (by Ram's name once her roster has come), call log and contacts tabs list them; a contact
 * opens the chat window, and a chat swiped away is deleted once its snackbar goes.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatHomeTest {
    private static final String DOMAIN = "chat.standin";

    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns(ChatHomeTest::dataWithACall);

    final StartedServices services = new StartedServices();
    ActivityController<ChatHomeActivity> opened;

    /** The start data (without its group's message and Ram's pending chat states), and Sita's call to Asha once she is online. */
    static File dataWithACall() throws Exception {
        JsonObject data = JsonParser.parseString(Files.readString(StandIns.dataFile().toPath())).getAsJsonObject();
        JsonArray messages = data.getAsJsonObject("chat").getAsJsonArray("messages");
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).getAsJsonObject().has("state") || messages.get(i).getAsJsonObject().get("to").getAsString().contains("@mix.")) {
                messages.remove(i);
            }
        }
        JsonObject call = new JsonObject();
        call.addProperty("from", "9801000002");
        call.addProperty("to", "9801000005");
        call.addProperty("type", "audio");
        JsonArray incoming = new JsonArray();
        incoming.add(call);
        data.getAsJsonObject("chatCalls").add("incoming", incoming);
        File file = File.createTempFile("chat-home", ".json");
        Files.writeString(file.toPath(), data.toString());
        return file;
    }

    @After
    public void stopServices() {
        services.destroy();
    }

    /** The chat home the chat card opens for u-asha (who allows the contacts), once her chat has arrived. */
    ChatHomeActivity openHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        OnlineConsultantListTest.signIn();
        MessangerHelper.getInstance().openChatHome(false, app);
        Intent home = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(ChatHomeActivity.class.getName(), home.getComponent().getClassName());
        waitUntil(() -> {
            services.run();
            return !RecentChatDatabaseManager.getRecentChats().isEmpty()
                    && !ContusflyInitilizer.Companion.getDaoSession().callLogsDao.loadAll().isEmpty();
        });
        opened = Robolectric.buildActivity(ChatHomeActivity.class, home).setup();
        return opened.get();
    }

    /** The rows the tab's list shows, once it shows some. */
    List<RowComponent> rows(ChatHomeActivity home, int tab) {
        ViewPager pager = home.findViewById(R.id.viewpager);
        pager.setCurrentItem(tab);
        return waitFor(() -> {
            services.run();
            RecyclerView list = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter())
                    .getItem(tab).getView().findViewById(R.id.recycler_view);
            EasyMultiRowAdaptor adaptor = list == null ? null : (EasyMultiRowAdaptor) list.getAdapter();
            return adaptor == null || adaptor.getItems().isEmpty() ? null : adaptor.getItems();
        });
    }

    /** The contacts tab's row of the named contact, once the tab lists them. */
    ContactItemRowComponent contact(ChatHomeActivity home, String name) {
        return (ContactItemRowComponent) waitFor(() -> rows(home, 2).stream()
                .filter(row -> name.equals(((ContactItemRowComponent) row).getContact().getName())).findFirst().orElse(null));
    }

    /**
     * Ram's chat on the chats tab, once it shows his name (his profile, which the chat service asks
     * for when his message comes from outside her contacts), and the list has settled (the online strip above it).
     */
    private ChatListItemRowComponent ramsChat(ChatHomeActivity home) {
        return waitFor(() -> {
            List<RowComponent> rows = rows(home, 0);
            return rows.stream().noneMatch(row -> row instanceof ChatOnlineRowComponent) ? null
                    : (ChatListItemRowComponent) rows.stream().filter(row -> row instanceof ChatListItemRowComponent && "Ram".equals(((ChatListItemRowComponent) row).getInfo().getName()))
                    .findFirst().orElse(null);
        });
    }

    @Test
    public void homeListsTheChatsCallsAndContacts() throws Exception {
        ChatHomeActivity home = openHome();
        ChatListItemRowComponent chat = ramsChat(home);
        assertEquals("9801000001@" + DOMAIN, chat.getInfo().getJid());
        assertEquals("Namaste Asha, the puja is on Friday", chat.getInfo().getLastMessage());

        ChatCallListItemRowComponent call = (ChatCallListItemRowComponent) rows(home, 1).get(0);
        assertEquals("9801000002@" + DOMAIN, call.getCallLogInfo().getJid());

        // The roster's contacts with a chat account (Shyam has none).
        waitUntil(() -> rows(home, 2).size() == 4);
        List<String> contacts = rows(home, 2).stream().map(row -> ((ContactItemRowComponent) row).getContact().getName())
                .sorted().collect(Collectors.toList());
        assertEquals(List.of("Gita", "Hari", "Ram", "Sita"), contacts);

        // A contact tapped opens the chat window with them.
        ContactItemRowComponent sita = contact(home, "Sita");
        sita.getListener().onVoipClick();
        Intent window = shadowOf(home).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), window.getComponent().getClassName());
        assertEquals("9801000002@" + DOMAIN, ((Peer) window.getSerializableExtra("chat_peer")).getJid());
        settle(opened);
    }

    @Test
    public void contactTypingShowsOnTheirChatUntilTheyStop() throws Exception {
        ChatHomeActivity home = openHome();
        ramsChat(home);
        XMPPTCPConnection ram = ChatServiceTest.peer("9801000001", "ram-secret");
        Chat withAsha = ChatManager.getInstanceFor(ram).chatWith(JidCreate.entityBareFrom("9801000005@" + DOMAIN));
        // Ram types on (composing, paused, a second each, as his client tells while he types): a rebuild
        // of the list meanwhile (the home's resume, its roster) shows the rows as the store holds them.
        long[] told = {0, 0};
        waitUntil(() -> {
            if (ramsChat(home).getInfo().isTyping()) return true;
            if (System.currentTimeMillis() - told[0] > 1000) {
                told[0] = System.currentTimeMillis();
                try {
                    ChatStateManager.getInstance(ram).setCurrentState(told[1]++ % 2 == 0 ? ChatState.composing : ChatState.paused, withAsha);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
            return false;
        });
        ChatStateManager.getInstance(ram).setCurrentState(ChatState.gone, withAsha);
        waitUntil(() -> !ramsChat(home).getInfo().isTyping());
        ram.disconnect();
        settle(opened);
    }

    @Test
    public void chatSwipedAwayIsDeletedWhenItsSnackbarGoes() throws Exception {
        ChatHomeActivity home = openHome();
        ChatListItemRowComponent chat = ramsChat(home);
        RecentChatsFragment recents = (RecentChatsFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RecentChatsFragment).findFirst().get();
        RecyclerView list = recents.requireView().findViewById(R.id.recycler_view);
        int position = recents.getAdaptor().getItems().indexOf(chat);
        // Swiped once the list shows it (the adaptor diffs a new list off the main thread).
        RecyclerView.ViewHolder holder = waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return recents.getAdaptor().getItemAt(position) == chat ? list.findViewHolderForAdapterPosition(position) : null;
        });

        new RecentChatsFragment.SwipeCallback(recents, home).onSwiped(holder, ItemTouchHelper.RIGHT);
        assertTrue(recents.getAdaptor().getItems().stream().noneMatch(row -> row instanceof ChatListItemRowComponent));
        // Kept while the snackbar offers the undo; deleted once it has gone.
        assertEquals(1, RecentChatDatabaseManager.getRecentChats().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        waitUntil(() -> RecentChatDatabaseManager.getRecentChats().isEmpty());
        settle(opened);
    }
}
