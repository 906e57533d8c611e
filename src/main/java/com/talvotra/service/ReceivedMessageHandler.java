package com.talvotra.service;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talvotra.AppUtils;
import com.talvotra.ContusflyInitilizer;
import com.talvotra.chat.XMPPConnectionController;
import com.talvotra.chat.models.Contact;
import com.talvotra.dao.MessageDao;
import com.talvotra.dao.MsgStatusDao;
import com.talvotra.dao.RecentDao;
import com.talvotra.database.CfDatabaseManager;
import com.talvotra.database.RosterDatabaseManager;
import com.talvotra.database.VcardDatabaseManager;
import com.talvotra.model.ContactMessage;
import com.talvotra.model.GroupUser;
import com.talvotra.model.Message;
import com.talvotra.model.MessageDetail;
import com.talvotra.model.MsgStatus;
import com.talvotra.model.Recent;
import com.talvotra.model.Roster;
import com.talvotra.model.Vcard;
import com.talvotra.models.MediaDownloadSettingsModel;
import com.talvotra.models.NotificationMessage;
import com.talvotra.models.NotificationModel;
import com.talvotra.models.NotificationModels;
import com.talvotra.models.User;
import com.talvotra.utils.ChatOperationRequestHandler;
import com.talvotra.utils.ChatUserUtils;
import com.talvotra.utils.ChatUtils;
import com.talvotra.utils.GetMsgNotificationUtils;
import com.talvotra.utils.SettingsUtil;
import com.talvotra.utils.SharedPreferenceManager;
import com.talvotra.utils.Utils;
import com.norvofen.jyotish_call.R;

import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;

/**
 * <p>
 * A handler class for the messages from the server.
 */
public class ReceivedMessageHandler {

  /**
   * The context of this calling class.
   */
  public final Context context;

  /**
   * Public constructor to set The context.
   *
   * @param context context to set.
   */
  public ReceivedMessageHandler(final Context context) {
    this.context = context;
  }

  /**
   * To mark the message acknowledged.
   *
   * @param message  Message to be marked the acknowledged.
   * @param chatType chat type of the message.
   */
  public static void markMessageAcknowledged(final Message message, final String chatType) {
    // Read once so every status row updated below gets the same acknowledgement time.
    final String acknowledgedTime = Utils.getCurrentTime();
    // Only "chat" and "groupchat" are handled; any other chat type leaves the status tables and
    // the message untouched.
    if ("chat".equals(chatType)) {
      // Update the Message status to Database.
      CfDatabaseManager.MESSAGE_STATUS.insertStatus(message.getMid(),
          message.getChatUser(), chatType, null);
      // Update the Message Status table for the incoming one-to-one message.
      synchronized (CfDatabaseManager.MESSAGE_STATUS) {
        QueryBuilder<MsgStatus> statusQueryBuilder = ContusflyInitilizer.getDaoSession().queryBuilder(MsgStatus.class);
        statusQueryBuilder.where(MsgStatusDao.Properties.Mid.eq(message.getMid()));
        List<MsgStatus> msgStatuses = statusQueryBuilder.list();
        if (Utils.isListNotEmpty(msgStatuses)) {
          for (MsgStatus msgStatus : msgStatuses) {
            msgStatus.setAckTime(acknowledgedTime);
          }
          // Written in one transaction so every row of the message gets the time together.
          ContusflyInitilizer.getDaoSession().msgStatusDao.updateInTx(msgStatuses);
        }
        // Status "A" is set under the same lock, right after the rows carry the ack time.
        CfDatabaseManager.MESSAGE.updateStatus(message.getMid(), "A");
      }
    } else if ("groupchat".equals(chatType)) {
      // Adds the Message status of all the Group Members to the Database.
      for (GroupUser groupUser : CfDatabaseManager.GROUP_USER.getOtherGroupUsers(message.getChatUser())) {
        CfDatabaseManager.MESSAGE_STATUS.insertStatus(message.getMid(),
            groupUser.getUserJid(), chatType, null);
      }
      // Update the Message Status table for the incoming group message.
      CfDatabaseManager.MESSAGE_STATUS.markAcknowledged(message.getMid(),
          acknowledgedTime);
    }
  }

