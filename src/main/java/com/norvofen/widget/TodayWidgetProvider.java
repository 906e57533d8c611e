/*
 * Drives a home-screen date and clock widget that redraws itself about once a minute. The enabled
 * flag lives in preferences under "TODAY_WIDGET_ENABLED" plus getAction(), and the alarm uses that
 * same action. A subclass that overrides getAction therefore keeps its own flag and its own alarm.
 * onEnabled and onUpdate set the flag, and onDisabled clears it and cancels the alarm. onReceive
 * drops every broadcast while the flag is off and refreshes all instances when the action matches.
 * updateWidgets either draws a bitmap into the subclass layout (month actions or pre-JellyBean) or
 * uses the TodayRemoteViewProvider layout. It then calls scheduleUpdate, whose one-shot alarm
 * comes back through onReceive and keeps the loop going.
 */
package com.norvofen.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.RemoteViews;

import com.norvofen.activities.MainActivity;
import com.norvofen.calendar.CalendarDayInfo;
import com.norvofen.calendar.CalendarEventRepo;
import com.norvofen.component.DateModel;
import com.norvofen.component.TodayWidgetRenderer;
import com.norvofen.domain.Utility;
import com.norvofen.library.nepcal.DateConverter;
import com.norvofen.library.nepcal.NepaliDate;
import com.norvofen.library.util.HamroPreferenceManager;
import com.norvofen.library.util.LogUtils;
import com.norvofen.panchanga.PanchangDescProvider;
import com.norvofen.panchanga.Panchanga;
import com.norvofen.panchanga.PanchangaDataProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

import com.norvofen.R;

public class TodayWidgetProvider extends AppWidgetProvider {

    private static final String logTag = TodayWidgetProvider.class.getSimpleName();
    /**
     * -1 matches no real day, so the first updateDayCache call always loads a description.
     */
    private int lastDay = -1;
    private String dayDescription = null;
    private boolean useImage = false;

