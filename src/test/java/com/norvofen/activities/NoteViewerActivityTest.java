package com.norvofen.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.norvofen.sociallayer.activity.LogInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NoteViewerActivityTest {

    @Test
    public void aSignedOutUserIsSentToLogInBeforeANoteOpens() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoteViewerActivity.class)
                .putExtra("NEPALI_DATE", "2080-02-10");
        NoteViewerActivity activity = Robolectric.buildActivity(NoteViewerActivity.class, intent).setup().get();

        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LogInActivity.class.getName(), next.getComponent().getClassName());
    }
}
