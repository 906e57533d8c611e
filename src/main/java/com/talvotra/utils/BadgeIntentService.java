package com.talvotra.utils;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.talvotra.ContusflyInitilizer;
import com.talvotra.dao.MessageDao;
import com.talvotra.database.RosterDatabaseManager;
import com.talvotra.model.Message;
import com.talvotra.model.Roster;
import com.google.android.play.core.splitcompat.SplitCompat;
import com.norvofen.jyotish_call.R;

import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.HashMap;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * <p>
 * This class is an {@link IntentService} subclass for handling asynchronous
 * task requests in a service on a separate handler thread.
 * </p>
 */
public class BadgeIntentService extends IntentService {
    public String groupId, message, messageContent;
    public NotificationManager notificationManager;
    public int badgeCount;
    /**
     * numericId as ID for notification that we can use to retrieve the notification
     */
    public int notificationId = 0;
    public String channelId;

    /**
     * Default constructor of the BadgeIntentService.
     */
    public BadgeIntentService() {
        super("BadgeIntentService");
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        SplitCompat.install(this);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        // Fetched once per service instance. Every intent handled afterwards reuses it.
        notificationManager = ((NotificationManager) getSystemService(NOTIFICATION_SERVICE));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onHandleIntent(Intent intent) {
        // A null intent does nothing: no notification, no badge.
        if (intent != null) {
            this.badgeCount = intent.getIntExtra("badgeCount", 0);
            this.groupId = intent.getStringExtra("groupId");
            this.message = intent.getStringExtra("message");
            this.messageContent = intent
                    .getStringExtra("messageContent");
            Boolean isNotificationSound = SharedPreferenceManager.instance
                    .getBoolean("com.talvotra.notification_sound");
            // Cancels whatever was posted under the current counter value, then advances it. The
            // counter lives only as long as this service instance.
            notificationManager.cancel(notificationId);
            notificationId++;
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "com.talvotra.notification20");
            builder.setSmallIcon(R.drawable.ic_hamro_message_logo);
            builder.setColor(0);
            Bitmap iconApp = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ic_hamro_message_logo);
            builder.setLargeIcon(iconApp);
            int colorCode = ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary);
            builder.setColor(colorCode);
            String userJid = "";
            Boolean isMuted = false;
            // An empty groupId builds the text from unread received messages in the database. A
            // missing extra is null, which fails this test and takes the group branch below.
            if ("".equals(groupId)) {
                Context context = getApplicationContext();
                QueryBuilder<Message> queryBuilder = ContusflyInitilizer.getDaoSession().messageDao.queryBuilder();
                Property deliveryStatus = MessageDao.Properties.Status;
                // Unread means status "D" or "A", received rather than sent, and not deleted. Rows
                // are oldest first.
                queryBuilder.where(queryBuilder.or(deliveryStatus.eq("D"), deliveryStatus.eq("A")),
                        MessageDao.Properties.IsSender.eq(false));

                queryBuilder.where(MessageDao.Properties.IsDeleted.notEq(true));
                queryBuilder.orderAsc(MessageDao.Properties.MsgTime);
                List<Message> messages = queryBuilder.list();

                // With two or more messages an inbox-style notification is built. The newest
                // message's chat user is kept in the static field for the mute fallback below.
                // That field only changes in this branch, so runs with one or no message keep an
                // older value.
                if (messages.size() > 1) {
                    lastChatUserId = messages.get(messages.size() - 1).getChatUser();
                    boolean isMultipleChats = false;
                    String lastChatUser = messages.get(0).getChatUser();
                    HashMap<String, String> names = new HashMap<String, String>();
                    // Starts at 1 because element 0 is the reference being compared.
                    for (int i = 1, ln = messages.size(); i < ln; i++) {
                        if (!lastChatUser.equals(messages.get(i).getChatUser())) {
                            isMultipleChats = true;
                            break;
                        }
                    }

                    // Build the big notification text
                    NotificationCompat.InboxStyle bigText = new NotificationCompat.InboxStyle();
                    // At most 10 lines, and since rows are oldest first these are the ten oldest
                    // messages.
                    int rows = Math.min(messages.size(), 10);

                    for (int i = 0; i < rows; i++) {
                        Message message = messages.get(i);
                        // Builds the single text item
                        String user = message.getChatUser();
                        if (!GetMsgNotificationUtils.isRosterMuted(user)) {
                            if (isMultipleChats) {
                                String name;
                                // Caches roster names per user. Entries are only added when
                                // several chats are involved, so names.size() is 0 for a single
                                // chat.
                                if (names.containsKey(user)) {
                                    name = names.get(user);
                                } else {
                                    name = RosterDatabaseManager.getNickName(user);
                                    names.put(user, name);
                                }
                                String itemText = name + ":" + GetMsgNotificationUtils.getNotificationText(message);
                                itemText = NotifyRefererUtils.getNotificationText(message, itemText, "@");
                                // getNotificationText can return null; such messages add no line.
                                if (itemText != null) {
                                    bigText.addLine(itemText);
                                }
                            } else {
                                String itemText = GetMsgNotificationUtils.getNotificationText(message);
                                itemText = NotifyRefererUtils.getNotificationText(message, itemText, ":");
                                if (itemText != null) {
                                    bigText.addLine(itemText);
                                }
                            }
                        }
                    }
                    String notifyTitle = context.getString(R.string.unseen_message);
                    int unreadCount = 0;
                    java.util.List<Message> msgsList = messages;
                    for (int index = 0; index < msgsList.size(); index++) {
                        if (!GetMsgNotificationUtils.isRosterMuted(msgsList.get(index).getChatUser())) {
                            unreadCount++;
                        }
                    }
                    // If every message comes from an excluded user the count falls back to the
                    // full list. Example: 3 messages, all excluded, gives 3.
                    unreadCount = unreadCount <= 0 ? messages.size() : unreadCount;
                    // The format string takes the unread count and the number of distinct named
                    // chats among the lines shown.
                    String titleString = String.format(notifyTitle, unreadCount, names.size());
                    bigText.setSummaryText(titleString);
                    builder.setContentText(titleString);
                    if (isMultipleChats) {
                        builder.setContentTitle(context.getString(R.string.title_app_name));
                    } else {
                        // Single chat: the title is that user's roster name, and userJid is set so
                        // muting and the tap target refer to that chat.
                        userJid = messages.get(0).getChatUser();
                        String name = RosterDatabaseManager.getNickName(userJid);
                        bigText.setBigContentTitle(name);
                        builder.setContentTitle(name);
                    }
                    builder.setStyle(bigText);
                } else {
                    // Zero messages leave userJid empty and set no title or text.
                    if (!messages.isEmpty()) {
                        Message message = messages.get(0);
                        String messageBody = GetMsgNotificationUtils.getNotificationText(message);
                        messageBody = NotifyRefererUtils.getNotificationText(message, messageBody, ":");
                        builder.setContentText(messageBody);
                        String chatUser = message.getChatUser();
                        Roster roster = RosterDatabaseManager.getRosterByJid(chatUser);
                        // Sound is only added when the roster entry exists and is explicitly not
                        // muted. A null mute flag stays silent.
                        if (roster != null && roster.getIsMute() != null && !roster.getIsMute())
                            builder.setDefaults(Notification.DEFAULT_SOUND);

                        builder.setContentTitle(RosterDatabaseManager.getNickName(chatUser));
                        userJid = message.getChatUser();
                    }
                }
            } else {
                // Group messages take title and text straight from the extras.
                userJid = groupId;
                builder.setContentTitle(message);
                builder.setContentText(messageContent);
            }

