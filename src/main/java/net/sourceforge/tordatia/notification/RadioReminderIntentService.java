/*
 * Turns stored radio reminders into exact alarms and high-priority notifications, running as
 * queued background work. Each call reloads the reminder collection from JSON in key-value storage
 * and acts on the intent action: "daily" schedules the next start alarm for each enabled reminder
 * due today, "zerominutesalarm" posts the notification, "snoozed" re-arms the start alarm after a
 * delay, and "endnotification" removes the notification. Alarms come back into this service as
 * broadcasts wrapped by JobIntentManager, with the reminder id and the session start and end times
 * as extras. A per-reminder notified minute kept by RadioReminderManager stops a second
 * notification for the same session start. The notification id and the snooze and content request
 * codes all come from toRequestCode, so posting, snoozing and cancelling for one reminder act on
 * the same notification.
 */
package net.sourceforge.tordatia.notification;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.JobIntentServiceOreoPatch;
import androidx.core.app.NotificationCompat;

import com.crashlytics.android.Crashlytics;
import com.norvofen.library.JobIntentManager;
import com.norvofen.library.entities.Reminder;
import com.norvofen.library.entities.ReminderCollection;
import com.norvofen.library.json.GsonFactory;
import com.norvofen.library.nepcal.NepaliDate;
import com.norvofen.library.sync.KeyValueAdaptor;
import com.norvofen.library.util.LogUtils;
import com.norvofen.library.util.Utility;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import net.sourceforge.tordatia.R;
import net.sourceforge.tordatia.provider.RadioReminderManager;

public class RadioReminderIntentService extends JobIntentServiceOreoPatch {

	/**
	 * All times of day and weekdays are worked out in this zone rather than in the device's zone.
	 */
	private static TimeZone timeZone = TimeZone.getTimeZone("Asia/Katmandu");

	/**
	 * The log cat tag of this class
	 */
	private static final String TAG = RadioReminderIntentService.class.getSimpleName();
	/**
	 * These three fields are set again at the start of every onHandleWork call, and the private
	 * methods read them, so they hold only for the current call.
	 */
	private String action;
	private ReminderCollection reminders;
	private RadioReminderManager reminderManager;

	private void cancelNotification(long reminderId) {
		NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.cancel(toRequestCode(reminderId));
	}

	/**
	 * True when the reminder is enabled, is due today, and now lies between one minute before its
	 * start and its end. For example, time "09:30" and duration 30 give a window from 09:29 to
	 * 10:00 today in the zone above.
	 */
	private boolean isReminderActive(Reminder reminder) {
		if (reminderManager.isReminderEnabled(reminder) == false) return false;
		if (!isScheduledToday(reminder)) {
			return false;
		}
		long millis = System.currentTimeMillis();
		GregorianCalendar calendar = new GregorianCalendar(timeZone);
		int[] parse = parseTimeOfDay(reminder.getTime_of_day());
		calendar.set(Calendar.HOUR_OF_DAY, parse[0]);
		calendar.set(Calendar.MINUTE, parse[1]);
		long startTime = calendar.getTimeInMillis();
		// Duration is in minutes; the 60000L factor keeps the product a long.
		long endTime = startTime + (reminder.getDuration() * 60000L);
		return startTime - 60000 <= millis && endTime >= millis;
	}

	/**
	 * Linear search by id; null when no reminder has that id, which callers treat as nothing to
	 * do.
	 */
	private Reminder findReminder(long reminderId) {
		List<Reminder> allReminders = reminders.getReminders();
		for (Reminder reminder : allReminders) {
			if (reminder.getId() == reminderId)
				return reminder;
		}
		return null;
	}

	/**
	 * Convenience method for enqueuing work in to this service.
	 */
	public static void startService(Context context, Intent intent) {
		JobIntentManager.startJob(context, RadioReminderIntentService.class, intent);
	}

