/*
 * Fills the patient profile form under Robolectric against a backend loaded from parewa.json. The
 * form is a RecyclerView of rows, so each step lays the list out with layOut before it looks for
 * fields, and idles the main looper after clicks that open the date bottom sheet. The first test
 * saves with no birth date and checks that the form stays and that nothing is stored at
 * users/u-asha/telemedicine/profile. It then picks a date, saves, and matches the returned profile
 * to the stored one by key. The other tests check that a future date is refused, and that a gender
 * picked from a filtered list is the filtered item.
 */
package com.norvofen.doctorSewa;

import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.norvofen.QueuedJobs;
import com.norvofen.R;
import com.norvofen.StandInRule;
import com.norvofen.doctorSewa.activity.PatientProfileInputActivity;
import com.norvofen.doctorSewa.model.PatientProfile;
import com.norvofen.jyotish_consult.OnlineConsultantListTest;
import com.norvofen.standin.StandIns;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * The patient profile form of the doctor consultation: a profile without its birth date is
 * refused with the field marked; filled in, it is kept among the signed-in user's profiles in the
 * backend and handed back to the screen that asked for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = QueuedJobs.class)
public class PatientProfileTest {
    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns("parewa.json");

    @Test
    public void aProfileWithoutItsBirthDateIsRefusedAndAFilledOneIsKept() throws Exception {
        // The user signed in here owns the profile path users/u-asha/telemedicine/profile, which
        // is checked below.
        OnlineConsultantListTest.signIn();
        PatientProfileInputActivity form = Robolectric.buildActivity(PatientProfileInputActivity.class).setup().get();
        RecyclerView list = form.findViewById(R.id.recycler_view);
        // Rows exist only once the list is laid out, so layout comes before any findViewById.
        layOut(list);
        // findViewById returns the first matching view in the list, so this is the first row's
        // value field.
        TextView name = list.findViewById(R.id.value);
        name.requestFocus();
        name.setText("Asha Gurung");
        // The fifth child (index 4) holds the gender field; calling its item listener with
        // position 1 picks the second choice, which the end of the test expects to be stored as
        // "Female".
        AutoCompleteTextView gender = (AutoCompleteTextView) list.getChildAt(4).findViewById(R.id.value);
        gender.getOnItemClickListener().onItemClick(null, gender, 1, 1);

        // the birth date is left empty: the form stays, its field marked, nothing is kept
        list.findViewById(R.id.save).performClick();
        // the form's rows come to the list once its differ is done with them
        waitUntil(() -> {
            // Each round lays the list out again, so rows rebound after the refused save are the
            // ones searched.
            layOut(list);
            // A marked field has a non-empty error on its TextInputLayout; a null or empty error
            // means not marked yet, so the wait goes on.
            CharSequence error = ((TextInputLayout) list.findViewById(R.id.birth_date_layout)).getError();
            return error != null && error.length() > 0;
        });
        // A refused save must leave the form open.
        assertFalse(form.isFinishing());
        // No map at the path at all means nothing reached the backend.
        assertNull(standIns.get().getServer().getData().objects.get("users/u-asha/telemedicine/profile"));

        // a birth date chosen, the profile is saved
        list.findViewById(R.id.dob).performClick();
        // Lets the bottom sheet's transaction commit, so the sheet can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dates = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("DateSelectorBottomSheetDialogFragment");
        ((ViewGroup) dates.requireView()).getChildAt(1).performClick();
        // The date row's text changes after the pick, so the list is laid out again before save is
        // found and clicked.
        layOut(list);
        list.findViewById(R.id.save).performClick();
        // The save goes through the backend, so the test waits for the form to finish instead of
        // checking at once.
        waitUntil(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The profile comes back in the PROFILE extra; its key is what links it to the stored
        // entry.
        PatientProfile saved = (PatientProfile) shadowOf(form).getResultIntent().getSerializableExtra(PatientProfileInputActivity.PROFILE);
        Map<String, JsonObject> kept = standIns.get().getServer().getData().objects.get("users/u-asha/telemedicine/profile");
        // The stored map must hold an entry under the returned profile's key, with the name typed
        // and the gender picked.
        assertTrue(kept.containsKey(saved.getKey()));
        assertEquals("Asha Gurung", kept.get(saved.getKey()).get("name").getAsString());
        assertEquals("Female", kept.get(saved.getKey()).get("gender").getAsString());
    }

    @Test
    public void aBirthDateInTheFutureIsRefused() throws Exception {
        // This test never saves, so it does not sign in.
        PatientProfileInputActivity form = Robolectric.buildActivity(PatientProfileInputActivity.class).setup().get();
        RecyclerView list = form.findViewById(R.id.recycler_view);
        layOut(list);
        list.findViewById(R.id.dob).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dates = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("DateSelectorBottomSheetDialogFragment");
        // The sheet's first child holds the wheels; its second child is the button clicked to
        // confirm, as in the first test.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) dates.requireView()).getChildAt(0);
        NumberPicker year = (NumberPicker) wheels.getChildAt(0);
        // One year past the year wheel's current value; the third wheel is also set to 1 before
        // the pick is confirmed.
        year.setValue(year.getValue() + 1);
        ((NumberPicker) wheels.getChildAt(2)).setValue(1);
        ((ViewGroup) dates.requireView()).getChildAt(1).performClick();
        layOut(list);
        // The date is refused with a toast, and the date field stays empty.
        assertEquals("Select valid date of birth", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) list.findViewById(R.id.dob)).getText().toString());
    }

    @Test
    public void aGenderPickedFromTheFilteredChoicesIsKeptAsPicked() throws Exception {
        PatientProfileInputActivity form = Robolectric.buildActivity(PatientProfileInputActivity.class).setup().get();
        RecyclerView list = form.findViewById(R.id.recycler_view);
        layOut(list);
        AutoCompleteTextView gender = (AutoCompleteTextView) list.getChildAt(4).findViewById(R.id.value);
        // typed "Fe", the one choice left is the first of the filtered list
        ((android.widget.Filterable) gender.getAdapter()).getFilter().filter("Fe");
        // The filter publishes its result through the main looper, so each round idles the looper
        // before it reads the count.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return gender.getAdapter().getCount() == 1;
        });
        // After filtering, position 0 is the only item left, not the first of all the choices.
        gender.getOnItemClickListener().onItemClick(null, gender, 0, 0);
        // Read from the view model's profile, which holds what the form would save.
        assertEquals("Female", form.viewModel.getPatientProfile().getValue().getGender());
    }

    /**
     * Idles pending work, then measures and lays the list out at exactly 1080 by 20000 pixels; the
     * tall height leaves room to bind every row at once, so findViewById and getChildAt reach rows
     * that a phone-sized window would leave unbound.
     */
    private static void layOut(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }
}
