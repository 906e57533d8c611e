/*
 * Opens MainActivity straight onto its media tab with no downloads and checks that the empty-list
 * view shows the placeholder text.
 */
package net.sourceforge.tordatia.fragments;

import static com.norvofen.newsStory.ui.NewsStoryActivityTest.find;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.norvofen.R;
import com.norvofen.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * MainActivity's media tab, the audio downloaded to the device.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaItemListFragmentTest {

    @Test
    public void withNoDownloadsTheTabSaysItHoldsNothingYet() {
        // The TABNAME extra picks the tab MainActivity opens on, here the media tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("TABNAME", MainActivity.TAB_MEDIA);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Runs the work posted to the main looper during setup, so the tab's views are filled in
        // before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(find(activity.findViewById(R.id.emptyList), "Nothing here yet"));
    }
}
