package com.talvotra.database;

import static org.junit.Assert.assertEquals;

import com.talvotra.ContusflyInitilizer;
import com.talvotra.model.Message;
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
        CfDatabaseManager.RECENT_CHAT.updateRecent(1, mid, time, from);
    }

    @Test
    public void storedMessageShowsInChatListAndCountsUnread() {
        receive("m1", "ram@chat.test", "1000");
        receive("m2", "ram@chat.test", "2000");

        List<Recent> chats = RecentChatDatabaseManager.getRecentChats();

        assertEquals(1, chats.size());
        Recent chat = chats.get(0);
        assertEquals("ram@chat.test", chat.getJid());
        assertEquals("m2", chat.getMessage().getMid());
        assertEquals(2, chat.getUnReadCount());
    }

    @Test
    public void pinnedChatComesFirstThoughOldest() {
        receive("m1", "ram@chat.test", "1000");
        receive("m2", "sita@chat.test", "2000");
        receive("m3", "hari@chat.test", "3000");
        Recent ram = ContusflyInitilizer.getDaoSession().recentDao.queryBuilder().list().get(0);
        ram.setIsPinned(true);
        ram.setPinnedTime("500");
        ContusflyInitilizer.getDaoSession().recentDao.update(ram);

        List<Recent> chats = RecentChatDatabaseManager.getRecentChats();

        assertEquals(3, chats.size());
        assertEquals("ram@chat.test", chats.get(0).getJid());
    }
}