  /**
   * To send the auto reply message for the  incoming  message.
   *
   * @param jid     jid of the receiver.
   * @param type    chat type of the message.
   * @param msgType type of the message.
   * @param time    message time of the message.
   */
  public static void sendAutoReply(String jid, String type, String msgType, String time) {
    // Auto replies are never answered with another auto reply, which keeps two busy users from
    // replying to each other without end.
    if ("chat".equals(type) && !"auto_text".equals(msgType)) {
      String status = SharedPreferenceManager.instance.getString("user_busy_status");
      Message message = new Message();
      message.setChatUser(jid);
      message.setMid(AppUtils.generateMessageId());
      message.setMsgType("auto_text");
      // Placed 100 after the incoming time so the reply sorts after it; a non-numeric time throws
      // NumberFormatException.
      message.setMsgTime(String.valueOf(Long.parseLong(time) + 100L));
      message.setChatType("chat");
      message.setIsSender(true);
      message.setStatus("N");
      final MessageDetail messageDetail = new MessageDetail(message.getMid());
      messageDetail.setMessageType("auto_text");
      messageDetail.setMessage(status);
      message.setMsgBody(messageDetail);
      AppUtils.saveAndSendMessage(ContusflyInitilizer.getAppcontext(), message, message.getChatType());
    }
  }

  /**
   * @param msgTime time of the server message.
   * @return the message time, adjusted by the stored time offset when that offset is negative.
   */
  public static String adjustTimestamp(String msgTime) {
    // Integer division drops the last three digits, e.g. "5000750" becomes 5000.
    long time = Long.valueOf(msgTime) / 1000L;
    final String offsetSign = SharedPreferenceManager.instance.getString("time_offset");
    long offsetTime = 0;
    // A missing or non-numeric offset value leaves the offset at 0.
    try {
      offsetTime = Long.valueOf(SharedPreferenceManager.instance.getString("time_offset_value"));
    } catch (NumberFormatException ex) {
      SharedPreferenceManager.instance.getString("time_offset_value");
      ex.printStackTrace();
    }
    final long finalTime;
    // Example: msgTime "5000750" with offset value 100 gives (5000 + 100 - 250) * 1000 = 4850000.
    // Otherwise the input is returned unchanged, last three digits included.
    if (offsetSign.contains("-")) {
      finalTime = (time + offsetTime - 250L) * 1000L;
    } else {
      finalTime = Long.valueOf(msgTime);
    }
    return String.valueOf(finalTime);
  }

  /**
   * To handle the incoming the roster.
   *  @param connectionController xmpp connection controller.
   * @param message              mqtt message.
   * @param connection           xmpp & mqtt connection.
   */
  public final void handleIncomingRoster(final XMPPConnectionController connectionController,
                                         final Message message,
                                         final XMPPTCPConnection connection) {
    // Get Roster from local database.
    Roster roster = CfDatabaseManager.ROSTER.getRosterByJid(message.getChatUser());
    // A group with no local roster yet: record the local creation message and request fresh
    // roster, group list and group details instead of a contact lookup.
    if (message.getChatType().equals("groupchat") && roster == null) {
      String groupMsg = context.getResources().getString(R.string.group_created);
      // Local messages of the group chat
      List<Message> MsgFromLocal = CfDatabaseManager.MESSAGE.getUndeletedMessages(message.getChatUser());
      boolean isExists = false;
      // The creation text is inserted only when no stored message of this chat already has it, so
      // repeated group messages add it once.
      if (MsgFromLocal.isEmpty()) {
        CfDatabaseManager.MESSAGE.insertMessage(Utils.createGroupNotificationMessageWithId(AppUtils.generateMessageId(),
            message.getChatUser(), groupMsg, message.getMsgTime()));
      } else {
        for (Message messageData : CfDatabaseManager.MESSAGE.getUndeletedMessages(message.getChatUser())) {
          MessageDetail messageDetail = messageData.getMsgBody();
          if (messageDetail != null && messageDetail.getMessage().equals(groupMsg)) {
            isExists = true;
            break;
          }
        }
        // Removed Duplication of Group Created Message Local Entry.
        if (!isExists) {
          CfDatabaseManager.MESSAGE.insertMessage(Utils.createGroupNotificationMessageWithId(AppUtils.generateMessageId(),
              message.getChatUser(), groupMsg, message.getMsgTime()));
        }
      }
      // Start the Roster and Group List Service to update the Group name
      Intent rosterIntent = new Intent(context, ChatService.class);
      rosterIntent.setAction("com.zalderio.getroster");
      ChatOperationRequestHandler.dispatchRequest(context, rosterIntent);

      Intent groupIntent = new Intent(ContusflyInitilizer.getZalderioFlyApplication().getBaseContext(),
          ChatService.class);
      groupIntent.setAction("com.zalderio.get.groups");
      ChatOperationRequestHandler.dispatchRequest(ContusflyInitilizer.getZalderioFlyApplication().getBaseContext(),
          groupIntent);
      //Need to get Group and Invoke Roster.
      connectionController.requestGroupParticipants(connection, message.getChatUser());
      // Returns so the group is never stored as an unknown one-to-one contact below.
      return;
    }

    if (roster == null || roster.getVcard() == null) {
      String fullJid = message.getChatUser();
      // Without a live connection the details cannot be fetched, so a placeholder
      // "unknown_contact" row is stored with what the jid alone gives.
      if (connection != null && connection.isConnected()) {
        connectionController.requestProfile(connection,
            fullJid, false);
      } else {
        // Pick a random colour for the unknown contact.
        TypedArray colourArray = ContusflyInitilizer.getAppcontext().getResources()
            .obtainTypedArray(R.array.colour_code);
        int colourCount = colourArray.length();
        int[] colours = new int[colourCount];
        for (int i = 0; i < colourArray.length(); i++) {
          colours[i] = colourArray.getColor(i, -1);
        }
        // Random.nextInt(0) throws IllegalArgumentException, so R.array.colour_code must hold at
        // least one entry; entries that are not colours read as -1.
        int colourCode = colours[new Random().nextInt(colourCount)];
        // Recycled only after all reads, since a TypedArray must not be read once recycled.
        colourArray.recycle();
        Contact contact = new Contact();
        contact.setJid(Utils.returnEmptyIfNull(fullJid));
        contact.setNickName(Utils.returnEmptyIfNull(RosterDatabaseManager.getNickName(fullJid)));
        String phNo = Utils.returnEmptyIfNull(ChatUtils.getUserPart(fullJid));
        contact.setMobileNumber(phNo);
        contact.setColourCode(colourCode);
        contact.setIsActiveType("unknown_contact");
        CfDatabaseManager.ROSTER.saveContact(contact, "chat");
      }
    }
  }

