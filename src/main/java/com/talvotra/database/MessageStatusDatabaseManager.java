/*
 * Keeps per-recipient status rows (MsgStatus) and the aggregate status on their Message in step.
 * updateStatus is the entry point: it loads the message through
 * CfDatabaseManager.MESSAGE.getDeletedMessage and finds the row for the message id and jid. It
 * then dispatches to the group, broadcast or single-chat updater, chosen by chat type and by
 * whether the row has a broadcast id. Each updater stores the matching time on the row (received
 * for "D", ack for "A", seen for "S"). It then sets the message status directly or recomputes it
 * from all rows through refreshMessageStatus or refreshGroupMessageStatus.
 */
package com.talvotra.database;

import android.text.TextUtils;

import com.talvotra.ContusflyInitilizer;
import com.talvotra.dao.GroupUserDao;
import com.talvotra.dao.MessageDao;
import com.talvotra.dao.MsgStatusDao;
import com.talvotra.model.GroupUser;
import com.talvotra.model.Message;
import com.talvotra.model.MsgStatus;
import com.talvotra.utils.Utils;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/**
 * To maintain the Status message Database queries.
 */
public class MessageStatusDatabaseManager {

    /**
     * Function is used to get list of message status.
     * @param broadcastMsgId - message id.
     * @return List of statuses.
     */
    public static List<MsgStatus> getStatusesByBroadcastMsgId(final String broadcastMsgId) {
        // Every recipient row recorded for one broadcast; an unknown id yields an empty list.
        QueryBuilder<MsgStatus> queryBuilder = ContusflyInitilizer.getDaoSession().msgStatusDao.queryBuilder();
        queryBuilder.where(MsgStatusDao.Properties.BroadcastMsgId.eq(broadcastMsgId));
        return queryBuilder.list();
    }

    /**
     * Insert message status.
     * @param messageId - message id.
     * @param jid   - Jabber Id.
     * @param mSendingType  - Chat type.
     * @param broadcastId   Broadcast message id.
     */
    public static void insertStatus(final String messageId, final String jid, String mSendingType, String broadcastId) {
        // New rows carry no received, ack or seen time; insertOrReplace overwrites a row with the
        // same key instead of failing.
        MsgStatus status = new MsgStatus();
        status.setMid(messageId);
        status.setJid(jid);
        status.setChatType(mSendingType);
        status.setBroadcastMsgId(broadcastId);
        ContusflyInitilizer.getDaoSession().insertOrReplace(status);
    }

    /**
     * To refresh the message status.
     * @param broadcastId   message id.
     */
    public static void refreshMessageStatus(String broadcastId) {
        // Three counts over the broadcast's rows: all of them, those with a seen time and those
        // with a received time.
        int statusCount = (int) ContusflyInitilizer.getDaoSession().queryBuilder(MsgStatus.class).where(
                MsgStatusDao.Properties.BroadcastMsgId.eq(broadcastId)).count();
        int readCount = (int) ContusflyInitilizer.getDaoSession().queryBuilder(MsgStatus.class).where(
                MsgStatusDao.Properties.BroadcastMsgId.eq(broadcastId),
                MsgStatusDao.Properties.SeenTime.isNotNull()).count();
        int deliverCount = (int) ContusflyInitilizer.getDaoSession().queryBuilder(MsgStatus.class).where(
                MsgStatusDao.Properties.BroadcastMsgId.eq(broadcastId),
                MsgStatusDao.Properties.ReceivedTime.isNotNull()).count();

        // Picks "S" when every row is seen, else "D" when every row is received, else "A". For
        // example, 3 rows with 3 seen give "S"; 3 rows with 1 seen and 3 received give "D"; 3 rows
        // with 2 received give "A". With no rows all counts are 0, so the result is "S".
        String newState = "";
        if (statusCount == readCount) {
            newState = "S";
        } else if (statusCount == deliverCount) {
            newState = "D";
        } else {
            newState = "A";
        }

        if (!TextUtils.isEmpty(newState)) {
            // The broadcast id is looked up as a message id; only the first match is updated, and
            // nothing is written when no message has that id.
            List<Message> list = ContusflyInitilizer.getDaoSession().queryBuilder(Message.class).where(
                    MessageDao.Properties.Mid.eq(broadcastId)).list();
            if (!list.isEmpty()) {
                Message message = list.get(0);
                message.setStatus(newState);
                ContusflyInitilizer.getDaoSession().messageDao.update(message);
            }
        }
    }

