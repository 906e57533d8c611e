package com.talvotra.service;

import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvofen.StandInRule;
import com.norvofen.standin.StandIns;
import com.talvotra.database.GroupUserDatabaseManager;
import com.talvotra.database.MessageDatabaseManager;
import com.talvotra.model.Message;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

/**
 * A group's events from the XMPP stand-in reach the chat service's group handlers: the members
 * its admin added are kept as the group's users and those removed dropped, each with a notice in
 * the group's chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatGroupEventTest {

    private static final String GROUP = "family@mix.chat.standin";

    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns(ChatGroupEventTest::data);

    /**
     * The default data with the family group's events waiting for Asha: Sita added Hari, then Hari
     * again and Shyam, removed a member the group never held, then Hari.
     */
    private static File data() throws Exception {
        JsonObject data = JsonParser.parseReader(new FileReader(StandIns.DEFAULT_DATA)).getAsJsonObject();
        JsonArray messages = data.getAsJsonObject("chat").getAsJsonArray("messages");
        messages.add(JsonParser.parseString("{'from': '" + GROUP + "', 'to': '9801000005@chat.standin', 'id': 'g-1',"
                + " 'publisher': '9801000002@chat.standin', 'participants': [{'id': 'p-3', 'jid': '9801000003@chat.standin'}]}"));
        messages.add(JsonParser.parseString("{'from': '" + GROUP + "', 'to': '9801000005@chat.standin', 'id': 'g-2',"
                + " 'publisher': '9801000002@chat.standin', 'participants': [{'id': 'p-3', 'jid': '9801000003@chat.standin'},"
                + " {'id': 'p-4', 'jid': '9801000004@chat.standin'}]}"));
        for (String[] removal : new String[][]{{"g-3", "p-9"}, {"g-4", "p-3"}}) {
            messages.add(JsonParser.parseString("{'from': '" + GROUP + "', 'to': '9801000005@chat.standin', 'id': '" + removal[0]
                    + "', 'publisher': '9801000002@chat.standin', 'participants': [{'id': '" + removal[1] + "', 'removed': true}]}"));
        }
        File file = File.createTempFile("chat-group", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes("UTF-8"));
        return file;
    }

    private static List<String> notices() {
        return MessageDatabaseManager.getUndeletedMessages(GROUP).stream()
                .map(notice -> ((Message) notice).getMsgBody().getMessage()).sorted().collect(Collectors.toList());
    }

    @Test
    public void membersAddedAndRemovedAreKeptAndNotedOnceEach() throws Exception {
        ServiceController<ChatService> service = ChatServiceTest.signIn();

        waitUntil(() -> notices().size() == 3);
        assertEquals("p-4", GroupUserDatabaseManager.getGroupUser(GROUP, "9801000004@chat.standin").getItemId());
        assertNull(GroupUserDatabaseManager.getGroupUser(GROUP, "9801000003@chat.standin"));
        // Hari, added again, is not noted twice; the member the group never held is not noted.
        assertEquals(List.of("9801000002 added 9801000003", "9801000002 added 9801000004",
                "9801000002 removed 9801000003"), notices());
        service.destroy();
    }
}
