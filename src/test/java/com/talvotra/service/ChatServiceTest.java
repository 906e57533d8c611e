/*
 * Exercises ChatService, the chat window, MediaService and the notification receivers against the
 * XMPP server at the host and port in the chat.xmpp.* system properties and the media server under
 * MediaUploadHelper.mediaBaseUrl. Most tests call signIn, then open their own account connection
 * with peer to send stanzas or collect what arrives. Robolectric only records the services the app
 * starts, so tests take the recorded intent with startedService and run it through a service
 * controller, such as the sendchat intent after a tap on send. Rows stored by earlier tests in the
 * class can remain, so lookups pick out a jid or a mid.
 */
package com.talvotra.service;

import static com.norvofen.TestWaitsKt.settle;
import static com.norvofen.TestWaitsKt.waitFor;
import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.norvofen.StandInRule;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvofen.hamrochat.store.RegistrationStore;
import com.norvofen.jyotish_call.messenger.activities.ChatActivity;
import com.norvofen.jyotish_call.messenger.activities.GallaryActivityV2;
import com.norvofen.jyotish_call.messenger.models.TextMessage;
import com.norvofen.jyotish_call.messenger.rowComponent.ChatAudioRowComponent;
import com.norvofen.jyotish_call.messenger.rowComponent.ChatImageRowComponent;
import com.norvofen.jyotish_call.messenger.rowComponent.ChatRowComponent;
import com.norvofen.jyotish_call.messenger.utils.ChatConfig;
import com.norvofen.jyotish_call.messenger.utils.ChatingUtils;
import com.norvofen.jyotish_consult.OnlineConsultantListTest;
import com.norvofen.library.message.MessageNotificationReceiver;
import com.norvofen.library.message.MessageUtil;
import com.norvofen.library.message.User;
import com.norvofen.newsStory.ui.NewsStoryActivityTest;
import com.norvofen.standin.StandInMediaStore;
import com.norvofen.standin.StandIns;
import com.talvotra.ContusflyInitilizer;
import com.talvotra.chat.XMPPConnectionController;
import com.talvotra.chat.models.ChatMessage;
import com.talvotra.chat.utils.Utils;
import com.talvotra.database.CfDatabaseManager;
import com.talvotra.database.MessageDatabaseManager;
import com.talvotra.database.RecentChatDatabaseManager;
import com.talvotra.database.RosterDatabaseManager;
import com.talvotra.model.MediaDetail;
import com.talvotra.model.Message;
import com.talvotra.model.MessageDetail;
import com.talvotra.model.Recent;
import com.talvotra.utils.BadgeIntentService;
import com.talvotra.utils.DirectReplyReceiver;
import com.talvotra.utils.FileDownloadTask;
import com.talvotra.utils.MediaOperations;
import com.talvotra.utils.MediaUploadHelper;
import com.talvotra.utils.SharedPreferenceManager;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.jivesoftware.smack.StanzaCollector;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import java.util.stream.Collectors;


