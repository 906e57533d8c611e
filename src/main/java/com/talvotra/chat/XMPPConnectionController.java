/*
 * Wraps a Smack XMPP TCP connection for a chat client: it builds and configures the connection,
 * registers custom IQ and extension parsers, and turns inbound stanzas into calls on listener
 * objects the caller assigns to the public fields. createConnection must run first. It creates the
 * StanzaHandler that message and roster delivery use, and it attaches the vCard, login and
 * block-list listeners. registerMessageListener and registerRosterListeners then hook message and
 * presence traffic. Outgoing requests send an IQ through sendIqWithResponseCallback and map the
 * reply, usually to an error flag, onto the matching listener. Plain messages go out through
 * sendStanza, with ids for acknowledgements and statuses taken from generateStanzaId.
 */
package com.talvotra.chat;

import com.talvotra.chat.iqfilter.BlockContactListener;
import com.talvotra.chat.iqfilter.LoginFilter;
import com.talvotra.chat.iqfilter.UnblockContactListener;
import com.talvotra.chat.iqfilter.VcardIQFilter;
import com.talvotra.chat.iqresponse.ResponceLogOut;
import com.talvotra.chat.iqresponse.ResponseAddOwnerToGroup;
import com.talvotra.chat.iqresponse.ResponseAddParticipant;
import com.talvotra.chat.iqresponse.ResponseBlockList;
import com.talvotra.chat.iqresponse.ResponseBlockUnblock;
import com.talvotra.chat.iqresponse.ResponseBlockUser;
import com.talvotra.chat.iqresponse.ResponseCarbonReceived;
import com.talvotra.chat.iqresponse.ResponseCarbonSent;
import com.talvotra.chat.iqresponse.ResponseClearOrDeleteMessage;
import com.talvotra.chat.iqresponse.ResponseComposing;
import com.talvotra.chat.iqresponse.ResponseCreateGroup;
import com.talvotra.chat.iqresponse.ResponseFavourite;
import com.talvotra.chat.iqresponse.ResponseIQ;
import com.talvotra.chat.iqresponse.ResponseIQAcknowledge;
import com.talvotra.chat.iqresponse.ResponseIQGroup;
import com.talvotra.chat.iqresponse.ResponseIqDelivered;
import com.talvotra.chat.iqresponse.ResponseIqSeen;
import com.talvotra.chat.iqresponse.ResponseRecall;
import com.talvotra.chat.iqresponse.ResponseTimeStamp;
import com.talvotra.chat.iqresponse.ResponseUnblockUser;
import com.talvotra.chat.iqs.IQAddGroupOwner;
import com.talvotra.chat.iqs.IQAddParticipants;
import com.talvotra.chat.iqs.IQBlockContact;
import com.talvotra.chat.iqs.IQBlockList;
import com.talvotra.chat.iqs.IQBroadcast;
import com.talvotra.chat.iqs.IQCreateGroup;
import com.talvotra.chat.iqs.IQFavouriteMessage;
import com.talvotra.chat.iqs.IQGetBroadcasts;
import com.talvotra.chat.iqs.IQGetGroups;
import com.talvotra.chat.iqs.IQGetParticipants;
import com.talvotra.chat.iqs.IQGetProfile;
import com.talvotra.chat.iqs.IQGetRoster;
import com.talvotra.chat.iqs.IQGetRosterGroups;
import com.talvotra.chat.iqs.IQParticipants;
import com.talvotra.chat.iqs.IQSetGroupInfo;
import com.talvotra.chat.iqs.IQUnFavouriteMessage;
import com.talvotra.chat.iqs.IQUnblockContact;
import com.talvotra.chat.iqs.IQUpdateBroadcasts;
import com.talvotra.chat.iqs.IQUpdateVCard;
import com.talvotra.chat.iqs.IQWebLogout;
import com.talvotra.chat.iqs.IQWebPassword;
import com.talvotra.chat.listener.BroadcastListener;
import com.talvotra.chat.listener.CallListener;
import com.talvotra.chat.listener.GroupListener;
import com.talvotra.chat.listener.MessageListener;
import com.talvotra.chat.listener.RosterCallbackListener;
import com.talvotra.chat.models.ChatMessage;
import com.talvotra.chat.models.ConnectionSettings;
import com.talvotra.chat.models.Contact;
import com.talvotra.chat.models.Participant;
import com.talvotra.chat.models.Profile;
import com.talvotra.chat.providers.AcknowledgeProvider;
import com.talvotra.chat.providers.AddGroupOwnerProvider;
import com.talvotra.chat.providers.BlockListProvider;
import com.talvotra.chat.providers.BlockProvider;
import com.talvotra.chat.providers.BlockUnblockMessageProvider;
import com.talvotra.chat.providers.CallProvider;
import com.talvotra.chat.providers.CarbonReceivedProvider;
import com.talvotra.chat.providers.CarbonSentProvider;
import com.talvotra.chat.providers.ChatContentProvider;
import com.talvotra.chat.providers.ClearOrDeleteMessageProvider;
import com.talvotra.chat.providers.CreateGroupProvider;
import com.talvotra.chat.providers.DeliveredProvider;
import com.talvotra.chat.providers.FavouriteProvider;
import com.talvotra.chat.providers.GetVCardProvider;
import com.talvotra.chat.providers.GroupChatProvider;
import com.talvotra.chat.providers.GroupComposingProvider;
import com.talvotra.chat.providers.GroupMixProvider;
import com.talvotra.chat.providers.LogOutProvider;
import com.talvotra.chat.providers.LoginProvider;
import com.talvotra.chat.providers.ParticipantsProvider;
import com.talvotra.chat.providers.ProviderBroadcasts;
import com.talvotra.chat.providers.RecallProvider;
import com.talvotra.chat.providers.ResultProvider;
import com.talvotra.chat.providers.RosterProvider;
import com.talvotra.chat.providers.SeenProvider;
import com.talvotra.chat.providers.TimeStampProvider;
import com.talvotra.chat.providers.UnblockProvider;
import com.talvotra.chat.utils.StanzaHandler;
import com.talvotra.chat.utils.Utils;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Random;

import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.jivesoftware.smack.SASLAuthentication;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaCollector;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.StanzaIdFilter;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.iqlast.packet.LastActivity;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.stringprep.XmppStringprepException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Instances keep no connection of their own; the connection is passed into each method that talks
 * to the server. The listener fields and the StanzaHandler are shared by every callback registered
 * through the same instance, so reassigning a field redirects later events from all of them.
 */
public class XMPPConnectionController {

    /**
     * Set by the caller. The vCard, presence, block, unblock, block-list, vCard-update and profile
     * callbacks skip it when it is null. requestRoster passes it on to stanzaHandler without that
     * check.
     */
    public RosterCallbackListener rosterListener;
    /**
     * Assigned anew on each createConnection call. The message listener and requestRoster read it
     * when a reply arrives, so it must be set before those callbacks fire.
     */
    public StanzaHandler stanzaHandler;
    /**
     * Every group callback in this class tests this field for null before calling it, so leaving
     * it unset silently drops group events and replies.
     */
    public GroupListener groupListener;
    /**
     * Used by the message stanza listener, by handleGroupMessage and handleComposingMessage, and
     * by requestLastActivity. Apart from the group and body-message branches, those paths call it
     * without a null test, so it must be set before messages can arrive.
     */
    public MessageListener messageListener;
    public BroadcastListener broadcastListener;
    /**
     * Written with its full package name because the inner class LoginListener below has the same
     * simple name and would otherwise shadow the interface type inside this class.
     */
    public com.talvotra.chat.listener.LoginListener loginListener;

    /**
     * Receives call status from both direct messages and carbon copies. Both paths call it without
     * a null test.
     */
    public CallListener callListener;
    /**
     * Shared by generateStanzaId. sendAcknowledge and sendStatus are synchronized on this
     * instance, and java.util.Random is also safe to use from several threads.
     */
    public final Random random = new Random();

    /**
     * Runs for stanzas accepted by VcardIQFilter. It reads the result text, which holds JSON,
     * turns it into a Contact with Gson and hands it to rosterListener, labelled with the sender's
     * JID.
     */
    public class VcardIQListener implements StanzaListener {

