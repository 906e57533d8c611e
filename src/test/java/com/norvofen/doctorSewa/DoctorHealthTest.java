package com.norvofen.doctorSewa;

import static com.norvofen.TestWaitsKt.waitUntil;
import static com.norvofen.jyotish_consult.OnlineConsultantListTest.signIn;
import static com.norvofen.jyotish_consult.OnlineConsultantListTest.waitForRow;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.norvofen.QueuedJobs;
import com.norvofen.R;
import com.norvofen.StandInRule;
import com.norvofen.doctorSewa.activity.DoctorCheckoutActivity;
import com.norvofen.doctorSewa.activity.DoctorHealthActivity;
import com.norvofen.jyotish_consult.OnlineConsultantListTest;
import com.norvofen.jyotish_consult.model.CheckoutModel;
import com.norvofen.jyotish_consult.service.BillingPaymentService;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.standin.StandIns;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

/**
 * The doctor consultation's health screen, opened as the doctor's order list opens it: a patient
 * profile picked from the user's profiles, the check-up reason with a picture from the gallery
 * uploaded to the tele-medicine file store and kept under the profile, then the checkout, unpaid
 * until the store (the test's own billing call) takes the payment and the ticket comes back;
 * an empty picture the file store refuses shows the upload's error, and nothing is attached.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = QueuedJobs.class)
public class DoctorHealthTest {
    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns("backend.json");
    private static String picture;

    @Test
    public void aReasonWithAnUploadedPictureIsKeptForThePatientAndTheCheckoutStaysUnpaid() throws Exception {
        DoctorHealthActivity health = openWithReasonDialog();
        View reason = reasonDialog(health);
        RecyclerView rows = reason.findViewById(R.id.recycler_view);
        String fever = LanguageUtility.getLocalizedString(health, R.string.parewa_tm_fever);
        find(waitForRow(rows, fever), fever).performClick();
        byte[] bytes = {1, 2, 3, 4};
        pickPicture(health, rows, bytes);

        waitUntil(() -> standIns.get().getHttpServer().getDoctorFiles().size() == 1);
        assertArrayEquals(bytes, standIns.get().getHttpServer().getDoctorFiles().values().iterator().next());
        waitForRow(rows, fever);
        reason.findViewById(R.id.save).performClick();
        RecyclerView list = health.findViewById(R.id.recycler_view);
        assertEquals("1", ((TextView) waitForRow(list, fever).findViewById(R.id.count)).getText().toString());
        Map<String, JsonObject> kept = standIns.get().getServer().getData().objects.get("users/u-asha/telemedicine/profile/pp-1/checkupReason");
        JsonObject attachment = kept.values().iterator().next().getAsJsonArray("attachments").get(0).getAsJsonObject();
        assertTrue(attachment.get("url").getAsString().startsWith(System.getProperty("parewa.url") + "files/"));

        // the ticket's checkout: the price, and Google Play's payment left unpaid
        health.findViewById(R.id.talk_to_button).performClick();
        Intent started = shadowOf(health).getNextStartedActivityForResult().intent;
        assertEquals(DoctorCheckoutActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(500.0, ((CheckoutModel) started.getSerializableExtra("checkout_model")).getFinalPrice(), 0);
        DoctorCheckoutActivity checkout = Robolectric.buildActivity(DoctorCheckoutActivity.class, started).setup().get();
        waitForRow(checkout.findViewById(R.id.recycler_view), checkout.getString(R.string.parewa_buy_with_google_pay)).performClick();
        Intent payment = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("t_m_np", payment.getStringExtra(BillingPaymentService.GOOGLE_PAY_SKU_ID));
        Robolectric.buildService(BillingPaymentService.class, payment).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(checkout.isFinishing());

        // the store takes the payment: the backend's ticket goes back to the health screen
        BillingClient.completePurchaseForTest(new Purchase("{\"productId\":\"t_m_np\",\"purchaseToken\":\"token-2\","
                + "\"orderId\":\"GPA.2\",\"purchaseState\":1,\"acknowledged\":false}", ""));
        waitUntil(checkout::isFinishing);
        shadowOf(health).receiveResult(started, shadowOf(checkout).getResultCode(), shadowOf(checkout).getResultIntent());
        assertNotNull(waitForRow(list, LanguageUtility.getLocalizedString(health, R.string.parewa_doctor_available_ticket)));
    }

    @Test
    public void anEmptyPictureTheFileStoreRefusesShowsTheUploadsError() throws Exception {
        DoctorHealthActivity health = openWithReasonDialog();
        RecyclerView rows = reasonDialog(health).findViewById(R.id.recycler_view);
        int before = standIns.get().getHttpServer().getDoctorFiles().size();
        pickPicture(health, rows, new byte[0]);
        assertNotNull(waitForRow(rows, "error"));
        assertEquals(before, standIns.get().getHttpServer().getDoctorFiles().size());
    }

    /** The health screen of a signed-in user, the reason asked for first (refused) and then for a chosen profile. */
    private static DoctorHealthActivity openWithReasonDialog() throws Exception {
        new OnlineConsultantListTest().online();
        signIn();
        DoctorHealthActivity health = Robolectric.buildActivity(DoctorHealthActivity.class).setup().get();
        RecyclerView list = health.findViewById(R.id.recycler_view);
        openReason(list);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(health.getSupportFragmentManager().findFragmentByTag("NoItemSelectedDialogFragment"));

        waitForRow(list, health.getString(R.string.parewa_tm_select_patient_profile)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View profiles = ((DialogFragment) health.getSupportFragmentManager().findFragmentByTag("SelectProfileDialogFragment")).requireView();
        waitForRow(profiles.findViewById(R.id.recycler_view), "Asha Gurung").performClick();
        waitForRow(list, "Asha Gurung");
        openReason(list);
        return health;
    }

    /** Taps the check-up reason's row, the one below its step title. */
    private static void openReason(RecyclerView list) throws Exception {
        View title = waitForRow(list, LanguageUtility.getLocalizedString(list.getContext(), R.string.parwa_tm_checkup_reason));
        list.getChildAt(list.indexOfChild(title) + 1).performClick();
    }

    private static View reasonDialog(DoctorHealthActivity health) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) health.getSupportFragmentManager().findFragmentByTag("CheckupReasonDialogFragment")).requireView();
    }

    /** Adds a document from the gallery: the gallery app hands back a picture holding the bytes. */
    private static void pickPicture(Activity health, RecyclerView rows, byte[] bytes) throws Exception {
        File file = new File(health.getCacheDir(), "report.jpg");
        Files.write(file.toPath(), bytes);
        picture = file.getPath();
        Robolectric.setupContentProvider(Gallery.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        waitForRow(rows, LanguageUtility.getLocalizedString(health, R.string.parewa_tm_fever));
        RecyclerView documents = (RecyclerView) rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.recycler_view);
        documents.getChildAt(0).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent pick = shadowOf(health).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(health).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
    }

    private static View find(View row, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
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