    /**
     * To update the broadcast message status in database.
     * @param message   message.
     * @param status - message status.
     * @param msgStatus - Status message.
     * @param time  Status updated time.
     */
    public static void updateBroadcastStatus(final Message message, final MsgStatus status, final String msgStatus,
                                             final String time) {
        String mid = message.getMid();
        // A null status becomes empty, so a message without a status differs from every incoming
        // letter.
        String currentStatus = Utils.returnEmptyIfNull(message.getStatus());

        // Receiving the letter the message already has does nothing, and no time is stored on the
        // recipient row either.
        if (!currentStatus.equals(msgStatus)) {
            switch (msgStatus) {
                // Stores the received time; unless the message is already "S", the message found
                // by the broadcast id gets the recomputed aggregate, and then the given message is
                // set to "D".
                case "D":
                    status.setReceivedTime(time);
                    ContusflyInitilizer.getDaoSession().msgStatusDao.update(status);
                    if (!currentStatus.equals("S")) {
                        refreshMessageStatus(status.getBroadcastMsgId());
                        setMessageStatus(message, msgStatus);
                    }
                    break;
                // An ack changes the message only while it is not yet "D" or "S", so a late ack
                // never lowers the status.
                case "A":
                    status.setAckTime(time);
                    ContusflyInitilizer.getDaoSession().msgStatusDao.update(status);

                    if (!currentStatus.equals("D")
                            && !currentStatus.equals("S")) {
                        refreshMessageStatus(status.getBroadcastMsgId());
                        setMessageStatus(message, msgStatus);
                    }

                    break;
                // A seen report always applies: the given message is set to "S" first, and then
                // the broadcast aggregate is recomputed from all rows.
                case "S":
                    status.setSeenTime(time);
                    ContusflyInitilizer.getDaoSession().msgStatusDao.update(status);
                    setMessageStatus(message, msgStatus);
                    refreshMessageStatus(status.getBroadcastMsgId());

                    break;
            }
        }
    }

    /**
     * To refresh the group message status.
     * @param message The message.
     */
    public static void refreshGroupMessageStatus(final Message message) {
        // Group member rows for the chat jid, less one; for example, 5 member rows give a total of
        // 4.
        String jid = message.getChatUser();
        int total = (int) (ContusflyInitilizer.getDaoSession()
                .queryBuilder(GroupUser.class).where(GroupUserDao.Properties.Jid.eq(jid)).count() - 1);
        String mid = message.getMid();
        // Rows for this message that carry a seen time; the next query counts those with a
        // received time.
        int totalseen = (int) (ContusflyInitilizer.getDaoSession()
                .queryBuilder(MsgStatus.class).where(MsgStatusDao.Properties.Mid.eq(mid),
                        MsgStatusDao.Properties.SeenTime.isNotNull()).count());
        mid = message.getMid();

        int deliverCount = (int) (ContusflyInitilizer.getDaoSession()
                .queryBuilder(MsgStatus.class).where(MsgStatusDao.Properties.Mid.eq(mid),
                        MsgStatusDao.Properties.ReceivedTime.isNotNull()).count());

        // There is no "A" fallback here: with total 4, 4 seen rows give "S" and 4 received rows
        // give "D"; any other counts leave newState empty and the message unchanged.
        String newState = "";
        if (total == totalseen) {
            newState = "S";
        } else if (total == deliverCount) {
            newState = "D";
        }
        if (!TextUtils.isEmpty(newState)) {
            setMessageStatus(message, newState);
        }
    }

    /**
     * To update status of group message in database.
     * @param message message.
     * @param status - message status.
     * @param msgStatus - Status message.
     * @param time  Status updated time.
     */
    public static void updateGroupStatus(final Message message, final MsgStatus status, final String msgStatus,
                                         final String time) {
        String mid = message.getMid();
        String currentStatus = Utils.returnEmptyIfNull(message.getStatus());
        // Groups handle only "D" and "S"; any other letter, including "A", leaves both the row and
        // the message untouched.
        if (!currentStatus.equals(msgStatus)) {
            if (msgStatus.equals("D")) {
                status.setReceivedTime(time);
                ContusflyInitilizer.getDaoSession().msgStatusDao.update(status);
                // After a delivery the group status is recounted unless it is already "S"; a seen
                // report always triggers the recount.
                if (!currentStatus.equals("S")) {
                    refreshGroupMessageStatus(message);
                }
            } else if (msgStatus.equals("S")) {
                status.setSeenTime(time);
                ContusflyInitilizer.getDaoSession().msgStatusDao.update(status);
                refreshGroupMessageStatus(message);
            }
        }
    }

