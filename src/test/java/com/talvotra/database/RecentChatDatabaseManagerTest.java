/*
 * Stores incoming messages through the DAO and updateRecent, then reads the chat list through
 * RecentChatDatabaseManager. The tests check three things: a chat shows its latest message and
 * counts each unread one, a pinned chat is listed first even though its message is the oldest, and
 * updateMessage saves an edited sticker body.
 */
package com.talvotra.database;

import static org.junit.Assert.assertEquals;

import com.talvotra.ContusflyInitilizer;
import com.talvotra.model.Message;
import com.talvotra.model.MessageDetail;
import com.talvotra.model.Recent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecentChatDatabaseManagerTest {

    @Before
    public void setUp() {
        ContusflyInitilizer.Companion.initilize(RuntimeEnvironment.getApplication());
    }

    private static void receive(String mid, String from, String time) {
        Message message = new Message(mid);
        message.setChatUser(from);
        message.setMsgType("text");
        message.setMsgTime(time);
        message.setIsSender(false);
        ContusflyInitilizer.getDaoSession().messageDao.insert(message);
        // Runs only after the message row exists, and updates the sender's recent chat with the
        // message's mid and time.
        CfDatabaseManager.RECENT_CHAT.updateRecent(1, mid, time, from);
    }

    @Test
    public void storedMessageShowsInChatListAndCountsUnread() {
        receive("m1", "ram@chat.test", "1000");
        receive("m2", "ram@chat.test", "2000");

        List<Recent> chats = RecentChatDatabaseManager.getRecentChats();

        // the DAO session lives for the whole class, so other tests' chats may be listed too
        Recent chat = chats.stream().filter(recent -> "ram@chat.test".equals(recent.getJid())).findFirst().get();
        assertEquals("m2", chat.getMessage().getMid());
        // Two receptions from the same sender give one chat entry, with an unread count of 2 and
        // m2, the one with the later time, as its message.
        assertEquals(2, chat.getUnReadCount());
    }

    @Test
    public void pinnedChatComesFirstThoughOldest() {
        receive("p1", "gita@chat.test", "1000");
        receive("p2", "sita@chat.test", "2000");
        receive("p3", "hari@chat.test", "3000");
        Recent gita = ContusflyInitilizer.getDaoSession().recentDao.queryBuilder().list().stream()
                .filter(recent -> "gita@chat.test".equals(recent.getJid())).findFirst().get();
        gita.setIsPinned(true);
        // The pin flag and a pinned time of "500" are set on the chat whose message time, 1000, is
        // the oldest of the three.
        gita.setPinnedTime("500");
        ContusflyInitilizer.getDaoSession().recentDao.update(gita);

        List<Recent> chats = RecentChatDatabaseManager.getRecentChats();

        assertEquals("gita@chat.test", chats.get(0).getJid());
    }

    @Test
    public void editedStickerIsSaved() {
        ContusflyInitilizer.getDaoSession().messageDetailDao.insert(new MessageDetail("s1", "{\"id\":1}", "sticker", ""));
        receive("s1", "mohan@chat.test", "1000");
        Message sticker = ContusflyInitilizer.getDaoSession().messageDao.load("s1");
        sticker.getMsgBody().setMessage("{\"id\":2}");

        MessageDatabaseManager.updateMessage(sticker);

        // Clears greenDAO's cached entities so that load reads the row from the database instead
        // of returning the object edited above, which would pass even without a save.
        ContusflyInitilizer.getDaoSession().clearIdentityScopes();
        assertEquals("{\"id\":2}", ContusflyInitilizer.getDaoSession().messageDao.load("s1").getMsgBody().getMessage());
    }
}
