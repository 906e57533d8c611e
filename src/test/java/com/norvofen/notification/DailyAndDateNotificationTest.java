package com.norvofen.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import com.norvofen.StickyNotificationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The sticky date notification.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyAndDateNotificationTest {

    @Test
    public void dateServiceShowsTheStickyNotification() {
        Context context = RuntimeEnvironment.getApplication();
        ServiceController<DateNotificationService> controller =
                Robolectric.buildService(DateNotificationService.class, new Intent(context, DateNotificationService.class));
        DateNotificationService service = controller.create().startCommand(0, 1).get();

        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals(3425, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("sticky-daily-notification", notification.getGroup());
        assertEquals(true, StickyNotificationUtils.isShowing());
    }

    @Test
    public void dismissFromTheNotificationStopsTheService() {
        Context context = RuntimeEnvironment.getApplication();
        DateNotificationService service = Robolectric.buildService(DateNotificationService.class,
                new Intent(context, DateNotificationService.class)).create().startCommand(0, 1).get();

        new StickyNotificationReceiver().onReceive(context, new Intent(StickyNotificationReceiver.ACTION_DELETE));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DateNotificationService.class.getName(), started.getComponent().getClassName());
        assertEquals("delete", started.getAction());

        service.onStartCommand(started, 0, 2);
        assertEquals(true, shadowOf(service).isStoppedBySelf());
    }
}