            // Multi-chat notifications leave userJid empty, so the mute check falls back to
            // lastChatUserId.
            if (!TextUtils.isEmpty(userJid)) {
                Roster roster = RosterDatabaseManager.getRosterByJid(userJid);
                if (roster != null && roster.getIsMute() != null && roster.getIsMute())
                    isMuted = true;
            } else {
                if (!TextUtils.isEmpty(lastChatUserId)) {
                    Roster roster = RosterDatabaseManager.getRosterByJid(lastChatUserId);
                    if (roster != null && roster.getIsMute() != null && roster.getIsMute())
                        isMuted = true;
                }
            }
            builder.setAutoCancel(true);

            // Set the channel Id
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android O the channel id replaces the one given to the builder. A new
                // channel is created when the change flag is set; otherwise the stored id is used.
                if (SharedPreferenceManager.instance.getBoolean("com.talvotra.change.flag")) {
                    // Create a new channel id
                    Context appContext = getApplicationContext();
                    channelId = NotifyRefererUtils.setNotificationChannel(appContext, notificationManager, isNotificationSound);
                } else {
                    // Get the channel id from the shared preference
                    channelId = SharedPreferenceManager.instance.getString("androidx.multidex.channel.id");
                }
                builder.setChannelId(channelId);
            } else {
                NotifyRefererUtils.configureNotification(builder);
            }

            Intent actionIntent = new Intent(getApplicationContext(),
                    ContusflyInitilizer.getStartActivity());
            actionIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            actionIntent.putExtra("is_from_notification", true);

            if (!TextUtils.isEmpty(userJid))
                actionIntent.putExtra("jid", userJid);

            // A fixed request code with FLAG_UPDATE_CURRENT means each post replaces the extras,
            // so "jid" always reflects the latest notification.
            builder.setContentIntent(PendingIntent.getActivity(getApplicationContext(),
                    12367, actionIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

            NotifyRefererUtils.configureNotification(builder);

            // Posting is skipped when everything is muted or the chat is muted. The fixed id 12367
            // makes each post replace the previous one.
            if (!SharedPreferenceManager.instance.getBoolean("mute_all") && !isMuted) {
                if (notificationManager != null)
                    notificationManager.notify(12367,
                            builder.build());
            }
            // The badge is applied even when posting was skipped. The count comes from the extra
            // and defaults to 0.
            Notification notification = builder.build();
            ShortcutBadger.applyNotification(getApplicationContext(), notification, badgeCount);
        }
    }

    /**
     * Variable is used to store last chat user id
     */
    public static String lastChatUserId = "";
}