/**
 * The chat service against the XMPP stand-in: a text goes from the signed-in user through the
 * service to the peer, the peer's reply is stored in the chat list, and a refused login reaches
 * the screens. The user signs in as the app does it, from her chat profile and the server's config.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatServiceTest {

    /**
     * The domain of every jid in these tests, and the XMPP domain that peer connections use.
     */
    private static final String DOMAIN = "chat.standin";
    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns();

    /** The signed-in user's (u-asha's) chat account. */
    private static final String ASHA = "9801000005@" + DOMAIN;

    /**
     * The chat sign-in as the messenger's config runs it for the user signed in to the backend: her
     * chat profile and the chat server's config (ChatConfig), then the chat service the app starts.
     */
    static ServiceController<ChatService> signIn() throws InterruptedException {
        // Initialization comes first, and the backend sign-in comes before loadUserCredentials,
        // which loads the chat credentials for that signed-in user.
        ContusflyInitilizer.Companion.initilize(RuntimeEnvironment.getApplication());
        OnlineConsultantListTest.signIn();
        ChatConfig.Companion.getInstance().loadUserCredentials();
        // The connection an earlier test's service left up is not this one: the login drops it and makes its own.
        Object earlier = ChatService.getXmppConnection();
        // Runs the login intent the app itself started: onCreate, then onStartCommand with start
        // id 1.
        ServiceController<ChatService> service =
                Robolectric.buildService(ChatService.class, startedService("com.zalderio.login")).create().startCommand(0, 1);
        // Waits for a connection object that differs by reference from the one captured above. A
        // connection left up by an earlier test cannot satisfy the wait, and when none was up, any
        // new connection does.
        waitUntil(() -> ChatService.getXmppConnection() != earlier);
        return service;
    }

    /**
     * Opens a second account's connection to the same server, with security disabled and resource
     * "phone". Connect and login both block until done, the caller must disconnect it, and a
     * missing port property makes parseInt throw.
     */
    public static XMPPTCPConnection peer(String user, String password) throws Exception {
        XMPPTCPConnection connection = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setXmppDomain(DOMAIN).setHostAddress(InetAddress.getByName(System.getProperty("chat.xmpp.host")))
                .setPort(Integer.parseInt(System.getProperty("chat.xmpp.port")))
                .setSecurityMode(XMPPTCPConnectionConfiguration.SecurityMode.disabled)
                .setUsernameAndPassword(user, password).setResource("phone").build());
        connection.connect().login();
        return connection;
    }

    /** The chat messages the peer's connection receives from now on. */
    private static StanzaCollector messagesTo(XMPPTCPConnection peer) {
        // The collector only sees stanzas that arrive after it is created, so each test creates it
        // before the message is sent.
        return peer.createStanzaCollector(new StanzaTypeFilter(org.jivesoftware.smack.packet.Message.class));
    }

    /** The contacts, as the messenger asks for them once signed in and the server took the contact sync. */
    private static void askForContacts(ServiceController<ChatService> service, String jid) {
        // Waits for authentication before the roster request, then runs the getroster intent with
        // start id 2, and returns once the contact's roster row is stored.
        waitUntil(ChatService::isConnectedAndAuthenticated);
        ChatingUtils.Companion.getInstance().requestRosterAfterRegistration(
                new RegistrationStore.ChatCommonResponse("", false, "", 200));
        // (the first sign-in's waiting message and call start services of their own meanwhile)
        service.withIntent(startedService("com.zalderio.getroster")).startCommand(0, 2);
        waitUntil(() -> RosterDatabaseManager.getRosterByJid(jid) != null);
    }

    /** The chat window, opened as the chat notification opens it. */
    private static ActivityController<ChatActivity> openChatFromNotification(String jid) {
        // Built with the extras a notification tap carries: the show-chat flag and the contact's
        // jid.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(MessageNotificationReceiver.SHOW_CHAT_ACTIVITY, true).putExtra("jid", jid);
        ActivityController<ChatActivity> window = Robolectric.buildActivity(ChatActivity.class, open).setup();
        ChatActivity chat = window.get();
        // setup brings the activity to resumed, but the chat fragment and its view appear later,
        // so the controller is returned only once both exist.
        waitUntil(() -> chat.getChatWindowFragment() != null && chat.getChatWindowFragment().getView() != null);
        return window;
    }

    private static List<String> shownTexts(ChatActivity chat) {
        // Keeps the adaptor's order and only the ChatRowComponent rows that carry a text message,
        // so image and audio rows drop out. The list is newest first, so after a reply arrives it
        // reads [reply, sent text].
        return chat.getChatWindowFragment().getAdaptor().getItems().stream().filter(row -> row instanceof ChatRowComponent)
                .map(row -> ((ChatRowComponent<?>) row).getMessage().getText())
                .filter(Objects::nonNull).map(TextMessage::getMessage).collect(Collectors.toList());
    }

    /**
     * A photo picked from the chat window's gallery item in the chat's gallery (its first folder's first
     * picture, of the device's pictures the media store lists), shown in the window and handed to the
     * media service's upload.
     */
    private static void pickAndUploadImage(ChatActivity chat) throws Exception {
        // The media store is filled from the data file so the gallery has pictures to list, and
        // storage permissions are granted before the gallery opens.
        StandInMediaStore.register(StandIns.dataFile());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        chat.findViewById(com.norvofen.jyotish_call.R.id.chat_attach).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called directly with the gallery item, as a tap on that item
        // would call it.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(com.norvofen.R.id.item_menu_gallery));
        // The gallery is built from the exact intent the chat started for a result, so the result
        // handed back later matches that request.
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        GallaryActivityV2 gallery = Robolectric.buildActivity(GallaryActivityV2.class, pick).setup().get();
        ((RecyclerView) gallery.findViewById(com.norvofen.jyotish_call.R.id.galleryGridView)).getChildAt(0).performClick();
        // Idling lets the folder's photo list appear before its first photo is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        View photos = gallery.findViewById(com.norvofen.jyotish_call.R.id.gallery_photos);
        ((RecyclerView) photos.findViewById(com.norvofen.jyotish_call.R.id.recycler_view)).getChildAt(0).performClick();
        assertTrue(gallery.isFinishing());
        // Robolectric does not pass results between activities, so the gallery's result code and
        // data are handed to the chat by hand, against the same request intent.
        shadowOf(chat).receiveResult(pick, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());

        // The image row must exist before the upload service the chat started is run.
        waitUntil(() -> imageRows(chat) == 1);
        Robolectric.buildService(MediaService.class, startedService("com.contusfly.service.action.UPLOAD_MEDIA"))
                .create().startCommand(0, 1);
    }

    /** The next service the app starts with the action (others started before it are passed over). */
    public static Intent startedService(String action) {
        // Each attempt pops recorded services until one with the wanted action appears. Services
        // skipped this way are consumed, so a later call cannot find them, and returning null
        // leaves waitFor to try again.
        return waitFor(() -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            while (started != null && !action.equals(started.getAction())) {
                started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            }
            return started;
        });
    }

    private static long imageRows(ChatActivity chat) {
        return chat.getChatWindowFragment().getAdaptor().getItems().stream().filter(row -> row instanceof ChatImageRowComponent).count();
    }

    @Test
    public void signsInWithTheChatProfileAndServerConfigAndGetsTheWaitingMessage() throws Exception {
        ServiceController<ChatService> service = signIn();
        // signIn only waits for a new connection, so authentication is awaited here.
        waitUntil(ChatService::isConnectedAndAuthenticated);
        assertEquals(ASHA, SharedPreferenceManager.getCurrentUserJid());
        // The "30" stored for videoLimit comes from the server's config, read at sign-in.
        assertEquals("30", SharedPreferenceManager.getString("videoLimit"));
        // Ram's message, waiting on the server, lands in her chat list.
        waitUntil(() -> ContusflyInitilizer.getDaoSession().messageDetailDao.load("ram-asha-1") != null);
        assertEquals("Namaste Asha, the puja is on Friday",
                ContusflyInitilizer.getDaoSession().messageDetailDao.load("ram-asha-1").getMessage());
        service.destroy();
    }

    @Test
    public void imageChosenInTheWindowIsUploadedAndReachesThePeer() throws Exception {
        ServiceController<ChatService> service = signIn();
        String sitaJid = "9801000002@" + DOMAIN;
        // The contact's roster row exists before the window opens on that jid.
        askForContacts(service, sitaJid);
        XMPPTCPConnection sita = peer("9801000002", "sita-secret");
        // The collector is created before the upload, so the image message cannot arrive unseen.
        StanzaCollector incoming = messagesTo(sita);
        ActivityController<ChatActivity> window = openChatFromNotification(sitaJid);
        ChatActivity chat = window.get();

        pickAndUploadImage(chat);
        // The app starts the sendchat intent once the upload is done, and it is run here with
        // start id 3.
        service.withIntent(startedService("com.zalderio.sendchat")).startCommand(0, 3);
        // Waits up to 20 seconds for the message to reach the peer.
        org.jivesoftware.smack.packet.Message got = incoming.nextResult(20000);
        // The body is decrypted with the stanza id, URL-decoded, then parsed; its media object
        // carries file_url and file_size.
        JsonObject media = JsonParser.parseString(URLDecoder.decode(Utils.decrypt(got.getBody(), got.getStanzaId()), "UTF-8"))
                .getAsJsonObject().getAsJsonObject("media");
        // The receiver downloads it as the media service does: the file URL under the chat server's media/.
        byte[] served = new URL(MediaUploadHelper.mediaBaseUrl + media.get("file_url").getAsString()).openStream().readAllBytes();
        // The bytes uploaded: the picture as the chat compressed it (its one temporary copy), as many as the message says.
        File[] compressed = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), ".temp").listFiles();
        // The only file in the .temp folder is the compressed copy, and the bytes served must
        // match it exactly.
        assertArrayEquals(Files.readAllBytes(compressed[0].toPath()), served);
        // file_size is compared as text against the byte count that was served.
        assertEquals(media.get("file_size").getAsString(), String.valueOf(served.length));
        assertEquals(1, imageRows(chat));
        // Acknowledged by the server, so no later sign-in sends it again.
        waitUntil(() -> CfDatabaseManager.MESSAGE.getPendingSentMessages().stream().noneMatch(sent -> sent.getMid().equals(got.getStanzaId())));
        settle(window);
        sita.disconnect();
        service.destroy();
    }

    @Test
    public void audioRecordedWhileTheMicIsHeldIsSent() throws Exception {
        ServiceController<ChatService> service = signIn();
        String sitaJid = "9801000002@" + DOMAIN;
        askForContacts(service, sitaJid);
        // The recorder writes its file through the device's media store.
        StandInMediaStore.register(StandIns.dataFile());
        ActivityController<ChatActivity> window = openChatFromNotification(sitaJid);
        ChatActivity chat = window.get();
        View mic = chat.findViewById(com.norvofen.jyotish_call.R.id.chat_mic);
        // Pressing the mic starts the recording, which creates the file read next.
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Three seconds recorded, as the device's decoder reads the file (Robolectric has none).
        File recording = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "Audio").listFiles()[0];
        ShadowMediaMetadataRetriever.addMetadata(recording.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        // Released 100 ms after the press at the same spot, which ends the recording.
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 0, 0, 0));

        waitUntil(() -> chat.getChatWindowFragment().getAdaptor().getItems().stream()
                .anyMatch(row -> row instanceof ChatAudioRowComponent));
        // The upload service intent is looked for among the services started since the press.
        assertNotNull(startedService("com.contusfly.service.action.UPLOAD_MEDIA"));
        settle(window);
        service.destroy();
    }

    @Test
    public void imageTheServerRefusesStaysUnsent() throws Exception {
        ServiceController<ChatService> service = signIn();
        // A contact without a chat account: the media server refuses uploads for him.
        String shyamJid = "9801000004@" + DOMAIN;
        askForContacts(service, shyamJid);
        // A one-element array so the anonymous receiver can set the response from inside.
        Intent[] response = {null};
        // Registered before the upload, so the response broadcast is not missed.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                response[0] = intent;
            }
        }, new IntentFilter("com.zalderio.quickshare.reponse"));
        ActivityController<ChatActivity> window = openChatFromNotification(shyamJid);
        ChatActivity chat = window.get();

        pickAndUploadImage(chat);
        waitUntil(() -> response[0] != null);
        // The default is true, so a missing extra fails the test just as a success would.
        assertFalse(response[0].getBooleanExtra("is_upload_success", true));
        // Kept as not uploading (to be sent again), and not handed to the chat service.
        String mid = MessageDatabaseManager.getMessagesPage(0, 40, shyamJid).get(0).getMid();
        assertEquals(0, ContusflyInitilizer.getDaoSession().mediaDetailDao.load(mid).getIsUploading());
        // Drains every service still recorded, and none of them may carry the sendchat action.
        for (Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService(); started != null;
             started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) {
            assertFalse("com.zalderio.sendchat".equals(started.getAction()));
        }
        settle(window);
        service.destroy();
    }

    @Test
    public void photoWithNoLocalFileIsNotLeftUploading() throws Exception {
        ContusflyInitilizer.Companion.initilize(RuntimeEnvironment.getApplication());
        // A picture to Sita kept without a local file, so its upload can't be set up.
        MessageDetail photo = new MessageDetail("asha-photo-2", "", "image", null);
        photo.setMedia(new MediaDetail("asha-photo-2"));
        Message sent = keptForSita(photo);
        // Waits for the media row before the upload is started on it.
        waitUntil(() -> ContusflyInitilizer.getDaoSession().mediaDetailDao.load("asha-photo-2") != null);

        // uploadMedia leads to an upload service intent, whose recorded copy is then run by hand.
        com.talvotra.AppUtils.uploadMedia(RuntimeEnvironment.getApplication(), sent);
        Robolectric.buildService(MediaService.class, startedService("com.contusfly.service.action.UPLOAD_MEDIA"))
                .create().startCommand(0, 1);
        // Kept as not uploading, to be sent again, instead of showing as uploading for good.
        waitUntil(() -> ContusflyInitilizer.getDaoSession().mediaDetailDao.load("asha-photo-2").getIsUploading() == 0);
    }

    @Test
    public void photoWhoseNameHasNoExtensionIsDownloaded() throws Exception {
        ContusflyInitilizer.Companion.initilize(RuntimeEnvironment.getApplication());
        StandInMediaStore.register(StandIns.dataFile());
        // Sita's photo, on the chat server's media as sticker-sun.png, named "sun" on her phone.
        byte[] picture = Files.readAllBytes(new File(StandIns.dataFile().getParentFile(), "stickers/sun.png").toPath());
        // The name given for the saved file has no extension, while the server's file is
        // sticker-sun.png.
        String saved = downloadReceived("image", "sita-photo-1", "sticker-sun.png", "sun", picture.length);
        // Reads back the path that downloadReceived returned, and its bytes must match the
        // original picture.
        assertArrayEquals(picture, Files.readAllBytes(new File(saved).toPath()));
    }

    /** Asha's message to Sita, kept unsent in the chat's database. */
    private static Message keptForSita(MessageDetail detail) {
        // Stores an outgoing message of the detail's type with status N, the sender flag set and
        // the current time, and returns that same object.
        Message kept = new Message();
        kept.setMsgBody(detail);
        kept.setChatUser("9801000002@" + DOMAIN);
        kept.setChatType("chat");
        kept.setMsgType(detail.getMessageType());
        kept.setIsSender(true);
        kept.setIsDeleted(false);
        kept.setStatus("N");
        kept.setMsgTime(String.valueOf(System.currentTimeMillis()));
        MessageDatabaseManager.insertMessage(kept);
        return kept;
    }

    /** The media service's download task, as it runs for a received message of this type and file. */
    private static String downloadReceived(String type, String mid, String fileUrl, String fileName, int size) {
        // MediaService is created but not started, and the task's doInBackground is called on the
        // test thread, so the download runs synchronously and the saved path is its return value.
        MediaDetail media = new MediaDetail(mid);
        media.setFileUrl(fileUrl);
        media.setFileName(fileName);
        media.setFileSize(String.valueOf(size));
        MessageDetail detail = new MessageDetail(mid, "", type, null);
        detail.setMedia(media);
        Message received = new Message();
        received.setMid(mid);
        received.setMsgBody(detail);
        received.setIsSender(false);
        MediaService mediaService = Robolectric.buildService(MediaService.class).create().get();
        // The one MediaService instance is passed as both the first and the third argument of
        // MediaOperations.
        return new FileDownloadTask(detail, new MediaOperations(mediaService, received, mediaService))
                .doInBackground(MediaUploadHelper.mediaBaseUrl + fileUrl);
    }

    @Test
    public void videoIsDownloadedIntoTheVideos() throws Exception {
        ContusflyInitilizer.Companion.initilize(RuntimeEnvironment.getApplication());
        StandInMediaStore.register(StandIns.dataFile());
        // Sita's video, kept by the chat server's media for Asha.
        byte[] clip = "a short clip".getBytes(StandardCharsets.UTF_8);
        // Uploads the clip straight to the media server as a multipart form, with a file part and
        // the receiving jid as toUser.
        String answer = new OkHttpClient().newCall(new Request.Builder().url(MediaUploadHelper.mediaBaseUrl)
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("file", "clip.mp4", RequestBody.create(clip, okhttp3.MediaType.parse("video/mp4")))
                        .addFormDataPart("toUser", ASHA).build()).build()).execute().body().string();
        // The file URL is the last path segment of data.fileToken in the server's JSON answer, so
        // a token ending in /x/abc gives abc.
        String fileUrl = Uri.parse(new JSONObject(answer).getJSONObject("data").getString("fileToken")).getLastPathSegment();

        String saved = downloadReceived("video", "sita-video-1", fileUrl, "clip.mp4", clip.length);
        assertArrayEquals(clip, Files.readAllBytes(new File(saved).toPath()));
    }

    @Test
    public void uploadWithNoMultipartTypeIsSentAsAChat() throws Exception {
        ContusflyInitilizer.Companion.initilize(RuntimeEnvironment.getApplication());
        MediaUploadHelper upload = new MediaUploadHelper();
        upload.file = new File(StandIns.dataFile().getParentFile(), "stickers/sun.png");
        upload.fileName = "sun.png";
        upload.toUser = "9801000002";
        upload.messageId = "asha-photo-1";
        // setMediaType is static, so it sets the type shared by every helper, not only this one.
        MediaUploadHelper.setMediaType(MediaUploadHelper.MediaFormat.IMAGE);

        // No multipart type, which startUpload allows.
        upload.startUpload();
        // Blocks for up to 30 seconds on the upload task; a timeout throws TimeoutException and
        // fails the test.
        String answer = (String) upload.uploadTask.get(30, TimeUnit.SECONDS);
        // Idling runs any main-thread work that the finished upload posted.
        shadowOf(Looper.getMainLooper()).idle();
        // getString turns a numeric status into text as well, so both "200" and 200 in the answer
        // pass.
        assertEquals("200", new JSONObject(answer).getString("status"));
    }

    @Test
    public void chatWindowSendsShowsTheReplyAndDeletes() throws Exception {
        ServiceController<ChatService> service = signIn();
        String sitaJid = "9801000002@" + DOMAIN;
        askForContacts(service, sitaJid);
        XMPPTCPConnection sita = peer("9801000002", "sita-secret");
        StanzaCollector incoming = messagesTo(sita);
        ActivityController<ChatActivity> window = openChatFromNotification(sitaJid);
        ChatActivity chat = window.get();
        // The header shows the contact's name from the roster row that askForContacts waited for.
        assertEquals("Sita", ((TextView) chat.findViewById(com.norvofen.jyotish_call.R.id.user_name)).getText().toString());

        ((EditText) chat.findViewById(com.norvofen.jyotish_call.R.id.chat_input)).setText("Kasto cha?");
        chat.findViewById(com.norvofen.jyotish_call.R.id.chat_send).performClick();
        // The send tap leads the app to start a sendchat intent, which is run here with start id
        // 3.
        service.withIntent(startedService("com.zalderio.sendchat")).startCommand(0, 3);
        org.jivesoftware.smack.packet.Message got = incoming.nextResult(20000);
        // Gson maps the decrypted, URL-decoded JSON onto MessageDetail to read the text.
        assertEquals("Kasto cha?", new Gson().fromJson(URLDecoder.decode(Utils.decrypt(got.getBody(), got.getStanzaId()),
                "UTF-8"), MessageDetail.class).getMessage());
        assertEquals(List.of("Kasto cha?"), shownTexts(chat));

        ChatMessage reply = new ChatMessage();
        reply.setMid("sita-2");
        reply.setChatUser(ASHA);
        // The reply body is JSON that is then URL-encoded, the reverse of how sent bodies are read
        // above.
        reply.setMsgBody(URLEncoder.encode(new Gson().toJson(new MessageDetail("sita-2", "Thik cha", "text", null)),
                "UTF-8"));
        XMPPConnectionController.sendChatMessage(reply, "text", "", "", sita);
        // Newest first, so the reply is listed before the sent text.
        waitUntil(() -> shownTexts(chat).equals(List.of("Thik cha", "Kasto cha?")));

        // The sent text, deleted for the user from its bubble's long-press menu, once the list shows it (the
        // adaptor's rows change before the list's).
        RecyclerView list = chat.findViewById(com.norvofen.jyotish_call.R.id.recycler_view);
        // find is retried until the list holds a view with the text, and the loop then climbs to
        // the enclosing view with id background, the bubble that takes the long press.
        View bubble = waitFor(() -> NewsStoryActivityTest.find(list, "Kasto cha?"));
        while (bubble.getId() != com.norvofen.jyotish_call.R.id.background) {
            bubble = (View) bubble.getParent();
        }
        // The long press opens the popup menu, whose delete-for-me item is then called directly.
        bubble.performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(com.norvofen.jyotish_call.R.id.delete_for_me));
        waitUntil(() -> shownTexts(chat).equals(List.of("Thik cha")));
        // Opened again, the window shows the conversation the store keeps.
        ActivityController<ChatActivity> reopened = openChatFromNotification(sitaJid);
        ChatActivity again = reopened.get();
        // A fresh window must load the same single text, which shows the delete reached the store
        // and not only the first window's list.
        waitUntil(() -> shownTexts(again).equals(List.of("Thik cha")));
        settle(window);
        settle(reopened);
        sita.disconnect();
        service.destroy();
    }

    @Test
    public void newestMessageDeletedForMeLeavesTheChatListOnTheOneBefore() throws Exception {
        ServiceController<ChatService> service = signIn();
        String sitaJid = "9801000002@" + DOMAIN;
        askForContacts(service, sitaJid);
        XMPPTCPConnection sita = peer("9801000002", "sita-secret");
        ActivityController<ChatActivity> window = openChatFromNotification(sitaJid);
        ChatActivity chat = window.get();
        // Two texts are sent in order, each awaited on screen before the next, so the second is
        // the newest.
        for (String[] sent : new String[][] {{"sita-6", "Pahilo"}, {"sita-7", "Dosro"}}) {
            ChatMessage text = new ChatMessage();
            text.setMid(sent[0]);
            text.setChatUser(ASHA);
            text.setMsgBody(URLEncoder.encode(new Gson().toJson(new MessageDetail(sent[0], sent[1], "text", null)),
                    "UTF-8"));
            XMPPConnectionController.sendChatMessage(text, "text", "", "", sita);
            waitUntil(() -> shownTexts(chat).contains(sent[1]));
        }

        // Reads the mid of this contact's chat list entry, or an empty string when the contact is
        // not listed.
        Supplier<String> newest = () -> (String) RecentChatDatabaseManager.getRecentChats().stream()
                .filter(recent -> sitaJid.equals(((Recent) recent).getJid())).map(recent -> ((Recent) recent).getMid())
                .findFirst().orElse("");
        waitUntil(() -> "sita-7".equals(newest.get()));
        // Sita's newest message, followed by its time row, deleted for the user.
        chat.getChatWindowFragment().deleteMessageForMe(0, "sita-7", true);
        // After the newest message, at position 0, is deleted for the user, the entry's mid must
        // change.
        waitUntil(() -> !"sita-7".equals(newest.get()));
        // The chat list falls back to the earlier message, not to an empty entry.
        assertEquals("sita-6", newest.get());
        settle(window);
        sita.disconnect();
        service.destroy();
    }

    @Test
    public void serverConfigsAdminUserIsStoredAsItsJid() throws Exception {
        ServiceController<ChatService> service = signIn();
        // The admin user from the server config is stored with the chat domain appended.
        assertEquals("admin@" + DOMAIN, SharedPreferenceManager.getString("adminUser"));
        service.destroy();
    }

    @Test
    public void messageItsSenderRecallsLeavesTheChatWindow() throws Exception {
        ServiceController<ChatService> service = signIn();
        String sitaJid = "9801000002@" + DOMAIN;
        askForContacts(service, sitaJid);
        XMPPTCPConnection sita = peer("9801000002", "sita-secret");
        ActivityController<ChatActivity> window = openChatFromNotification(sitaJid);
        ChatActivity chat = window.get();
        ChatMessage text = new ChatMessage();
        text.setMid("sita-5");
        text.setChatUser(ASHA);
        text.setMsgBody(URLEncoder.encode(new Gson().toJson(new MessageDetail("sita-5", "Galti bhayo", "text", null)),
                "UTF-8"));
        XMPPConnectionController.sendChatMessage(text, "text", "", "", sita);
        // Waits until the text is both shown and stored, so the recall refers to a stored message.
        waitUntil(() -> shownTexts(chat).contains("Galti bhayo")
                && ContusflyInitilizer.getDaoSession().messageDao.load("sita-5") != null);

        // Sita's chat service recalls it.
        new XMPPConnectionController().sendStatus(sita, "sita-5", ASHA, "recall",
                org.jivesoftware.smack.packet.Message.Type.chat);
        // After the peer's recall status of type chat for that mid, the text must leave the
        // window.
        waitUntil(() -> !shownTexts(chat).contains("Galti bhayo"));
        settle(window);
        sita.disconnect();
        service.destroy();
    }

    @Test
    public void emptyTextIsNotSent() {
        // There is no sign-in and no running service here; only the initializer runs.
        ContusflyInitilizer.Companion.initilize(RuntimeEnvironment.getApplication());
        ActivityController<ChatActivity> window = openChatFromNotification("9801000003@" + DOMAIN);
        ChatActivity chat = window.get();
        ((EditText) chat.findViewById(com.norvofen.jyotish_call.R.id.chat_input)).setText("   ");
        // The input holds only whitespace when send is tapped.
        chat.findViewById(com.norvofen.jyotish_call.R.id.chat_send).performClick();
        // Idling lets any posted work finish before the checks that nothing was shown or stored.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), shownTexts(chat));
        assertTrue(MessageDatabaseManager.getMessagesPage(0, 40, "9801000003@" + DOMAIN).isEmpty());
        settle(window);
    }

    @Test
    public void groupMessagesLandInTheGroupsChatUnderItsName() throws Exception {
        ServiceController<ChatService> service = signIn();
        // The group jid, under the mix subdomain of the chat domain.
        String group = "puja2026@mix." + DOMAIN;
        // Sita's message, waiting in the data file's group, and her next one, posted while Asha is online.
        waitUntil(() -> RosterDatabaseManager.getRosterByJid(group) != null
                && "Puja".equals(RosterDatabaseManager.getRosterByJid(group).getVcard().getNickName()));
        XMPPTCPConnection sita = peer("9801000002", "sita-secret");
        ChatMessage post = new ChatMessage();
        post.setMid("sita-puja-2");
        post.setChatUser(group);
        post.setGroupChatSender("9801000002@" + DOMAIN);
        post.setMsgBody(URLEncoder.encode(new Gson().toJson(new MessageDetail("sita-puja-2", "And the lamps", "text", null)), "UTF-8"));
        // Sent as a normal message to the group jid, naming the peer as the group sender.
        XMPPConnectionController.sendNormalMessage(sita, "", post);

        // the message and its detail are each stored once an async lookup of the mid ends, in either order
        waitUntil(() -> ContusflyInitilizer.getDaoSession().messageDetailDao.load("sita-puja-2") != null
                && ContusflyInitilizer.getDaoSession().messageDao.load("sita-puja-2") != null);
        com.talvotra.model.Message got = ContusflyInitilizer.getDaoSession().messageDao.load("sita-puja-2");
        // Stored as a group chat with the poster as its sender, next to the message that was
        // already waiting.
        assertEquals("groupchat", got.getChatType());
        assertEquals("9801000002@" + DOMAIN, got.getGroupChatSender());
        assertNotNull(ContusflyInitilizer.getDaoSession().messageDao.load("sita-puja-1"));
        // The group's chat list entry shows the newest text.
        Recent chat = (Recent) RecentChatDatabaseManager.getRecentChats().stream()
                .filter(recent -> group.equals(((Recent) recent).getJid())).findFirst().get();
        assertEquals("And the lamps", chat.getMessage().getMsgBody().getMessage());
        sita.disconnect();
        service.destroy();
    }

    @Test
    public void textGoesToPeerAndReplyLandsInChatList() throws Exception {
        ServiceController<ChatService> service = signIn();
        waitUntil(ChatService::isConnectedAndAuthenticated);
        XMPPTCPConnection sita = peer("9801000002", "sita-secret");
        StanzaCollector incoming = messagesTo(sita);

        // Built directly rather than through the window, with status N and the current time.
        Message text = new Message();
        text.setMsgBody(new MessageDetail("ram-1", "Namaste", "text", null));
        text.setChatUser("9801000002@" + DOMAIN);
        text.setChatType("chat");
        text.setMsgType("text");
        text.setIsSender(true);
        text.setStatus("N");
        text.setMsgTime(String.valueOf(System.currentTimeMillis()));
        // The sendchat intent carries the message as JSON in the "message" extra and runs with
        // start id 2.
        service.withIntent(new Intent("com.zalderio.sendchat").putExtra("message", new Gson().toJson(text)))
                .startCommand(0, 2);

        org.jivesoftware.smack.packet.Message got = incoming.nextResult(20000);
        assertNotNull(got);
        MessageDetail sent = new Gson().fromJson(
                URLDecoder.decode(Utils.decrypt(got.getBody(), got.getStanzaId()), "UTF-8"), MessageDetail.class);
        assertEquals("Namaste", sent.getMessage());
        // Only the bare jid is compared, so the resource the service uses does not matter.
        assertEquals(ASHA, got.getFrom().asBareJid().toString());

        ChatMessage reply = new ChatMessage();
        reply.setMid("sita-1");
        reply.setChatUser(ASHA);
        reply.setMsgBody(URLEncoder.encode(new Gson().toJson(new MessageDetail("sita-1", "Dhanyabad", "text", null)),
                "UTF-8"));
        XMPPConnectionController.sendChatMessage(reply, "text", "", "", sita);

        // Both rows are awaited because the message and its detail are stored separately.
        waitUntil(() -> ContusflyInitilizer.getDaoSession().messageDao.load("sita-1") != null
                && ContusflyInitilizer.getDaoSession().messageDetailDao.load("sita-1") != null);
        Recent chat = (Recent) RecentChatDatabaseManager.getRecentChats().stream()
                .filter(recent -> ("9801000002@" + DOMAIN).equals(((Recent) recent).getJid())).findFirst().get();
        assertEquals("Dhanyabad", chat.getMessage().getMsgBody().getMessage());
        // One message received, so one unread.
        assertEquals(1, chat.getUnReadCount());
        sita.disconnect();
        service.destroy();
    }

    @Test
    public void pendingTextAfterAnUnfinishedUploadIsSentOnceAtSignIn() throws Exception {
        // Only initialized, not signed in, so the messages below are left as an earlier session
        // would leave them.
        ContusflyInitilizer.Companion.initilize(RuntimeEnvironment.getApplication());
        // Left unsent by an earlier session: a picture still uploading, then a text.
        MessageDetail photo = new MessageDetail("asha-photo-1", "", "image", null);
        MediaDetail uploading = new MediaDetail("asha-photo-1");
        uploading.setIsUploading(1);
        photo.setMedia(uploading);
        // The photo goes first, marked as uploading, then the text; each is awaited until stored.
        for (MessageDetail detail : new MessageDetail[]{photo, new MessageDetail("asha-later-1", "Pugyo?", "text", null)}) {
            keptForSita(detail);
            waitUntil(() -> ContusflyInitilizer.getDaoSession().messageDao.load(detail.getMid()) != null);
        }
        // The peer and its collector are set up before sign-in, so anything sent at sign-in is
        // caught.
        XMPPTCPConnection sita = peer("9801000002", "sita-secret");
        StanzaCollector incoming = messagesTo(sita);

        ServiceController<ChatService> service = signIn();
        int copies = 0;
        // Waits 20 seconds for the first stanza and 3 seconds for each one after it, so a 3-second
        // gap ends the loop; only stanzas with the text's id are counted.
        for (org.jivesoftware.smack.packet.Message got = incoming.nextResult(20000); got != null; got = incoming.nextResult(3000)) {
            copies += "asha-later-1".equals(got.getStanzaId()) ? 1 : 0;
        }
        // Exactly one copy, so the text was sent once and not sent again.
        assertEquals(1, copies);
        waitUntil(() -> CfDatabaseManager.MESSAGE.getPendingSentMessages().stream().noneMatch(sent -> sent.getMid().equals("asha-later-1")));
        sita.disconnect();
        service.destroy();
    }

    @Test
    public void replyFromTheChatNotificationGoesToThePeer() throws Exception {
        ServiceController<ChatService> service = signIn();
        String hariJid = "9801000003@" + DOMAIN;
        Application app = RuntimeEnvironment.getApplication();
        askForContacts(service, hariJid);
        XMPPTCPConnection hari = peer("9801000003", "hari-secret");
        StanzaCollector incoming = messagesTo(hari);

        // The notification's reply action, as the system hands it to its receiver.
        Intent reply = new Intent(app, DirectReplyReceiver.class).putExtra("jid", hariJid);
        Bundle typed = new Bundle();
        typed.putCharSequence("key_text_reply", "Ramro cha");
        // The typed text is stored under the same key the RemoteInput is built with, as the system
        // does when the user replies.
        RemoteInput.addResultsToIntent(new RemoteInput[]{new RemoteInput.Builder("key_text_reply").build()}, reply, typed);
        new DirectReplyReceiver().onReceive(app, reply);
        // The next recorded service must carry the sendchat action, and it is run with start id 3.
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
    public void receivedMessageRaisesTheBadgeWithItsNotification() throws Exception {
        ServiceController<ChatService> service = signIn();
        // Gita, whose chat no test opens (an open chat window reads its messages).
        String gitaJid = "9801000006@" + DOMAIN;
        askForContacts(service, gitaJid);
        // The messenger's init (parked) names the screen the chat notification opens.
        ContusflyInitilizer.setStartActivity(ChatActivity.class);
        XMPPTCPConnection gita = peer("9801000006", "gita-secret");

        ChatMessage text = new ChatMessage();
        text.setMid("gita-1");
        text.setChatUser(ASHA);
        text.setMsgBody(URLEncoder.encode(new Gson().toJson(new MessageDetail("gita-1", "Bholi bhetaula", "text", null)),
                "UTF-8"));
        XMPPConnectionController.sendChatMessage(text, "text", "", "", gita);
        Application app = RuntimeEnvironment.getApplication();
        // Scans the recorded services for one aimed at BadgeIntentService by component class name;
        // any others it passes over are consumed.
        Intent badge = waitFor(() -> {
            for (Intent started = shadowOf(app).getNextStartedService(); started != null;
                 started = shadowOf(app).getNextStartedService()) {
                if (started.getComponent() != null && BadgeIntentService.class.getName().equals(started.getComponent().getClassName())) {
                    return started;
                }
            }
            return null;
        });
        // At least one, since unread messages left by earlier tests can raise the count.
        assertTrue(badge.getIntExtra("badgeCount", 0) >= 1);
        waitUntil(() -> ContusflyInitilizer.getDaoSession().messageDao.load("gita-1") != null);

        // The badge service is run by hand, and the notification is then awaited.
        Robolectric.buildService(BadgeIntentService.class, badge).create().startCommand(0, 1);
        Notification shown = waitFor(() -> shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(12367));
        // One unread message shows as its text, several as lines (the class's earlier tests leave theirs in the store).
        CharSequence[] lines = shown.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES);
        // Joins the single text and any lines, so the check passes whether one unread message or
        // several are shown.
        String shownText = shown.extras.getCharSequence(Notification.EXTRA_TEXT) + (lines == null ? "" : Arrays.toString(lines));
        assertTrue(shownText, shownText.contains("Bholi bhetaula"));
        gita.disconnect();
        service.destroy();
    }

    @Test
    public void chatNotificationShowsTheSendersPicture() {
        Application app = RuntimeEnvironment.getApplication();
        ContusflyInitilizer.Companion.initilize(app);
        // Sita, whose picture is on the chat server's media as sticker-sun.png.
        User sita = new User("Sita", "9801000004@" + DOMAIN, MediaUploadHelper.mediaBaseUrl + "sticker-sun.png");
        // The receiver is called directly with the push broadcast action, the sender as user data
        // and the text as content.
        new MessageNotificationReceiver().onReceive(app, new Intent(MessageUtil.PUSH_BROAD_CAST_NOTIFICATION)
                .putExtra(MessageNotificationReceiver.USER_DATA, sita)
                .putExtra(MessageNotificationReceiver.MESSAGE_CONTENT, "Namaste"));
        // The notification is looked up by the number MessageUtil takes from the sender's jid.
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(MessageUtil.INSTANCE.getOnlyNumberFromString(sita.getJid()));

        NotificationCompat.MessagingStyle style = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(shown);
        // The first message's person must carry an icon.
        assertNotNull(style.getMessages().get(0).getPerson().getIcon());
    }

    @Test
    public void refusedLoginTellsTheScreens() throws Exception {
        // A one-element array so the receiver can set the flag from inside.
        boolean[] refused = {false};
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refused[0] = true;
            }
        }, new IntentFilter("com.zalderio.connection.not_authorized.called"));

        // A saved password the chat server doesn't take.
        Application app = RuntimeEnvironment.getApplication();
        ContusflyInitilizer.Companion.initilize(app);
        // A saved login with a wrong password and the logged-in flag set, so the service tries
        // these credentials.
        SharedPreferenceManager.setString("username", "9801000005");
        SharedPreferenceManager.setString("password", "wrong");
        SharedPreferenceManager.setBoolean("is_logged_in", true);
        // Started directly with the login action, not through signIn.
        Robolectric.buildService(ChatService.class, new Intent(app, ChatService.class).setAction("com.zalderio.login"))
                .create().startCommand(0, 1);

        waitUntil(() -> refused[0]);
        // No authenticated connection remains after the refusal.
        assertFalse(ChatService.isConnectedAndAuthenticated());
    }
}