    /**
     * Ensures the storage folder exists and writes a ".nomedia" marker so media scanners skip the
     * widget images. createNewFile does nothing when the marker is already there.
     */
    public static void createMediaFolder() {
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + "norvofen");
        if (file.exists()) {
            File noMediaFile = new File(Environment.getExternalStorageDirectory() + File.separator + "norvofen" + File.separator + ".nomedia");
            try {
                noMediaFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            file.mkdir();
            File noMediaFile = new File(Environment.getExternalStorageDirectory() + File.separator + "norvofen" + File.separator + ".nomedia");
            try {
                noMediaFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private boolean isWidgetEnabled(Context context) {
        HamroPreferenceManager prefManager = new HamroPreferenceManager(context);
        return prefManager.getBooleanValue("TODAY_WIDGET_ENABLED" + getAction());
    }

    /**
     * Reloads the description only when the day of month differs from the cached lastDay. Repeated
     * calls on the same day reuse dayDescription.
     */
    protected void updateDayCache(Context context, boolean calendarAvailable) {
        NepaliDate np = NepaliDate.getToday();
        int currentDay = np.getDay();
        if (currentDay != lastDay) {
            dayDescription = getDayDescription(np.getYear(), np.getMonth(),
                    currentDay);

            lastDay = currentDay;
        }
    }

    /**
     * The intent must match the one in scheduleUpdate in class, action and request code 18888.
     * Otherwise the PendingIntent lookup would not find the scheduled alarm.
     */
    protected void cancelAlarm(Context context) {
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, getClass());
        intent.setAction(getAction());
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 18888, intent, PendingIntent.FLAG_IMMUTABLE);
        alarmMgr.cancel(pendingIntent);
    }

    /**
     * The bitmap is 600 scaled by display density, and its height is one fifth of its width. For
     * example, density 2 gives 1200 by 240.
     */
    protected synchronized Bitmap renderBitmap(Context context) {
        final float scale = ((context.getResources().getDisplayMetrics().density) > 1) ? 1f : context.getResources().getDisplayMetrics().density;
        final int bitmapWidth = (int) (600 * context.getResources().getDisplayMetrics().density);
        final int bitmapHeight = bitmapWidth / 5;
        final TodayWidgetRenderer todayWidgetRenderer = new TodayWidgetRenderer(context, bitmapWidth, bitmapHeight);

        int[] time = NepaliDate.getHourAndMinute();
        int hour = time[0];
        int minute = time[1];

        // The greeting is taken from the 24-hour hour before the conversion below changes it.
        String greeting = Utility.getGreeting(context, hour);

        if (hour > 12) {
            hour = hour - 12;
        } else if (hour == 0) {
            hour = 12;
        }

        String timeStr = NepaliDate.toDevnagariLipiWithLeadingZero(hour) + ":" + NepaliDate.toDevnagariLipiWithLeadingZero(minute);
        todayWidgetRenderer.setTime(timeStr);
        Panchanga panchanga;
        NepaliDate today = NepaliDate.getToday();
        String additionalDetail = "";

        String monthName = Utility.formatShortDate(today);

        panchanga = PanchangaDataProvider.fromEnglishDate(DateConverter.convert(today));
        if (panchanga != null) {
            PanchangDescProvider panchangDescProvider = new PanchangDescProvider(context.getResources());
            panchangDescProvider.setPanchanga(panchanga);
            additionalDetail = panchangDescProvider.getSummary();
        }

        // When a description exists, the detail becomes "description - summary".
        if (dayDescription != null) {
            additionalDetail = dayDescription + " - " + additionalDetail;
        }
        todayWidgetRenderer.setUseImage(useImage);
        todayWidgetRenderer.setDate(monthName);
        todayWidgetRenderer.setDetail(additionalDetail);
        todayWidgetRenderer.setGreeting(greeting);
        return todayWidgetRenderer.render();
    }

    protected String getImageFileName(Context context) {
        // file name changes every minute so the widget image gets refreshed
        return "norvofen.widget." + NepaliDate.getMinute() + ".png";
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        // Cancelling the alarm and clearing the flag stops the per-minute loop once the last
        // instance is removed. Any alarm already in flight is ignored by onReceive.
        cancelAlarm(context);
        setWidgetEnabled(context, false);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // The flag is set before scheduling, so the alarm's broadcast passes the enabled check in
        // onReceive.
        setWidgetEnabled(context, true);
        createMediaFolder();
        scheduleUpdate(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class dispatches standard widget broadcasts such as onUpdate before the enabled
        // check. onUpdate therefore still runs, and it sets the flag back to true.
        super.onReceive(context, intent);
        if (!isWidgetEnabled(context)) {
            return;
        }
        LogUtils.logDebug(logTag, "Action = " + intent.getAction());
        // Only this class's alarm action triggers a refresh here. getClass() makes the lookup
        // return the ids of the concrete subclass's own instances.
        if (getAction().equals(intent.getAction())) {
            ComponentName todayWidget = new ComponentName(context.getPackageName(),
                    getClass().getName());
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            int[] ids = manager.getAppWidgetIds(todayWidget);
            if (ids != null && ids.length > 0) {
                updateWidgets(context, manager, ids);
            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        setWidgetEnabled(context, true);
        updateWidgets(context, appWidgetManager, appWidgetIds);
    }

    /**
     * Creates the folder and its ".nomedia" marker only when the directory is missing. It returns
     * false if mkdirs fails, and otherwise reports whether the directory is writable.
     */
    private static boolean ensureStorageDir() {
        String picsDir = Environment.getExternalStorageDirectory().toString() + "/norvofen";

        File dir = new File(picsDir);
        boolean success = true;
        if (!dir.isDirectory()) {
            success = dir.mkdirs();
            if (!success) {
                return false;
            } else {
                File noMediaFile = new File(Environment.getExternalStorageDirectory() + File.separator + "norvofen" + File.separator + ".nomedia");
                try {
                    noMediaFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return dir.canWrite();
    }

    private void setWidgetEnabled(Context context, boolean value) {
        HamroPreferenceManager prefManager = new HamroPreferenceManager(context);
        prefManager.saveValue("TODAY_WIDGET_ENABLED" + getAction(), value);
        LogUtils.logDebug("TodayWidget", " Setting value=" + value);
    }

    public void updateWidgets(final Context context, final AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        // An empty id array skips all drawing and also skips rescheduling, which ends the minute
        // loop.
        final int count = appWidgetIds.length;

        try {
            LogUtils.logDebug(logTag, " app widgets ids :" + appWidgetIds.length);
            // We may have more than one clock widget instance.
            // For all of these instances, setup their UI elements
            if (getAction().contains("MONTH") || !com.norvofen.library.util.Utility.isAtLeastJellyBean()) {
                // Uses image files only when external storage is mounted and the folder is
                // writable.
                boolean useImage = shouldUseImage();
                updateDayCache(context, useImage);
                String imageFileName = "";
                if (useImage) {
                    imageFileName = getImageFileName(context);
                    // update the image url
                    updateImagePath(context, imageFileName);
                }
                for (int i = 0; i < count; i++) {
                    final int mWidgetId = appWidgetIds[i];
                    // The base layout is pushed first, and updateWidget then adds the image and
                    // pushes the same views again.
                    final RemoteViews views = buildRemoteViews(context);
                    appWidgetManager.updateAppWidget(mWidgetId, views);
                    updateWidget(context, appWidgetManager, views, mWidgetId, imageFileName, useImage);
                }
            } else {
                for (int i = 0; i < count; i++) {
                    final int mWidgetId = appWidgetIds[i];
                    // A fresh view is built for each instance. A tap on the root opens the main
                    // activity's today target.
                    final RemoteViews views = TodayRemoteViewProvider.buildWidgetView(context);
                    final int APP_START_REQ_CODE = 1104;
                    PendingIntent openAppIntent = WidgetUtils.createActivityIntent(context, MainActivity.TODAY_WIDGET_TARGET, APP_START_REQ_CODE);
                    views.setOnClickPendingIntent(com.norvofen.R.id.todayRootLayout, openAppIntent);
                    appWidgetManager.updateAppWidget(mWidgetId, views);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (appWidgetIds.length > 0) {
            scheduleUpdate(context);
        }
    }

    /**
     * Any previous alarm is cancelled first, so only one pending update exists per action.
     */
    public void scheduleUpdate(Context context) {
        try {
            cancelAlarm(context);
            AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // Fire widget update alarm at the start of the next minute
            Intent intent = new Intent(context, getClass());
            intent.setAction(getAction());
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 18888, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            Calendar now = Calendar.getInstance();
            now.setTimeInMillis(System.currentTimeMillis());
            // Past second 50, the next minute is skipped to leave room for the redraw. For
            // example, 10:15:55 schedules 10:17:00, while 10:15:30 schedules 10:16:00.
            if (now.get(Calendar.SECOND) > 50) {
                now.add(Calendar.MINUTE, 2);
            } else {
                now.add(Calendar.MINUTE, 1);
            }
            now.set(Calendar.SECOND, 0);
            // An RTC alarm does not wake the device, so while it sleeps the update waits until it
            // wakes.
            mgr.set(AlarmManager.RTC, now.getTimeInMillis(), pendingIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected RemoteViews buildRemoteViews(Context context) {
        PendingIntent mainActivityIntent;
        // Month actions open the month target with request code 100. Other actions open a URI
        // built from the app scheme and the today path.
        if (getAction().contains("MONTH")) {
            mainActivityIntent = WidgetUtils.createActivityIntent(context, MainActivity.MONTH_WIDGET_TARGET, 100);
        } else {
            // open the today page of the app
            String appAuthority = "norvofen://app";
            String appPath = "/today";
            String activityUri = appAuthority + appPath;
            final int APP_START_REQ_CODE = 1104;
            mainActivityIntent = WidgetUtils.createUriIntent(context, activityUri, APP_START_REQ_CODE);
        }
        final RemoteViews remoteViews;
        remoteViews = new RemoteViews(context.getPackageName(), getLayoutId());
        // The image and the progress bar get the same tap target, so a tap opens the app whichever
        // of them is showing.
        remoteViews.setOnClickPendingIntent(R.id.image, mainActivityIntent);

        remoteViews.setOnClickPendingIntent(com.norvofen.R.id.progressBar, mainActivityIntent);

        return remoteViews;
    }

    protected boolean shouldUseImage() {
        return isStorageAvailable(true);
    }

    protected synchronized void updateImagePath(final Context context,
                                                final String imageFileName) {
    }

    /**
     * This string is also part of the preference key and the alarm intent, so changing it
     * separates both.
     */
    protected String getAction() {
        return "com.norvofen.widget.CLOCK_WIDGET_UPDATE";
    }

    protected String getDayDescription(int year, int nepMonth, int date) {
        CalendarDayInfo dayInfo = CalendarEventRepo.INSTANCE.getDayInfo(new DateModel(year, nepMonth, date));
        if (dayInfo != null) {
            dayInfo.getEvent();
        }
        return null;
    }

    protected int getLayoutId() {
        return com.norvofen.R.layout.today_widget;
    }

    protected void updateWidget(final Context context,
                                final AppWidgetManager appWidgetManager,
                                RemoteViews remoteViews, final int widgetId,
                                String filename, boolean useImage) {

        // A null views argument is rebuilt from buildRemoteViews, so callers may pass null.
        if (remoteViews == null) {
            remoteViews = buildRemoteViews(context);
        }

        //always disable progressbar
        remoteViews.setViewVisibility(com.norvofen.R.id.progressBar, View.GONE);
        remoteViews.setViewVisibility(R.id.image, View.VISIBLE);

        // Month widgets before Nougat show a file URI when image files are in use, and otherwise
        // show the progress bar in place of the image. Every other case draws the bitmap
        // in-process and sends it inside the views.
        if (this instanceof MonthWidgetProvider && !com.norvofen.library.util.Utility.isAtLeastNougat()) {
            if (useImage) {
                File file = new File(getImagePath(filename));
                remoteViews.setViewVisibility(com.norvofen.R.id.progressBar, View.GONE);
                remoteViews.setViewVisibility(R.id.image, View.VISIBLE);
                remoteViews.setImageViewUri(R.id.image, Uri.fromFile(file));
            } else {
                remoteViews.setViewVisibility(com.norvofen.R.id.progressBar, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.image, View.GONE);
            }
        } else {
            Bitmap bitmap = renderBitmap(context);
            remoteViews.setImageViewBitmap(R.id.image, bitmap);
        }

        appWidgetManager.updateAppWidget(widgetId, remoteViews);
    }

    private static String getImagePath(String imageFileName) {
        return Environment.getExternalStorageDirectory() + File.separator + "norvofen" + File.separator + imageFileName;
    }

    /**
     * A mounted state gives true, or the result of ensureStorageDir when write access is needed. A
     * read-only mount gives true only when write access is not required, and every other state
     * gives false.
     */
    public static boolean isStorageAvailable(boolean writeAccessRequired) {
        boolean bAvailable = false;
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // Yay, everything is available!
            bAvailable = true;
            if (writeAccessRequired) {
                bAvailable = ensureStorageDir();
            }
        } else if (!writeAccessRequired && Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            // We can only read the media
            bAvailable = true;
        }
        return bAvailable;
    }

    protected static void saveBitmap(Bitmap bitmap, String fileName) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect. The whole image is encoded
            // in memory before any file is touched.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            File imageFile = new File(getImagePath(fileName));
            imageFile.createNewFile();
            FileOutputStream fileOutputStream = null;

            try {
                // write the bytes in file
                fileOutputStream = new FileOutputStream(imageFile);
                fileOutputStream.write(bytes.toByteArray());
            } finally {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            }
        } catch (Exception e) {
            e.getMessage();
            e.printStackTrace();
        }
    }

}