    /**
     * To update the single chat status in database.
     * @param message   message.
     * @param status - message status.
     * @param msgStatus - Status message.
     * @param time  Status updated time.
     */
    public static void updateSingleChatStatus(final Message message, final MsgStatus status, final String msgStatus,
                                              final String time) {
        String mid = message.getMid();
        String currentStatus = Utils.returnEmptyIfNull(message.getStatus());
        // A single chat has one recipient row, so the message status is set straight from the
        // incoming letter without any recount.
        if (!currentStatus.equals(msgStatus)) {

            switch (msgStatus) {
                case "D":
                    status.setReceivedTime(time);
                    ContusflyInitilizer.getDaoSession().msgStatusDao.update(status);
                    // "D" is not written over "S".
                    if (!currentStatus.equals("S")) {
                        setMessageStatus(message, msgStatus);
                    }
                    break;
                case "A":
                    status.setAckTime(time);
                    ContusflyInitilizer.getDaoSession().msgStatusDao.update(status);
                    // "A" is not written over "D" or "S".
                    if (!currentStatus.equals("D")
                            && !currentStatus.equals("S")) {
                        setMessageStatus(message, msgStatus);
                    }

                    break;
                case "S":
                    status.setSeenTime(time);
                    ContusflyInitilizer.getDaoSession().msgStatusDao.update(status);
                    setMessageStatus(message, msgStatus);

                    break;

            }

        }
    }

    /**
     * Set status to message and update in Db.
     * @param message The message.
     * @param msgStatus The Status.
     */
    public static void setMessageStatus(final Message message, final String msgStatus) {
        // The passed entity is changed in memory as well as in the message table, so callers
        // holding it see the new status.
        message.setStatus(msgStatus);
        ContusflyInitilizer.getDaoSession().messageDao.update(message);
    }

    /**
     * To update the read message status in database.
     * @param messageId message id.
     * @param time  Status updated time.
     */
    public final synchronized void markAcknowledged(final String messageId, final String time) {
        // Synchronized on this manager object, so calls through the shared
        // CfDatabaseManager.MESSAGE_STATUS run one at a time. Every row for the message gets the
        // same ack time, and all of them are written back in one updateInTx transaction.
        List list = ContusflyInitilizer.getDaoSession().queryBuilder(MsgStatus.class)
                .where(MsgStatusDao.Properties.Mid.eq(messageId)).list();

        // With no rows nothing is written to the status table, but the message is still passed "A"
        // below.
        if (Utils.isListNotEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {

                ((MsgStatus) list.get(i)).setAckTime(time);
            }

            ContusflyInitilizer.getDaoSession().msgStatusDao.updateInTx(list);
        }

        // Hands "A" to the message manager for this id; this method itself does not compare it
        // with the message's current status.
        CfDatabaseManager.MESSAGE.updateStatus(messageId, "A");

    }

    /**
     * @param jid            - Receiver jid.
     * @param messageId      message id.
     * @param messageStatus  Message status.
     * @param updateTime     Status updated time.
     */
    public final synchronized void updateStatus(final String jid, final String messageId,
                                                final String messageStatus, final String updateTime) {

        // Nothing is updated when the message manager returns null for this id.
        Message deletedMessage = CfDatabaseManager.MESSAGE.getDeletedMessage(messageId);
        if (deletedMessage != null) {
            // The row for this message and recipient; only the first match is used.
            List list = ContusflyInitilizer.getDaoSession().queryBuilder(MsgStatus.class)
                    .where(MsgStatusDao.Properties.Mid.eq(messageId), MsgStatusDao.Properties.Jid.eq(jid)).list();

            if (Utils.isListNotEmpty(list)) {
                // Chat types other than "groupchat" and "chat" make no change, and a null chat
                // type makes the string switch throw NullPointerException.
                switch (deletedMessage.getChatType()) {
                    case "groupchat":
                        updateGroupStatus(deletedMessage, (MsgStatus) list.get(0), messageStatus, updateTime);
                        break;

                    case "chat":

                        // A one-to-one row that carries a broadcast id is treated as part of a
                        // broadcast and recounted across all its recipients; otherwise the
                        // single-chat rules apply.
                        if (!TextUtils.isEmpty(((MsgStatus) list.get(0)).getBroadcastMsgId())) {
                            updateBroadcastStatus(deletedMessage, (MsgStatus) list.get(0), messageStatus, updateTime);
                        } else {
                            updateSingleChatStatus(deletedMessage, (MsgStatus) list.get(0), messageStatus, updateTime);
                        }

                        break;
                }
            }
        }
    }
}