        /**
         * {@inheritDoc}
         */
        @Override
        public void processStanza(Stanza stanza) {
            // The sender's full JID string. It is taken before parsing so it can overwrite
            // whatever JID the JSON carried.
            String jid = stanza.getFrom().toString();
            // Serializes the whole stanza back to XML, and Utils.getResultText extracts the text
            // that is then parsed as JSON.
            String contact = Utils.getResultText(stanza.toXML(null).toString());
            // A null or empty result means there is no vCard to report, so the stanza is dropped
            // without calling any listener.
            if (contact == null || contact.isEmpty()) {
                return;
            }
            // A fresh Gson is built per stanza. Malformed JSON throws here, and nothing in this
            // method catches it.
            Contact vCard = new Gson().fromJson(contact, Contact.class);
            if (rosterListener != null) {
                // The sender's JID replaces the parsed one, so the listener receives the same
                // value both in the Contact and as the second argument.
                vCard.setJid(jid);
                rosterListener.onContactVCardReceived(vCard, jid);
            }

        }
    }

    /**
     * Tied to LoginFilter in createConnection. It carries no data from the stanza: each accepted
     * stanza only signals onLoginReceived, and it does nothing when no loginListener is set.
     */
    public class LoginListener implements StanzaListener {

        /**
         * {@inheritDoc}
         */
        @Override
        public void processStanza(Stanza stanza) {
            if (loginListener != null) {
                loginListener.onLoginReceived();
            }

        }
    }

    /**
     * Re-requests the block list after the server confirms a block or unblock. createConnection
     * registers one instance under the block filter and another under the unblock filter.
     */
    public class BlockListListener implements StanzaListener {

        /**
         * The connection the refreshed block-list request is sent on; it is fixed at construction.
         */
        public final XMPPConnection connection;

