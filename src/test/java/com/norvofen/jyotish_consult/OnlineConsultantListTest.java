package com.norvofen.jyotish_consult;

import static com.norvofen.TestWaitsKt.await;
import static com.norvofen.TestWaitsKt.settle;
import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.norvofen.QueuedJobs;
import com.norvofen.R;
import com.norvofen.StandInRule;
import com.norvofen.activities.ParseDeepLinkActivity;
import com.norvofen.doctorSewa.activity.DoctorListActivity;
import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.jyotish_consult.activity.JyotishSewaActivityV2;
import com.norvofen.jyotish_consult.activity.JyotishSewaSalesActivity;
import com.norvofen.jyotish_consult.activity.OrderActivity;
import com.norvofen.jyotish_consult.fragments.CheckoutFragmentV2;
import com.norvofen.jyotish_consult.model.Consultant;
import com.norvofen.jyotish_consult.model.ConsultantStatusResponse;
import com.norvofen.jyotish_consult.rowComponent.ConsultantOnlineListRowComponent;
import com.norvofen.jyotish_consult.rowComponent.ConsultantOnlineListViewHolder;
import com.norvofen.jyotish_consult.rowComponent.ConsultantOnlineRowComponentListener;
import com.norvofen.jyotish_consult.service.BillingPaymentService;
import com.norvofen.jyotish_consult.store.ConsultantConfig;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.standin.StandIns;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