	@Override
	protected void onHandleWork(Intent intent) {
		if (intent == null) return;
		reminderManager = new RadioReminderManager(this);
		action = intent.getAction();
		reminders = loadReminders();
		LogUtils.logDebug(TAG, "action: " + action);
		// Every action returns here when storage holds no reminders or the JSON parses to null, an
		// endnotification included.
		if (reminders == null || reminders.getReminders() == null || reminders.getReminders().size() == 0) {
			LogUtils.logDebug(TAG, "no reminders");
			return;
		}
		try {
			// An intent without an action makes this switch throw, and the catch below reports it.
			switch (action) {
				case "daily":
					scheduleDueReminders();
					break;
				case "zerominutesalarm":
					LogUtils.logDebug(TAG, "" + intent.getLongExtra("sessionRerminderId", 0));
					handleSessionStart(
							intent.getLongExtra("sessionRerminderId", -1),
							intent.getLongExtra("sessionStartTime", -1),
							intent.getLongExtra("sessionEndTime", -1));
					break;
				case "snoozed":
					long reminderId = intent.getLongExtra("sessionRerminderId", -1);
					long startTime = intent.getLongExtra("sessionStartTime", -1);
					long endTime = intent.getLongExtra("sessionEndTime", -1);
					long offset = intent.getLongExtra("alarmOffset", -1);
					LogUtils.logDebug(TAG, reminderId + " " + startTime + " " + endTime + " " + offset);
					// Resetting the notified minute to 0 lets the re-armed start alarm get past
					// the duplicate check in handleSessionStart.
					reminderManager.setNotifiedMinute(reminderId, 0L);
					cancelNotification(reminderId);
					// The offset is the snooze length in ms, 5 minutes giving 300000, so the start
					// alarm fires that long from now with the original start and end times.
					scheduleAlarm(reminderId, startTime, endTime, offset);
					break;
				case "endnotification":
					LogUtils.logDebug(TAG, intent.getLongExtra("sessionRerminderId", 0) + " ending");
					cancelNotification(intent.getLongExtra("sessionRerminderId", 0));
					break;
			}
		} catch (Exception e) {
			// Any failure while handling is sent to Crashlytics together with the action and is
			// not rethrown.
			Crashlytics.log(action);
			Crashlytics.logException(e);
		}
	}

	private void handleSessionStart(long reminderId, long startTime, long endTime) {
		// -1 is the default these extras are read with, so it marks a value the alarm intent did
		// not carry.
		if (reminderId == -1 || startTime == -1 || endTime == -1) {
			return;
		}
		Reminder reminder = findReminder(reminderId);
		if (reminder == null) return;
		// Minutes since the epoch, the unit the notified minute is stored in, so one session start
		// maps to one value.
		long startInMin = startTime / (1000 * 60);
		LogUtils.logDebug(TAG, "getNotifiedFlag: " + reminder.getTitle() + " " + reminderManager.getNotifiedMinute(reminder) + " " + startInMin);
		LogUtils.logDebug(TAG, "isNotify: " + reminder.getTitle() + " " + isReminderActive(reminder));
		// Already notified for this session start
		if ((int) reminderManager.getNotifiedMinute(reminder) - startInMin == 0) {
			return;
		}
		if (!isReminderActive(reminder)) {
			return;
		}
		// The cleanup alarm is set only after a notification is actually posted, so it fires at
		// the session end to remove it.
		showReminderNotification(reminder, startTime, endTime);
		scheduleCleanupAlarm(reminder.getId(), endTime);
	}

	/**
	 * For each enabled reminder due today, finds the next time its time of day occurs and sets its
	 * start alarm. If the time is "07:00" and it is now 08:15, the start rolls to 07:00 tomorrow
	 * and the end is that plus the duration. The today check is made before any roll-over.
	 */
	private void scheduleDueReminders() {
		List<Reminder> todaysReminders = reminders.getReminders();
		for (Reminder reminder : todaysReminders) {
			if (reminderManager.isReminderEnabled(reminder) == false || !isScheduledToday(reminder))
				continue;
			long millis = System.currentTimeMillis();
			GregorianCalendar calendar = new GregorianCalendar(timeZone);
			int[] parse = parseTimeOfDay(reminder.getTime_of_day());
			calendar.set(Calendar.HOUR_OF_DAY, parse[0]);
			calendar.set(Calendar.MINUTE, parse[1]);
			calendar.set(Calendar.SECOND, 0);
			calendar.set(Calendar.MILLISECOND, 0);
			long startTime = calendar.getTimeInMillis();
			if (startTime < millis) {
				calendar.add(Calendar.DATE, 1);
				startTime = calendar.getTimeInMillis();
			}
			// At this point this equals startTime, including after a roll-over to the next day.
			long session_day = calendar.getTimeInMillis();
			long endTime = session_day + (reminder.getDuration() * 60000L);

			Date startDate = new Date(startTime);
			Date endDate = new Date(endTime);
			LogUtils.logDebug(TAG, "Scheduling " + reminder.getTitle());
			LogUtils.logDebug(TAG, "start Time: " + startDate.toString());
			LogUtils.logDebug(TAG, "end Time: " + endDate.toString());
			// A delay of -1 tells scheduleAlarm to fire one minute before the start.
			scheduleAlarm(reminder.getId(), startTime, endTime, -1);
		}
	}

