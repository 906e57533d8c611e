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
public class RecentChatPinningTest {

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
    public void pinnedChatComesFirstThenNewest() {
        receive("m1", "ram@chat.test", "1000");
        receive("m2", "sita@chat.test", "2000");
        receive("m3", "hari@chat.test", "3000");
        Recent ram = ContusflyInitilizer.getDaoSession().recentDao.queryBuilder().list().get(0);
        ram.setIsPinned(true);
        ram.setPinnedTime("500");
        ContusflyInitilizer.getDaoSession().recentDao.update(ram);

        List<Recent> chats = RecentChatDatabaseManager.getRecentChats();

        assertEquals("ram@chat.test", chats.get(0).getJid());
        assertEquals("hari@chat.test", chats.get(1).getJid());
        assertEquals("sita@chat.test", chats.get(2).getJid());
    }
}
