/*
 * Builds HealthStarterActivity with no extras and checks the single intent it starts: a mini-app
 * deep link to the health_web string resource with breakout and immersive flags appended. Nothing
 * in the test supplies a location, so the page opened is the default one.
 */
package com.norvofen.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.norvofen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HealthStarterActivityTest {

    @Test
    public void withNoKnownLocationTheHealthScreenOpensTheDefaultHealthPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthStarterActivity.class);
        HealthStarterActivity activity = Robolectric.buildActivity(HealthStarterActivity.class, intent).setup().get();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("norvofen://app/miniapp/url/" + activity.getString(R.string.health_web)
                + "?breakout=y&immersive=true&immersiveMode=full", next.getDataString());
    }
}
