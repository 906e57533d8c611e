/*
 * Runs each queued chat request on a background Looper. Each request is an Intent carried in
 * Message.obj, and the Intent's action picks the XMPP work to do against the connection that
 * chatService owns. Some actions build and send stanzas on that XMPPTCPConnection here. Most are
 * handed to the XMPPConnectionController that chatService returns. Results that must travel back,
 * such as last-activity answers and group presence maps, are wrapped in new Intents and passed to
 * chatService.handleIntent, so the service stays the single entry and exit point. Requests run one
 * after another in queue order, and each one is only acted on while the service reports a
 * connected and authenticated session.
 */
package com.talvotra.service;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.talvotra.ContusflyInitilizer;
import com.talvotra.chat.CallContentExtension;
import com.talvotra.chat.XMPPConnectionController;
import com.talvotra.chat.iqs.IQClearAllChat;
import com.talvotra.chat.iqs.IQClearMessage;
import com.talvotra.chat.iqs.IQDeleteGroup;
import com.talvotra.chat.iqs.IQDeleteMessages;
import com.talvotra.chat.iqs.IQGetGroupProfile;
import com.talvotra.chat.iqs.IQGroupComposing;
import com.talvotra.chat.iqs.LastSeenIQ;
import com.talvotra.chat.iqs.RegisterNotifyIQ;
import com.talvotra.chat.models.CallDetails;
import com.talvotra.chat.models.Profile;
import com.talvotra.utils.Constants;
import com.talvotra.utils.SharedPreferenceManager;
import com.norvofen.jyotish_call.R;

import java.util.ArrayList;
import java.util.HashMap;

import callback.GroupProfileResponseCallback;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.chat2.Chat;
import org.jivesoftware.smack.chat2.ChatManager;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.chatstates.ChatState;
import org.jivesoftware.smackx.chatstates.ChatStateManager;
import org.jivesoftware.smackx.iqlast.packet.LastActivity;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.stringprep.XmppStringprepException;

/**
 * Chat service handler class, This will manage the queue for chat service
 */
public class ChatServiceHandler extends Handler {

    /**
     * The chat service.
     */
    public final IChatService chatService;

    /**
     * Binds the handler to the given Looper, so handleMessage and every stanza it sends run on
     * that thread and not on the thread that posted the request; the same chatService is used for
     * all later requests.
     */
    public ChatServiceHandler(Looper background, IChatService chatService) {

        // The Looper must be passed to super before any message is queued; Handler uses it to
        // decide which thread drains the queue.
        super(background);
        this.chatService = chatService;
    }

    /**
     * Send offline presence.
     */
    public final void sendOfflinePresence() {
        // Reads the JID stored under "on_going_chat". An empty or missing value sends nothing, so
        // offline status is only reported for a conversation that has a stored peer.
        final String chatJID = SharedPreferenceManager.instance.getString("on_going_chat");
        if (!TextUtils.isEmpty(chatJID)) {
            // No presence stanza goes out here; the "unavailable" state for that user is wrapped
            // in a local intent and passed back to chatService.handleIntent, which decides how to
            // surface it.
            Intent intent = new Intent("com.zalderio.presence");
            intent.putExtra("presence_available", false);
            intent.putExtra("username", chatJID);
            chatService.handleIntent(intent);
        }
    }