	private void scheduleCleanupAlarm(long reminderId, long endTime) {
		Intent intent = new Intent("endnotification", null, this, RadioReminderIntentService.class);
		intent.putExtra("sessionEndTime", endTime);
		intent.putExtra("sessionRerminderId", reminderId);
		intent.setData(new Uri.Builder().authority("reminders.example").path(reminderId + "/" + endTime).build());
		// The request code is always 0, so distinct cleanup alarms rely on the data URI built from
		// the reminder id and endTime; FLAG_CANCEL_CURRENT replaces any earlier alarm of the same
		// reminder with the same end time.
		PendingIntent scheduleEndIntent = PendingIntent.getBroadcast(this, 0, JobIntentManager.wrapForReceiver(this, intent), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		LogUtils.logDebug(TAG, "-> Scheduling cleanup alarm of " + reminderId + " at " + new Date(endTime).toString());
		// Plain set, so the system may deliver this alarm somewhat after endTime.
		am.set(AlarmManager.RTC_WAKEUP, endTime, scheduleEndIntent);
	}

	private PendingIntent createSnoozeIntent(long reminderId, long startTime, long endTime, int snoozeDuration) {
		Intent intent = new Intent("snoozed", null, this, RadioReminderIntentService.class);
		intent.putExtra("sessionRerminderId", reminderId);
		intent.putExtra("sessionStartTime", startTime);
		intent.putExtra("sessionEndTime", endTime);
		intent.putExtra("alarmOffset", snoozeDuration * 60000L);
		// This intent sets no data URI, so snooze PendingIntents of one reminder match through its
		// request code; with FLAG_CANCEL_CURRENT the newest notification's snooze replaces an earlier one.
		return PendingIntent.getBroadcast(this, toRequestCode(reminderId), JobIntentManager.wrapForReceiver(this, intent), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}

	/**
	 * Parses "H:mm" into {hour, minute}, for example "7:05" into {7, 5}. Any other count of
	 * colon-separated parts leaves {0, 0}, which is midnight; a non-numeric part throws
	 * NumberFormatException.
	 */
	public static int[] parseTimeOfDay(String timeOfDay) {
		String[] split = timeOfDay.split(":");
		int[] data = new int[2];
		if (split.length == 2) {
			data[0] = Integer.parseInt(split[0]);
			data[1] = Integer.parseInt(split[1]);
		}
		return data;
	}

	private PendingIntent createZeroMinuteAlarmIntent(long reminderId, long startTime, long endTime) {
		Intent intent = new Intent("zerominutesalarm", null, this, RadioReminderIntentService.class);
		intent.putExtra("sessionStartTime", startTime);
		intent.putExtra("sessionEndTime", endTime);
		intent.putExtra("sessionRerminderId", reminderId);
		// The data URI carries the reminder id and startTime so that start alarms for different
		// reminders and sessions stay distinct PendingIntents even though the request code is always 0.
		intent.setData(new Uri.Builder().authority("reminders.example").path(reminderId + "/" + startTime).build());
		return PendingIntent.getBroadcast(this, 0, JobIntentManager.wrapForReceiver(this, intent), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}

	/**
	 * A non-blank date field that equals today's Nepali date counts as scheduled. Otherwise
	 * day_of_week is a comma list of Calendar.DAY_OF_WEEK numbers (1 for Sunday through 7 for
	 * Saturday), where 0 means any day, so "2,4" matches Monday and Wednesday.
	 */
	private boolean isScheduledToday(Reminder reminder) {
		Calendar calendar = new GregorianCalendar(timeZone);
		String date = reminder.getDate();
		if (date != null && !date.trim().isEmpty()) {
			NepaliDate parsed = parseNepaliDate(date);
			NepaliDate now = NepaliDate.getToday();
			if (now.getDay() == parsed.getDay() && now.getMonth() == parsed.getMonth() && now.getYear() == parsed.getYear()) {
				return true;
			}
		}
		String[] split = reminder.getDay_of_week().split(",");
		int day = calendar.get(Calendar.DAY_OF_WEEK);
		for (String weekDay : split) {
			int listedDay = Integer.parseInt(weekDay);
			if (listedDay == day || listedDay == 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Splits "year-month-day" on dashes into a NepaliDate; any string without exactly three parts
	 * gives null.
	 */
	public static NepaliDate parseNepaliDate(String date) {
		String[] split = date.split("-");
		NepaliDate parsed = null;
		if (split.length == 3) {
			int year = Integer.parseInt(split[0]);
			int month = Integer.parseInt(split[1]);
			int day = Integer.parseInt(split[2]);
			parsed = new NepaliDate(year, month, day);
		}
		return parsed;
	}

	private ReminderCollection loadReminders() {
		KeyValueAdaptor adaptor = new KeyValueAdaptor(this);
		String remindersString = adaptor.getValue("radio_reminder");
		// Gson returns null for a null string, which onHandleWork treats as no reminders.
		return GsonFactory.gson.fromJson(remindersString, ReminderCollection.class);
	}

	/**
	 * First removes any notification already shown for the reminder, then sets a wake-up alarm
	 * that comes back as "zerominutesalarm". A delay of -1 fires one minute before startTime; any
	 * other value fires delay ms from now. From KitKat on, setExact is used so the system does not
	 * shift the time.
	 */
	private void scheduleAlarm(long reminderId, long startTime, long endTime, long delay) {
		NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		manager.cancel(toRequestCode(reminderId));
		long nowMillis = System.currentTimeMillis();
		PendingIntent pIntent = createZeroMinuteAlarmIntent(reminderId, startTime, endTime);
		long alarmTriggerMillis;
		if (delay == -1) {
			alarmTriggerMillis = startTime - (1 * 60 * 1000);
		} else {
			alarmTriggerMillis = nowMillis + delay;
		}
		AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		LogUtils.logDebug(TAG, "-> Scheduling RTC_WAKEUP alarm at " + new Date(alarmTriggerMillis));
		if (Utility.isAtLeastKitKat()) {
			am.setExact(AlarmManager.RTC_WAKEUP, alarmTriggerMillis, pIntent);
		} else {
			am.set(AlarmManager.RTC_WAKEUP, alarmTriggerMillis, pIntent);
		}
	}

	/**
	 * Builds and posts the reminder notification with a 5-minute snooze action and a content
	 * intent that opens the reminder's intent URI. The image is loaded synchronously through
	 * Picasso; if loading fails, the notification goes out without a large icon.
	 */
	private void showReminderNotification(Reminder reminder, long startTime, long endTime) {
		NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		manager.cancel(toRequestCode(reminder.getId()));

		String title = reminder.getTitle();
		String text = reminder.getDescription() + " Time: " + reminder.getTime_of_day();
		String header = reminder.getTitle() + " Starting soon..";

		Bitmap remote_picture = null;
		try {
			remote_picture = Picasso.get().load(reminder.getImage_url()).get();

		} catch (IOException e) {
			e.printStackTrace();
		}
		String channel = getString(R.string.notification_channel_radio_reminder_id);
		NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channel)
				.setSmallIcon(Utility.getNotificationIconResId()).setTicker(header)
				.setContentTitle(title)
				.setStyle(new NotificationCompat.BigTextStyle().bigText(text))
				.setAutoCancel(false)
				.setContentText(text).setPriority(NotificationCompat.PRIORITY_HIGH).setWhen(0L);

		if (remote_picture != null) {
			builder.setLargeIcon(remote_picture);
		}
		builder.addAction(android.R.drawable.ic_lock_idle_alarm, "Snooze", createSnoozeIntent(reminder.getId(), startTime, endTime, 5));
		Intent uriIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(reminder.getIntent()));
		PendingIntent pendingIntent = PendingIntent.getActivity(this, toRequestCode(reminder.getId()), uriIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).setContentIntent(pendingIntent);
		NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.notify(toRequestCode(reminder.getId()), builder.build());
		// Recording the start minute after posting is what makes handleSessionStart skip later
		// alarms for the same session start.
		reminderManager.setNotifiedMinute(reminder, startTime / (60 * 1000));
	}

	/**
	 * The id is cast to int and offset by 20000, so reminder 15 maps to 20015.
	 */
	private int toRequestCode(long reminderId) {
		return 20000 + (int) reminderId;
	}
}
