package com.norvofen;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import com.norvofen.standin.StandInServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way the launcher would (the manifest's MAIN/LAUNCHER activity, through
 * MyApplication) and saves a screenshot drawn with Robolectric's native graphics. Another activity
 * of the manifest opens with -Dactivity=com.norvofen.x.YActivity, and extras with
 * -Dextras=key=value,key2=value2 (string extras). The stand-in backend (stubs/server) runs beside
 * it, seeded from -Dstandin.data (default: the tests' backend.json). Not matched by surefire's
 * default includes:
 * run it with ./build.sh -Dtest=LaunchScreenshot [-Dactivity=... -Dextras=...].
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class LaunchScreenshot {
    private StandInServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = StandInServer.start(
                new File(System.getProperty("standin.data", "src/test/resources/standin/backend.json")), 0);
    }

    @After
    public void stopBackend() throws Exception {
        backend.stop();
    }

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity", "");
        Intent launch;
        if (name.isEmpty()) {
            launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            assertNotNull("no MAIN/LAUNCHER activity in the manifest", launch);
        } else {
            launch = new Intent().setClassName(context, name);
        }
        for (String pair : System.getProperty("extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                launch.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        Class<? extends Activity> cls =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, launch).setup();
        shadowOf(Looper.getMainLooper()).idle();

        View root = controller.get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));

        File out = new File(System.getProperty("screenshot.dir", "target/screenshots"), cls.getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("Launched " + cls.getName() + " (" + root.getWidth() + "x" + root.getHeight()
                + "), screenshot: " + out.getAbsolutePath());
    }
}
