/*
 * Checks NoteViewerActivity's two entry paths against StandInRule's default backend. Signed out,
 * the viewer starts LogInActivity for a result instead of opening the note. Signed in as u-asha, a
 * notes deep link is routed through ParseDeepLinkActivity to the viewer. The colour sheet then
 * recolours the note's container, and saving writes the chosen colour to the server.
 */
package com.norvofen.activities;

import static com.norvofen.TestWaitsKt.await;
import static com.norvofen.TestWaitsKt.settle;
import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.StandInRule;
import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.sociallayer.activity.LogInActivity;
import com.norvofen.standin.StandIns;

import org.junit.ClassRule;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
// the signed-out case first: a user signed in stays signed in for the tests after
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class NoteViewerActivityTest {
    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns();

    @Test
    public void aSignedOutUserIsSentToLogInBeforeANoteOpens() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoteViewerActivity.class)
                .putExtra("NEPALI_DATE", "2080-02-10");
        NoteViewerActivity activity = Robolectric.buildActivity(NoteViewerActivity.class, intent).setup().get();

        // Log-in is started for a result, so it is read from the for-result queue rather than from
        // getNextStartedActivity.
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LogInActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theColourSheetShowsTheColoursAndATapColoursTheNoteWhichIsSavedWithIt() {
        await(EverestBackendAuth.getInstance().signIn("u-asha", "token-asha"));
        // The intent ParseDeepLinkActivity starts for this notes link is taken from the
        // application on the next line and used to build the viewer.
        Robolectric.buildActivity(ParseDeepLinkActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("norvofen://app/notes/2083-01-05"))
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())).setup();
        ActivityController<NoteViewerActivity> screen = Robolectric.buildActivity(NoteViewerActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().visible();
        NoteViewerActivity note = screen.get();
        // The note's text arrives from the server after setup, so the test waits for it before
        // using the menu.
        waitUntil(() -> ((TextView) note.findViewById(R.id.tvViewNoteContent)).getText().toString().equals("Plant the tulsi"));

        shadowOf(note).clickMenuItem(R.id.menu_color);
        // idle() runs the posted work that shows the colour sheet, so its fragment can be found by
        // tag on the next line.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView colours = (RecyclerView) ((DialogFragment) note.getSupportFragmentManager().findFragmentByTag("COLOR_PICKER")).getView();
        // Child 1 is the second colour in the list; its non-zero size shows the sheet has been
        // laid out, so the click lands on a real item.
        View pink = colours.getChildAt(1);
        assertTrue(pink.getWidth() > 0 && pink.getHeight() > 0);
        pink.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 0xFFFFCDD2 is #FFCDD2 with full alpha, the same colour the save below must write as
        // colorCode.
        assertEquals(0xFFFFCDD2, ((ColorDrawable) note.findViewById(R.id.container).getBackground()).getColor());

        shadowOf(note).clickMenuItem(R.id.menu_save);
        // The save reaches the server asynchronously; the note is looked up under its date key in
        // u-asha's note collection until its colour matches.
        waitUntil(() -> standIns.get().getServer().getData().objects.get("users/u-asha/note").get("2026-04-18")
                .get("colorCode").getAsString().equals("#FFCDD2"));
        settle(screen);
    }
}
