package com.norvofen;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.view.ViewGroup;
import android.webkit.WebView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import android.net.Uri;
import com.norvofen.hamroWebServer.hwsPlugin.MessageHandler;
import com.norvofen.sociallayer.activity.LogInActivity;
import com.norvofen.standin.StandIns;
import java.time.Duration;
import java.util.Map;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Starts the app the way the launcher would (the manifest's MAIN/LAUNCHER activity, through
 * MyApplication) and saves a screenshot drawn with Robolectric's native graphics. Another activity
 * of the manifest opens with -Dactivity=com.norvofen.x.YActivity, and extras with
 * -Dextras=key=value,key2:long=2 (string extras, or typed as key:long, key:int, key:boolean,
 * key:EnumClass); -Ddata=URI opens a link as a browser would
 * (ACTION_VIEW with that data, to -Dactivity or else to the activity whose intent filter takes it).
 * -Dclick=TEXT taps the view showing TEXT on the opened screen (its lists scrolled to it), as a user would;
 * -Dclick=NAME=TEXT types TEXT into the text field of id name NAME ({code:NUMBER}: the code texted to NUMBER);
 * -Dclick=notification:TEXT taps the notification whose title or text starts with TEXT once it is posted;
 * -Dclick=share:TEXT hands TEXT to the app as another app's share does (to the activity whose intent filter takes it);
 * -Dclick=alarm fires the next alarm the app has set (those due with it too) as the clock reaching it would (the day's notification);
 * -Dwait=TEXT then lets the app run until the screen shows TEXT (a call connected); -Dclick=wait:TEXT does so between taps.
 * -Dpage=IFACE=JSON first posts JSON to the shown web page's interface IFACE, as the page's button would (its script does not run here).
 * -Dgrant=android.permission.X,... grants permissions, as the user allowing them; the device's media
 * (StandInMediaStore) and contacts (StandInContacts) are seeded from the data file's "device" files and contacts.
 * -Dwidget=com.norvofen.widget.XProvider shows the home screen with a widget of that provider added (HomeScreenWidget),
 * the screenshot named after it; -Dclick then taps the widget.
 * A service the app binds before it runs is created by the bind, a stopped one ends once unbound (StartedServices.CreateOnBind), as the system does.
 * -Dsignin=ID:TOKEN first signs in through the app's LogInActivity, the user picking that Google
 * account in Google's sign-in screen (the data file's users, e.g. u-asha:token-asha).
 * Every stand-in (StandIns) runs beside it, seeded from -Dstandin.data (default: the tests'
 * backend.json), and the hosts point at them before MyApplication starts. The services the app starts
 * are started, and the jobs it queues or schedules (WorkManager's, once due) run, as the system would. The screenshot is drawn
 * once the app's loading has settled; an activity the opened one starts is followed. Not matched
 * by surefire's default includes:
 * run it with ./build.sh -Dtest=LaunchScreenshot [-Dactivity=... -Dextras=... -Ddata=...].
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi", shadows = {QueuedJobs.class, StartedServices.CreateOnBind.class})
public class LaunchScreenshot {
    /** How long the app's loading may take before the screenshot is drawn anyway. */
    private static final long SETTLE_MILLIS = 20_000;
    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns();

    /** A thread (other than this one) running the app's code, a network call or a background task. */
    private static String busyThread() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey() == Thread.currentThread()) {
                continue;
            }
            for (StackTraceElement frame : thread.getValue()) {
                String name = frame.getClassName();
                if ((name.startsWith("com.norvofen.") && !name.startsWith("com.norvofen.standin.")
                        && !name.equals(LaunchApp.class.getName()))
                        || name.startsWith("net.sourceforge.tordatia.") || name.startsWith("com.talvotra.")
                        || name.startsWith("okhttp3.internal.connection.RealCall")
                        || name.startsWith("androidx.work.impl.WorkerWrapper")
                        || name.startsWith("com.squareup.picasso.BitmapHunter")) {
                    return thread.getKey().getName() + " at " + frame;
                }
            }
        }
        return null;
    }

    /**
     * Runs the main looper and queued jobs until the main looper has nothing due soon and no
     * background thread is busy, three checks in a row, for at most SETTLE_MILLIS.
     */
    private static void settle() throws Exception {
        long end = System.currentTimeMillis() + SETTLE_MILLIS;
        String busy = null;
        for (int quiet = 0; quiet < 3 && System.currentTimeMillis() < end; ) {
            // The main looper's clock moves with the time waited, so delayed posts run as they would.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            boolean ran = QueuedJobs.runAll() | QueuedJobs.runScheduled() | runStartedServices();
            busy = busyThread();
            // A post due within two seconds (a screen's deferred start) counts as loading still.
            Duration next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
            boolean soon = !next.isZero() && next.toMillis() - SystemClock.uptimeMillis() <= 2000;
            quiet = ran || busy != null || soon ? 0 : quiet + 1;
            // A screen the app starts opens at once (a call's, before the callee answers).
            if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null) {
                break;
            }
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (System.currentTimeMillis() >= end) {
            System.out.println("Loading had not settled after " + SETTLE_MILLIS + " ms (busy: " + busy + ")");
        }
    }

    /** The services the app started, each created once, as the system keeps them. */
    private static final StartedServices services = new StartedServices();

    /** Hands each start of a service the app asked for to the service, as the system does; true when there was one. */
    private static boolean runStartedServices() {
        boolean ran = false;
        while (true) {
            try {
                return services.run() || ran;
            } catch (Exception | AssertionError e) {
                ran = true;
                System.out.println("A service failed to start: " + e);
            }
        }
    }

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The device is online: its network has passed the system's internet check.
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        com.norvofen.standin.StandInMediaStore.register(com.norvofen.standin.StandIns.dataFile());
        com.norvofen.standin.StandInContacts.register(com.norvofen.standin.StandIns.dataFile());
        // Permissions the user has allowed (-Dgrant=android.permission.X,...).
        for (String permission : System.getProperty("grant", "").split(",")) {
            if (!permission.isEmpty()) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        }
        String name = System.getProperty("activity", "");
        String data = System.getProperty("data", "");
        Intent launch;
        if (!data.isEmpty()) {
            launch = new Intent(Intent.ACTION_VIEW, Uri.parse(data));
            if (name.isEmpty()) {
                launch.setPackage(context.getPackageName());
                assertNotNull("no activity takes " + data,
                        launch.resolveActivity(context.getPackageManager()));
                launch.setComponent(launch.resolveActivity(context.getPackageManager()));
            } else {
                launch.setClassName(context, name);
            }
        } else if (name.isEmpty()) {
            launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            assertNotNull("no MAIN/LAUNCHER activity in the manifest", launch);
        } else {
            launch = new Intent().setClassName(context, name);
        }
        for (String pair : System.getProperty("extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                putExtra(launch, pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        String signin = System.getProperty("signin", "");
        if (!signin.isEmpty()) {
            signIn(context, signin.substring(0, signin.indexOf(':')), signin.substring(signin.indexOf(':') + 1));
        }
        // -Dwidget=PROVIDER: the home screen, with a widget of that provider added as a launcher adds it
        String widget = System.getProperty("widget", "");
        Activity activity = follow(open(widget.isEmpty() ? launch : new Intent(context, HomeScreenWidget.Home.class)));
        if (!widget.isEmpty()) {
            HomeScreenWidget.add(activity, widget);
            settle();
        }
        // -Dpage=IFACE=JSON: the shown page's script posts JSON to the app's interface IFACE, as its
        // button does (Robolectric's WebView runs no script); the page's last answer is printed at the end.
        String post = System.getProperty("page", "");
        WebView page = post.isEmpty() ? null : (WebView) find(activity.getWindow().getDecorView(), v -> v instanceof WebView);
        if (!post.isEmpty()) {
            assertNotNull("no web page shown to post to", page);
            ((MessageHandler) shadowOf(page).getJavascriptInterface(post.substring(0, post.indexOf('='))))
                    .postMessage(post.substring(post.indexOf('=') + 1));
            settle();
            activity = follow(activity);
        }
        // The taps a person makes (-Dclick=name,...), each followed to the screen it leads to.
        for (String tap : System.getProperty("click", "").split(",")) {
            if (tap.startsWith("notification:")) {
                activity = follow(open(tapNotification(tap.substring("notification:".length()))));
            } else if (tap.startsWith("share:")) {
                // another app's share of TEXT: ACTION_SEND text/plain with the clip data the system makes from EXTRA_TEXT
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, tap.substring("share:".length()));
                share.migrateExtraStreamToClipData(context);
                activity = follow(open(inApp(share)));
            } else if (tap.equals("alarm")) {
                fireNextAlarm();
                activity = follow(activity);
            } else if (tap.startsWith("menu:")) {
                // the options menu's item of that id name, as picked from the toolbar's overflow
                shadowOf(activity).clickMenuItem(activity.getResources().getIdentifier(tap.substring("menu:".length()), "id", activity.getPackageName()));
                settle();
                activity = follow(activity);
            } else if (tap.startsWith("wait:")) {
                waitFor(activity, tap.substring("wait:".length()));
                activity = follow(activity);
            } else if (!tap.isEmpty()) {
                click(activity, tap);
                settle();
                activity = follow(activity);
                // A screen the tap finished (an ended call's) leaves the one under it on top again.
                screens.removeIf(screen -> screen.get().isFinishing());
                if (activity.isFinishing() && !screens.isEmpty()) {
                    // the result it set goes to the screen that started it for one (the doctor list's call)
                    if (shadowOf(activity).getResultCode() != Activity.RESULT_CANCELED || shadowOf(activity).getResultIntent() != null) {
                        shadowOf(screens.get(screens.size() - 1).get()).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                    }
                    activity = screens.get(screens.size() - 1).resume().get();
                    settle();
                    activity = follow(activity);
                }
            }
        }
        // -Dwait=TEXT: the app runs on until the screen shows TEXT (or a view of that id name).
        if (!System.getProperty("wait", "").isEmpty()) {
            waitFor(activity, System.getProperty("wait"));
            activity = follow(activity);
        }
        if (page != null) {
            System.out.println("The page got: " + shadowOf(page).getLastEvaluatedJavascript());
        }
        Class<? extends Activity> cls = activity.getClass();

        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // the shown dialogs over it (a sheet at the bottom, any other centred), the latest on top
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            View window = dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
            if (window != null && window.getWidth() > 0) {
                boolean bottom = (dialog.getWindow().getAttributes().gravity & android.view.Gravity.VERTICAL_GRAVITY_MASK) == android.view.Gravity.BOTTOM;
                canvas.drawColor(0x66000000);
                canvas.save();
                canvas.translate((root.getWidth() - window.getWidth()) / 2f,
                        bottom ? root.getHeight() - window.getHeight() : (root.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
                canvas.restore();
            }
        }

        File out = new File(System.getProperty("screenshot.dir", "target/screenshots"),
                (activity instanceof HomeScreenWidget.Home ? widget.substring(widget.lastIndexOf('.') + 1) : cls.getSimpleName()) + ".png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("Launched " + cls.getName() + " (" + root.getWidth() + "x" + root.getHeight()
                + "), screenshot: " + out.getAbsolutePath());
    }

    /**
     * Taps the first shown view of that id name, or else the one whose text starts with it (its
     * clickable holder), scrolling the screen's lists to it, as a user would; a shown dialog's
     * views come first. NAME=TEXT types TEXT into the shown text field of that id name, TEXT
     * {code:NUMBER} being the code the chat registration last texted to NUMBER (the user reading it),
     * or gives a rating bar of that id name TEXT stars.
     * long:NAME long-presses the first shown view of that name that takes a long press.
     */
    private static void click(Activity activity, String name) throws Exception {
        boolean longPress = name.startsWith("long:");
        name = longPress ? name.substring("long:".length()) : name;
        int eq = name.indexOf('=');
        String text = eq < 0 ? null : name.substring(eq + 1);
        name = eq < 0 ? name : name.substring(0, eq);
        View root = activity.getWindow().getDecorView();
        java.util.function.Predicate<View> wanted = named(activity, name).and(v -> text == null || v instanceof EditText || v instanceof android.widget.RatingBar)
                .and(v -> !longPress || v.isLongClickable());
        // of the views of an id name, the one that takes the tap (a list row's avatar, not a header's)
        View target = activity.getResources().getIdentifier(name, "id", activity.getPackageName()) == 0 ? null
                : findShown(root, wanted.and(v -> longPress || text != null || v.hasOnClickListeners()));
        target = target != null ? target : findShown(root, wanted);
        for (int scroll = 0; target == null && scroll < 20; scroll++) {
            scrollLists(root, scroll == 0);
            settle();
            target = findShown(root, wanted);
        }
        assertNotNull("nothing shown to tap: " + name, target);
        if (text != null && target instanceof android.widget.RatingBar) {
            ((android.widget.RatingBar) target).setRating(Float.parseFloat(text));
            return;
        }
        if (text != null) {
            target.requestFocus();
            ((EditText) target).setText(text.startsWith("{code:")
                    ? standIns.get().getHttpServer().chatTextedCode(text.substring(6, text.length() - 1)) : text);
            return;
        }
        if (longPress) {
            target.performLongClick();
            return;
        }
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    /** A shown view of that id name, or one whose text starts with it. */
    private static java.util.function.Predicate<View> named(Activity activity, String name) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        return v -> (id != 0 && v.getId() == id
                || v instanceof TextView && ((TextView) v).getText().toString().replaceAll("\\s+", " ").trim()
                .startsWith(name.replaceAll("\\s+", " "))) && v.isShown();
    }

    /** Runs the app until the screen (or a dialog shown over it) shows that text or id name (a call connecting) and a second on, for at most 70 s (then drawn as it is). */
    private static void waitFor(Activity activity, String name) throws Exception {
        long end = System.currentTimeMillis() + 70_000;
        View root = activity.getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (long shown = 0; shown == 0 || System.currentTimeMillis() < shown + 1000; ) {
            // The display's frames: a MotionLayout's state shows only as it is drawn.
            root.draw(frame);
            if (shown == 0 && findShown(root, named(activity, name)) != null) {
                shown = System.currentTimeMillis();
            }
            if (System.currentTimeMillis() >= end) {
                System.out.println("The screen did not show " + name + " in 70 s");
                return;
            }
            runAWhile();
        }
    }

    /** Lets the app run 100 ms: the main looper, the jobs it queued and the services it started. */
    private static void runAWhile() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        QueuedJobs.runAll();
        QueuedJobs.runScheduled();
        runStartedServices();
        Thread.sleep(100);
    }

    /** The screen a notification opens (a call's: its full-screen one; a link's: the activity taking it) once the app posts it (at most 70 s); its title or text starts with TEXT. */
    private static Intent tapNotification(String text) throws Exception {
        android.app.NotificationManager manager =
                RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
        long end = System.currentTimeMillis() + 70_000;
        while (System.currentTimeMillis() < end) {
            for (android.app.Notification posted : shadowOf(manager).getAllNotifications()) {
                if (String.valueOf(posted.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)).startsWith(text)
                        || String.valueOf(posted.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)).startsWith(text)) {
                    // a link (the day's news) opens in the app's activity whose intent filter takes it
                    return inApp(shadowOf(posted.contentIntent != null ? posted.contentIntent : posted.fullScreenIntent).getSavedIntent());
                }
            }
            runAWhile();
        }
        throw new AssertionError("no notification posted: " + text);
    }

    /**
     * Fires the earliest alarm the app has set, and those set for the same time, as the clock reaching
     * it would: each is taken off (a repeating one set again an interval on) and its PendingIntent sent.
     * The clocks stay: the app reads the real wall clock, so the alarm goes off as the day's.
     */
    private static void fireNextAlarm() throws Exception {
        org.robolectric.shadows.ShadowAlarmManager alarms =
                shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.AlarmManager.class));
        org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm next = alarms.peekNextScheduledAlarm();
        assertNotNull("no alarm set", next);
        for (org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (alarm.triggerAtTime == next.triggerAtTime) {
                alarms.fireAlarm(alarm);
            }
        }
        settle();
    }

    /** The wanted view in the shown dialogs (the latest first), or else on the screen. */
    private static View findShown(View root, java.util.function.Predicate<View> wanted) {
        java.util.List<android.app.Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View found = dialogs.get(i).isShowing() ? find(dialogs.get(i).getWindow().getDecorView(), wanted) : null;
            if (found != null) {
                return found;
            }
        }
        return find(root, wanted);
    }

    static View find(View view, java.util.function.Predicate<View> wanted) {
        if (wanted.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The intent, a link the app opens in itself (no component) going to the activity whose intent filter takes it. */
    private static Intent inApp(Intent intent) {
        Context context = RuntimeEnvironment.getApplication();
        if (intent.getComponent() == null) {
            intent.setComponent(new Intent(intent).setPackage(context.getPackageName()).resolveActivity(context.getPackageManager()));
        }
        return intent;
    }

    /** Follows the activities the opened one starts (a deep link's router, a splash, a call's screen), up to five. */
    private static Activity follow(Activity activity) throws Exception {
        for (int i = 0; i < 5; i++) {
            // The most recent one is on top; the ones started before it lie under it.
            Intent next = shadowOf(activity).getNextStartedActivity();
            while (shadowOf(activity).getNextStartedActivity() != null) {
            }
            if (next != null) {
                inApp(next);
            }
            if (next == null || next.getComponent() == null) {
                if (next != null) {
                    // another app's screen or the system's chooser, not drawn here: what the app hands it
                    Intent handed = next.getParcelableExtra(Intent.EXTRA_INTENT);
                    System.out.println("Opened outside the app: " + next.getDataString() + " " + next
                            + (handed == null ? "" : " " + handed + " " + handed.getExtras()));
                }
                break;
            }
            activity = open(next);
        }
        return activity;
    }

    /** key=v puts a string; key:long=1, key:int=1, key:boolean=true or key:pkg.EnumType=NAME a typed extra. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void putExtra(Intent intent, String key, String value) throws Exception {
        int colon = key.indexOf(':');
        String type = colon < 0 ? "" : key.substring(colon + 1);
        key = colon < 0 ? key : key.substring(0, colon);
        if (type.isEmpty()) {
            intent.putExtra(key, value);
        } else if (type.equals("long")) {
            intent.putExtra(key, Long.parseLong(value));
        } else if (type.equals("int")) {
            intent.putExtra(key, Integer.parseInt(value));
        } else if (type.equals("boolean")) {
            intent.putExtra(key, Boolean.parseBoolean(value));
        } else {
            intent.putExtra(key, (java.io.Serializable) Enum.valueOf((Class) Class.forName(type), value));
        }
    }

    /** Opens LogInActivity as a sign-in prompt does and answers Google's sign-in screen with the account. */
    private static void signIn(Context context, String id, String idToken) throws Exception {
        Activity login = open(new Intent(context, LogInActivity.class).putExtra("auto-start", true));
        Intent request = shadowOf(login).getNextStartedActivityForResult().intent;
        // Google's sign-in screen, answered here, is not followed.
        while (shadowOf(login).getNextStartedActivity() != null) {
        }
        shadowOf(login).receiveResult(request, Activity.RESULT_OK, TestRequestsKt.googleSignInResult(id, idToken));
        settle();
        assertTrue("sign-in as " + id + " did not finish", login.isFinishing());
        while (shadowOf(login).getNextStartedActivity() != null) {
        }
    }

    /**
     * Scrolls the shown lists down by half their height, or first back to their top: rows a list
     * inserts above its first shown row leave that row in place, so the one looked for may lie above.
     */
    private static void scrollLists(View view, boolean toTop) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView && view.isShown()) {
            if (toTop) {
                ((androidx.recyclerview.widget.RecyclerView) view).scrollToPosition(0);
            } else {
                view.scrollBy(0, view.getHeight() / 2);
            }
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                scrollLists(((android.view.ViewGroup) view).getChildAt(i), toTop);
            }
        }
    }

    /** The screens open, the top one last. */
    private static final java.util.List<ActivityController<? extends Activity>> screens = new java.util.ArrayList<>();

    /** Opens the screen on top; the one it covers pauses, as the system's would. */
    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> cls =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screens.removeIf(screen -> screen.get().isFinishing());
        if (!screens.isEmpty()) {
            screens.get(screens.size() - 1).pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        TestWaitsKt.withDisplay(controller.get());
        screens.add(controller);
        settle();
        return controller.get();
    }
}