  /**
   * To broadcast the notification intent to app for the incoming message.
   *  @param connectionController xmpp connection controller.
   * @param message to be broadcasted.
   * @param connection xmpp connection.
   */
  public final void broadcastNotifications(final XMPPConnectionController connectionController,
                                           final Message message, XMPPTCPConnection connection) {
    // When the sender has both a stored roster and a stored vcard a notification is built;
    // otherwise only its details are requested and this message raises no broadcast.
    if (CfDatabaseManager.ROSTER.isRosterExists(message.getChatUser())
        && VcardDatabaseManager.findVcardByJid(message.getChatUser()) != null) {
      boolean isMuted = SharedPreferenceManager.instance.getBoolean("com.talvotra.mute_notification");
      // Prevents notification from broadcast when the muted view is enabled.
      if (!isMuted) {
        // One entry per recent chat with unread messages, not only the chat of this message.
        ArrayList<NotificationModel> notifications = new ArrayList<>();
        // Recent chats having unread messages, latest first.
        QueryBuilder<Recent> recentQueryBuilder = ContusflyInitilizer.getDaoSession().queryBuilder(Recent.class);
        recentQueryBuilder.where(RecentDao.Properties.UnReadCount.notEq(0));
        recentQueryBuilder.orderDesc(RecentDao.Properties.MsgTime);
        List<Recent> recentChats = recentQueryBuilder.list();
        for (Recent recent : recentChats) {
          User user = new User();
          // Name, jid and image stay unset when the chat has no roster or no vcard.
          if (recent.getRoster() != null) {
            if (recent.getRoster().getVcard() != null) {
              Vcard vcard = recent.getRoster().getVcard();
              user.setName(Utils.getDisplayName(vcard.getNickName(), vcard.getServerUserName(), vcard.getJid()));
              user.setJid(recent.getRoster().getJid());
              user.setImageUrl(vcard.getImage());
            }
          }

          ArrayList<NotificationMessage> notificationMessages = new ArrayList<>();
          // Received messages of the chat that are delivered or acknowledged, oldest first.
          QueryBuilder<Message> messageQueryBuilder = ContusflyInitilizer.getDaoSession().messageDao.queryBuilder();
          messageQueryBuilder.where(MessageDao.Properties.ChatUser.eq(recent.getJid()));
          Property statusProperty = MessageDao.Properties.Status;
          // Only received messages in status "D" or "A" are listed; sent and deleted ones are
          // excluded.
          messageQueryBuilder.where(messageQueryBuilder.or(statusProperty.eq("D"), statusProperty.eq("A")),
              MessageDao.Properties.IsSender.eq(Boolean.FALSE));
          messageQueryBuilder.where(MessageDao.Properties.IsDeleted.notEq(Boolean.TRUE));
          messageQueryBuilder.orderAsc(MessageDao.Properties.MsgTime);
          List<Message> messages = messageQueryBuilder.list();
          for (Message chatMessage : messages) {
            if (!chatMessage.getIsDeleted()) {
              NotificationMessage notificationMessage = new
                  NotificationMessage(chatMessage.getMid(),
                  GetMsgNotificationUtils.getNotificationText(chatMessage),
                  Long.parseLong(chatMessage.getMsgTime()));
              notificationMessages.add(notificationMessage);
            }
          }

          NotificationModel notification = new NotificationModel(user, notificationMessages);
          notifications.add(notification);
        }
        Intent notificationIntent = new Intent("com.zalderio.broadcast.notification");
        NotificationModels notificationModels = new NotificationModels(notifications);
        String notificationModelJson = Utils.getInstance().toJson(notificationModels);
        notificationIntent.putExtra("notification_model", notificationModelJson);
        notificationIntent.putExtra("com.talvotra.notification_sound",
            SharedPreferenceManager.instance.getBoolean("com.talvotra.notification_sound"));
        notificationIntent.putExtra("", SharedPreferenceManager.instance.getString("notification_uri"));
        notificationIntent.putExtra("com.talvotra.vibration",
            SharedPreferenceManager.instance.getBoolean("com.talvotra.vibration"));
        LocalBroadcastManager.getInstance(context).
            sendBroadcast(notificationIntent);
      }
      // Returns even when muted, so a muted known sender never triggers a details fetch.
      return;
    }
    // Unknown sender: group or user details are requested by chat type.
    if ("groupchat".equals(message.getChatType())) {
      connectionController.requestGroupParticipants(connection, message.getChatUser());
    } else {
      connectionController.requestProfile(connection,
          message.getChatUser(), false);
    }
  }

