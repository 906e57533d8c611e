/*
 * Drives the doctor consultation screens end to end against the backend that the class rule serves
 * from backend.json. The tests cover a patient's check-up reason with a gallery picture, checkout
 * by discount code, store payment or gift voucher, the visits list and a visit's detail, and
 * reviews from the order list. openWithReasonDialog signs in, meets the refusal that has no
 * profile, picks a profile and then opens the reason. pickPicture writes bytes to a file and
 * shares its path with the Gallery provider through the static picture field. The tests wait on
 * rows and conditions rather than on fixed delays.
 */
package com.norvofen.doctorSewa;

import static com.norvofen.TestWaitsKt.await;
import static com.norvofen.TestWaitsKt.settle;
import static com.norvofen.TestWaitsKt.waitFor;
import static com.norvofen.TestWaitsKt.waitUntil;
import static com.norvofen.TestWaitsKt.withDisplay;
import static com.norvofen.jyotish_consult.OnlineConsultantListTest.signIn;
import static com.norvofen.jyotish_consult.OnlineConsultantListTest.waitForRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.norvofen.QueuedJobs;
import com.norvofen.R;
import com.norvofen.doctorSewa.activity.ConsultationActivity;
import com.norvofen.doctorSewa.activity.ConsultationDetailActivity;
import com.norvofen.StandInRule;
import com.norvofen.doctorSewa.activity.DoctorCheckoutActivity;
import com.norvofen.doctorSewa.activity.DoctorHealthActivity;
import com.norvofen.doctorSewa.activity.DoctorOrderActivity;
import com.norvofen.doctorSewa.fragment.DoctorCheckoutTransactionDialog;
import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.jyotish_consult.OnlineConsultantListTest;
import com.norvofen.jyotish_consult.activity.OrderActivity;
import com.norvofen.jyotish_consult.service.BillingPaymentService;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.standin.StandIns;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

