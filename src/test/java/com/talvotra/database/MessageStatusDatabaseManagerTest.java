/*
 * Checks that updateStatus does not move a broadcast message's stored status backwards. A message
 * saved as "S" stays "S" after a "D" update, and one saved as "D" stays "D" after an "A" update.
 */
package com.talvotra.database;

import static org.junit.Assert.assertEquals;

import com.talvotra.ContusflyInitilizer;
import com.talvotra.model.Message;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageStatusDatabaseManagerTest {

    @Before
    public void setUp() {
        // Runs before each test so that the DAO session used below exists.
        ContusflyInitilizer.Companion.initilize(RuntimeEnvironment.getApplication());
    }

    /** A message sent to ram as part of the broadcast, its status row as the send stores it. */
    private static void sendInBroadcast(String mid, String broadcastId, String status) {
        Message message = new Message(mid);
        message.setChatUser("ram@chat.test");
        message.setChatType("chat");
        message.setIsDeleted(false);
        message.setStatus(status);
        ContusflyInitilizer.getDaoSession().messageDao.insert(message);
        // The message row is inserted first; insertStatus then records the recipient, the chat
        // type and the broadcast id under the same mid.
        MessageStatusDatabaseManager.insertStatus(mid, "ram@chat.test", "chat", broadcastId);
    }

    @Test
    public void lateDeliveryKeepsSeenBroadcastMessageSeen() {
        sendInBroadcast("bm1", "b1", "S");

        CfDatabaseManager.MESSAGE_STATUS.updateStatus("ram@chat.test", "bm1", "D", "2000");

        assertEquals("S", ContusflyInitilizer.getDaoSession().messageDao.load("bm1").getStatus());
    }

    @Test
    public void lateAckKeepsDeliveredBroadcastMessageDelivered() {
        sendInBroadcast("bm2", "b2", "D");

        CfDatabaseManager.MESSAGE_STATUS.updateStatus("ram@chat.test", "bm2", "A", "2000");

        assertEquals("D", ContusflyInitilizer.getDaoSession().messageDao.load("bm2").getStatus());
    }
}
