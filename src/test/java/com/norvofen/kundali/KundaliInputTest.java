package com.norvofen.kundali;

import static com.norvofen.TestWaitsKt.settle;
import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.places.ui.PlacePickerActivity;
import com.google.gson.JsonObject;
import com.norvofen.QueuedJobs;
import com.norvofen.R;
import com.norvofen.StandInRule;
import com.norvofen.activities.ParseDeepLinkActivity;
import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.everestdb.Resource;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.jyotish_consult.model.KundaliUserPrescription;
import com.norvofen.jyotish_consult.model.PrescriptionHistoryViewModel;
import com.norvofen.kundali.models.KundaliInput;
import com.norvofen.kundali.models.KundaliOutput;
import com.norvofen.standin.StandIns;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.norvofen.TestWaitsKt.await;
import static com.norvofen.TestWaitsKt.waitFor;

/**
 * The kundali form as the kundali link opens it: the janma kundali list's "new" button, the birth
 * time from the choosers, the place from the place picker (the place search stand-in answering
 * from the data file); the kundali made is kept among the signed-in user's kundalis, with the place's
 * name and position and its chart (the moon's nakshatra, pada and rashi and the lagna, shown on its page), and listed.
 * Its birth time is Nepal's 12-hour time, 12 AM being midnight. A search matching no place leaves the form without one, which it refuses.
 * Its fields are labelled and an empty submit shows each check's words; the district chooser's place action shows and opens the picker.
 * A saved kundali's page lists the prescriptions the user received on it, each opening in full.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = QueuedJobs.class)
public class KundaliInputTest {
    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns();

    @Test
    public void aKundaliForASearchedPlaceIsKeptAndListed() throws Exception {
        // Opens the janma kundali list, whose "new" button leads to the form.
        ActivityController<KundaliActivity> screen = openJanmaKundalis();
        KundaliActivity kundali = screen.get();
        kundali.findViewById(R.id.kundali_new).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ((TextView) kundali.findViewById(R.id.kundali_name)).setText("Asha Gurung");
        // born 1992/4/12 at 5:45:00 AM, Nepal's time: 0h UT, the moon of Meeus' example 47.a (133.16 deg tropical)
        int[][] choices = {{R.id.english_year, 1992 - 1942}, {R.id.english_month, 3}, {R.id.english_day, 11},
                {R.id.hour, 4}, {R.id.minute, 45}, {R.id.second, 0}, {R.id.am_pm, 0}};
        // Each pair is a field id and a zero-based list position. The year's position is the year
        // less the list's first year (1992 − 1942 = 50), and the hour's position 4 stands for 5 in
        // the expected "5:45:00 AM" below.
        for (int[] choice : choices) {
            kundali.findViewById(choice[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Each field opens its own chooser under the same tag, so the lookup always finds the
            // one just opened.
            DialogFragment chooser = (DialogFragment) kundali.getSupportFragmentManager().findFragmentByTag("dialog");
            ListView options = chooser.getDialog().findViewById(R.id.ListView01);
            // Position and id are passed equal, and no item view is given.
            options.performItemClick(null, choice[1], choice[1]);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // the place: searched in the picker, handed back to the form
        kundali.findViewById(R.id.places_button_holder).performClick();
        // The place button starts the picker for a result. Robolectric only records it, so the
        // picker is built from that recorded intent.
        ShadowActivity.IntentForResult picking = shadowOf(kundali).getNextStartedActivityForResult();
        PlacePickerActivity picker = Robolectric.buildActivity(PlacePickerActivity.class, picking.intent).setup().get();
        // Waits for exactly one match and picks position 0.
        searchPlaces(picker, "pokhara", 1).performItemClick(null, 0, 0);
        // Hands the picker's result intent back to the form with RESULT_OK, as the system would on
        // the picker finishing.
        shadowOf(kundali).receiveResult(picking.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Pokhara, Gandaki, Nepal", ((TextView) kundali.findViewById(R.id.city)).getText().toString());
        // The latitude is compared as displayed text, four decimals. The kept value is checked as
        // a number further down.
        assertEquals("28.2096", ((TextView) kundali.findViewById(R.id.latitude_data)).getText().toString());

        kundali.findViewById(R.id.kundali_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the tail is checked: the time as a 12-hour clock with seconds, followed by the
        // place name.
        assertEquals(true, ((TextView) kundali.findViewById(R.id.kundali_date_display)).getText().toString()
                .endsWith("5:45:00 AM Pokhara, Gandaki, Nepal"));
        // its chart: the moon at 109.4 deg sidereal (less the Lahiri ayanamsa, 23.75 deg) is in Ashlesha's first pada, in Karkat; Meen rises at Pokhara
        assertEquals("Ashlesha", ((TextView) kundali.findViewById(R.id.kundali_display_nakshatra)).getText().toString());
        assertEquals("1", ((TextView) kundali.findViewById(R.id.kundali_display_pada)).getText().toString());
        assertEquals("Karkat", ((TextView) kundali.findViewById(R.id.kundali_display_rashi)).getText().toString());
        assertEquals("Meen", ((TextView) kundali.findViewById(R.id.kundali_display_rashi1)).getText().toString());
        // Ashlesha's gana, nadi and yoni
        assertEquals("Rakshasa Antya Cat", ((TextView) kundali.findViewById(R.id.kundali_display_gana)).getText() + " "
                + ((TextView) kundali.findViewById(R.id.kundali_display_nadi)).getText() + " " + ((TextView) kundali.findViewById(R.id.kundali_display_yoni)).getText());

        // back home, the janma kundali list holds the kundali kept in the backend
        kundali.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Back on the home, the home list is laid out so its janma kundali entry exists to be
        // clicked.
        layOut(kundali.findViewById(R.id.recyclerView)).findViewById(R.id.createMyNameDateAndCoord).performClick();
        ArrayList<View> found = new ArrayList<>();
        // Polls with found cleared each pass, so the final count reflects one layout only.
        waitUntil(() -> {
            found.clear();
            shadowOf(Looper.getMainLooper()).idle();
            layOut(kundali.findViewById(R.id.kundali_saved_list)).findViewsWithText(found, "Asha Gurung", View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        // Exactly one match, so saving did not list the kundali twice.
        assertEquals(1, found.size());
        // kept with the place's name and position
        JsonObject keptKundali = waitFor(() -> {
            Map<String, JsonObject> all = standIns.get().getServer().getData().objects.get("users/u-asha/kundali");
            return all == null ? null : all.values().stream()
                    .filter(k -> k.get("name").getAsString().equals("Asha Gurung")).findFirst().orElse(null);
        });
        // kept with its chart
        assertEquals(109.43, keptKundali.getAsJsonObject("output").get("moonLongitude").getAsDouble(), 0.1);
        JsonObject kept = keptKundali.getAsJsonObject("input");
        assertEquals("Pokhara, Gandaki, Nepal", kept.get("city").getAsString());
        // Latitude and longitude must match the picked place exactly (tolerance 0).
        assertEquals(28.2096, kept.get("latitude").getAsDouble(), 0);
        assertEquals(83.9856, kept.get("longitude").getAsDouble(), 0);
        settle(screen);
    }

    /**
     * Picking the 31st of a 31-day month and then switching to a 30-day month must move the day to
     * 30, and the Nepali day field must follow the changed date.
     */
    @Test
    public void aMonthWithFewerDaysTakesTheDayToItsLast() throws Exception {
        ActivityController<KundaliActivity> screen = openJanmaKundalis();
        KundaliActivity kundali = screen.get();
        kundali.findViewById(R.id.kundali_new).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 1992/1/31, then April: 1992/4/30, 2049/1/18
        int[][] choices = {{R.id.english_year, 1992 - 1942}, {R.id.english_month, 0}, {R.id.english_day, 30}, {R.id.english_month, 3}};
        for (int[] choice : choices) {
            kundali.findViewById(choice[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            DialogFragment chooser = (DialogFragment) kundali.getSupportFragmentManager().findFragmentByTag("dialog");
            ListView options = chooser.getDialog().findViewById(R.id.ListView01);
            options.performItemClick(null, choice[1], choice[1]);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The English day shows 30, the last day the fourth month has.
        assertEquals("30", ((TextView) kundali.findViewById(R.id.english_day)).getText().toString());
        assertEquals("१८", ((TextView) kundali.findViewById(R.id.nepali_day)).getText().toString());
        settle(screen);
    }

    /**
     * No screen: the input and output models alone. Hour 12 with AM/PM unset must be taken as 12
     * AM, i.e. hour 0, not noon.
     */
    @Test
    public void twelveAmIsMidnightAndAnUnchosenAmPmCountsAsAm() {
        KundaliInput input = new KundaliInput();
        input.setYearAD(1992);
        input.setMonthAD(4);
        input.setDayAD(12);
        input.setHours(12);
        // null here stands for a user who never touched the AM/PM chooser.
        input.setAm(null);
        // 1992-04-11 18:15 UT: the moon 106.0 deg sidereal, 7 deg short of where it stands at noon
        assertEquals(106.01, KundaliOutput.of(input).getMoonLongitude(), 0.1);
    }

    @Test
    public void aSearchMatchingNoPlaceLeavesTheBirthPlaceBlankAndTheFormRefused() throws Exception {
        ActivityController<KundaliActivity> screen = openJanmaKundalis();
        KundaliActivity kundali = screen.get();
        kundali.findViewById(R.id.kundali_new).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        kundali.findViewById(R.id.places_button_holder).performClick();
        ShadowActivity.IntentForResult picking = shadowOf(kundali).getNextStartedActivityForResult();
        PlacePickerActivity picker = Robolectric.buildActivity(PlacePickerActivity.class, picking.intent).setup().get();
        // The first search proves the search answers at all (one match). The second then finds
        // none.
        searchPlaces(picker, "pokhara", 1);
        searchPlaces(picker, "lhasa", 0);
        // nothing to pick: the user goes back, the form keeps no place
        picker.onBackPressed();
        // The picker's own result code is passed on, not RESULT_OK, since going back set it.
        shadowOf(kundali).receiveResult(picking.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        TextView city = kundali.findViewById(R.id.city);
        // trim lets blank space count as empty.
        assertEquals("", city.getText().toString().trim());

        kundali.findViewById(R.id.kundali_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The error sits on the city field itself, in the same localized text the form uses.
        assertEquals(LanguageUtility.getLocalizedString(kundali.getString(R.string.error_desc_input_district)), city.getError().toString());
        // The content frame still holds the input form, so the refused submit moved to no other
        // screen.
        assertTrue(kundali.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof KundaliInputFragment);
        settle(screen);
    }

    /**
     * The new form's hints name what each field takes. An empty submit must show each of six check
     * messages exactly once, and visibly.
     */
    @Test
    public void theNewFormsFieldsSayWhatTheyTakeAndAnEmptySubmitShowsEachChecksWords() throws Exception {
        ActivityController<KundaliActivity> screen = openJanmaKundalis();
        KundaliActivity kundali = screen.get();
        kundali.findViewById(R.id.kundali_new).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The five hints are joined with single spaces and compared in one assertion.
        assertEquals("Name hour AM/PM District Longitude", ((TextView) kundali.findViewById(R.id.kundali_name)).getHint() + " "
                + ((TextView) kundali.findViewById(R.id.hour)).getHint() + " " + ((TextView) kundali.findViewById(R.id.am_pm)).getHint() + " "
                + ((TextView) kundali.findViewById(R.id.city)).getHint() + " " + ((TextView) kundali.findViewById(R.id.longitude_data)).getHint());

        kundali.findViewById(R.id.kundali_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (int check : new int[]{R.string.error_desc_input_name, R.string.error_desc_input_district, R.string.error_desc_input_hour,
                R.string.error_desc_input_minute, R.string.error_desc_input_second, R.string.error_desc_input_am_pm}) {
            ArrayList<View> shown = new ArrayList<>();
            // Searches the whole scroll view, so a message shown twice would fail the size check.
            kundali.findViewById(R.id.scrollView).findViewsWithText(shown, LanguageUtility.getLocalizedString(kundali.getString(check)), View.FIND_VIEWS_WITH_TEXT);
            // isShown also requires every ancestor to be visible, not just the message view.
            assertTrue(kundali.getString(check), shown.size() == 1 && shown.get(0).isShown());
        }
        settle(screen);
    }

    /**
     * The district chooser's action must show the pick-place text and, when clicked, start the
     * place picker for a result.
     */
    @Test
    public void theDistrictChoosersPlaceActionShowsAndOpensThePlacePicker() throws Exception {
        ActivityController<KundaliActivity> screen = openJanmaKundalis();
        KundaliActivity kundali = screen.get();
        kundali.findViewById(R.id.kundali_new).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        kundali.findViewById(R.id.city).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment chooser = (DialogFragment) kundali.getSupportFragmentManager().findFragmentByTag("dialog");
        ArrayList<View> action = new ArrayList<>();
        // Looks for the text only inside the action view, so the same words elsewhere in the
        // dialog do not count.
        chooser.getDialog().findViewById(R.id.dialogAction).findViewsWithText(action, kundali.getString(R.string.kundali_pick_place), View.FIND_VIEWS_WITH_TEXT);
        assertTrue(action.size() == 1 && action.get(0).isShown());
        chooser.getDialog().findViewById(R.id.dialogAction).performClick();
        assertEquals(PlacePickerActivity.class.getName(), shadowOf(kundali).getNextStartedActivityForResult().intent.getComponent().getClassName());
        settle(screen);
    }

    /** The kundali link and its janma kundali list, as a signed-in user taps them. */
    private static ActivityController<KundaliActivity> openJanmaKundalis() {
        // The home must be ready before its janma kundali entry can be clicked. The idle lets the
        // click's fragment change commit.
        ActivityController<KundaliActivity> kundali = openKundaliHome();
        kundali.get().findViewById(R.id.createMyNameDateAndCoord).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return kundali;
    }

    /** The kundali link's home, as a signed-in user opens it. */
    private static ActivityController<KundaliActivity> openKundaliHome() {
        // the sign-in itself: the user an earlier test signed in is still the current one
        await(EverestBackendAuth.getInstance().signIn("u-asha", "token-asha"));
        // The deep-link router is built only for the activity it records.
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(ParseDeepLinkActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("norvofen://app/kundali"))
                .setPackage(context.getPackageName())).setup();
        // The next recorded start is taken as the kundali screen without checking its class.
        ActivityController<KundaliActivity> kundali = Robolectric.buildActivity(KundaliActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        RecyclerView types = kundali.get().findViewById(R.id.recyclerView);
        // Polls until the home list, laid out at a fixed size, holds the janma kundali entry that
        // openJanmaKundalis clicks.
        waitUntil(() -> layOut(types).findViewById(R.id.createMyNameDateAndCoord) != null);
        return kundali;
    }

    /** A finger's tap on the middle of the view's part the screen shows. */
    private static void tapAt(Activity activity, View view) {
        // Only the part of the view the screen shows counts, so the tap lands inside that part.
        Rect shown = new Rect();
        view.getGlobalVisibleRect(shown);
        float x = shown.exactCenterX(), y = shown.exactCenterY();
        long now = SystemClock.uptimeMillis();
        // Down and up are sent to the window's decor view at the same time and point, so the touch
        // goes through the normal hit-testing and reaches whatever view lies on top there, unlike
        // performClick.
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        // a frame on, laid out as shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * From the home, both an astrologer's row and the rashi matching row must open a page the full
     * height of the home. While that page is shown, a second tap at the same spot must not reach
     * the home beneath.
     */
    @Test
    public void anAstrologerAndRashiMatchingFromTheHomeCoverIt() throws Exception {
        ActivityController<KundaliActivity> screen = openKundaliHome();
        KundaliActivity kundali = screen.get();
        // The home is the parent of the fragment holder, so its height is what an opened page must
        // fill.
        View home = (View) kundali.findViewById(R.id.kundaliHolder).getParent();
        View astrologer = waitFor(() -> {
            // laid out at the screen's size again (the home's wait lays its list out at its own)
            kundali.findViewById(R.id.recyclerView).requestLayout();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            ArrayList<View> found = new ArrayList<>();
            home.findViewsWithText(found, "Hari Prasad Sharma", View.FIND_VIEWS_WITH_TEXT);
            View row = found.isEmpty() ? null : found.get(0);
            // Walks up from the matched text to the row view with the call-on-astrologer id. A
            // null result makes waitFor keep polling.
            while (row != null && row.getId() != R.id.callOnJyotish) {
                row = (View) row.getParent();
            }
            return row;
        });
        // Both rows are tapped through tapAt, so the touch must pass hit-testing like a finger's.
        for (View row : new View[]{astrologer, home.findViewById(R.id.RashiMilan)}) {
            tapAt(kundali, row);
            View shown = kundali.getSupportFragmentManager().findFragmentById(R.id.kundaliHolder).requireView();
            // The page in the holder must be exactly as tall as the home.
            assertEquals(home.getHeight(), shown.getHeight());
            // the home's row beneath no longer takes a tap
            tapAt(kundali, row);
            // A second tap reaching the home would open another page and make the back stack count
            // 2.
            assertEquals(1, kundali.getSupportFragmentManager().getBackStackEntryCount());
            // Going back restores the home before the next row is tapped.
            kundali.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        settle(screen);
    }

    /**
     * The kundali matching list must hide its add button. A saved kundali's page must hide its
     * email, astrologer and go-live buttons.
     */
    @Test
    public void aKundalisPageAndTheMatchingListShowNoButtonsThatDoNothing() throws Exception {
        ActivityController<KundaliActivity> screen = openKundaliHome();
        KundaliActivity kundali = screen.get();
        kundali.findViewById(R.id.kundaliMilan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(kundali.findViewById(R.id.kundali_fab).isShown());
        kundali.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        kundali.findViewById(R.id.createMyNameDateAndCoord).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Opens the saved kundali's page by clicking its row in the saved list.
        rowShowing(kundali.findViewById(R.id.kundali_saved_list), "Ram Gurung").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (int button : new int[]{R.id.kundali_email_btn, R.id.kundali_jotish_btn, R.id.button_go_live}) {
            assertFalse(kundali.findViewById(button).isShown());
        }
        settle(screen);
    }

    /**
     * A saved kundali's delete icon must have a drawable and a non-zero size, and its edit button
     * must not be shown.
     */
    @Test
    public void aSavedKundalisDeleteShowsItsIconAndNoEditShows() throws Exception {
        ActivityController<KundaliActivity> screen = openJanmaKundalis();
        View row = rowShowing(screen.get().findViewById(R.id.kundali_saved_list), "Ram Gurung");
        ImageView delete = row.findViewById(R.id.kundali_delete_btn);
        assertNotNull(delete.getDrawable());
        // The size is only non-zero because rowShowing has laid the list out.
        assertTrue(delete.getWidth() > 0 && delete.getHeight() > 0);
        assertFalse(row.findViewById(R.id.kundali_edit_btn).isShown());
        settle(screen);
    }

    /** Types the text in the place picker's search; its list, once it holds that many places. */
    private static ListView searchPlaces(PlacePickerActivity picker, String text, int count) {
        // Relies on the picker's view order: the first child of the content view is the search
        // group, its first child the text field and its second the result list.
        ViewGroup search = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) search.getChildAt(0)).setText(text);
        ListView places = (ListView) search.getChildAt(1);
        // Waits for exactly the expected count, so a search answering with another count never
        // ends this wait.
        waitUntil(() -> places.getCount() == count);
        return places;
    }

    /**
     * A saved kundali's page must list the prescriptions the user received on it. Opening one must
     * show the kundali it was for, its full text and the prescription title.
     */
    @Test
    public void aSavedKundalisPageListsItsPrescriptionsAndOpensOne() throws Exception {
        ActivityController<KundaliActivity> screen = openJanmaKundalis();
        KundaliActivity kundali = screen.get();
        Fragment janmaKundalis = kundali.getSupportFragmentManager().findFragmentById(R.id.kundaliHolder);
        // Waits until the janma fragment's prescription view model holds a non-empty list before
        // opening any kundali page.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            Resource<List<KundaliUserPrescription>> prescriptions =
                    new ViewModelProvider(janmaKundalis).get(PrescriptionHistoryViewModel.class).getUserPrescriptions().getValue();
            return prescriptions != null && prescriptions.data != null && !prescriptions.data.isEmpty();
        });

        rowShowing(kundali.findViewById(R.id.kundali_saved_list), "Ram Gurung").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View prescription = rowShowing(kundali.findViewById(R.id.kundali_prescription_recycler_view), "Hari Prasad Sharma");
        // The row is matched by the consultant's name, and its title must be the prescription's.
        assertEquals("Wear a gem", ((TextView) prescription.findViewById(R.id.title)).getText().toString());

        prescription.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView detail = kundali.findViewById(R.id.fragment_my_prescription_recycler_view);
        // Both texts are expected as rows of the detail list. rowShowing fails the test if either
        // never appears.
        rowShowing(detail, "on Ram Gurung kundali");
        rowShowing(detail, "On the little finger, from a Monday.");
        assertEquals("Prescription", kundali.getSupportActionBar().getTitle().toString());
        settle(screen);
    }

    /**
     * Polls through waitFor. Each pass idles the main looper, lays the list out and returns the
     * first direct child holding the text, or null so the wait goes on.
     */
    private static View rowShowing(View list, String text) {
        return waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            ViewGroup rows = (ViewGroup) layOut(list);
            for (int i = 0; i < rows.getChildCount(); i++) {
                ArrayList<View> found = new ArrayList<>();
                rows.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                if (!found.isEmpty()) {
                    return rows.getChildAt(i);
                }
            }
            return null;
        });
    }

    private static View layOut(View list) {
        // An exact 1080 by 20000 size, laid out at the origin, makes a RecyclerView bind far more
        // rows than a phone screen's height. The same view is returned so calls can chain.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }
}