        public BlockListListener(XMPPTCPConnection connection) {
            this.connection = connection;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void processStanza(Stanza stanza) {
            try {
                // Fires only for block or unblock responses whose sender and recipient give the
                // same Utils.getBareJid value, that is, stanzas addressed from the account to
                // itself. Responses between different accounts trigger nothing.
                if ((stanza instanceof ResponseBlockUser || stanza instanceof ResponseUnblockUser)
                        && Utils.getBareJid(stanza.getFrom().toString()).equals(Utils.getBareJid(stanza.getTo().toString()))) {
                    // Sends a new block-list IQ. Its reply reaches rosterListener through
                    // onBlockListReceived, so the client's list follows changes made on any
                    // device.
                    requestBlockList(connection);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Register providers from smack library to get response IQs from the parser
     */
    public static void registerProviders() {
        // Registrations go into Smack's static ProviderManager and are keyed by element name plus
        // namespace. They therefore apply to every connection in the process, and calling this
        // again replaces the entries rather than adding new ones. Several providers share the
        // element name query and are told apart only by namespace.
        ProviderManager.addIQProvider("query", "jabber:iq:roster", new RosterProvider());
        ProviderManager.addIQProvider("vCard", "vcard-temp", new GetVCardProvider());
        ProviderManager.addIQProvider("query", "jabber:iq:contactsync", new ResultProvider());
        // The acknowledge, delivered, seen, logout, userblocked, recall and favourite extensions
        // all live in urn:xmpp:receipts. The message listener finds the receipts extension by
        // namespace and then switches on its element name, so element names here must match the
        // case labels there.
        ProviderManager.addExtensionProvider("acknowledge", "urn:xmpp:receipts", new AcknowledgeProvider());
        ProviderManager.addExtensionProvider("delivered", "urn:xmpp:receipts", new DeliveredProvider());
        ProviderManager.addExtensionProvider("seen", "urn:xmpp:receipts", new SeenProvider());
        ProviderManager.addExtensionProvider("timestamp", "urn:xmpp:messagetime", new TimeStampProvider());
        ProviderManager.addExtensionProvider("logout", "urn:xmpp:receipts", new LogOutProvider());
        ProviderManager.addIQProvider("create", "urn:xmpp:mix:core:0", new CreateGroupProvider());
        ProviderManager.addIQProvider("client-join", "urn:xmpp:mix:pam:0", new AddGroupOwnerProvider());
        ProviderManager.addExtensionProvider("event", "http://jabber.org/protocol/pubsub#event", new ParticipantsProvider());
        ProviderManager.addIQProvider("query", "jabber:iq:mixgroupchat", new GroupChatProvider());
        // The composing and gone chat states both parse through GroupComposingProvider, so either
        // one yields a ResponseComposing, which handleComposingMessage reads.
        ProviderManager.addExtensionProvider("composing", "http://jabber.org/protocol/chatstates", new GroupComposingProvider());
        ProviderManager.addExtensionProvider("gone", "http://jabber.org/protocol/chatstates", new GroupComposingProvider());
        ProviderManager.addIQProvider("query", "jabber:iq:mod_broadcast", new ProviderBroadcasts());
        ProviderManager.addIQProvider("query", "jabber:iq:user_activities", new LoginProvider());
        // The carbons providers produce ResponseCarbonSent and ResponseCarbonReceived, which the
        // message listener casts to so it can reach the forwarded message.
        ProviderManager.addExtensionProvider("sent", "urn:xmpp:carbons:2", new CarbonSentProvider());
        ProviderManager.addExtensionProvider("received", "urn:xmpp:carbons:2", new CarbonReceivedProvider());
        ProviderManager.addExtensionProvider("messageclear", "urn:xmpp:receipts", new ClearOrDeleteMessageProvider());
        ProviderManager.addExtensionProvider("chatcontent", "urn:xmpp:content", new ChatContentProvider());
        ProviderManager.addExtensionProvider("mix", "urn:xmpp:mix:core:0", new GroupMixProvider());
        // Block, unblock and blocklist IQs in urn:xmpp:blocking parse into the Response types that
        // BlockListListener and requestBlockList test and cast.
        ProviderManager.addIQProvider("block", "urn:xmpp:blocking", new BlockProvider());
        ProviderManager.addIQProvider("unblock", "urn:xmpp:blocking", new UnblockProvider());
        ProviderManager.addIQProvider("blocklist", "urn:xmpp:blocking", new BlockListProvider());
        ProviderManager.addExtensionProvider("userblocked", "urn:xmpp:receipts", new BlockUnblockMessageProvider());
        ProviderManager.addIQProvider("unblock", "urn:xmpp:blocking", new UnblockProvider());
        ProviderManager.addExtensionProvider("recall", "urn:xmpp:receipts", new RecallProvider());
        ProviderManager.addExtensionProvider("favourite", "urn:xmpp:receipts", new FavouriteProvider());
        // Call status arrives as a call extension in urn:xmpp:call. The message listener casts it
        // to CallContentExtension on both the carbon path and the direct path.
        ProviderManager.addExtensionProvider("call", "urn:xmpp:call", new CallProvider());
    }

    /**
     * Initialize connection
     *
     * @param settings The settings to store the login details to login with given user and domain and host name
     */
    public XMPPTCPConnection createConnection(ConnectionSettings settings) {
        try {
            // Resource, domain, host address and port all come from the ConnectionSettings, and
            // the resource becomes part of the full JID the server assigns.
            XMPPTCPConnectionConfiguration.Builder builder = XMPPTCPConnectionConfiguration.builder();
            builder.setResource(settings.getXmppResource());
            builder.setXmppDomain(settings.getXmppDomain());

            // The host is resolved by the system, as Smack 4.1's setHost did.
            builder.setHostAddress(InetAddress.getByName(settings.getXmppHost()));
            builder.setPort(settings.getXmppPort());
            // The default debugger logs the stanza traffic of this connection.
            builder.enableDefaultDebugger();
            // No initial presence is sent on login, so the account does not appear available until
            // presence is sent elsewhere.
            builder.setSendPresence(false);
            // A new handler replaces any earlier one. Listeners added to an earlier connection
            // through this instance then deliver through the new handler.
            stanzaHandler = new StanzaHandler();
            // A null user name or password becomes an empty string, so the builder always receives
            // non-null credentials.
            builder.setUsernameAndPassword(settings.getUserName() == null ? "" : settings.getUserName(),
                    settings.getPassword() == null ? "" : settings.getPassword());
            // These SASL settings are static and affect every connection in the JVM. DIGEST-MD5 is
            // removed from Smack's blacklist and SCRAM-SHA-1 is added to it, so SCRAM-SHA-1 is
            // never chosen during authentication.
            SASLAuthentication.unBlacklistSASLMechanism("DIGEST-MD5");
            SASLAuthentication.blacklistSASLMechanism("SCRAM-SHA-1");
            // Providers must be registered before the connection starts reading, or the custom IQs
            // and extensions would arrive without being parsed into the Response types cast to
            // later.
            registerProviders();
            XMPPTCPConnection connection = new XMPPTCPConnection(builder.build());
            // Stream management with resumption lets a dropped session continue where it stopped,
            // without a fresh login, when the server supports it.
            connection.setUseStreamManagement(true);
            connection.setUseStreamManagementResumption(true);
            // Each listener is paired with a filter class, and only stanzas the filter accepts
            // reach the listener. Async registration means these run on Smack's executor threads,
            // not on the reader thread.
            connection.addAsyncStanzaListener(new VcardIQListener(), new VcardIQFilter());
            connection.addAsyncStanzaListener(new LoginListener(), new LoginFilter());
            // The same listener class serves both block and unblock confirmations. Its own
            // instanceof test is a second check on top of each filter.
            connection.addAsyncStanzaListener(new BlockListListener(connection), new BlockContactListener());
            connection.addAsyncStanzaListener(new BlockListListener(connection), new UnblockContactListener());
            // The returned connection is configured but not connected or logged in; the caller
            // must do that.
            return connection;
        } catch (XmppStringprepException | UnknownHostException e) {
            e.printStackTrace();
        }
        // Reached only after a JID stringprep failure or a failure to resolve the host. Callers
        // must handle a null connection.
        return null;
    }

    /**
     * Register message listener to get notified if any new message received
     */
    public void registerMessageListener(XMPPTCPConnection xmppConnection) {
        try {
            // Matches every Message stanza, whatever its type. The listener body sorts them into
            // carbons, group, composing, call, body and receipt cases.
            StanzaTypeFilter messageFilter = new StanzaTypeFilter(Message.class);
            // A synchronous listener, so messages are processed one at a time in arrival order,
            // and slow listener code delays the next stanza.
            xmppConnection.addSyncStanzaListener(new StanzaListener() {

                @Override
                public void processStanza(Stanza stanza) {
                    Message message = (Message) stanza;
                    // Looked up by element and namespace. A message carrying either carbon wrapper
                    // takes the carbon branch, and that branch always returns.
                    ExtensionElement carbonSent = stanza.getExtension("sent", "urn:xmpp:carbons:2");
                    ExtensionElement carbonReceived = stanza.getExtension("received", "urn:xmpp:carbons:2");
                    if (carbonSent != null || carbonReceived != null) {
                        Message carbonMsg;
                        // When a wrapper is present, the forwarded inner message is unwrapped
                        // through the provider's Response object, found by namespace alone.
                        // Received wins if both were present.
                        if (carbonReceived != null) {
                            ResponseCarbonReceived carbonReceivedObj = (ResponseCarbonReceived) stanza.
                                    getExtension("urn:xmpp:carbons:2");
                            carbonMsg = (Message) carbonReceivedObj.forwarded.getForwardedPacket();
                        } else {
                            ResponseCarbonSent carbonSentObj = (ResponseCarbonSent) stanza.getExtension("urn:xmpp:carbons:2");
                            carbonMsg = (Message) carbonSentObj.forwarded.getForwardedPacket();
                        }
                        // These type checks read the outer wrapper's type, not the forwarded
                        // message's. Error wrappers are dropped before any callback runs.
                        if (message.getType() == Message.Type.error) {
                            return;
                        }

                        // A normal-typed wrapper routes the forwarded message to the group handler
                        // with isCarbon true, and nothing else is done with it.
                        if (message.getType() == Message.Type.normal) {
                            //Group Message handler
                            handleGroupMessage(XMPPConnectionController.this, carbonMsg, xmppConnection, true);
                            return;
                        }

                        // A headline wrapper is reported as a chat state but does not return, so
                        // the forwarded message still goes through the body, receipt and call
                        // checks below.
                        if (message.getType() == Message.Type.headline) {
                            //Group Composing Message handler
                            handleComposingMessage(XMPPConnectionController.this, carbonMsg);
                        }
                        // A forwarded message with a body must carry a messagetime timestamp
                        // extension, because its time string is read straight from the cast
                        // extension.
                        if (carbonMsg.getBody() != null) {
                            String time = ((ResponseTimeStamp) carbonMsg
                                    .getExtension("timestamp", "urn:xmpp:messagetime")).time;
                            // A sent carbon is a copy of a message this account sent from another
                            // resource, so deliverChatMessage gets true. If the copy carries
                            // chatcontent, its broadcast id, broadcast message id and message type
                            // go along with it.
                            if (carbonSent != null) {
                                ChatContentExtension chatContentElement = (ChatContentExtension) carbonMsg.getExtension("urn:xmpp:content");
                                if (chatContentElement != null) {
                                    stanzaHandler.deliverChatMessage(carbonMsg, time, messageListener, true, chatContentElement.broadcastId, chatContentElement.broadcastMsgId, chatContentElement.messageType);
                                } else {
                                    stanzaHandler.deliverChatMessage(carbonMsg, time, messageListener, true, null, null, null);
                                }
                            } else {
                                // A received carbon is a copy of an incoming message delivered to
                                // another resource. It is passed with false and no broadcast
                                // details.
                                stanzaHandler.deliverChatMessage(carbonMsg, time, messageListener, false, null, null, null);
                            }
                        } else if (carbonMsg.getExtension("urn:xmpp:receipts")
                                != null) {
                            //Chat Delivery status handler
                            String elementName = carbonMsg.getExtension("urn:xmpp:receipts").getElementName();
                            // Only the first receipts extension's element name is examined. Carbon
                            // names with no case here, such as acknowledge or favourite, fall
                            // through without a callback.
                            switch (elementName) {
                                // Delivered carbons report the peer's bare JID, the message id
                                // from the receipt, its timestamp and the wrapper's stanza id.
                                // Unlike the direct path, they are not filtered by sender.
                                case "delivered":
                                    ResponseTimeStamp carbonTimeStamp = (ResponseTimeStamp) carbonMsg.getExtension(
                                            "timestamp", "urn:xmpp:messagetime");

                                    ResponseIqDelivered carbonDelivered = (ResponseIqDelivered) carbonMsg.getExtension("delivered",
                                            "urn:xmpp:receipts");
                                    messageListener.onMessageDelivered(
                                            Utils.getBareJid(carbonMsg.getFrom().toString()),
                                            carbonDelivered.messageId, carbonTimeStamp.time, message.getStanzaId());
                                    break;
                                // The timestamp is optional for seen carbons; when it is missing,
                                // the listener receives a null time instead of failing.
                                case "seen":
                                    String time = carbonMsg.getExtension(
                                            "timestamp", "urn:xmpp:messagetime") == null ? null
                                                : ((ResponseTimeStamp) carbonMsg.getExtension("timestamp", "urn:xmpp:messagetime")).time;

                                    ResponseIqSeen carbonSeen = (ResponseIqSeen) carbonMsg.getExtension("seen",
                                            "urn:xmpp:receipts");
                                    messageListener.onMessageSeen(
                                            Utils.getBareJid(carbonMsg.getFrom().toString()),
                                            carbonSeen.messageId, time, message.getStanzaId());
                                    //Sync seen updated id to other devices

                                    if (Utils.getBareJid(message.getFrom().toString()).equals(Utils.getBareJid(xmppConnection.getUser().
                                            toString()))) {
                                        messageListener.onSeenSynced(
                                                Utils.getBareJid(carbonMsg.getTo().toString()),
                                                carbonSeen.messageId);
                                    }

                                    break;
                                // Block status changes are reported as given in the extension,
                                // whichever direction the carbon travelled.
                                case "userblocked":
                                    ResponseBlockUnblock response = (ResponseBlockUnblock) carbonMsg.getExtension("userblocked", "urn:xmpp:receipts");
                                    messageListener.onUserBlockStatusChanged(response.blockedUser, response.type);
                                    break;
                                // A recalled message is credited to the wrapper's sender, not to
                                // the forwarded message's sender.
                                case "recall":
                                    ExtensionElement recallElement = carbonMsg.getExtension("recall", "urn:xmpp:receipts");
                                    if (recallElement != null) {
                                        ResponseRecall recall = (ResponseRecall) recallElement;
                                        messageListener.onMessageRecalled(Utils.getBareJid(message.getFrom().toString()), recall.messageId);
                                    }
                                    break;
                            }
                        }

                        //Call handling for sync call status
                        if (carbonMsg.getExtension("call", "urn:xmpp:call") != null) {

                            CallContentExtension callStatusExtension = (CallContentExtension) carbonMsg.getExtension("call", "urn:xmpp:call");
                            String from = Utils.getBareJid(carbonMsg.getFrom().toString());
                            String to = Utils.getBareJid(carbonMsg.getTo().toString());
                            // Compares bare JIDs so that a call stanza between two resources of
                            // the same account is not reported as a call status. The final
                            // argument is false here and true on the direct path.
                            if (!from.equals(to)) {
                                callListener.onCallStatusReceived(
                                        Utils.getBareJid(carbonMsg.getFrom().toString()), callStatusExtension.callStatus,
                                        callStatusExtension.callType, callStatusExtension.socketId, callStatusExtension.callId, callStatusExtension.callerDevice, false);
                            }
                        }


                        // Carbon handling ends here, so the direct-message checks below never see
                        // a carbon wrapper.
                        return;
                    }

                    // The direct path repeats the error, normal and headline routing for messages
                    // that are not carbons, this time with isCarbon false.
                    if (message.getType() == Message.Type.error) {
                        return;
                    }

                    if (message.getType() == Message.Type.normal) {
                        //Group Message handler
                        handleGroupMessage(XMPPConnectionController.this, message, xmppConnection, false);
                        return;
                    }

                    if (message.getType() == Message.Type.headline) {
                        //Group Composing Message handler
                        handleComposingMessage(XMPPConnectionController.this, message);
                    }
                    String body = message.getBody();
                    // A call extension takes priority over everything else: a direct message that
                    // carries one is reported only as a call status, even if it also has a body or
                    // receipts.
                    ExtensionElement callStatusExtension = message.getExtension("call", "urn:xmpp:call");
                    if (callStatusExtension != null) {
                        CallContentExtension callStatus = (CallContentExtension) message.getExtension("call", "urn:xmpp:call");
                        String contactJid = Utils.getBareJid(message.getFrom().toString());
                        callListener.onCallStatusReceived(contactJid,
                                callStatus.callStatus, callStatus.callType, callStatus.socketId, callStatus.callId, callStatus.callerDevice, true);
                    } else if (body != null) {
                        if (messageListener != null) {
                            try {
                                if (message.getBody() != null) {
                                    ExtensionElement timeStamp = message.getExtension("timestamp", "urn:xmpp:messagetime");
                                    ChatContentExtension chatContent = (ChatContentExtension) message.getExtension("chatcontent", "urn:xmpp:content");
                                    // Any exception from the casts or the handler, such as one
                                    // from a missing extension, is printed and the message is
                                    // dropped, while the listener keeps running for later stanzas.
                                    stanzaHandler.deliverBroadcastMessage(message, ((ResponseTimeStamp) timeStamp).time, messageListener, chatContent.broadcastId);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (message.getExtension("urn:xmpp:receipts")
                            != null) {
                        //Chat Delivery status handler
                        String elementName = message.getExtension("urn:xmpp:receipts").getElementName();
                        // Direct receipts are dispatched by the element name of the first
                        // urn:xmpp:receipts extension. A name with no matching case is ignored.
                        switch (elementName) {
                            case "delivered":
                                ResponseTimeStamp deliveredTimeStamp = (ResponseTimeStamp) message.getExtension(
                                        "timestamp", "urn:xmpp:messagetime");

                                ResponseIqDelivered delivered = (ResponseIqDelivered) message.getExtension("delivered",
                                        "urn:xmpp:receipts");
                                // Delivered and seen receipts sent from this account's own bare
                                // JID are skipped here. Only receipts from other users reach the
                                // listener.
                                if (!Utils.getBareJid(message.getFrom().toString()).equals(Utils.getBareJid(xmppConnection.getUser().toString()))) {
                                    messageListener.onMessageDelivered(Utils.getBareJid(message.getFrom().toString()), delivered.messageId, deliveredTimeStamp.time, message.getStanzaId());
                                }
                                break;
                            case "seen":
                                ResponseTimeStamp seenTimeStamp = (ResponseTimeStamp) message.getExtension(
                                        "timestamp", "urn:xmpp:messagetime");

                                ResponseIqSeen seen = (ResponseIqSeen) message.getExtension("seen",
                                        "urn:xmpp:receipts");
                                if (!Utils.getBareJid(message.getFrom().toString()).equals(Utils.getBareJid(xmppConnection.getUser().toString()))) {
                                    messageListener.onMessageSeen(Utils.getBareJid(message.getFrom().toString()), seen.messageId, seenTimeStamp.time, message.getStanzaId());
                                }
                                break;
                            // An acknowledge is reported with its id, type and sentTo fields, the
                            // full sender JID and the chat type chat.
                            case "acknowledge":
                                ResponseIQAcknowledge acknowledge = (ResponseIQAcknowledge) message.getExtension("acknowledge",
                                        "urn:xmpp:receipts");
                                messageListener.onAcknowledgeReceived(
                                        acknowledge.id, acknowledge.type, acknowledge.sentTo, message.getFrom().toString(), "chat");
                                break;
                            // Unlike the other cases, the block extension is read from the outer
                            // stanza, which on this path is the same object as message.
                            case "userblocked":
                                ResponseBlockUnblock response = (ResponseBlockUnblock) stanza.getExtension("userblocked", "urn:xmpp:receipts");
                                messageListener.onUserBlockStatusChanged(response.blockedUser, response.type);
                                break;
                            case "recall":
                                ExtensionElement recallElement = message.getExtension("recall", "urn:xmpp:receipts");
                                if (recallElement != null) {
                                    ResponseRecall recall = (ResponseRecall) recallElement;
                                    messageListener.onMessageRecalled(Utils.getBareJid(message.getFrom().toString()), recall.messageId);
                                }
                                break;
                            case "favourite":
                                ExtensionElement favouriteElement = message.getExtension("favourite", "urn:xmpp:receipts");
                                if (favouriteElement != null) {
                                    ResponseFavourite favourite = (ResponseFavourite) favouriteElement;
                                    messageListener.onFavouriteUpdated(Utils.getBareJid(message.getFrom().toString()), favourite.messageId, favourite.type);
                                }
                                break;
                            // A logout receipt carries no data the listener needs. Its presence
                            // alone triggers onLoggedOut.
                            case "logout":
                                ExtensionElement logoutElement = message.getExtension("logout", "urn:xmpp:receipts");
                                if (logoutElement != null) {
                                    ResponceLogOut logOut = (ResponceLogOut) logoutElement;
                                    messageListener.onLoggedOut();
                                }
                                break;
                            // The action depends on the type, favourite and deleteType strings.
                            // For example, type clear_message with favourite 0 and deleteType 1
                            // calls onChatClearedForBoth; deleteType 0 calls onChatCleared;
                            // favourite 1 calls nothing.
                            case "clear_message":
                                ResponseClearOrDeleteMessage clearMessage = (ResponseClearOrDeleteMessage) message.getExtension("clear_message", "urn:xmpp:receipts");
                                // delete_message passes the listed message ids. clear_all clears
                                // everything for both sides when deleteType is 1, and only locally
                                // for any other value.
                                if (clearMessage.type.equals("clear_message") && clearMessage.favourite.equals("0")) {
                                    if (clearMessage.deleteType.equals("1")) {
                                        messageListener.onChatClearedForBoth(clearMessage.removeMessageUser);
                                    } else if (clearMessage.deleteType.equals("0")) {
                                        messageListener.onChatCleared(clearMessage.removeMessageUser);
                                    }
                                } else if (clearMessage.type.equals("delete_message")) {
                                    messageListener.onMessagesDeleted(clearMessage.messageIds);
                                } else if (clearMessage.type.equals("clear_all")) {
                                    if (clearMessage.deleteType.equals("1")) {
                                        messageListener.onAllChatsClearedForBoth();
                                    } else {
                                        messageListener.onAllChatsCleared();
                                    }
                                }
                                break;
                        }

                    } else if (message.getExtension("http://jabber.org/protocol/chatstates") != null
                            && message.getType() != Message.Type.headline) {
                        // Non-headline chat states are reported with an empty group id and the
                        // element name, such as composing or gone, as the state.
                        ExtensionElement chatStateExtension = message.getExtension("http://jabber.org/protocol/chatstates");
                        String from = Utils.getBareJid(message.getFrom().toString());
                        messageListener.onChatStateChanged(from,
                                "", chatStateExtension.getElementName());
                    }
                }
            }, messageFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles headline group chat states. The chatstates extension must have been parsed into a
     * ResponseComposing, and its group id, the sender's full JID and the state are passed on.
     * messageListener must be set.
     */
    public static void handleComposingMessage(XMPPConnectionController xmppConnectionController,
                                              Message message) {
        ResponseComposing chatStateExtension = (ResponseComposing) message.getExtension("http://jabber.org/protocol/chatstates");
        xmppConnectionController.messageListener.onChatStateChanged(chatStateExtension.groupId, message.getFrom().toString(),
                chatStateExtension.state);
    }

    /**
     * Handles normal-typed group stanzas. If a mix extension is present, the stanza is a group
     * chat message: from another member, a synced copy of this account's own message, or the
     * server echo of its own submission. Otherwise it is a group event described by the
     * participants extension.
     */
    public static void handleGroupMessage(XMPPConnectionController xmppConnectionController, Message message,
                                          XMPPTCPConnection xmppConnection,
                                          boolean isCarbon) {
        // Both extensions are read up front. Which one is present selects the branch below.
        GroupMixExtension groupMixExtension = (GroupMixExtension) message.getExtension("mix", "urn:xmpp:mix:core:0");
        ResponseAddParticipant responseAddParticipant = (ResponseAddParticipant) message.getExtension("participants", "urn:xmpp:mix:core:0");
        // The timestamp is read before branching, so every group message and event must carry a
        // messagetime extension.
        String time = ((ResponseTimeStamp) message.getExtension("timestamp", "urn:xmpp:messagetime")).time;
        if (groupMixExtension != null) {
            // A message whose mix JID differs from this account's bare JID came from another
            // member. Its body is decrypted with the submission id as the second argument, which
            // matches how sendNormalMessage encrypts with the message id.
            if (xmppConnectionController.messageListener != null && !Utils.
                    getBareJid(xmppConnection.getUser().toString()).
                    equals(groupMixExtension.jid)) {
                ChatMessage chatMessage = new ChatMessage();
                chatMessage.setChatType("groupchat");
                chatMessage.setMsgBody(Utils.decrypt(message.getBody(), groupMixExtension.submissionId));
                chatMessage.setGroupChatSender(Utils.getBareJid(groupMixExtension.jid));
                chatMessage.setChatUser(Utils.getBareJid(message.getFrom().toString()));
                chatMessage.setMid(groupMixExtension.submissionId);
                chatMessage.setMsgTime(time);
                xmppConnectionController.messageListener.onGroupMessageReceived(chatMessage);
            } else if (xmppConnectionController.messageListener != null
                    && Utils.getBareJid(xmppConnection.getUser().toString())
                    .equals(groupMixExtension.jid) && isCarbon) {
                ChatMessage chatMessage = new ChatMessage();
                chatMessage.setChatType("groupchat");
                chatMessage.setMsgBody(Utils.decrypt(message.getBody(), groupMixExtension.submissionId));
                chatMessage.setGroupChatSender(Utils.getBareJid(groupMixExtension.jid));
                chatMessage.setChatUser(Utils.getBareJid(message.getFrom().toString()));
                chatMessage.setMid(groupMixExtension.submissionId);
                chatMessage.setMsgTime(time);
                xmppConnectionController.messageListener.onGroupMessageSynced(chatMessage, message, true, null, null, null);
            } else if (xmppConnectionController.messageListener != null) {
                xmppConnectionController.messageListener.onAcknowledgeReceived(groupMixExtension.submissionId,
                        "acknowledge", Utils.getBareJid(message.getFrom().toString()), null, "groupchat");
            }
        } else {
            // A missing action becomes an empty string, so an event without an action falls
            // through to onParticipantsJoined. Without a mix extension, the participants extension
            // must be present.
            String action = responseAddParticipant.action == null ? "" : responseAddParticipant.action;
            if ("group_profile_updated".equals(action)) {
                if (xmppConnectionController.groupListener != null) {
                    Contact contact = responseAddParticipant.contact;
                    // The group's full JID from the stanza replaces the contact's JID, so the
                    // updated profile is tied to the group that sent it.
                    contact.setJid(message.getFrom().toString());
                    xmppConnectionController.groupListener.onGroupProfileUpdated(message.getFrom().toString(), responseAddParticipant.sender, time, contact);
                }
            } else if ("remove_participant".equals(action)) {
                if (xmppConnectionController.groupListener != null) {
                    xmppConnectionController.groupListener.onParticipantRemoved(message.getStanzaId(), message.getFrom().toString(),
                            time, Utils.getBareJid(responseAddParticipant.sender), responseAddParticipant.participants);
                }
            } else if ("new_admin_added".equals(action)) {
                if (xmppConnectionController.groupListener != null) {
                    xmppConnectionController.groupListener.onAdminAdded(
                            message.getStanzaId(), message.getFrom().toString(), responseAddParticipant.sender,
                            time, responseAddParticipant.participants);
                }
            } else {
                // Any action not named above, including none, is treated as participants joining.
                if (xmppConnectionController.groupListener != null) {
                    xmppConnectionController.groupListener.onParticipantsJoined(message.getStanzaId(), message.getFrom().toString(),
                            responseAddParticipant.participants, time, Utils.getBareJid(responseAddParticipant.sender), responseAddParticipant.contact);
                }
            }
        }
    }

    /**
     * Sends a normal-typed group message. The group chat sender is set as from, the body is
     * encrypted with the message id as the second argument, and that id becomes the stanza id.
     * Failures are printed, not thrown.
     */
    public static void sendNormalMessage(XMPPTCPConnection xmppConnection, String chatSubject, ChatMessage chatMessage) {
        try {
            Message message = new Message();
            message.setTo(chatMessage.getChatUser());
            message.setFrom(chatMessage.getGroupChatSender());
            message.setType(Message.Type.normal);
            message.setSubject(chatSubject);
            String encryptedBody = Utils.encrypt(chatMessage.getMsgBody(), chatMessage.getMid());
            message.setBody(encryptedBody);
            // The stanza id equals the value used for encryption, so the receiver and the echo can
            // be matched to this message.
            message.setStanzaId(chatMessage.getMid());
            xmppConnection.sendStanza(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends a one-to-one chat message with an encrypted body and a chatcontent extension. The
     * group chat sender becomes from only when it is set. chatStatusText must not be null.
     */
    public static void sendChatMessage(ChatMessage chatMessage, String chatType, String chatEventId,
                                       String chatStatusText, XMPPTCPConnection xmppConnection) {
        try {
            Message message = new Message();
            message.setBody(Utils.encrypt(chatMessage.getMsgBody(), chatMessage.getMid()));
            message.setTo(JidCreate.from(chatMessage.getChatUser()));
            if (chatMessage.getGroupChatSender() != null) {
                message.setFrom(JidCreate.from(chatMessage.getGroupChatSender()));
            }
            message.setType(Message.Type.chat);
            message.setStanzaId(chatMessage.getMid());

            // A non-empty status text sends the event id and text; an empty one sends blank
            // strings for both, and the chat type is always included.
            if (!chatStatusText.isEmpty()) {
                message.addExtension(new ChatContentExtension(chatType, chatEventId, chatStatusText));
            } else {
                message.addExtension(new ChatContentExtension(chatType, "", ""));
            }
            xmppConnection.sendStanza(message);
        } catch (SmackException.NotConnectedException | InterruptedException | XmppStringprepException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a favourite request. The reply callback is empty, so the result reaches no listener
     * and only exceptions thrown while sending are printed.
     */
    public static void sendFavouriteMessage(XMPPTCPConnection xmppConnection, String message, String from, String to) {
        try {
            IQ favouriteIQ = new IQFavouriteMessage(message, from, to);
            xmppConnection.sendIqWithResponseCallback(favouriteIQ, new StanzaListener() {
                @Override
                public void processStanza(Stanza stanza) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like sendFavouriteMessage, the unfavourite reply is consumed without telling any listener.
     */
    public static void sendUnfavouriteMessage(XMPPTCPConnection xmppConnection, String message) {
        try {
            IQ unfavouriteIQ = new IQUnFavouriteMessage(message);
            xmppConnection.sendIqWithResponseCallback(unfavouriteIQ, new StanzaListener() {
                @Override
                public void processStanza(Stanza stanza) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void requestRosterGroups(XMPPTCPConnection xmppConnection) {
        try {
            IQGetRosterGroups call = new IQGetRosterGroups();
            xmppConnection.sendIqWithResponseCallback(call, new StanzaListener() {
                @Override
                public void processStanza(Stanza stanza) {
                    try {
                        Utils.getResultText(stanza.toXML(null).toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends a web logout request for the given from value. The reply is ignored.
     */
    public static void webLogout(XMPPTCPConnection xmppConnection, String from) {
        try {
            IQ call = new IQWebLogout(from);
            xmppConnection.sendIqWithResponseCallback(call, new StanzaListener() {
                @Override
                public void processStanza(Stanza stanza) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the group.
     *
     * @param xmppConnection the xmpp connection
     * @param groupName      the group name
     * @param from the originator
     */
    public void createGroup(final XMPPTCPConnection xmppConnection, final String groupName, final String from) {
        // Requests a new group. The channel field of the ResponseCreateGroup reply is reported as
        // the group id, together with the from value captured from the call. A reply of another
        // type fails the cast, and the exception is printed.
        try {
            IQ call = new IQCreateGroup(groupName);
            xmppConnection.sendIqWithResponseCallback(call, new StanzaListener() {
                @Override
                public void processStanza(Stanza stanza) {
                    try {
                        String metaDataId = ((ResponseCreateGroup) stanza).channel;
                        if (groupListener != null) {
                            groupListener.onGroupCreated(metaDataId, from);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Register presence listener to notify when user updates his profile.
     *
     * @param xmppTCPConnection the xmpp tcp connection
     */
    public void registerRosterListeners(XMPPTCPConnection xmppTCPConnection) {
        // Every presence stanza is passed on whole to rosterListener, and two extensions trigger
        // follow-up requests.
        StanzaTypeFilter stnzFilter = new StanzaTypeFilter(Presence.class);
        xmppTCPConnection.addAsyncStanzaListener(new StanzaListener() {

            @Override
            public void processStanza(Stanza stanza) {
                Presence presence = (Presence) stanza;
                if (rosterListener != null) {
                    rosterListener.onPresenceReceived(presence);
                }
                // A user_activities extension in the presence triggers a full roster re-request
                // instead of an incremental change.
                if (presence.getExtension("jabber:iq:user_activities") != null) {
                    requestRoster(xmppTCPConnection);
                }
                // A vCard update announced from this account to itself means the profile changed
                // on another device, so the account's own profile is fetched with
                // isRosterListUpdate false.
                if (presence.hasExtension("x", "vcard-temp:x:update")) {
                    String from = Utils.getBareJid(presence.getFrom().toString());
                    String to = Utils.getBareJid(presence.getTo().toString());
                    if (from.equals(to)) {
                        //Fetch profile of user if its updated in another device
                        requestProfile(xmppTCPConnection, Utils.getBareJid(xmppTCPConnection.getUser().toString()), false);
                    }
                }
            }
        }, stnzFilter);
    }

    /**
     * Removes the Block.
     *
     * @param xmppTCPConnection the xmpp tcp connection
     * @param userJid           the user JID
     */
    public void unblockContact(final XMPPTCPConnection xmppTCPConnection, final String userJid) {
        // Sends an unblock request. The listener gets the reply's sender and whether the reply IQ
        // is of type error.
        try {
            IQ removeBlockIq = new IQUnblockContact(userJid);
            xmppTCPConnection.sendIqWithResponseCallback(removeBlockIq, new StanzaListener() {
                @Override
                public void processStanza(Stanza stanza) {
                    try {
                        IQ respond = (IQ) stanza;
                        if (rosterListener != null) {
                            final boolean isError;
                            // Any reply type other than error, such as result, counts as success.
                            isError = IQ.Type.error.equals(respond.getType());
                            rosterListener.onContactUnblocked(respond.getFrom().toString(), isError);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Block the contact
     *
     * @param xmppTCPConnection the xmpp tcp connection
     * @param userJid           the user JID
     */
    public void blockContact(final XMPPTCPConnection xmppTCPConnection, final String userJid) {
        // Mirrors unblockContact with a block IQ. The reply's sender and its error status go to
        // onContactBlocked.
        try {
            IQ removeBlockIq = new IQBlockContact(userJid);
            xmppTCPConnection.sendIqWithResponseCallback(removeBlockIq, new StanzaListener() {
                @Override
                public void processStanza(Stanza stanza) {
                    try {
                        IQ respond = (IQ) stanza;
                        if (rosterListener != null) {
                            final boolean isError;
                            isError = IQ.Type.error.equals(respond.getType());
                            rosterListener.onContactBlocked(respond.getFrom().toString(), isError);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Request for BlockList
     *
     * @param xmppTCPConnection the xmpp tcp connection
     */
    public void requestBlockList(final XMPPConnection xmppTCPConnection) {
        // Accepts any XMPPConnection so BlockListListener can call it with its stored connection.
        // The reply must parse as ResponseBlockList, and its blocked users are passed on.
        try {
            IQ removeBlockIq = new IQBlockList();
            xmppTCPConnection.sendIqWithResponseCallback(removeBlockIq, new StanzaListener() {
                @Override
                public void processStanza(Stanza stanza) {
                    try {
                        ResponseBlockList respond = (ResponseBlockList) stanza;
                        if (rosterListener != null) {
                            rosterListener.onBlockListReceived(respond.blockedUsers);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Change web password
     *
     * @param xmppTCPConnection the connection
     * @param password          the Password
     */
    public void changeWebPassword(final XMPPTCPConnection xmppTCPConnection, final String password) {
        // Sends the new password in an IQWebPassword request. loginListener must be set, because
        // onWebPasswordChanged is called without a null test, with true when the reply IQ is an
        // error.
        try {
            IQ webPasswordIq = new IQWebPassword(password);
            xmppTCPConnection.sendIqWithResponseCallback(webPasswordIq, new StanzaListener() {
                @Override
                public void processStanza(Stanza stanza) {
                    try {
                        IQ respond = (IQ) stanza;
                        final boolean isError;
                        isError = IQ.Type.error.equals(respond.getType());
                        loginListener.onWebPasswordChanged(isError);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a last activity request and waits for the reply
     *
     * @param xmppTCPConnection the connection
     * @param to                the JID to query
     */
    public LastActivity requestLastActivity(final XMPPTCPConnection xmppTCPConnection, String to) {
        // Unlike the other requests, this one blocks the calling thread until the reply arrives or
        // the connection's reply timeout passes, then returns the reply.
        try {
            LastActivity lastActivity = new LastActivity();
            lastActivity.setTo(JidCreate.from(to));
            // The collector is created before sending so that a fast reply with the matching
            // stanza id cannot arrive unobserved.
            StanzaCollector pingCollector = xmppTCPConnection.createStanzaCollector(new StanzaIdFilter(lastActivity.getStanzaId()));
            LastActivity response;
            try {
                xmppTCPConnection.sendStanza(lastActivity);
                // nextResult returns null on timeout. The listener then receives the string null,
                // and the method returns null.
                response = pingCollector.nextResult(xmppTCPConnection.getReplyTimeout());
            } finally {
                // The collector is cancelled in all cases so it stops collecting stanzas after
                // this call.
                pingCollector.cancel();
            }
            // The reply is passed to the listener as its string form; on success the caller also
            // receives the same LastActivity object.
            messageListener.onLastActivityReceived(String.valueOf(response));
            return response;
        } catch (SmackException.NotConnectedException | InterruptedException | XmppStringprepException e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Requests for the Broadcasts
     */
    public void requestBroadcasts(XMPPTCPConnection xmppTCPConnection) {
        // Requests all broadcasts. The reply must parse as ResponseIQ, and its broadcasts field is
        // passed to broadcastListener.
        try {
            IQGetBroadcasts call = new IQGetBroadcasts();
            xmppTCPConnection.sendIqWithResponseCallback(call, new StanzaListener() {
                @Override
                public void processStanza(Stanza stanza) {
                    try {
                        ResponseIQ respond = (ResponseIQ) stanza;
                        if (broadcastListener != null) {
                            broadcastListener.onBroadcastsReceived(respond.broadcasts);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Send broadcast update name response.
     *
     * @param xmppTCPConnection the xmpp tcp connection
     * @param broadcastId       the broadcast id
     * @param broadcastName     the broadcast name
     */
    public void updateBroadcastName(final XMPPTCPConnection xmppTCPConnection, final String broadcastId, final String broadcastName) {
        // Sends a broadcast_name_update action with the new name. The listener receives the
        // reply's sender, its stanza id and the error flag.
        try {
            IQ updateName = new IQUpdateBroadcasts(broadcastId, "broadcast_name_update", broadcastName);
            xmppTCPConnection.sendIqWithResponseCallback(updateName, new StanzaListener() {
                @Override
                public void processStanza(Stanza stanza) {
                    try {
                        ResponseIQ respond = (ResponseIQ) stanza;
                        if (broadcastListener != null) {
                            final boolean isError;
                            isError = IQ.Type.error.equals(respond.getType());
                            broadcastListener.onBroadcastNameUpdated(respond.getFrom().toString(), respond.getStanzaId(), isError);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delete a Broadcast Request and Response to server
     *
     * @param xmppTCPConnection the xmpp tcp connection
     * @param broadcastId       the broadcast id
     */
    public void deleteBroadcast(final XMPPTCPConnection xmppTCPConnection, final String broadcastId) {
        try {
            // Uses the same update IQ with the delete_broadcast action and no name.
            IQ updateName = new IQUpdateBroadcasts(broadcastId, "delete_broadcast", null);
            xmppTCPConnection.sendIqWithResponseCallback(updateName, new StanzaListener() {
                @Override
                public void processStanza(Stanza stanza) {
                    try {
                        ResponseIQ respond = (ResponseIQ) stanza;
                        if (broadcastListener != null) {
                            final boolean isError;
                            isError = IQ.Type.error.equals(respond.getType());
                            broadcastListener.onBroadcastDeleted(respond.getFrom().toString(), respond.getStanzaId(), isError);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Create a Broadcast.
     *
     * @param xmppTCPConnection the xmpp tcp connection
     * @param participantId     the participant id
     * @param broadCastKey      the broad cast key
     */
    public void createBroadcastWithKey(final XMPPTCPConnection xmppTCPConnection,
                                       final String broadCastKey, final String participantId,
                                       final ArrayList<String> participants) {
        try {
            // Creates a broadcast with an explicit key. The key fills the first IQ argument and
            // the participant id the third, the reverse of createBroadcast, which leaves the third
            // argument null.
            IQ createBroadcastIq = new IQBroadcast(broadCastKey,
                    "create_broadcast", participantId, participants);
            xmppTCPConnection.sendIqWithResponseCallback(createBroadcastIq, new StanzaListener() {
                @Override
                public void processStanza(Stanza stanza) {
                    try {
                        ResponseIQ respond = (ResponseIQ) stanza;
                        if (broadcastListener != null) {
                            final boolean isError;
                            isError = IQ.Type.error.equals(respond.getType());
                            broadcastListener.onBroadcastWithKeyCreated(respond.getFrom().toString(),
                                    respond.getStanzaId(), isError);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Create a Broadcast.
     *
     * @param xmppTCPConnection the xmpp tcp connection
     * @param participantId     the participant id
     * @param participants      the participants
     */
    public void createBroadcast(final XMPPTCPConnection xmppTCPConnection, final String participantId,
                                final ArrayList<String> participants) {
        try {
            // Here the participant id fills the first IQ argument, with no key, and the reply is
            // reported through onBroadcastCreated instead of onBroadcastWithKeyCreated.
            IQ createBroadcastIq = new IQBroadcast(participantId, "create_broadcast", null, participants);
            xmppTCPConnection.sendIqWithResponseCallback(createBroadcastIq, new StanzaListener() {
                @Override
                public void processStanza(Stanza stanza) {
                    try {
                        ResponseIQ respond = (ResponseIQ) stanza;
                        if (broadcastListener != null) {
                            final boolean isError;
                            isError = IQ.Type.error.equals(respond.getType());
                            broadcastListener.onBroadcastCreated(respond.getFrom().toString(),
                                    respond.getStanzaId(), isError);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updating a VCard of each user from server
     *
     * @param xmppTCPConnection the xmpp tcp connection
     * @param contact           the contact need to be updated
     */
    public void updateVCard(final XMPPTCPConnection xmppTCPConnection, Profile contact) {
        try {
            // The update reply is checked by parsing its XML instead of through a provider type.
            IQ updateVCardIQ = new IQUpdateVCard(contact);
            xmppTCPConnection.sendIqWithResponseCallback(updateVCardIQ, new StanzaListener() {
                @Override
                public void processStanza(Stanza stanza) {
                    try {
                        // The reply is serialized back to XML and parsed with a DOM builder to
                        // read the iq element's type attribute.
                        String respond = stanza.toXML(null).toString();
                        InputSource is = new InputSource();
                        is.setCharacterStream(new StringReader(respond));
                        DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
                        Document resultDocument = db.parse(is);
                        Element result = (Element) resultDocument.getElementsByTagName("iq").item(0);
                        if (rosterListener != null) {
                            // Success means the type equals result, ignoring case; type error, for
                            // example, reports false. Parser failures are printed and no listener
                            // is called.
                            rosterListener.onVCardUpdated("result".equalsIgnoreCase(result.getAttribute("type")));
                        }
                    } catch (IOException | ParserConfigurationException | SAXException e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Getting users and groups list and found chat details from it to and insert into local database and
     * maintain all contacts details.
     *
     * @param xmppTCPConnection the xmpp tcp connection
     */
    public void requestRoster(final XMPPTCPConnection xmppTCPConnection) {
        try {
            // Fetches the roster. The result text of the reply and the current rosterListener are
            // handed to stanzaHandler, which createConnection must already have created.
            IQGetRoster call = new IQGetRoster();
            xmppTCPConnection.sendIqWithResponseCallback(call, new StanzaListener() {
                @Override
                public void processStanza(Stanza stanza) {
                    String response = Utils.getResultText(stanza.toXML(null).toString());
                    stanzaHandler.deliverRoster(response, rosterListener);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Update group info.
     *
     * @param xmppTCPConnection the xmpp tcp connection
     * @param groupInfo         the group info
     */
    public void updateGroupInfo(final XMPPTCPConnection xmppTCPConnection, Profile groupInfo) {
        try {
            // Sends new group information from the Profile. The reply's sender, stanza id and
            // error flag go to onGroupInfoUpdated.
            IQSetGroupInfo setGroupInfo = new IQSetGroupInfo(groupInfo);
            xmppTCPConnection.sendIqWithResponseCallback(setGroupInfo, new StanzaListener() {
                @Override
                public void processStanza(Stanza stanza) {
                    try {
                        ResponseIQGroup respond = (ResponseIQGroup) stanza;
                        if (groupListener != null) {
                            final boolean isError;
                            isError = IQ.Type.error.equals(respond.getType());
                            groupListener.onGroupInfoUpdated(respond.getFrom().toString(), respond.getStanzaId(), isError);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Requests profile for the jid
     *
     * @param xmppTCPConnection the xmpp tcp connection
     * @param jid               the jid
     */
    public void requestProfile(final XMPPConnection xmppTCPConnection, final String jid, final boolean isRosterListUpdate) {
        try {
            // Roster.getInstanceFor attaches Smack's roster manager to this connection if it has
            // none. The request itself uses only the IQ below.
            Roster roster = Roster.getInstanceFor(xmppTCPConnection);
            roster.getSubscriptionMode();
            IQGetProfile call = new IQGetProfile(jid);
            xmppTCPConnection.sendIqWithResponseCallback(call, new StanzaListener() {
                @Override
                public void processStanza(Stanza stanza) {
                    try {
                        String profile = Utils.getResultText(stanza.toXML(null).toString());
                        Profile vCard = null;
                        // An empty result yields no callback; otherwise the JSON is parsed into a
                        // Profile with Gson.
                        if (!profile.isEmpty()) {
                            vCard = new Gson().fromJson(profile, Profile.class);
                        }
                        if (rosterListener != null && vCard != null) {
                            // The requested JID replaces the parsed one, so the listener sees the
                            // JID that was asked for.
                            vCard.setJid(jid);
                            rosterListener.onProfileReceived(vCard, isRosterListUpdate);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends any participant action, named by the attributeAction string, for one participant of a
     * group or community. The reply's sender, stanza id and error flag go to
     * onParticipantActionCompleted.
     */
    public void sendParticipantAction(final XMPPTCPConnection xmppTCPConnection, final String communityOrGroupJid, final String participantJid, final String attributeAction) {
        try {
            IQ call = new IQParticipants(communityOrGroupJid, participantJid, attributeAction);
            xmppTCPConnection.sendIqWithResponseCallback(call, new StanzaListener() {
                @Override
                public void processStanza(Stanza stanza) {
                    try {
                        ResponseIQGroup respond = (ResponseIQGroup) stanza;
                        if (groupListener != null) {
                            final boolean isError;
                            isError = IQ.Type.error.equals(respond.getType());
                            groupListener.onParticipantActionCompleted(respond.getFrom().toString(), respond.getStanzaId(), isError);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendGroupParticipants(XMPPTCPConnection xmppTCPConnection, String requestJid, String participantOwnerJid) {
        try {
            // The IQ is built with this account's bare JID as the second argument and the owner
            // JID as the third, instead of an action name.
            final IQParticipants participants = new IQParticipants(requestJid,
                    Utils.getBareJid(xmppTCPConnection.getUser().toString()), participantOwnerJid);
            xmppTCPConnection.sendIqWithResponseCallback(participants, new StanzaListener() {

                @Override
                public void processStanza(Stanza stanza) {
                    try {
                        ResponseIQGroup respond = (ResponseIQGroup) stanza;
                        if (groupListener != null) {
                            final boolean isError;
                            isError = IQ.Type.error.equals(respond.getType());
                            groupListener.onGroupParticipantsUpdated(respond.getFrom().toString(), respond.getStanzaId(), isError);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void makeGroupAdmin(XMPPTCPConnection xmppTCPConnection, String groupJid, String participantJid) {
        try {
            // The same participant IQ as sendParticipantAction with the action fixed to
            // make_admin, reported through onMadeAdmin.
            IQ call = new IQParticipants(groupJid, participantJid, "make_admin");
            xmppTCPConnection.sendIqWithResponseCallback(call, new StanzaListener() {

                @Override
                public void processStanza(Stanza stanza) {
                    try {
                        ResponseIQGroup respond = (ResponseIQGroup) stanza;
                        if (groupListener != null) {
                            final boolean isError;
                            isError = IQ.Type.error.equals(respond.getType());
                            groupListener.onMadeAdmin(respond.getFrom().toString(), respond.getStanzaId(), isError);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Add Participants to Group
     *
     * @param xmppTCPConnection the xmpp tcp connection
     * @param groupJid          the group jid
     * @param ownerJid          the owner jid
     * @param participants      the participants
     */
    public void addParticipants(final XMPPTCPConnection xmppTCPConnection, final String groupJid, final String ownerJid, final ArrayList<String> participants) {
        try {
            // Adds the listed participants on behalf of the owner. Only not-connected and
            // interrupted errors are caught around sending; their message is read and not
            // reported.
            IQ call = new IQAddParticipants(groupJid, ownerJid, participants);
            xmppTCPConnection.sendIqWithResponseCallback(call, new StanzaListener() {
                @Override
                public void processStanza(Stanza stanza) {
                    try {
                        ResponseIQGroup respond = (ResponseIQGroup) stanza;
                        if (groupListener != null) {
                            final boolean isError;
                            isError = IQ.Type.error.equals(respond.getType());
                            groupListener.onParticipantsAdded(respond.getFrom().toString(), respond.getStanzaId(), isError);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (SmackException.NotConnectedException | InterruptedException e) {
            e.getMessage();
        }
    }

    /**
     * Add Group Owner
     *
     * @param xmppTCPConnection the xmpp tcp connection
     * @param ownerJidToAdd     the Owner Jid who needs to join
     * @param ownerJid          the Owner Jid
     * @param groupName         the Group Name
     */
    public void addGroupOwner(final XMPPTCPConnection xmppTCPConnection, final String ownerJidToAdd, final String ownerJid, final String groupName) {
        try {
            IQ call = new IQAddGroupOwner(ownerJidToAdd, ownerJid, groupName);
            xmppTCPConnection.sendIqWithResponseCallback(call, new StanzaListener() {
                @Override
                public void processStanza(Stanza stanza) {
                    try {
                        // Only the reply's stanza id is passed to onGroupOwnerAdded; its type is
                        // not checked.
                        ResponseAddOwnerToGroup respond = (ResponseAddOwnerToGroup) stanza;
                        String resId = respond.getStanzaId();
                        if (groupListener != null) {
                            groupListener.onGroupOwnerAdded(resId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the participants of a group
     *
     * @param xmppTCPConnection the xmpp tcp connection
     * @param jid               the group JID
     */
    public void requestGroupParticipants(final XMPPConnection xmppTCPConnection, final String jid) {
        try {
            IQGetParticipants call = new IQGetParticipants(jid);
            xmppTCPConnection.sendIqWithResponseCallback(call, new StanzaListener() {
                @Override
                public void processStanza(Stanza stanza) {
                    try {
                        ResponseIQGroup respond = (ResponseIQGroup) stanza;
                        if (groupListener != null) {
                            // Passes the error flag, the group JID the reply came from, the parsed
                            // participants and a Contact built with Gson from the reply's json
                            // field.
                            groupListener.onGroupParticipantsReceived(IQ.Type.error.equals(respond.getType()), stanza.getFrom().toString(), respond.parseParticipants(), new Gson().fromJson(respond.json, Contact.class));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests groups for the jid
     *
     * @param xmppTCPConnection the xmpp tcp connection
     * @param jid               the user JID
     */
    public void requestGroups(final XMPPTCPConnection xmppTCPConnection, final String jid) {
        try {
            // Requests the groups of the given JID and passes the reply's groups list to
            // onGroupsReceived.
            IQGetGroups call = new IQGetGroups(jid);
            xmppTCPConnection.sendIqWithResponseCallback(call, new StanzaListener() {
                @Override
                public void processStanza(Stanza stanza) {
                    try {
                        ResponseIQGroup respond = (ResponseIQGroup) stanza;
                        if (groupListener != null) {
                            final boolean isError;
                            isError = IQ.Type.error.equals(respond.getType());
                            groupListener.onGroupsReceived(respond.groups);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Remove Participants from Broadcast.
     *
     * @param xmppTCPConnection the xmpp tcp connection
     * @param groupJid          the Broadcast JID
     * @param participants      the Participants
     */
    public void removeBroadcastUsers(final XMPPTCPConnection xmppTCPConnection, final String groupJid, final ArrayList<String> participants) {
        try {
            // Removes users from a broadcast with the remove_broadcast_users action and no key.
            // The reply's sender, stanza id and error flag go to onBroadcastUsersRemoved.
            IQ call = new IQBroadcast(groupJid, "remove_broadcast_users", null, participants);
            xmppTCPConnection.sendIqWithResponseCallback(call, new StanzaListener() {
                @Override
                public void processStanza(Stanza stanza) {
                    try {
                        ResponseIQ respond = (ResponseIQ) stanza;
                        if (broadcastListener != null) {
                            final boolean isError;
                            isError = IQ.Type.error.equals(respond.getType());
                            broadcastListener.onBroadcastUsersRemoved(respond.getFrom().toString(), respond.getStanzaId(), isError);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Send acknowledge.
     *
     * @param xmppTCPConnection the xmpp tcp connection
     * @param acknowledgeStatus the acknowledge status
     * @param packetId          the packet ID
     * @param eventId           the event ID
     * @param from              the from jid
     * @param toJid             the toJid
     */
    public synchronized void sendAcknowledge(XMPPTCPConnection xmppTCPConnection,
                                             String acknowledgeStatus, String packetId, String eventId, String from, String toJid) {
        // Synchronized on this instance, together with sendStatus, so the two never build and send
        // stanzas at the same time through the same controller. Failures are printed, not thrown.
        try {
            Message message = new Message();
            message.setLanguage("en");
            message.setType(Message.Type.chat);
            message.setTo(JidCreate.from(toJid));
            // A fresh id from generateStanzaId is used instead of the acknowledged packet's id,
            // which travels inside the extension.
            message.setStanzaId(generateStanzaId());
            // The extension carries the event id, acknowledge status, the from value and the
            // acknowledged packet id.
            message.addExtension(new AcknowledgeExtension(eventId, acknowledgeStatus, from, packetId));
            xmppTCPConnection.sendStanza(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Generate stanza id.
     *
     * @return ID
     */
    public String generateStanzaId() {
        // nextInt(900000) yields 0 to 899999, so n runs from 100000 to 999999 and always has
        // exactly six digits.
        int n = 100000 + random.nextInt(900000);
        // The six random digits are followed by the current millisecond count, so the id grows
        // with time; for example n = 523417 gives 523417 followed by the clock digits.
        return String.valueOf(n) + System.currentTimeMillis();
    }

    /**
     * Send status.
     *
     * @param xmppTCPConnection the xmpp tcp connection
     * @param eventType         the event type
     * @param toJid             the recipient jid
     * @param statusCode        the status code
     * @param type              the stanza type
     */
    public synchronized void sendStatus(XMPPTCPConnection xmppTCPConnection, String eventType, String toJid, String statusCode, Message.Type type) {
        try {
            // Nothing is sent, and nothing is reported, when the connection is null or not
            // connected.
            if (xmppTCPConnection != null) {
                if (xmppTCPConnection.isConnected()) {
                    Message newMessage = new Message();
                    newMessage.setTo(JidCreate.from(toJid));
                    newMessage.setType(type);
                    // A recall status gets no generated stanza id, while every other status code
                    // gets a fresh one from generateStanzaId.
                    if (!"recall".equals(statusCode)) {
                        newMessage.setStanzaId(generateStanzaId());
                    }
                    newMessage.addExtension(new StatusExtension(statusCode, eventType));
                    xmppTCPConnection.sendStanza(newMessage);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
