/*
 * Takes a signed-in user located in Nepal from the consultation screen's talk button to
 * CheckoutFragmentV2 and its bottom sheet, then checks what the backend data does with the codes
 * typed there. openCheckout stores the opened screen in the static consultationScreen, which
 * checkout, submit and the after-test settle all read, so each test must call it first. submit
 * idles the main looper first, so the sheet opened by the preceding click is attached before its
 * code field is filled.
 */
package com.norvofen.jyotish_consult;

import static com.norvofen.TestWaitsKt.settle;
import static com.norvofen.TestWaitsKt.waitUntil;
import static com.norvofen.jyotish_consult.OnlineConsultantListTest.openLink;
import static com.norvofen.jyotish_consult.OnlineConsultantListTest.signIn;
import static com.norvofen.jyotish_consult.OnlineConsultantListTest.waitForRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.QueuedJobs;
import com.norvofen.R;
import com.norvofen.StandInRule;
import com.norvofen.jyotish_consult.activity.JyotishSewaActivityV2;
import com.norvofen.jyotish_consult.activity.OrderActivity;
import com.norvofen.jyotish_consult.fragments.CheckoutFragmentV2;
import com.norvofen.jyotish_consult.util.Constants;
import com.norvofen.library.GeoIPLocation;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.standin.StandIns;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Jyotish Sewa's checkout for a signed-in user in Nepal (the start data's place: j_c_np, with the
 * coupon and eSewa rows) and its sheet: a discount code the backend holds lowers the price, an
 * unknown one shows why it is refused; a gift voucher it holds gives the ticket, which goes back to
 * the consultation and stands among the user's orders.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = QueuedJobs.class)
public class CheckoutSheetTest {
    /**
     * The servers answer from backend.json for every test in the class.
     */
    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns("backend.json");
    /**
     * Static because the helpers that read it are static; openCheckout sets it.
     */
    private static ActivityController<JyotishSewaActivityV2> consultationScreen;

    @After
    public void settleTheConsultation() {
        settle(consultationScreen);
    }

    /** The checkout's rows, as "buy" opens it for the signed-in user located in Nepal. */
    private static RecyclerView openCheckout() throws Exception {
        // Marks the device online through OnlineConsultantListTest's own helper.
        new OnlineConsultantListTest().online();
        // The SKU depends on the located country, so the location response must be in before the
        // screen opens; the j_c_np assert below relies on it being Nepal.
        waitUntil(() -> GeoIPLocation.getInstance().getResponse() != null);
        signIn();
        consultationScreen = openLink("norvofen://app/jyotish_sewa");
        JyotishSewaActivityV2 consultation = consultationScreen.get();
        // j_c_np is the Nepali SKU that the rupee prices in the tests assume.
        assertEquals("j_c_np", Constants.JYTOISH_SEWA_SKU_ID);
        waitForRow(consultation.findViewById(R.id.recycler_view), "Hari Prasad Sharma");
        consultation.findViewById(R.id.talk_to_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The rows belong to the fragment found by CheckoutFragmentV2's tag, not to the
        // consultation's own list.
        RecyclerView rows = checkout().requireView().findViewById(R.id.recycler_view);
        // every row, the eSewa one too, is laid out
        waitForRow(rows, consultation.getString(R.string.parewa_buy_with_esewa));
        return rows;
    }

    private static Fragment checkout() {
        // Gives null once the fragment has been removed, which the gift-voucher check allows for.
        return consultationScreen.get().getSupportFragmentManager().findFragmentByTag(CheckoutFragmentV2.Companion.getTAG());
    }

    /** The sheet open, its code typed in and submitted. */
    private static View submit(String code) {
        // The sheet was opened by a click just before, so the looper is idled for it to be
        // attached.
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = ((DialogFragment) consultationScreen.get().getSupportFragmentManager().findFragmentByTag("CheckoutBottomSheetFragment")).requireView();
        ((TextView) sheet.findViewById(R.id.coupon_code)).setText(code);
        // The sheet is returned so the caller can read the refusal shown on it.
        sheet.findViewById(R.id.submit_buton).performClick();
        return sheet;
    }

    @Test
    public void aDiscountCodeTheBackendHoldsLowersThePriceAndAnUnknownOneShowsWhyItIsRefused() throws Exception {
        RecyclerView rows = openCheckout();
        JyotishSewaActivityV2 consultation = consultationScreen.get();
        // 2000 is the price before any code, in the localized digits the rows use.
        waitForRow(rows, LanguageUtility.getLocalizedNumber(2000));
        rows.findViewById(R.id.use_coupon).performClick();
        TextView reason = submit("NOPE").findViewById(R.id.discount_coupon_invalid);
        String notFound = LanguageUtility.getLocalizedString(consultation, R.string.parewa_discount_code_not_found);
        // contentEquals compares against the CharSequence the TextView holds, once the backend's
        // refusal has arrived.
        waitUntil(() -> notFound.contentEquals(reason.getText()));

        // After JYOTISH500 the shown price goes from 2000 to 1500, and the code itself appears as
        // a row.
        submit("JYOTISH500");
        assertNotNull(waitForRow(rows, LanguageUtility.getLocalizedNumber(1500)));
        assertNotNull(waitForRow(rows, "JYOTISH500"));
    }

    @Test
    public void aGiftVoucherTheBackendHoldsGivesATicketListedUnderMyOrders() throws Exception {
        RecyclerView rows = openCheckout();
        JyotishSewaActivityV2 consultation = consultationScreen.get();
        // The gift-code row itself is tapped to open the sheet.
        waitForRow(rows, consultation.getString(R.string.parewa_buy_with_gift_code)).performClick();
        submit("GIFT-JYOTISH");
        // A nonzero ticket number on the consultation shows the voucher was taken.
        waitUntil(() -> consultation.getTicketNumber() != 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Afterwards the checkout must be either gone or no longer added.
        assertFalse(checkout() != null && checkout().isAdded());

        shadowOf(consultation).clickMenuItem(R.id.my_order);
        // Robolectric does not launch started activities, so the intent the menu item started is
        // built into OrderActivity here.
        ActivityController<OrderActivity> ordersScreen = Robolectric.buildActivity(OrderActivity.class, shadowOf(consultation).getNextStartedActivity()).setup();
        String ticket = String.valueOf(consultation.getTicketNumber());
        // The order row is found by the ticket number text, and its ticket_number field must hold
        // exactly that number.
        View order = waitForRow(ordersScreen.get().findViewById(R.id.order_recycler_view), ticket);
        assertEquals(ticket, ((TextView) order.findViewById(R.id.ticket_number)).getText().toString());
        settle(ordersScreen);
    }
}