/**
 * The consultant list (Jyotish Sewa) as its app link opens it: the consultants online that the
 * Parewa stand-in serves for the product of the user's country (none known here: the default
 * product), each with its state; a consultant's profile; the signed-in user's orders with the
 * review of a finished one; and the checkout, unpaid until the store (the test's own billing call)
 * takes the payment, when the backend's ticket returns to the consultation and the orders; the
 * product's sales page. The
 * doctor list, from the same store: the product's doctors, or a group's, and a doctor's profile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = QueuedJobs.class)
public class OnlineConsultantListTest {
    /**
     * Built once for the whole class from the named data file, so every test reads the same
     * consultants, orders and doctors.
     */
    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns("parewa.json");

    /**
     * Runs before every test, so no test depends on another having left the network online.
     */
    @Before
    public void online() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The capabilities start empty. The two added below are what the shadowed
        // ConnectivityManager will then report for the active network.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are attached to whatever network the shadow reports as active, so a
        // later lookup of the active network's capabilities returns exactly these.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /**
     * The link must reach the list and show each consultant's presence: the busy label is hidden
     * on an online consultant's row and shown on a busy one's.
     */
    @Test
    public void theJyotishSewaLinkListsTheConsultantsOnline() throws Exception {
        ActivityController<JyotishSewaActivityV2> opened = openLink("norvofen://app/jyotish_sewa");
        JyotishSewaActivityV2 activity = opened.get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);

        // waitForRow returns the whole row, not the matching text view, so the busy label is
        // looked up inside that row.
        View online = waitForRow(list, "Hari Prasad Sharma");
        assertEquals(View.GONE, online.findViewById(R.id.consultant_busy_text).getVisibility());
        View busy = waitForRow(list, "Sita Devi Adhikari");
        assertEquals(View.VISIBLE, busy.findViewById(R.id.consultant_busy_text).getVisibility());
        settle(opened);
    }

    /**
     * Imitates a RecyclerView reusing a row: one holder is bound to an online consultant and then
     * to a busy one, and the status button must then call no accept callback.
     */
    @Test
    public void aRowRecycledForABusyConsultantCallsNoOne() throws Exception {
        ActivityController<JyotishSewaActivityV2> opened = openLink("norvofen://app/jyotish_sewa");
        JyotishSewaActivityV2 activity = opened.get();
        List<Consultant> called = new ArrayList<>();
        // Records every consultant the accept callback receives, so an empty list proves no call
        // happened.
        ConsultantOnlineRowComponentListener listener = new ConsultantOnlineRowComponentListener() {
            @Override
            public void onAcceptJyotish(Consultant jyotish) {
                called.add(jyotish);
            }

            @Override
            public void onConsultantDetail(Consultant jyotish) {
            }
        };
        // Inflated against a throwaway parent only for its layout parameters; attachToRoot is
        // false, so the row stays detached.
        View row = LayoutInflater.from(activity).inflate(R.layout.parewa_online_consultant_item, new FrameLayout(activity), false);
        ConsultantOnlineListViewHolder holder = new ConsultantOnlineListViewHolder(row);
        // Only name and presence are set. That is all the holder needs to tell the online row from
        // the busy one.
        ConsultantStatusResponse online = new ConsultantStatusResponse();
        online.getConsultant().setName("Hari Prasad Sharma");
        online.setPresence("ONLINE");
        ConsultantStatusResponse busy = new ConsultantStatusResponse();
        busy.getConsultant().setName("Sita Devi Adhikari");
        busy.setPresence("BUSY");

        // The second bind reuses the same views, so anything the first bind attached to the status
        // button must be replaced or cleared by the busy bind.
        holder.bindView(online, listener, "");
        holder.bindView(busy, listener, "");
        // Clicks the button after the busy bind, which is the state a recycled row would be in.
        row.findViewById(R.id.online_consultant_status).performClick();

        assertTrue(called.isEmpty());
        settle(opened);
    }

    /**
     * Two list rows share an identifier, so the list treats them as the same item, and differ only
     * in review count. The later one must not compare as same content, or the list would skip
     * redrawing it.
     */
    @Test
    public void aRefreshedRowWhoseConsultantHasANewReviewIsDrawnAgain() {
        List<ConsultantOnlineListRowComponent> rows = new ArrayList<>();
        // Builds exactly two rows: index 0 with 3 reviews and index 1 with 4, for the same key and
        // presence.
        for (int reviews = 3; reviews <= 4; reviews++) {
            ConsultantStatusResponse status = new ConsultantStatusResponse();
            status.getConsultant().setKey("hari");
            status.setPresence("ONLINE");
            status.setNoOfReviews(reviews);
            ConsultantOnlineListRowComponent row = new ConsultantOnlineListRowComponent(new ConsultantOnlineRowComponentListener() {
                @Override
                public void onAcceptJyotish(Consultant jyotish) {
                }

                @Override
                public void onConsultantDetail(Consultant jyotish) {
                }
            });
            // as the consultant list names its rows: presence and key
            row.setIdentifier(status.getPresence() + status.getConsultant().getKey());
            // The identifier is set before the item, and the item carries the review count that
            // the content comparison must see.
            row.setItem(status);
            rows.add(row);
        }

        // Compares the newer row (4 reviews) against the older (3). A true result here would mean
        // a refreshed list keeps showing the stale count.
        assertFalse(rows.get(1).isContentSame(rows.get(0)));
    }

    /**
     * The profile link on a consultant's row must open a profile naming the same consultant.
     */
    @Test
    public void aConsultantsNameOpensTheirProfile() throws Exception {
        ActivityController<JyotishSewaActivityV2> opened = openLink("norvofen://app/jyotish_sewa");
        JyotishSewaActivityV2 activity = opened.get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);

        waitForRow(list, "Hari Prasad Sharma").findViewById(R.id.view_profile).performClick();
        // Lets the click's posted work, such as a fragment transaction, run before the profile is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();

        // Looked up again after the click, because the profile's list is reached through the same
        // view id as the consultant list.
        RecyclerView profile = activity.findViewById(R.id.recycler_view);
        assertNotNull(waitForRow(profile, "Hari Prasad Sharma"));
        settle(opened);
    }

    /**
     * Signed in, the orders menu shows the user's ticket for the consultant. Its review form
     * refuses a save without a rating, accepts one with a rating and text, and the row's button
     * then reads as an edit.
     */
    @Test
    public void myOrdersListTheSignedInUsersTicketsAndTakeTheirReview() throws Exception {
        signIn();
        ActivityController<JyotishSewaActivityV2> consultationScreen = openLink("norvofen://app/jyotish_sewa");
        JyotishSewaActivityV2 consultation = consultationScreen.get();
        // Robolectric only records the activity a click starts, so the orders screen is built by
        // hand from the recorded intent.
        shadowOf(consultation).clickMenuItem(R.id.my_order);
        Intent started = shadowOf(consultation).getNextStartedActivity();
        ActivityController<OrderActivity> ordersScreen = Robolectric.buildActivity(OrderActivity.class, started).setup();
        OrderActivity orders = ordersScreen.get();
        RecyclerView list = orders.findViewById(R.id.order_recycler_view);

        View order = waitForRow(list, "Hari Prasad Sharma");
        assertEquals("101", ((TextView) order.findViewById(R.id.ticket_number)).getText().toString());
        order.findViewById(R.id.give_review).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The form is a dialog fragment found by its tag. requireView fails the test if the dialog
        // has no view yet.
        View form = ((DialogFragment) orders.getSupportFragmentManager().findFragmentByTag("FeedbackInputFragment")).requireView();
        // a review without a rating is refused
        form.findViewById(R.id.save).performClick();
        // Nothing was rated yet, so the save must stop at the rating check and show its error
        // instead of sending the review.
        assertEquals(View.VISIBLE, form.findViewById(R.id.rating_error).getVisibility());
        ((RatingBar) form.findViewById(R.id.rating)).setRating(4);
        ((TextView) form.findViewById(R.id.feedback)).setText("Clear and kind advice.");
        form.findViewById(R.id.save).performClick();

        // The localized label is read the way the app reads it, so the assertion holds whichever
        // language the app resolves.
        String edit = LanguageUtility.getLocalizedString(orders, R.string.parewa_jyotish_user_review_edit);
        // Waiting for a row showing the edit label waits for the list's refresh after the save,
        // not just for any row.
        assertEquals(edit, ((TextView) waitForRow(list, edit).findViewById(R.id.give_review)).getText().toString());
        settle(consultationScreen);
        settle(ordersScreen);
    }

    /**
     * A review form left open across a configuration change must come back naming the consultant
     * of the order it was opened for.
     */
    @Test
    public void aReviewFormOpenWhenTheScreenIsTurnedStillShowsItsTicket() throws Exception {
        signIn();
        ActivityController<JyotishSewaActivityV2> consultationScreen = openLink("norvofen://app/jyotish_sewa");
        JyotishSewaActivityV2 consultation = consultationScreen.get();
        shadowOf(consultation).clickMenuItem(R.id.my_order);
        ActivityController<OrderActivity> ordersScreen = Robolectric.buildActivity(OrderActivity.class, shadowOf(consultation).getNextStartedActivity()).setup();
        waitForRow(ordersScreen.get().findViewById(R.id.order_recycler_view), "Hari Prasad Sharma").findViewById(R.id.give_review).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // recreate destroys and rebuilds the activity as a rotation would, and the fragment
        // manager restores the dialog by its tag.
        ordersScreen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        View form = ((DialogFragment) ordersScreen.get().getSupportFragmentManager().findFragmentByTag("FeedbackInputFragment")).requireView();
        assertEquals("Hari Prasad Sharma", ((TextView) form.findViewById(R.id.jyotish_name)).getText().toString());
        // Closes the form without saving, so no review is sent.
        form.findViewById(R.id.cancel).performClick();
        settle(consultationScreen);
        settle(ordersScreen);
    }

    @Test
    public void ordersTheBackendDoesNotHoldShowARetryInsteadOfTickets() throws Exception {
        // Signs in a different user than signIn does, and awaits it so the orders screen reads
        // this user.
        await(EverestBackendAuth.getInstance().signIn("u-bikash", "token-bikash"));
        ActivityController<JyotishSewaActivityV2> consultationScreen = openLink("norvofen://app/jyotish_sewa");
        JyotishSewaActivityV2 consultation = consultationScreen.get();
        shadowOf(consultation).clickMenuItem(R.id.my_order);
        ActivityController<OrderActivity> ordersScreen = Robolectric.buildActivity(OrderActivity.class, shadowOf(consultation).getNextStartedActivity()).setup();
        OrderActivity orders = ordersScreen.get();
        RecyclerView list = orders.findViewById(R.id.order_recycler_view);

        // Lays the list out on every poll, because the retry view only exists once the list has
        // bound it. Each layout uses the same fixed size as waitForRow.
        waitUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            return list.findViewById(R.id.retry) != null;
        });
        // Checked only after the retry has appeared, so this cannot pass merely because the list
        // is still empty.
        assertNull(list.findViewById(R.id.ticket_number));
        settle(consultationScreen);
        settle(ordersScreen);
    }

    /**
     * Buying a ticket through the store's billing flow gives no ticket while unpaid. Once the
     * store reports the purchase, the backend's ticket number reaches the consultation, the
     * checkout closes, and the ticket heads the user's orders.
     */
    @Test
    public void aTicketBoughtOnGooglePlayIsTheUsersOnceTheStoreTakesThePayment() throws Exception {
        signIn();
        ActivityController<JyotishSewaActivityV2> consultationScreen = openLink("norvofen://app/jyotish_sewa");
        JyotishSewaActivityV2 consultation = consultationScreen.get();
        waitForRow(consultation.findViewById(R.id.recycler_view), "Hari Prasad Sharma");
        // Waiting for the consultant row first means the list has loaded before the talk button
        // opens the checkout.
        consultation.findViewById(R.id.talk_to_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The checkout fragment is found by the tag its own companion exposes, and that reference
        // is kept to check its state after payment.
        Fragment checkout = consultation.getSupportFragmentManager().findFragmentByTag(CheckoutFragmentV2.Companion.getTAG());
        String googlePay = consultation.getString(R.string.parewa_buy_with_google_pay);

        // the payment starts the billing service; unpaid, no ticket comes of it
        waitForRow(checkout.requireView().findViewById(R.id.recycler_view), googlePay).performClick();
        // The payment row's click only starts a service, and Robolectric records it. The test
        // checks it is the billing service, then runs it by hand.
        Intent payment = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(BillingPaymentService.class.getName(), payment.getComponent().getClassName());
        // Creates the service and delivers one start command (flags 0, start id 1), as the system
        // would for the recorded intent.
        Robolectric.buildService(BillingPaymentService.class, payment).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // With no purchase reported, the ticket number stays 0 and the checkout stays resumed.
        assertEquals(0, consultation.getTicketNumber());
        assertTrue(checkout.isResumed());

        // the store takes the payment: the backend's ticket goes back to the consultation
        BillingClient.completePurchaseForTest(new Purchase("{\"productId\":\"hamro_jyotish\",\"purchaseToken\":\"token-1\","
                + "\"orderId\":\"GPA.1\",\"purchaseState\":1,\"acknowledged\":false}", ""));
        // Polls until the backend's ticket arrives, then idles so the checkout's removal runs
        // before the asserts.
        waitUntil(() -> consultation.getTicketNumber() != 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1001, consultation.getTicketNumber());
        // isAdded false means the checkout was removed from its fragment manager, not just hidden.
        assertFalse(checkout.isAdded());

        // and stands first in the user's orders
        shadowOf(consultation).clickMenuItem(R.id.my_order);
        ActivityController<OrderActivity> ordersScreen = Robolectric.buildActivity(OrderActivity.class, shadowOf(consultation).getNextStartedActivity()).setup();
        OrderActivity orders = ordersScreen.get();
        // Matching on the ticket number itself picks the new order's row, and waitForRow searches
        // from the list's top.
        View order = waitForRow(orders.findViewById(R.id.order_recycler_view), "1001");
        assertEquals("1001", ((TextView) order.findViewById(R.id.ticket_number)).getText().toString());
        settle(consultationScreen);
        settle(ordersScreen);
    }

    /**
     * The sales page shows the product's pitch and its kundali choice, and its talk button starts
     * the consultant list.
     */
    @Test
    public void theSalesPageShowsTheProductOfTheUsersCountryAndLeadsToTheConsultation() throws Exception {
        // Without this init the config store the sales page reads would be empty, so the page
        // would have no product to show.
        ConsultantConfig.Companion.getInstance().init(RuntimeEnvironment.getApplication()); // as the app's main screen (HWSMainActivity) does
        ActivityController<JyotishSewaSalesActivity> opened = Robolectric.buildActivity(JyotishSewaSalesActivity.class).setup();
        JyotishSewaSalesActivity sales = opened.get();
        RecyclerView list = sales.findViewById(R.id.recycler_view);
        assertNotNull(waitForRow(list, "Talk to an astrologer today"));
        assertNotNull(waitForRow(list, "Choose your kundali"));
        sales.findViewById(R.id.talk_to_button).performClick();
        // Only the class of the started activity is checked. The activity itself is not built.
        assertEquals(JyotishSewaActivityV2.class.getName(), shadowOf(sales).getNextStartedActivity().getComponent().getClassName());
        settle(opened);
    }

    /**
     * The doctor list without a group shows the product's doctors and a doctor's profile dialog.
     * With a group id it shows that group's doctors and their presence. With an unknown group it
     * shows the connection error.
     */
    @Test
    public void theDoctorListShowsTheProductsOrAGroupsDoctorsWithTheirProfile() throws Exception {
        // as the doctor home's "our doctors" opens it
        ActivityController<DoctorListActivity> doctorsScreen = Robolectric.buildActivity(DoctorListActivity.class).setup();
        DoctorListActivity doctors = doctorsScreen.get();
        waitForRow(doctors.findViewById(R.id.recycler_view), "Dr. Maya Shrestha").findViewById(R.id.view_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The profile is a dialog fragment found by its tag, and its own list holds the doctor's
        // row.
        View profile = ((DialogFragment) doctors.getSupportFragmentManager().findFragmentByTag("ConsultantProfileDialogFragment")).requireView();
        assertNotNull(waitForRow(profile.findViewById(R.id.recycler_view), "Dr. Maya Shrestha"));

        // and as a group's "view doctors" does
        Intent group = new Intent(RuntimeEnvironment.getApplication(), DoctorListActivity.class).putExtra("groupID", "g1");
        // A second screen built from an intent carrying the group id extra, alongside the first.
        ActivityController<DoctorListActivity> groupedScreen = Robolectric.buildActivity(DoctorListActivity.class, group).setup();
        DoctorListActivity grouped = groupedScreen.get();
        View busy = waitForRow(grouped.findViewById(R.id.recycler_view), "Dr. Ramesh Koirala");
        assertEquals(View.VISIBLE, busy.findViewById(R.id.consultant_busy_text).getVisibility());

        // a group the backend does not know (a 404): the list shows a connection error
        group.putExtra("groupID", "g9");
        ActivityController<DoctorListActivity> unknownScreen = Robolectric.buildActivity(DoctorListActivity.class, group).setup();
        DoctorListActivity unknown = unknownScreen.get();
        // The error text is expected as a row of the list, not as a separate view.
        assertNotNull(waitForRow(unknown.findViewById(R.id.recycler_view),
                LanguageUtility.getLocalizedString(unknown, R.string.message_connection_err)));
        settle(doctorsScreen);
        settle(groupedScreen);
        settle(unknownScreen);
    }

    /**
     * Waits for the sign-in to finish, so any screen opened afterwards already sees this user as
     * current.
     */
    public static void signIn() throws InterruptedException {
        // the sign-in's own end: a user an earlier test signed in (the process keeps it) is not u-asha
        await(EverestBackendAuth.getInstance().signIn("u-asha", "token-asha"));
    }

    /** Opens the link as a browser would, through the deep-link router, and the screen it starts. */
    static ActivityController<JyotishSewaActivityV2> openLink(String link) {
        // setPackage keeps the view intent inside this app, so the deep-link router is what
        // resolves it.
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.getPackageName());
        // The router only records the activities it starts. The loop below reads that recorded
        // queue.
        Robolectric.buildActivity(ParseDeepLinkActivity.class, intent).setup();
        Intent started;
        // Each call takes the next recorded start and discards it, so activities started before
        // the consultant list are skipped. The loop ends when the queue is empty.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (JyotishSewaActivityV2.class.getName().equals(started.getComponent().getClassName())) {
                // Builds the list screen from the router's own intent, so the screen sees the
                // extras and data the link produced.
                return Robolectric.buildActivity(JyotishSewaActivityV2.class, started).setup();
            }
        }
        // Reached when the queue drains without a consultant list, e.g. when the router sent the
        // link elsewhere.
        throw new AssertionError(link + " started no consultant list");
    }

    /**
     * The list's row showing the text, once the app's own fetches have laid it out (at most 20 s), from its top:
     * a row inserted above the first shown one would lie above it (the list keeps its first row in place).
     */
    public static View waitForRow(RecyclerView list, String text) throws Exception {
        // The deadline is 20 000 ms from the first pass. A row that appears later fails the test
        // with the text named.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; ) {
            // Runs callbacks posted to the main thread, which includes fetch results the app hands
            // back there.
            shadowOf(Looper.getMainLooper()).idle();
            // Scrolling to the top before each layout makes the search start at position 0, even
            // if an earlier layout left the list elsewhere.
            list.scrollToPosition(0);
            // An exact 1080 by 20000 layout lets the list bind far more rows at once than a phone
            // screen's height would.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            // Children are searched in layout order, so when several rows show the text the
            // topmost one is returned.
            for (int i = 0; i < list.getChildCount(); i++) {
                List<View> found = new ArrayList<>();
                // findViewsWithText takes an ArrayList. found was created as one, so the cast
                // always holds.
                list.getChildAt(i).findViewsWithText((ArrayList<View>) found, text, View.FIND_VIEWS_WITH_TEXT);
                if (!found.isEmpty()) {
                    // Returns the list's child, the whole row, so callers can find any view inside
                    // it.
                    return list.getChildAt(i);
                }
            }
            // Gives threads other than the main one time to finish their fetches before the next
            // pass.
            Thread.sleep(50);
        }
        // Reached only after the deadline passes with no laid-out row showing the text.
        throw new AssertionError("no row shows " + text);
    }
}
