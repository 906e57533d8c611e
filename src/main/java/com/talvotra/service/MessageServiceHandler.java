package com.talvotra.service;

import android.text.TextUtils;

import com.talvotra.ContusflyInitilizer;
import com.talvotra.chat.XMPPConnectionController;
import com.talvotra.chat.models.ChatMessage;
import com.talvotra.dao.MessageDao;
import com.talvotra.dao.MsgStatusDao;
import com.talvotra.database.CfDatabaseManager;
import com.talvotra.model.MediaDetail;
import com.talvotra.model.Message;
import com.talvotra.model.MessageDetail;
import com.talvotra.model.MsgStatus;
import com.talvotra.utils.ChatUtils;
import com.talvotra.utils.LogMessage;
import com.talvotra.utils.MediaAvailability;
import com.talvotra.utils.SharedPreferenceManager;
import com.talvotra.utils.Utils;
import com.google.gson.Gson;

import de.greenrobot.dao.query.QueryBuilder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;

/**
 * MessageServiceHandler class helps to send offline messages stored in local to
 * server.Handles the sending logics and helps to send 1st in First Out manner
 */

public class MessageServiceHandler {

    /**
     * Fetch list of offline messages from the storage and send the messages
     * with the xmpp connection (as FIFO). Each message is converted
     * to a JSON string and passed to the sending function.
     *
     * @param connection - instance of connection object for xmpp server
     */
    public final void sendOfflineMessages(final XMPPConnectionController connectionController,final XMPPTCPConnection connection,
                                   final int count) {

        // Pending messages are sent in list order. The JSON round trip gives a detached copy, so
        // the DAO session is attached again before its body is read.
        int nCount=count;
        final List<Message> messages = CfDatabaseManager.MESSAGE
                .getPendingSentMessages();
        for (int i=0;i < messages.size(); i++) {
            final Message message = messages.get(i);
            String sendMessageJson = new Gson().toJson(message);
            final Message dummyMessage = new Gson().fromJson(sendMessageJson, Message.class);
            dummyMessage.__setDaoSession(ContusflyInitilizer.getDaoSession());
            final MessageDetail messageDetail = dummyMessage.getMsgBody();
            if (MediaAvailability.isSupportedMediaType(messageDetail.getMessageType())) {
                final MediaDetail mediaDetail = messageDetail.getMedia();
                // Only media already uploaded (state 2) is sent; otherwise the message is skipped
                // and left pending for a later pass.
                if (mediaDetail.getIsUploading() == 2) {
                    // The id is stored before each send so the last message handed to the
                    // connection can be traced.
                    SharedPreferenceManager.instance.setString("androidx.multidex.offline_message_id", message.getMid());
                    sendMessage(connectionController,sendMessageJson, connection);
                } else {
                    // The upload is not finished yet, so the loop moves on to the next message.
                    continue;
                }
            } else {
                SharedPreferenceManager.instance.setString("androidx.multidex.offline_message_id", message.getMid());
                sendMessage(connectionController,sendMessageJson, connection);
            }
        }
    }

    /**
     * Sending the message content to connected user.Message converted to JSon
     * String and encoded format to the connected user or group.
     *
     * @param sendMessageJson the Message Json string.
     * @param connection      instance of connection object for xmpp server
     */
    public final synchronized void sendMessage(final XMPPConnectionController connectionController,final String sendMessageJson, final XMPPTCPConnection connection) {
        final ChatMessage instance = Utils.toChatMessage(sendMessageJson);
        String messageContentText = instance.getMsgBody();
        try {
            // The body is URL-encoded, and "+" is turned into "%20" so spaces decode the same way
            // on the receiving side.
            messageContentText = URLEncoder.encode(messageContentText, "UTF-8");

        } catch (final UnsupportedEncodingException exception) {
            LogMessage.logError(exception);
            // On encoding failure the body becomes null, and the replace call below then throws.
            messageContentText = null;
        }
        instance.setMsgBody(messageContentText.replace("+","%20"));
        // Any chat type other than "chat" or "broadcast" is sent as a group message.
        if (!"chat".equals(instance.getChatType())
                && !"broadcast".equals(instance.getChatType())) {
            XMPPConnectionController.sendNormalMessage(connection, instance.getMsgType(), instance);
        } else {
            String receiverJid = "";
            String broadCastMsgId = "";
            final QueryBuilder statusQuery = ContusflyInitilizer.getDaoSession().queryBuilder(MsgStatus.class);
            statusQuery.where(MsgStatusDao.Properties.Mid.eq(instance.getMid()));
            final List statusList = statusQuery.list();
            // Only the first status row for the message id is used.
            final MsgStatus msgStatus = statusList != null && !statusList.isEmpty()
                    ? (MsgStatus) statusList.get(0) : null;
            if (msgStatus != null) {
                broadCastMsgId = msgStatus.getBroadcastMsgId();
                // A broadcast copy is sent to the chat user of the original broadcast message.
                // Without a broadcast id, the receiver stays empty.
                if (!TextUtils.isEmpty(broadCastMsgId)) {
                    final QueryBuilder messageQuery = ContusflyInitilizer.getDaoSession().queryBuilder(Message.class);
                    messageQuery.where(MessageDao.Properties.Mid.eq(broadCastMsgId));
                    final List originalMessages = messageQuery.list();
                    receiverJid = ChatUtils.getJid(originalMessages != null && !originalMessages.isEmpty()
                            ? ((Message) originalMessages.get(0)).getChatUser() : null);
                } else {
                    broadCastMsgId = "";
                }
            }
            connectionController.sendChatMessage(instance,instance.getMsgType(), receiverJid, broadCastMsgId, connection);
        }
    }
}