  /**
   * To auto download the media file of the incoming message.
   *
   * @param message mqtt message.
   */
  public final void autoDownloadMedia(Message message) {
    //Initializing ConnectivityManager
    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

    //Initializing NetworkInfo
    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

    // check for network type
    boolean isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();
    // Offline: nothing is downloaded and no settings are read.
    if (!isConnected) {
      return;
    }
    MessageDetail messageDetail = message.getMsgBody();
    SettingsUtil flyDataModel = new SettingsUtil();
    MediaDownloadSettingsModel mediaDownloadModel = null;
    // Only mobile data uses the mobile settings; every other connected network type uses the wifi
    // settings.
    if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
      String model = SharedPreferenceManager.instance.
          getString("com.talvotra.connection_type_mobile");
      if (!TextUtils.isEmpty(model)) {
        mediaDownloadModel = flyDataModel.gson.fromJson(model, MediaDownloadSettingsModel.class);
      }
    } else {
      String model = SharedPreferenceManager.instance
          .getString("com.talvotra.connection_type_wifi");
      if (!TextUtils.isEmpty(model)) {
        mediaDownloadModel = flyDataModel.gson.fromJson(model, MediaDownloadSettingsModel.class);
      }
    }
    ChatUserUtils chatUserUtils = new ChatUserUtils();
    // With no saved settings for the network type nothing is downloaded; each media type has its
    // own switch.
    if (mediaDownloadModel != null) {
      if (messageDetail.getMessageType().equals("image") && mediaDownloadModel.isShouldAutoDownloadPhotos()) {
        ChatUserUtils.updateMediaStatus(message);
      }
      if (messageDetail.getMessageType().equals("video") && mediaDownloadModel.isShouldAutoDownloadVideos()) {
        ChatUserUtils.updateMediaStatus(message);
      }
      if (messageDetail.getMessageType().equals("file") && mediaDownloadModel.isShouldAutoDownloadDocuments()) {
        ChatUserUtils.updateMediaStatus(message);
      }
    }
  }

  /**
   * To request the details of the first active contact when it is not yet known locally.
   *  @param connection             xmpp connection.
   * @param connectionController xmpp connection controller.
   * @param phoneNumber          contact mobile number.
   */
  public final void connectActiveContact(XMPPTCPConnection connection,
                                         XMPPConnectionController connectionController,
                                         ContactMessage phoneNumber) {

    // Only the first entry with active status "1" is considered; the loop stops there whether or
    // not a jid is found for its number.
    if (phoneNumber.getActiveStatus() != null && !phoneNumber.getActiveStatus().isEmpty()) {
      for (int i = 0; i < phoneNumber.getActiveStatus().size(); i++) {

        if ("1".equals(phoneNumber.getActiveStatus().get(i))) {
          String jid;
          // Numbers are read by the same index as the statuses, so both lists must be in the same
          // order and the number list at least as long.
          String phNo = phoneNumber.getPhoneNumber().get(i);
          if ((jid = ChatUtils.getJid(phNo)) != null) {
            Roster roster = CfDatabaseManager.ROSTER.getRosterByJid(jid);
            if (roster == null || roster.getVcard() == null) {
              connectionController.requestProfile(connection, jid, false);
            }
            break;
          } else {
            break;
          }
        }
      }
    }
  }
}
