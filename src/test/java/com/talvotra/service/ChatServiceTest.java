package com.talvotra.service;

import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.core.app.RemoteInput;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.norvofen.hamrochat.store.RegistrationStore;
import com.norvofen.jyotish_call.messenger.utils.ChatingUtils;
import com.norvofen.standin.StandIns;
import com.talvotra.ContusflyInitilizer;
import com.talvotra.chat.XMPPConnectionController;
import com.talvotra.chat.models.ChatMessage;
import com.talvotra.chat.utils.Utils;
import com.talvotra.database.RecentChatDatabaseManager;
import com.talvotra.database.RosterDatabaseManager;
import com.talvotra.model.Message;
import com.talvotra.model.MessageDetail;
import com.talvotra.model.Recent;
import com.talvotra.utils.DirectReplyReceiver;
import com.talvotra.utils.SharedPreferenceManager;

import org.jivesoftware.smack.StanzaCollector;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * The chat service against the XMPP stand-in: a text goes from the signed-in user through the
 * service to the peer, the peer's reply is stored in the chat list, and a refused login reaches
 * the screens.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatServiceTest {

    private static final String DOMAIN = "chat.standin";
    private static StandIns standIns;

    @BeforeClass
    public static void startStandIns() throws Exception {
        standIns = StandIns.start(StandIns.dataFile());
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        standIns.stop();
    }

    /** The messenger's init and sign-in (parked) leave the store open and these saved. */
    private static ServiceController<ChatService> signIn(String user, String password) {
        Application app = RuntimeEnvironment.getApplication();
        ContusflyInitilizer.Companion.initilize(app);
        SharedPreferenceManager.setString("username", user);
        SharedPreferenceManager.setString("password", password);
        SharedPreferenceManager.setBoolean("is_logged_in", true);
        return Robolectric.buildService(ChatService.class,
                new Intent(app, ChatService.class).setAction("com.zalderio.login")).create().startCommand(0, 1);
    }

    private static XMPPTCPConnection peer(String user, String password) throws Exception {
        XMPPTCPConnection connection = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setXmppDomain(DOMAIN).setHostAddress(InetAddress.getByName(System.getProperty("chat.xmpp.host")))
                .setPort(Integer.parseInt(System.getProperty("chat.xmpp.port")))
                .setSecurityMode(XMPPTCPConnectionConfiguration.SecurityMode.disabled)
                .setUsernameAndPassword(user, password).setResource("phone").build());
        connection.connect().login();
        return connection;
    }

    @Test
    public void textGoesToPeerAndReplyLandsInChatList() throws Exception {
        ServiceController<ChatService> service = signIn("9801000001", "ram-secret");
        waitUntil(ChatService::isConnectedAndAuthenticated);
        XMPPTCPConnection sita = peer("9801000002", "sita-secret");
        StanzaCollector incoming = sita.createStanzaCollector(
                new StanzaTypeFilter(org.jivesoftware.smack.packet.Message.class));

        Message text = new Message();
        text.setMsgBody(new MessageDetail("ram-1", "Namaste", "text", null));
        text.setChatUser("9801000002@" + DOMAIN);
        text.setChatType("chat");
        text.setMsgType("text");
        text.setIsSender(true);
        text.setStatus("N");
        text.setMsgTime(String.valueOf(System.currentTimeMillis()));
        service.withIntent(new Intent("com.zalderio.sendchat").putExtra("message", new Gson().toJson(text)))
                .startCommand(0, 2);

        org.jivesoftware.smack.packet.Message got = incoming.nextResult(20000);
        assertNotNull(got);
        MessageDetail sent = new Gson().fromJson(
                URLDecoder.decode(Utils.decrypt(got.getBody(), got.getStanzaId()), "UTF-8"), MessageDetail.class);
        assertEquals("Namaste", sent.getMessage());
        assertEquals("9801000001@" + DOMAIN, got.getFrom().asBareJid().toString());

        ChatMessage reply = new ChatMessage();
        reply.setMid("sita-1");
        reply.setChatUser("9801000001@" + DOMAIN);
        reply.setMsgBody(URLEncoder.encode(new Gson().toJson(new MessageDetail("sita-1", "Dhanyabad", "text", null)),
                "UTF-8"));
        XMPPConnectionController.sendChatMessage(reply, "text", "", "", sita);

        waitUntil(() -> ContusflyInitilizer.getDaoSession().messageDao.load("sita-1") != null
                && ContusflyInitilizer.getDaoSession().messageDetailDao.load("sita-1") != null);
        Recent chat = (Recent) RecentChatDatabaseManager.getRecentChats().stream()
                .filter(recent -> ("9801000002@" + DOMAIN).equals(((Recent) recent).getJid())).findFirst().get();
        assertEquals("Dhanyabad", chat.getMessage().getMsgBody().getMessage());
        assertEquals(1, chat.getUnReadCount());
        sita.disconnect();
        service.destroy();
    }

    @Test
    public void replyFromTheChatNotificationGoesToThePeer() throws Exception {
        ServiceController<ChatService> service = signIn("9801000001", "ram-secret");
        String hariJid = "9801000003@" + DOMAIN;
        waitUntil(ChatService::isConnectedAndAuthenticated);
        // The contacts, as the messenger asks for them once the server took the contact sync.
        Application app = RuntimeEnvironment.getApplication();
        ChatingUtils.Companion.getInstance().requestRosterAfterRegistration(
                new RegistrationStore.ChatCommonResponse("", false, "", 200));
        Intent rosterRequest = shadowOf(app).getNextStartedService();
        assertEquals("com.zalderio.getroster", rosterRequest.getAction());
        service.withIntent(rosterRequest).startCommand(0, 2);
        waitUntil(() -> RosterDatabaseManager.getRosterByJid(hariJid) != null);
        XMPPTCPConnection hari = peer("9801000003", "hari-secret");
        StanzaCollector incoming = hari.createStanzaCollector(
                new StanzaTypeFilter(org.jivesoftware.smack.packet.Message.class));

        // The notification's reply action, as the system hands it to its receiver.
        Intent reply = new Intent(app, DirectReplyReceiver.class).putExtra("jid", hariJid);
        Bundle typed = new Bundle();
        typed.putCharSequence("key_text_reply", "Ramro cha");
        RemoteInput.addResultsToIntent(new RemoteInput[]{new RemoteInput.Builder("key_text_reply").build()}, reply, typed);
        new DirectReplyReceiver().onReceive(app, reply);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals("com.zalderio.sendchat", started.getAction());
        service.withIntent(started).startCommand(0, 3);

        org.jivesoftware.smack.packet.Message got = incoming.nextResult(20000);
        assertNotNull(got);
        MessageDetail sent = new Gson().fromJson(
                URLDecoder.decode(Utils.decrypt(got.getBody(), got.getStanzaId()), "UTF-8"), MessageDetail.class);
        assertEquals("Ramro cha", sent.getMessage());
        waitUntil(() -> ContusflyInitilizer.getDaoSession().messageDao.load(got.getStanzaId()) != null);
        hari.disconnect();
        service.destroy();
    }

    @Test
    public void refusedLoginTellsTheScreens() throws Exception {
        boolean[] refused = {false};
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refused[0] = true;
            }
        }, new IntentFilter("com.zalderio.connection.not_authorized.called"));

        signIn("9801000001", "wrong");

        waitUntil(() -> refused[0]);
        assertFalse(ChatService.isConnectedAndAuthenticated());
    }
}
