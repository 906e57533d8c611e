/*
 * Drives the NotificationInteractionProcessor activity with dismiss intents and checks both the
 * stored notification and the dismissed listeners. Each test saves SHOWN notifications through the
 * repository, registers a listener that records the keys it is told of, then launches the
 * processor with action, key and source extras. The first test expects one callback and the stored
 * status DISMISSED. The second sends a second key through newIntent to the same running instance
 * and expects both callbacks, in order.
 */
package com.norvofen.library.lightspeed.notification.interaction;

import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import com.norvofen.library.lightspeed.json.GsonFactory;
import com.norvofen.library.lightspeed.notification.Constants;
import com.norvofen.library.lightspeed.notification.Notifications;
import com.norvofen.library.lightspeed.notification.persistence.NotificationStatus;
import com.norvofen.library.lightspeed.notification.persistence.PersistentNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * A dismissed banner reaches NotificationInteractionProcessor, which marks it dismissed and tells
 * the listeners the app added.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationInteractionProcessorTest {

    @Test
    public void dismissMarksTheNotificationAndTellsTheListeners() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Building the record from JSON gives it key n-9 and status SHOWN before the dismiss, so
        // reading DISMISSED afterwards shows a change.
        PersistentNotification notification = GsonFactory.INSTANCE.toObject(
                "{\"key\": \"n-9\", \"title\": \"Festival today\", \"message\": \"Today's event\", \"deeplink\": \"norvofen://app\", \"status\": \"SHOWN\"}",
                PersistentNotification.class);
        // runBlocking lets Java call the repository's suspending save by passing the continuation
        // on; the save has finished before the listener is added or the intent sent.
        BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, continuation) -> Notifications.INSTANCE.getNotificationRepository().save(notification, continuation));
        List<String> dismissed = new ArrayList<>();
        // The cast fixes the lambda's type as OnNotificationDismissedListener; only each
        // notification's key is kept, in the order the callbacks arrive.
        Notifications.addListener((OnNotificationDismissedListener) (n, type) -> dismissed.add(n.getKey()));

        Intent intent = new Intent(context, NotificationInteractionProcessor.class)
                .putExtra(Constants.NOTIFICATION_PROCESSOR_NOTIFICATION_ACTION, Constants.NOTIFICATION_PROCESSOR_DISMISS)
                .putExtra(Constants.NOTIFICATION_PROCESSOR_NOTIFICATION_KEY, "n-9")
                .putExtra(Constants.NOTIFICATION_PROCESSOR_NOTIFICATION_SOURCE, "BANNER");
        Robolectric.buildActivity(NotificationInteractionProcessor.class, intent).setup();
        // The dismissal can be handled after setup returns, so the test waits for the first
        // callback before reading the repository.
        waitUntil(() -> !dismissed.isEmpty());

        assertEquals(List.of("n-9"), dismissed);
        PersistentNotification stored = BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, continuation) -> Notifications.INSTANCE.getNotificationRepository().findByKey("n-9", continuation));
        assertEquals(NotificationStatus.DISMISSED, stored.getStatus());
    }

    @Test
    public void secondInteractionActsOnItsOwnNotification() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        for (String key : new String[]{"n-21", "n-22"}) {
            PersistentNotification notification = GsonFactory.INSTANCE.toObject(
                    "{\"key\": \"" + key + "\", \"title\": \"Festival today\", \"message\": \"Today's event\", \"deeplink\": \"norvofen://app\", \"status\": \"SHOWN\"}",
                    PersistentNotification.class);
            BuildersKt.runBlocking(Dispatchers.getIO(),
                    (scope, continuation) -> Notifications.INSTANCE.getNotificationRepository().save(notification, continuation));
        }
        List<String> dismissed = new ArrayList<>();
        Notifications.addListener((OnNotificationDismissedListener) (n, type) -> dismissed.add(n.getKey()));

        Intent first = new Intent(context, NotificationInteractionProcessor.class)
                .putExtra(Constants.NOTIFICATION_PROCESSOR_NOTIFICATION_ACTION, Constants.NOTIFICATION_PROCESSOR_DISMISS)
                .putExtra(Constants.NOTIFICATION_PROCESSOR_NOTIFICATION_KEY, "n-21")
                .putExtra(Constants.NOTIFICATION_PROCESSOR_NOTIFICATION_SOURCE, "BANNER");
        ActivityController<NotificationInteractionProcessor> processor =
                Robolectric.buildActivity(NotificationInteractionProcessor.class, first).setup();
        waitUntil(() -> dismissed.contains("n-21"));
        // The second banner's dismissal reaches the instance already running (singleTask).
        processor.newIntent(new Intent(first).putExtra(Constants.NOTIFICATION_PROCESSOR_NOTIFICATION_KEY, "n-22"));
        waitUntil(() -> dismissed.size() == 2);

        assertEquals(List.of("n-21", "n-22"), dismissed);
    }
}