    /**
     * Send chat state.
     *
     * @param username the id
     */
    public final void sendChatState(final String username, ChatState state,
                                    final String messageType) {
        // Only the exact string "groupchat" takes the group path; any other value, including null,
        // is treated as a one-to-one chat.
        if ("groupchat".equals(messageType)) {
            final XMPPTCPConnection connection = chatService.getConnection();
            try {
                // Group chat states go out as a custom IQ built from the group id and the state's
                // name, such as "composing" or "gone", with an empty third argument; the group
                // recall case fills that slot with a message id.
                connection.sendStanza(new IQGroupComposing(username, state.toString(), ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // One-to-one chat states use Smack's chat-state support, which needs a Chat object
            // bound to this connection.
            final XMPPTCPConnection connection = chatService.getConnection();
            try {
                // The username must parse as a bare entity JID (user@domain); a malformed value
                // throws XmppStringprepException and no state is sent.
                Chat chat = ChatManager.getInstanceFor(connection).chatWith(JidCreate.entityBareFrom(username));
                ChatStateManager.getInstance(connection).setCurrentState(state, chat);
            } catch (SmackException.NotConnectedException | InterruptedException | XmppStringprepException e) {
                // Failures are dropped here: the caller gets no signal that the state was not
                // delivered.
                e.getMessage();
            }
        }
    }


    /**
     * Every request is an Intent in msg.obj whose action string selects one case below. A null
     * message, null Intent or null action is ignored, and an action with no matching case does
     * nothing.
     */
    @Override public final void handleMessage(final Message msg) {
        if (msg != null) {
            // msg.obj must hold an Intent; any other object type fails the cast with a
            // ClassCastException.
            Intent requestIntent = (Intent) msg.obj;
            if (requestIntent != null) {
                String action = requestIntent.getAction();
                if (action != null) {
                    // The session check comes before the switch. When the service is not connected
                    // and authenticated, every action leads to shutdown and the request itself is
                    // dropped, so callers must queue it again after a new session starts.
                    if (ChatService.Companion.isConnectedAndAuthenticated()) {
                        switch (action) {
                            // The reconnect and login actions both call shutdown rather than
                            // working on the live connection, so a session that is already up is
                            // torn down first.
                            case "com.zalderio.reconnect":
                                chatService.shutdown();
                                break;
                            case "com.zalderio.logout":
                                // Logout only disconnects the current connection and does not call
                                // shutdown, so chatService itself stays in place.
                                chatService.getConnection().disconnect();
                                break;
                            case "com.zalderio.login":
                                chatService.shutdown();
                                break;
                            case "com.zalderio.register.confirmation": {
                                String username =
                                        SharedPreferenceManager.instance.getString("username");
                                final XMPPTCPConnection connection = chatService.getConnection();
                                try {
                                    RegisterNotifyIQ registerNotifyIQ = new RegisterNotifyIQ();
                                    registerNotifyIQ.setType(IQ.Type.set);
                                    registerNotifyIQ.setTo(JidCreate.domainBareFrom(username));
                                    connection.sendStanza(registerNotifyIQ);
                                } catch (SmackException.NotConnectedException | InterruptedException | XmppStringprepException e) {
                                    e.getMessage();
                                }
                                break;
                            }
                            case "com.zalderio.sendchat":
                                // The "message" extra is passed to processMessage unchanged; its
                                // format is defined there.
                                chatService.processMessage(requestIntent.getStringExtra("message"));
                                break;
                            case "com.zalderio.getprofile": {
                                // Get the user profile
                                XMPPConnectionController connectionController = chatService.getConnectionController();
                                final XMPPTCPConnection confirmConnection = chatService.getConnection();
                                String jid =
                                        SharedPreferenceManager.instance.getCurrentUserJid();
                                connectionController.requestProfile(confirmConnection, jid, false);
                                break;
                            }
                            case "com.zalderio.profile": {
                                // The profile arrives as a Serializable extra and is cast to
                                // Profile. The group info update case reads its Profile as a
                                // Parcelable instead, so senders of the two actions must put the
                                // extra in different ways.
                                final Profile profile = (Profile) requestIntent.getSerializableExtra("profile");

                                // Update the VCard
                                XMPPConnectionController connectionController =
                                        chatService.getConnectionController();
                                final XMPPTCPConnection vCardConnection = chatService.getConnection();
                                // The controller receives the profile and this connection and
                                // performs the vCard update.
                                connectionController.updateVCard(vCardConnection, profile);
                                break;
                            }
                            case "com.zalderio.compose": {
                                // Both compose actions share sendChatState and differ only in the
                                // state. The "chat_type" extra picks the group or one-to-one path.
                                final String compose = requestIntent.getStringExtra("username");
                                sendChatState(compose, ChatState.composing,
                                        requestIntent.getStringExtra("chat_type"));
                                break;
                            }
                            case "com.zalderio.compose.gone": {
                                final String gone = requestIntent.getStringExtra("username");
                                sendChatState(gone, ChatState.gone,
                                        requestIntent.getStringExtra("chat_type"));
                                break;
                            }
                            case "com.zalderio.sendreceived": {
                                // Delivery, seen and recall receipts all go through sendStatus
                                // with Message.Type.chat and differ only in the status word.
                                // "messageId" names the message and "roster_jid" names the peer
                                // that receives the receipt.
                                String messageId = requestIntent.getStringExtra("messageId");
                                String rosterJid = requestIntent.getStringExtra(
                                        "roster_jid");
                                // The receipt is built and sent by the controller; this case only
                                // gathers the two extras and the status word "delivered".
                                chatService.getConnectionController()
                                        .sendStatus(chatService.getConnection(),
                                                messageId, rosterJid,
                                                "delivered",
                                                org.jivesoftware.smack.packet.Message.Type.chat);
                                break;
                            }

                            case "com.zalderio.sendseen": {
                                // Same extras and path as the delivery receipt, but with the
                                // status word "seen".
                                String messageSeenId = requestIntent.getStringExtra("messageId");
                                String rosterSeenJid = requestIntent.getStringExtra(
                                        "roster_jid");
                                chatService.getConnectionController()
                                        .sendStatus(chatService.getConnection(),
                                                messageSeenId, rosterSeenJid,
                                                "seen",
                                                org.jivesoftware.smack.packet.Message.Type.chat);
                                break;
                            }

                            case "com.zalderio.sendrecall": {
                                // One-to-one recall is a status receipt with the word "recall";
                                // group recall uses the separate action below.
                                final String msgId = requestIntent.getStringExtra("messageId");
                                final String rosterRecallJid = requestIntent.getStringExtra("roster_jid");
                                chatService.getConnectionController()
                                        .sendStatus(chatService.getConnection(),
                                                msgId, rosterRecallJid,
                                                "recall",
                                                org.jivesoftware.smack.packet.Message.Type.chat);
                                break;
                            }

                            case "com.zalderio.grouprecall": {
                                final String user = requestIntent.getStringExtra("username");
                                final String chatType = requestIntent.getStringExtra("chat_type");
                                final String msgId = requestIntent.getStringExtra("messageId");
                                // Group recall is sent only when chat_type is exactly "groupchat";
                                // for any other value this case does nothing, so one-to-one
                                // recalls must use the status receipt path.
                                if ("groupchat".equals(chatType)) {
                                    final XMPPTCPConnection recallConnection = chatService.getConnection();
                                    try {
                                        // The group composing IQ is reused with "recall" in place
                                        // of a chat state and the message id in its third slot.
                                        recallConnection.sendStanza(new IQGroupComposing(user, "recall", msgId));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                break;
                            }

                            case "com.zalderio.lastseen": {
                                // Encodes the privacy preference as "1" when last seen is hidden
                                // and "0" otherwise; this string is the only content given to
                                // LastSeenIQ.
                                String hideLastSeen = SharedPreferenceManager.instance.getBoolean(
                                        "com.talvotra.hide_last_seen") ? "1" : "0";
                                final XMPPTCPConnection lastSeenConnection = chatService.getConnection();
                                try {
                                    IQ lastSeenIQ = new LastSeenIQ(hideLastSeen);
                                    // The IQ is of type set, which tells the server to store the
                                    // setting rather than return it.
                                    lastSeenIQ.setType(IQ.Type.set);
                                    lastSeenConnection.sendStanza(lastSeenIQ);
                                } catch (SmackException.NotConnectedException | InterruptedException e) {
                                    e.getMessage();
                                }
                                break;
                            }

                            case "com.zalderio.lastactivity": {
                                // The "presence_changed" flag is not used here; it is copied into
                                // the reply intent so the receiver can tell what prompted the
                                // request.
                                final boolean presenceChanged = requestIntent.getBooleanExtra(
                                        "presence_changed", false);
                                //noinspection ConstantConditions
                                LastActivity activity = chatService.getConnectionController()
                                        .requestLastActivity(chatService.getConnection(),
                                                requestIntent.getStringExtra("username"));
                                // No reply is treated as offline: sendOfflinePresence runs, and it
                                // only reports when an ongoing chat JID is stored.
                                if (activity != null) {
                                    // The raw lastActivity number is forwarded as the "lastseen"
                                    // long; how it is read is left to whatever handles the reply
                                    // intent.
                                    long last = activity.lastActivity;
                                    Intent intent = new Intent("com.zalderio.lastactivity");
                                    intent.putExtra("lastseen", last);
                                    intent.putExtra("presence_changed",
                                            presenceChanged);
                                    chatService.handleIntent(intent);
                                } else {
                                    sendOfflinePresence();
                                }
                                break;
                            }

                            case "com.zalderio.server.time":
                                // Record when the server time request started
                                SharedPreferenceManager.instance.setString("time_offset_request_start", String.valueOf(System.currentTimeMillis()));
                                break;

                            case "com.zalderio.lastactivities": {
                                // One map collects the answers for all listed users, so the result
                                // goes back in a single group-presence intent rather than one
                                // intent per user.
                                final HashMap<String, Boolean> userPresence = new HashMap<>();
                                boolean presenceAvailable = requestIntent.getBooleanExtra(
                                        "presence_changed", false);
                                ArrayList<String> presenceUsers = requestIntent.getStringArrayListExtra(
                                        "username");
                                // Users are queried one after another on this thread, so a list of
                                // n users makes n sequential last-activity requests before the map
                                // is returned.
                                for (String presence : presenceUsers) {
                                    LastActivity petActivity = chatService.getConnectionController()
                                            .requestLastActivity(
                                                    chatService.getConnection(), presence);
                                    if (petActivity != null) {
                                        long lastActive = petActivity.lastActivity;
                                        // A user is marked present only when the reported value is
                                        // exactly 1. For example, 1 gives true, while 0, -1 and
                                        // 300 all give false.
                                        userPresence.put(presence, lastActive != -1
                                                && lastActive == 1);
                                    } else {
                                        // A user with no reply is marked not present, so every
                                        // listed user still has an entry in the map.
                                        userPresence.put(presence, Boolean.FALSE);
                                    }
                                }

                                Intent intent = new Intent("com.group.presence");
                                // The HashMap is stored as a Serializable extra, so the receiver
                                // must read it back with getSerializableExtra.
                                intent.putExtra("presence_changed", userPresence);
                                chatService.handleIntent(intent);
                                break;
                            }
                            case "com.zalderio.delete.messages": {
                                final XMPPTCPConnection delConnection = chatService.getConnection();
                                final String delJid = requestIntent.getStringExtra("username");
                                // The ids to delete arrive as one string and go to
                                // IQDeleteMessages as given, together with the chat type and the
                                // peer or group from "username".
                                final String deleteIds = requestIntent.getStringExtra("messages_to_delete");
                                final String chat_type = requestIntent.getStringExtra("chat_type");
                                try {
                                    delConnection.sendStanza(new IQDeleteMessages(deleteIds, chat_type, delJid));
                                } catch (SmackException.NotConnectedException | InterruptedException e) {
                                    e.getMessage();
                                }
                                break;
                            }
                            case "com.zalderio.clear.messages": {
                                final XMPPTCPConnection clearConnection = chatService.getConnection();
                                final String clearJid = requestIntent.getStringExtra("roster_jid");
                                // Strip the domain part from the JID
                                final String clearUser = clearJid.indexOf('@') > 0
                                        ? clearJid.substring(0, clearJid.indexOf('@')) : clearJid;
                                final String clearChatType = requestIntent.getStringExtra("chat_type");
                                final String favourite = requestIntent.getStringExtra("message_favourite");
                                final String messageType = requestIntent.getStringExtra("type");
                                final String clearType = requestIntent.getStringExtra("delete_type");
                                try {
                                    // The five values go to IQClearMessage in this order: the bare
                                    // user, chat type, favourite flag, message type and delete
                                    // type, each as the raw extra string.
                                    clearConnection.sendStanza(new IQClearMessage(clearUser, clearChatType, favourite, messageType, clearType));
                                } catch (SmackException.NotConnectedException | InterruptedException e) {
                                    e.getMessage();
                                }
                                break;
                            }
                            case "com.zalderio.clear.all.messages": {
                                final XMPPTCPConnection clearAllChatsConnection = chatService.getConnection();
                                final String clearAllChatsType = requestIntent.getStringExtra("chat_type");
                                try {
                                    // Clearing all chats needs only the chat type; no peer is
                                    // named.
                                    clearAllChatsConnection.sendStanza(new IQClearAllChat(clearAllChatsType));
                                } catch (SmackException.NotConnectedException | InterruptedException e) {
                                    e.getMessage();
                                }
                                break;
                            }
                            case "com.zalderio.unknown_vcard": {
                                XMPPConnectionController xmppUnknownVcardController =
                                        chatService.getConnectionController();
                                final XMPPTCPConnection unknownVcardConnection = chatService.getConnection();
                                final String unknownJid = requestIntent.getStringExtra("roster_jid");
                                final boolean isLiveuser = requestIntent.getBooleanExtra("is_live_user", false);
                                // "is_live_user" defaults to false when absent, which matches the
                                // flag the own-profile request passes.
                                xmppUnknownVcardController.requestProfile(unknownVcardConnection, unknownJid, isLiveuser);
                                break;
                            }
                            case "com.zalderio.getroster": {
                                XMPPConnectionController rosterController = chatService.getConnectionController();
                                final XMPPTCPConnection rosterConnection = chatService.getConnection();
                                // The roster request and handling of its reply are left to the
                                // controller.
                                rosterController.requestRoster(rosterConnection);
                                break;
                            }
                            case "com.zalderio.delete.group": {
                                final XMPPTCPConnection deleteGroupConnection = chatService.getConnection();
                                String groupId = requestIntent.getStringExtra("group_id");
                                try {
                                    // The group is deleted with a custom IQ that carries only the
                                    // "group_id" extra.
                                    deleteGroupConnection.sendStanza(new IQDeleteGroup(groupId));
                                } catch (SmackException.NotConnectedException | InterruptedException e) {
                                    e.getMessage();
                                }
                                break;
                            }
                            case "com.zalderio.favourite.messages": {
                                String messageIdFavourite = requestIntent.getStringExtra("messageId");
                                XMPPConnectionController favouriteController =
                                        chatService.getConnectionController();
                                final XMPPTCPConnection favouriteConnection = chatService.getConnection();
                                String favouriteMsgId = requestIntent.getStringExtra("messageId");
                                String chatTypeFavoured = requestIntent.getStringExtra("username");
                                // The favourite request takes the message id, the peer from
                                // "username", and the domain that Constants derives from the
                                // application context.
                                final String domainName = Constants.getDomain(ContusflyInitilizer.getAppcontext());
                                favouriteController.sendFavouriteMessage(favouriteConnection, favouriteMsgId, chatTypeFavoured, domainName);
                                break;
                            }
                            case "com.zalderio.unfavourite.messages": {
                                String messageIdFavourite = requestIntent.getStringExtra("messageId");
                                XMPPConnectionController unFavouriteController =
                                        chatService.getConnectionController();
                                final XMPPTCPConnection unFavouriteConnection = chatService.getConnection();
                                String messageFavourited = requestIntent.getStringExtra("messageId");
                                // Unfavouriting needs only the message id; no peer or domain is
                                // passed.
                                unFavouriteController.sendUnfavouriteMessage(unFavouriteConnection, messageFavourited);
                                break;
                            }
                            case "com.zalderio.change_web_chat_key": {
                                XMPPConnectionController changeKeyController = chatService.getConnectionController();
                                XMPPTCPConnection changeKeyConnection = chatService.getConnection();
                                String newWebKey = requestIntent.getStringExtra("password");
                                // The new key is read from the "password" extra and passed on
                                // unchanged.
                                changeKeyController.changeWebPassword(changeKeyConnection, newWebKey);
                                break;
                            }

                            case "user_logout": {
                                XMPPConnectionController logoutController = chatService.getConnectionController();
                                XMPPTCPConnection logoutConnection = chatService.getConnection();
                                String logoutUser = requestIntent.getStringExtra("web_user_token");
                                // Web logout is identified by the "web_user_token" extra, not by
                                // the signed-in user.
                                logoutController.webLogout(logoutConnection, logoutUser);
                                break;
                            }

                            case "com.zalderio.create.group": {
                                String groupPic = requestIntent.getStringExtra("group_id");
                                String groupName = requestIntent.getStringExtra("group_name");
                                XMPPConnectionController groupController = chatService.getConnectionController();
                                XMPPTCPConnection groupConnection = chatService.getConnection();
                                // The "group_id" extra fills the controller's second argument and
                                // "group_name" the third.
                                groupController.createGroup(groupConnection, groupPic, groupName);
                                break;
                            }

                            case "com.zalderio.group.add.participants": {
                                XMPPConnectionController addUsersController = chatService.getConnectionController();
                                XMPPTCPConnection addUsersConnection = chatService.getConnection();
                                String groupPic = requestIntent.getStringExtra("group_id");
                                String groupName = requestIntent.getStringExtra("group_name");
                                ArrayList<String> groupUsers = requestIntent.getStringArrayListExtra("user_list");
                                // Adding participants sends the group id, group name and the
                                // "user_list" of JIDs to the controller.
                                addUsersController.addParticipants(addUsersConnection, groupPic, groupName, groupUsers);
                                break;
                            }
                            case "com.zalderio.group.get.participants": {
                                XMPPConnectionController participantsController = chatService.getConnectionController();
                                XMPPTCPConnection participantsConnection = chatService.getConnection();
                                String groupPic = requestIntent.getStringExtra("group_id");
                                // The participant list for the group is requested through the
                                // controller using only the "group_id" extra.
                                participantsController.requestGroupParticipants(participantsConnection, groupPic);
                                break;
                            }
                            case "com.zalderio.group.get.roster": {
                                XMPPConnectionController rosterGroupController = chatService.getConnectionController();
                                XMPPTCPConnection rosterGroupConnection = chatService.getConnection();
                                // Requests the roster groups with no arguments beyond the
                                // connection.
                                rosterGroupController.requestRosterGroups(rosterGroupConnection);
                                break;
                            }
                            case "com.zalderio.get.group.profile": {
                                XMPPConnectionController groupProfileController = chatService.getConnectionController();
                                XMPPTCPConnection groupProfileConnection = chatService.getConnection();
                                String groupJid = requestIntent.getStringExtra("group_id");
                                try {
                                    // The group profile is fetched with an asynchronous IQ. This
                                    // case returns at once, and the reply is handled later by
                                    // GroupProfileResponseCallback, which holds the controller and
                                    // the group JID.
                                    groupProfileConnection.sendIqWithResponseCallback(
                                            new IQGetGroupProfile(groupJid, groupJid),
                                            new GroupProfileResponseCallback(groupProfileController, groupJid));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            }
                            case "com.zalderio.group.exit.participant": {
                                XMPPConnectionController groupParticipantController = chatService.getConnectionController();
                                XMPPTCPConnection groupParticipantConnection = chatService.getConnection();
                                String groupPic = requestIntent.getStringExtra("group_id");
                                String adminExit = requestIntent.getStringExtra("admin_exit_group");
                                // "admin_exit_group" is passed as a raw string; its meaning is
                                // decided by the controller.
                                groupParticipantController.sendGroupParticipants(groupParticipantConnection, groupPic, adminExit);
                                break;
                            }
                            case "com.zalderio.group.remove.participant": {
                                XMPPConnectionController groupRemoveController = chatService.getConnectionController();
                                XMPPTCPConnection groupRemoveConnection = chatService.getConnection();
                                String groupPic = requestIntent.getStringExtra("group_id");
                                String participant = requestIntent.getStringExtra("user_jid");
                                String adminRemove = requestIntent.getStringExtra("admin_remove_action");
                                // Removal sends the group id, the target from "user_jid", and the
                                // "admin_remove_action" string.
                                groupRemoveController.sendParticipantAction(groupRemoveConnection, groupPic, participant, adminRemove);
                                break;
                            }
                            case "com.zalderio.group.make.admin": {
                                XMPPConnectionController makeParticipantController = chatService.getConnectionController();
                                XMPPTCPConnection makeParticipantConnection = chatService.getConnection();
                                String groupPic = requestIntent.getStringExtra("group_id");
                                String participant = requestIntent.getStringExtra("user_jid");
                                // Promotes the participant in "user_jid" to admin of the group in
                                // "group_id".
                                makeParticipantController.makeGroupAdmin(makeParticipantConnection, groupPic, participant);
                                break;
                            }
                            case "com.zalderio.group.info.update": {
                                XMPPConnectionController updateGroupController = chatService.getConnectionController();
                                XMPPTCPConnection updateGroupConnection = chatService.getConnection();
                                // Here the Profile is read as a Parcelable, unlike the own-profile
                                // update, which reads it as a Serializable.
                                Profile profile = requestIntent.getParcelableExtra("group_profile");
                                updateGroupController.updateGroupInfo(updateGroupConnection, profile);
                                break;
                            }
                            case "com.zalderio.get.groups": {
                                XMPPConnectionController requestGroupController = chatService.getConnectionController();
                                XMPPTCPConnection requestGroupConnection = chatService.getConnection();
                                // The group service JID is built by formatting the sample_domain
                                // string resource with the group host; the pattern comes from that
                                // resource, not from this code.
                                String groupJids = String.format(chatService.getChatService().getString(R.string.sample_domain), Constants.getGroupHost());
                                requestGroupController.requestGroups(requestGroupConnection, groupJids);
                                break;
                            }
                            case "com.zalderio.blocklist": {
                                final XMPPConnectionController xmppBlockListController =
                                        chatService.getConnectionController();
                                final XMPPTCPConnection mBlockListConnection =
                                        chatService.getConnection();
                                // The block list is requested through the controller, which
                                // handles the reply.
                                xmppBlockListController.requestBlockList(mBlockListConnection);
                                break;
                            }
                            case "com.zalderio.blockuser": {
                                final XMPPConnectionController xmppBlockController =
                                        chatService.getConnectionController();
                                final XMPPTCPConnection mBlockConnection = chatService.getConnection();
                                final String jidToBlock = requestIntent.getStringExtra("user_jid");
                                // Blocking and unblocking both take the target from the "user_jid"
                                // extra.
                                xmppBlockController.blockContact(mBlockConnection, jidToBlock);
                                break;
                            }
                            case "com.zalderio.unblockuser": {
                                final XMPPConnectionController xmppUnblockController =
                                        chatService.getConnectionController();
                                final XMPPTCPConnection mUnblockConnection = chatService.getConnection();
                                final String jidToUnblock = requestIntent.getStringExtra("user_jid");
                                xmppUnblockController.unblockContact(mUnblockConnection, jidToUnblock);
                                break;
                            }
                            case "call": {
                                // Call details come from a Parcelable extra. If it is missing, the
                                // first getter throws a NullPointerException, which the broad
                                // catch below absorbs, so nothing is sent.
                                CallDetails callDetails = requestIntent.getParcelableExtra("call_details");
                                final XMPPTCPConnection mCallDetailsConnection = chatService.getConnection();
                                try {
                                    org.jivesoftware.smack.packet.Message callMessage =
                                            new org.jivesoftware.smack.packet.Message();
                                    String socketId = callDetails.getSocketId();
                                    String callId = callDetails.getCallId();
                                    String callStatus = callDetails.getCallStatus();
                                    String callType = callDetails.getCallType();
                                    String callerDevice = callDetails.getCallerDevice();
                                    String callAttendedStatus = callDetails.getCallAttendedStatus();
                                    // The call update is sent as a chat-type message to getToUser.
                                    // It carries getMsgId as its stanza id, and the six call
                                    // fields travel in a CallContentExtension rather than in the
                                    // message body.
                                    callMessage.setTo(callDetails.getToUser());
                                    callMessage.setType(org.jivesoftware.smack.packet.Message.Type.chat);
                                    callMessage.setStanzaId(callDetails.getMsgId());
                                    callMessage.addExtension(new CallContentExtension(socketId, callId,
                                            callStatus, callType, callerDevice, callAttendedStatus));
                                    mCallDetailsConnection.sendStanza(callMessage);
                                } catch (Exception e) {
                                    // Any failure, including a bad recipient or missing fields, is
                                    // printed and the call update is dropped.
                                    e.printStackTrace();
                                }
                                break;
                            }
                            case "com.zalderio.get.broadcasts": {
                                XMPPConnectionController broadcastController = chatService.getConnectionController();
                                XMPPTCPConnection broadcastGetConnection = chatService.getConnection();
                                broadcastController.requestBroadcasts(broadcastGetConnection);
                                break;
                            }
                            case "com.zalderio.create.broadcast": {
                                String broadCastGroupId = requestIntent.getStringExtra("group_id");
                                ArrayList<String> broadCastUserList = requestIntent.getStringArrayListExtra("user_list");
                                String broadCastName = requestIntent.getStringExtra("group_name");
                                XMPPConnectionController broadCastController = chatService.getConnectionController();
                                XMPPTCPConnection broadCastConnection = chatService.getConnection();
                                // Creating a broadcast uses createBroadcastWithKey, with the
                                // "group_id" extra as the key, plus the name and user list.
                                broadCastController.createBroadcastWithKey(broadCastConnection, broadCastGroupId, broadCastName, broadCastUserList);
                                break;
                            }
                            case "com.zalderio.broadcast.add.users": {
                                String broadCastGroupJid = requestIntent.getStringExtra("group_id");
                                ArrayList<String> addUserLists = requestIntent.getStringArrayListExtra("user_list");
                                XMPPConnectionController broadCastUsersController = chatService.getConnectionController();
                                XMPPTCPConnection broadCastUsersConnection = chatService.getConnection();
                                // Adding users reuses createBroadcast with only the broadcast id
                                // and the new "user_list".
                                broadCastUsersController.createBroadcast(broadCastUsersConnection, broadCastGroupJid, addUserLists);
                                break;
                            }
                            case "com.zalderio.broadcast.remove.users": {
                                String broadCastGroupJid = requestIntent.getStringExtra("group_id");
                                ArrayList<String> removeUserLists = requestIntent.getStringArrayListExtra("user_list");
                                XMPPConnectionController broadCastUsersRemoveController = chatService.getConnectionController();
                                XMPPTCPConnection broadCastUsersRemoveConnection = chatService.getConnection();
                                // Removal sends the broadcast id and the "user_list" of users to
                                // remove.
                                broadCastUsersRemoveController.removeBroadcastUsers(broadCastUsersRemoveConnection, broadCastGroupJid, removeUserLists);
                                break;
                            }
                            case "com.zalderio.delete.broadcast": {
                                String broadCastGroupJid = requestIntent.getStringExtra("group_id");
                                XMPPConnectionController broadCastDeleteController = chatService.getConnectionController();
                                XMPPTCPConnection broadCastDeleteConnection = chatService.getConnection();
                                // Deleting a broadcast needs only its "group_id".
                                broadCastDeleteController.deleteBroadcast(broadCastDeleteConnection, broadCastGroupJid);
                                break;
                            }
                            case "com.zalderio.update.broadcast.name": {
                                String broadCastGroupJid = requestIntent.getStringExtra("group_id");
                                String broadCastName = requestIntent.getStringExtra("group_name");
                                XMPPConnectionController broadCastUpdateController = chatService.getConnectionController();
                                XMPPTCPConnection broadCastUpdateConnection = chatService.getConnection();
                                // Renaming passes the broadcast id and the new "group_name" to the
                                // controller.
                                broadCastUpdateController.updateBroadcastName(broadCastUpdateConnection, broadCastGroupJid, broadCastName);
                                break;
                            }
                        }
                    } else
                        chatService.shutdown();
                }
            }
        }
    }
}