/**
 * The doctor consultation's health screen, opened as the doctor's order list opens it: a patient
 * profile picked from the user's profiles, the check-up reason with a picture from the gallery
 * uploaded to the tele-medicine file store and kept under the profile, then the checkout (a discount
 * code the backend holds lowers the price, another is refused; the code field reads its hint, an empty code leaves no spinner), unpaid until the store (the test's
 * own billing call) takes the payment and the ticket comes back, or a gift voucher it holds brings
 * the ticket;
 * an empty picture the file store refuses shows the upload's error, and nothing is attached.
 * "My visits" lists the user's consultations, one opening its detail; a finished visit's review, from
 * the order list (a form with its own background, its field's hint and a missing rating's words), is kept as the doctor's feedback; closed tickets and a
 * pending prescription show no button named after its id; a visit the backend doesn't
 * hold shows its error with a retry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = QueuedJobs.class)
public class DoctorHealthTest {
    /**
     * One backend serves every test in the class, and the tests read and check its kept objects
     * and files.
     */
    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns("backend.json");
    /**
     * Holds the path of the file that pickPicture last wrote. The Gallery provider's query returns
     * it as the picked image's data column. It is static because Robolectric creates the provider,
     * not the test.
     */
    private static String picture;

    @Test
    public void aReasonWithAnUploadedPictureIsKeptForThePatient() throws Exception {
        // The helper returns with the reason dialog open for a chosen profile.
        ActivityController<DoctorHealthActivity> healthScreen = openWithReasonDialog();
        DoctorHealthActivity health = healthScreen.get();
        View reason = reasonDialog(health);
        RecyclerView rows = reason.findViewById(R.id.recycler_view);
        String fever = LanguageUtility.getLocalizedString(health, R.string.parewa_tm_fever);
        // Selects the fever reason by tapping the view in its row that holds the label.
        find(waitForRow(rows, fever), fever).performClick();
        // Four distinct bytes, so the upload can be recognised in the file store by equal content.
        byte[] bytes = {1, 2, 3, 4};
        pickPicture(health, rows, bytes);

        // The upload counts as done once any file kept by the HTTP server has exactly these bytes.
        waitUntil(() -> standIns.get().getHttpServer().getDoctorFiles().values().stream().anyMatch(kept -> java.util.Arrays.equals(bytes, kept)));
        // Waits for the reason rows to be bound again after the upload, before saving.
        waitForRow(rows, fever);
        reason.findViewById(R.id.save).performClick();
        RecyclerView list = health.findViewById(R.id.recycler_view);
        // After saving, the reason shows on the health list with a count of 1.
        assertEquals("1", ((TextView) waitForRow(list, fever).findViewById(R.id.count)).getText().toString());
        // The saved reason is read back from the backend's objects under the user's and profile's
        // path. The url of its first attachment must point into the files path under the
        // parewa.url system property.
        Map<String, JsonObject> kept = standIns.get().getServer().getData().objects.get("users/u-asha/telemedicine/profile/pp-1/checkupReason");
        JsonObject attachment = kept.values().iterator().next().getAsJsonArray("attachments").get(0).getAsJsonObject();
        assertTrue(attachment.get("url").getAsString().startsWith(System.getProperty("parewa.url") + "files/"));
        settle(healthScreen);
    }

    @Test
    public void theCheckoutTakesAKnownDiscountCodeAndStaysUnpaidUntilTheStorePays() throws Exception {
        // Sets the consultants online and signs in before the health screen opens, so the screen
        // can show the fee that openCheckout waits for.
        new OnlineConsultantListTest().online();
        signIn();
        ActivityController<DoctorHealthActivity> healthScreen = Robolectric.buildActivity(DoctorHealthActivity.class).setup();
        DoctorHealthActivity health = healthScreen.get();
        DoctorCheckoutActivity checkout = openCheckout(health);
        RecyclerView rows = checkout.findViewById(R.id.recycler_view);
        // The full price must be shown before any code is applied.
        waitForRow(rows, "Rs.500.0");

        // a code the backend doesn't hold is refused in the form; the one it holds lowers the price
        rows.findViewById(R.id.use_coupon).performClick();
        // The coupon form is a plain dialog, so it is read from the latest dialog that the shadow
        // recorded.
        Dialog form = ShadowDialog.getLatestDialog();
        TextView info = form.findViewById(R.id.extra_info);
        ((TextView) form.findViewById(R.id.coupon_code)).setText("SAVE50");
        form.findViewById(R.id.submit_buton).performClick();
        String notFound = LanguageUtility.getLocalizedString(checkout, R.string.parewa_discount_code_not_found);
        // The refusal appears in the form's info text, and the same form stays open for the next
        // code.
        waitUntil(() -> notFound.contentEquals(info.getText()));
        ((TextView) form.findViewById(R.id.coupon_code)).setText("HEALTH100");
        form.findViewById(R.id.submit_buton).performClick();
        // The held code lowers the price from 500.0 to 400.0, the code is listed in the rows, and
        // the form closes.
        waitForRow(rows, "Rs.400.0");
        assertNotNull(waitForRow(rows, "HEALTH100"));
        assertFalse(form.isShowing());

        // Google Play's payment stays unpaid until the store (the test's own billing call) takes it
        waitForRow(rows, checkout.getString(R.string.parewa_buy_with_google_pay)).performClick();
        // Tapping the store button starts the billing service with the product id, and the test
        // then starts that service itself with start id 1.
        Intent payment = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("t_m_np", payment.getStringExtra(BillingPaymentService.GOOGLE_PAY_SKU_ID));
        Robolectric.buildService(BillingPaymentService.class, payment).create().startCommand(0, 1);
        // No ticket dialog is shown yet, because the checkout stays unpaid until the purchase
        // completes.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(checkout.getSupportFragmentManager().findFragmentByTag(DoctorCheckoutTransactionDialog.Companion.getTAG()));
        // Completes the purchase through the billing client's test hook, using a purchase for the
        // same product id that is not yet acknowledged.
        BillingClient.completePurchaseForTest(new Purchase("{\"productId\":\"t_m_np\",\"purchaseToken\":\"token-2\","
                + "\"orderId\":\"GPA.2\",\"purchaseState\":1,\"acknowledged\":false}", ""));

        // the ticket the backend issues is shown, then goes back to the health screen
        TextView useTicket = waitFor(() -> (DialogFragment) checkout.getSupportFragmentManager()
                .findFragmentByTag(DoctorCheckoutTransactionDialog.Companion.getTAG())).requireView().findViewById(R.id.btn_connect_now);
        // The button reads its use-ticket label only once the backend's ticket has come back.
        String use = LanguageUtility.getLocalizedString(checkout, R.string.parewa_payment_useTicket_btn);
        waitUntil(() -> use.contentEquals(useTicket.getText()));
        useTicket.performClick();
        // Using the ticket finishes the checkout. Robolectric does not deliver results between
        // activities, so the result is passed to the health screen by hand.
        waitUntil(checkout::isFinishing);
        shadowOf(health).receiveResult(checkout.getIntent(), shadowOf(checkout).getResultCode(), shadowOf(checkout).getResultIntent());
        // The health list then shows the available ticket row.
        assertNotNull(waitForRow(health.findViewById(R.id.recycler_view), LanguageUtility.getLocalizedString(health, R.string.parewa_doctor_available_ticket)));
        settle(healthScreen);
    }

    @Test
    public void theDiscountCodeFieldReadsItsHintAndAnEmptySubmitLeavesNoSpinner() throws Exception {
        new OnlineConsultantListTest().online();
        signIn();
        ActivityController<DoctorHealthActivity> healthScreen = Robolectric.buildActivity(DoctorHealthActivity.class).setup();
        DoctorCheckoutActivity checkout = openCheckout(healthScreen.get());
        RecyclerView rows = checkout.findViewById(R.id.recycler_view);
        waitForRow(rows, "Rs.500.0");
        rows.findViewById(R.id.use_coupon).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        TextInputLayout field = form.findViewById(R.id.input_filed_layout);
        // The field is a TextInputLayout around the code's edit text, and the label is read from
        // the layout's hint.
        assertSame(form.findViewById(R.id.coupon_code), field.getEditText());
        assertEquals(LanguageUtility.getLocalizedString(checkout, R.string.parewa_enter_disocunt_code), field.getHint().toString());
        // Submits with the code field left empty.
        form.findViewById(R.id.submit_buton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the looper idles, the loading spinner must be GONE and must not stay visible.
        assertEquals(View.GONE, form.findViewById(R.id.loading).getVisibility());
        settle(healthScreen);
    }

    @Test
    public void aGiftVoucherTheBackendHoldsBringsTheTicketWithoutPayment() throws Exception {
        new OnlineConsultantListTest().online();
        // Signs in as a different user, whose gift voucher code the backend holds.
        await(EverestBackendAuth.getInstance().signIn("u-bikash", "token-bikash"));
        ActivityController<DoctorHealthActivity> healthScreen = Robolectric.buildActivity(DoctorHealthActivity.class).setup();
        DoctorHealthActivity health = healthScreen.get();
        DoctorCheckoutActivity checkout = openCheckout(health);
        waitForRow(checkout.findViewById(R.id.recycler_view), checkout.getString(R.string.parewa_buy_with_gift_code)).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        ((TextView) form.findViewById(R.id.coupon_code)).setText("GIFT-ASHA");
        form.findViewById(R.id.submit_buton).performClick();
        waitUntil(checkout::isFinishing);
        // No billing service was started, so the voucher alone issues the ticket.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        shadowOf(health).receiveResult(checkout.getIntent(), shadowOf(checkout).getResultCode(), shadowOf(checkout).getResultIntent());
        assertNotNull(waitForRow(health.findViewById(R.id.recycler_view), LanguageUtility.getLocalizedString(health, R.string.parewa_doctor_available_ticket)));
        settle(healthScreen);
    }

    /** The checkout the health screen's buy button opens once it shows the doctor's fee. */
    private static DoctorCheckoutActivity openCheckout(DoctorHealthActivity health) throws Exception {
        // Waits for the fee row, so the buy button acts on a screen that has loaded its price.
        waitForRow(health.findViewById(R.id.recycler_view), LanguageUtility.getLocalizedString(health, R.string.parewa_tm_doctors_fee));
        health.findViewById(R.id.talk_to_button).performClick();
        // The checkout is started for result, and its intent is then built into the real checkout
        // activity.
        Intent started = shadowOf(health).getNextStartedActivityForResult().intent;
        assertEquals(DoctorCheckoutActivity.class.getName(), started.getComponent().getClassName());
        return withDisplay(Robolectric.buildActivity(DoctorCheckoutActivity.class, started).setup().get());
    }

    @Test
    public void anEmptyPictureTheFileStoreRefusesShowsTheUploadsError() throws Exception {
        ActivityController<DoctorHealthActivity> healthScreen = openWithReasonDialog();
        DoctorHealthActivity health = healthScreen.get();
        RecyclerView rows = reasonDialog(health).findViewById(R.id.recycler_view);
        // Counts the kept files before the pick, so the test can show that the refused upload adds
        // none.
        int before = standIns.get().getHttpServer().getDoctorFiles().size();
        waitForRow(rows, LanguageUtility.getLocalizedString(health, R.string.parewa_tm_fever));
        // Empty bytes make the file store refuse the upload, and the row must then show an error.
        pickPicture(health, rows, new byte[0]);
        assertNotNull(waitForRow(rows, "error"));
        assertEquals(before, standIns.get().getHttpServer().getDoctorFiles().size());
        settle(healthScreen);
    }

    @Test
    public void myVisitsListsTheUsersConsultationsAndOneOpensItsDetail() throws Exception {
        new OnlineConsultantListTest().online();
        signIn();
        ActivityController<DoctorHealthActivity> healthScreen = Robolectric.buildActivity(DoctorHealthActivity.class).setup();
        DoctorHealthActivity health = healthScreen.get();
        String myVisits = LanguageUtility.getLocalizedString(health, R.string.parewa_tm_my_visist);
        // The my visits entry sits in a nested list inside one of the health list's rows, so it is
        // looked up in that inner list.
        View scroller = waitForRow(health.findViewById(R.id.recycler_view), myVisits);
        waitForRow(scroller.findViewById(R.id.recycler_view), myVisits).performClick();
        Intent started = shadowOf(health).getNextStartedActivity();
        assertEquals(ConsultationActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<ConsultationActivity> visitsScreen = Robolectric.buildActivity(ConsultationActivity.class, started).setup();
        ConsultationActivity visits = visitsScreen.get();
        RecyclerView list = visits.findViewById(R.id.recycler_view);
        // The visits list must show a visit whose prescription is pending.
        assertNotNull(waitForRow(list, "Prescription Pending"));
        waitForRow(list, "Dr. Maya Shrestha").performClick();

        // Opens the visit detail that the click on a visit started.
        ActivityController<ConsultationDetailActivity> detailScreen = Robolectric.buildActivity(ConsultationDetailActivity.class,
                shadowOf(visits).getNextStartedActivity()).setup();
        ConsultationDetailActivity detail = detailScreen.get();
        RecyclerView rows = detail.findViewById(R.id.recycler_view);
        assertNotNull(waitForRow(rows, "Seasonal flu, no sign of infection."));
        assertNotNull(waitForRow(rows, "Paracetamol 500 mg after meals, three days"));
        assertNotNull(waitForRow(rows, "NMC No. 10234"));
        settle(healthScreen);
        settle(visitsScreen);
        settle(detailScreen);
    }

    @Test
    public void aVisitTheBackendDoesNotHoldShowsItsErrorToRetry() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConsultationDetailActivity.class).putExtra("consultation_id", "1001");
        ActivityController<ConsultationDetailActivity> detailScreen = Robolectric.buildActivity(ConsultationDetailActivity.class, intent).setup();
        ConsultationDetailActivity detail = detailScreen.get();
        // the backend's 404 reaches the store as a failed connection (as every Parewa fetch's does)
        View error = waitForRow(detail.findViewById(R.id.recycler_view), LanguageUtility.getLocalizedString(detail, R.string.message_connection_err));
        // The error row's button must offer a retry.
        assertEquals(LanguageUtility.getLocalizedString(detail, R.string.parewa_we_retry),
                ((TextView) error.findViewById(R.id.button)).getText().toString());
        settle(detailScreen);
    }

    @Test
    public void aFinishedVisitsReviewIsKeptAsTheDoctorsFeedback() throws Exception {
        signIn();
        ActivityController<DoctorOrderActivity> ordersScreen = Robolectric.buildActivity(DoctorOrderActivity.class).setup();
        DoctorOrderActivity orders = withDisplay(ordersScreen.get());
        RecyclerView list = orders.findViewById(R.id.recycler_view);
        // Rates the visit 5 and writes a review, then saves it through the form.
        View form = reviewForm(orders);
        ((RatingBar) form.findViewById(R.id.rating)).setRating(5);
        ((TextView) form.findViewById(R.id.feedback)).setText("Listened well.");
        form.findViewById(R.id.save).performClick();

        // After saving, the ticket's review button reads as an edit.
        String edit = LanguageUtility.getLocalizedString(orders, R.string.parewa_jyotish_user_review_edit);
        waitForRow(list, edit);
        // The feedback is read back from the backend under the consultant's feedback path and must
        // hold the text and rating as given.
        JsonObject kept = standIns.get().getServer().getData().objects.get("app/parewa/consultants/d1/feedback/2").get("102");
        assertEquals("Listened well.", kept.get("review").getAsString());
        assertEquals(5, kept.get("rate").getAsInt());
        settle(ordersScreen);
    }

    @Test
    public void theReviewFormsFieldReadsItsHintAndAMissingRatingIsToldInWords() throws Exception {
        signIn();
        ActivityController<DoctorOrderActivity> ordersScreen = Robolectric.buildActivity(DoctorOrderActivity.class).setup();
        DoctorOrderActivity orders = withDisplay(ordersScreen.get());
        View form = reviewForm(orders);
        TextInputLayout field = form.findViewById(R.id.textField);
        assertSame(form.findViewById(R.id.feedback), field.getEditText());
        assertEquals(LanguageUtility.getLocalizedString(orders, R.string.parewa_write_a_review), field.getHint().toString());
        // Saving without a rating must show the rating error in words instead of saving.
        form.findViewById(R.id.save).performClick();
        TextView error = form.findViewById(R.id.rating_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(orders.getString(R.string.parewa_specify_rating), error.getText().toString());
        settle(ordersScreen);
    }

    @Test
    public void theReviewFormDrawsItsOwnBackgroundOverTheTicketList() throws Exception {
        signIn();
        ActivityController<DoctorOrderActivity> ordersScreen = Robolectric.buildActivity(DoctorOrderActivity.class).setup();
        View form = reviewForm(withDisplay(ordersScreen.get()));
        // its window (the bottom sheet theme's) is see-through: the form covers the tickets itself
        Drawable background = form.getBackground();
        // An opaque background is required, because a translucent one would show the ticket list
        // through the form.
        assertTrue(background != null && background.getOpacity() == PixelFormat.OPAQUE);
        settle(ordersScreen);
    }

    @Test
    public void closedTicketsAndAPendingPrescriptionShowNoButtonNamedAfterItsId() throws Exception {
        signIn();
        ActivityController<DoctorOrderActivity> ordersScreen = Robolectric.buildActivity(DoctorOrderActivity.class).setup();
        View ticket = waitForRow(ordersScreen.get().findViewById(R.id.recycler_view), "Dr. Maya Shrestha");
        // The closed ticket's detail button is hidden, and so is the order's button in the order
        // list.
        assertEquals(View.GONE, ticket.findViewById(R.id.btn_order_detail).getVisibility());
        ActivityController<OrderActivity> myOrdersScreen = Robolectric.buildActivity(OrderActivity.class).setup();
        View order = waitForRow(myOrdersScreen.get().findViewById(R.id.order_recycler_view), "Hari Prasad Sharma");
        assertEquals(View.GONE, order.findViewById(R.id.btn_order_detail).getVisibility());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConsultationDetailActivity.class).putExtra("consultation_id", "cv-2");
        ActivityController<ConsultationDetailActivity> detailScreen = Robolectric.buildActivity(ConsultationDetailActivity.class, intent).setup();
        RecyclerView rows = detailScreen.get().findViewById(R.id.recycler_view);
        waitForRow(rows, "Dr. Ramesh Koirala");
        // The pending prescription's icon must be GONE. waitFor keeps trying until the view
        // exists.
        assertEquals(View.GONE, waitFor(() -> rows.<View>findViewById(R.id.patient_profile_pending_icon)).getVisibility());
        settle(ordersScreen);
        settle(myOrdersScreen);
        settle(detailScreen);
    }

    @Test
    public void aDocumentTheDoctorAsksForIsUploadedAndKeptWithTheVisit() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConsultationDetailActivity.class).putExtra("consultation_id", "cv-2");
        ActivityController<ConsultationDetailActivity> detailScreen = Robolectric.buildActivity(ConsultationDetailActivity.class, intent).setup();
        ConsultationDetailActivity detail = detailScreen.get();
        RecyclerView rows = detail.findViewById(R.id.recycler_view);
        waitForRow(rows, "Dr. Ramesh Koirala");
        // Counts the kept files before the pick, because exactly one more must appear.
        int before = standIns.get().getHttpServer().getDoctorFiles().size();
        pickPicture(detail, rows, new byte[]{5, 6, 7});
        waitUntil(() -> standIns.get().getHttpServer().getDoctorFiles().size() == before + 1);
        // Save shows once the upload is answered (its document waits to be saved) and goes once the visit keeps it
        waitForRow(rows, detail.getString(R.string.button_save)).findViewById(R.id.save).performClick();

        // Waits until no save button is left anywhere in the list, laid out in full.
        waitUntil(() -> !shows(rows, R.id.save));
        // Reads the visit straight from the backend over HTTP at the parewa.url base. It must now
        // hold a url under the files path.
        String kept = new String(new java.net.URL(System.getProperty("parewa.url") + "consultation/cv-2").openStream().readAllBytes());
        assertTrue(kept, kept.contains(System.getProperty("parewa.url") + "files/"));
        settle(detailScreen);
    }

    /** The review form a finished ticket's "Give review" opens over the ticket list. */
    private static View reviewForm(DoctorOrderActivity orders) throws Exception {
        // Opens the review form from the finished ticket's review button, and idles so the dialog
        // fragment's view exists.
        waitForRow(orders.findViewById(R.id.recycler_view), "Dr. Maya Shrestha").findViewById(R.id.give_review).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The form is found by its fragment tag, and requireView fails if the form has no view.
        return ((DialogFragment) orders.getSupportFragmentManager().findFragmentByTag("FeedbackInputFragment")).requireView();
    }

    @Test
    public void theMissingProfileDialogsStateIsKeptWhenTheScreenGoesToTheBackgroundAndItsSelectStillOpensTheProfiles() throws Exception {
        new OnlineConsultantListTest().online();
        signIn();
        ActivityController<DoctorHealthActivity> healthScreen = Robolectric.buildActivity(DoctorHealthActivity.class).setup();
        DoctorHealthActivity health = healthScreen.get();
        // With no profile chosen, asking for the reason opens the missing profile dialog.
        openReason(health.findViewById(R.id.recycler_view));
        shadowOf(Looper.getMainLooper()).idle();

        Bundle state = new Bundle();
        // Sends the screen to the background and saves its state into the bundle.
        healthScreen.pause().saveInstanceState(state).stop();
        // the system takes a stopped screen's state as a parcel
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(state);
        parcel.recycle();
        // Back in the foreground, the same dialog's select button must still open the profile
        // picker.
        healthScreen.start().resume();
        ((DialogFragment) health.getSupportFragmentManager().findFragmentByTag("NoItemSelectedDialogFragment")).requireView().findViewById(R.id.select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(health.getSupportFragmentManager().findFragmentByTag("SelectProfileDialogFragment"));
        settle(healthScreen);
    }

    /** The health screen of a signed-in user, the reason asked for first (refused) and then for a chosen profile. */
    static ActivityController<DoctorHealthActivity> openWithReasonDialog() throws Exception {
        // The consultants are set online and the user is signed in before the screen opens.
        new OnlineConsultantListTest().online();
        signIn();
        ActivityController<DoctorHealthActivity> healthScreen = Robolectric.buildActivity(DoctorHealthActivity.class).setup();
        DoctorHealthActivity health = healthScreen.get();
        RecyclerView list = health.findViewById(R.id.recycler_view);
        // With no profile chosen, the reason is refused and the missing profile dialog shows.
        openReason(list);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(health.getSupportFragmentManager().findFragmentByTag("NoItemSelectedDialogFragment"));

        // Picks a profile through the select row and the profile dialog. It then waits for the
        // chosen name on the list before asking for the reason again.
        waitForRow(list, health.getString(R.string.parewa_tm_select_patient_profile)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View profiles = ((DialogFragment) health.getSupportFragmentManager().findFragmentByTag("SelectProfileDialogFragment")).requireView();
        waitForRow(profiles.findViewById(R.id.recycler_view), "Asha Gurung").performClick();
        waitForRow(list, "Asha Gurung");
        openReason(list);
        return healthScreen;
    }

    /** Taps the check-up reason's row, the one below its step title. */
    private static void openReason(RecyclerView list) throws Exception {
        View title = waitForRow(list, LanguageUtility.getLocalizedString(list.getContext(), R.string.parwa_tm_checkup_reason));
        // The clickable reason row is the child right after its title among the list's laid-out
        // children, so both rows must be on screen.
        list.getChildAt(list.indexOfChild(title) + 1).performClick();
    }

    static View reasonDialog(DoctorHealthActivity health) {
        // Idles so that the reason dialog fragment created by the tap has its view.
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) health.getSupportFragmentManager().findFragmentByTag("CheckupReasonDialogFragment")).requireView();
    }

    /** Adds a document from the gallery (the last row's): the gallery app hands back a picture holding the bytes. */
    private static void pickPicture(Activity health, RecyclerView rows, byte[] bytes) throws Exception {
        // Writes the bytes into the cache directory and keeps the file's path for the Gallery
        // provider.
        File file = new File(health.getCacheDir(), "report.jpg");
        Files.write(file.toPath(), bytes);
        picture = file.getPath();
        // Registers Gallery for the media authority, so the content uri handed back below resolves
        // to that file.
        Robolectric.setupContentProvider(Gallery.class, "media");
        // Grants the media read permission beforehand, so no permission prompt comes into the
        // pick.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The documents list is in the last row of the list, and its first child is tapped to add
        // a document.
        RecyclerView documents = (RecyclerView) rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.recycler_view);
        documents.getChildAt(0).performClick();
        // Chooses the second item of the source dialog. This must start a pick intent, which the
        // assert then checks.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent pick = shadowOf(health).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Hands back a media content uri as the gallery's result. Gallery answers any query with
        // the picture path, whatever the uri.
        shadowOf(health).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
    }

    /** Whether the list, laid out in full from its top (the screen's own layout may leave its last rows out), shows a view of the id. */
    private static boolean shows(RecyclerView list, int id) {
        // Scrolls to the top first, so the full-height layout starts from the first row.
        list.scrollToPosition(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewById(id) != null;
    }

    static View find(View row, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Returns the first view in the row that holds the text, and throws if no view does.
        return found.get(0);
    }

    /** The device's media store, as far as the gallery's picked picture: its file's path. */
    public static class Gallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{picture});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
