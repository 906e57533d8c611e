package com.norvofen.jyotish_call.messenger;

import static com.norvofen.TestWaitsKt.settle;
import static com.norvofen.TestWaitsKt.waitFor;
import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norvofen.StandInRule;
import com.norvofen.StartedServices;
import com.norvofen.hamrochat.utils.MessangerHelper;
import com.norvofen.jyotish_call.R;
import com.norvofen.jyotish_call.messenger.activities.ChatHomeActivity;
import com.norvofen.jyotish_call.messenger.call.utils.CallPermissionUtils;
import com.norvofen.jyotish_call.messenger.call.utils.CallUtils;
import com.norvofen.jyotish_call.messenger.fragment.CallLogFragment;
import com.norvofen.jyotish_call.messenger.fragment.Peer;
import com.norvofen.jyotish_call.messenger.rowComponent.ChatCallListItemRowComponent;
import com.norvofen.jyotish_consult.OnlineConsultantListTest;
import com.norvofen.library.multirow.EasyMultiRowAdaptor;
import com.norvofen.standin.StandIns;
import com.talvotra.ContusflyInitilizer;
import com.talvotra.model.CallLogs;
import com.talvotra.service.ChatService;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Calendar;

/**
 * The chat home's call log for u-asha from the start data, where Sita calls her once she is signed
 * in and hangs up unanswered: with the home open, the log lists it as missed; a call that rings (a
 * received call) is missed once it has rung a minute unanswered; a call she places to Hari (busy) is
 * listed as an outgoing call.
 */
@RunWith(RobolectricTestRunner.class)
public class CallLogTest {
    private static final String DOMAIN = "chat.standin";

    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns();

    private final StartedServices services = new StartedServices();

    @After
    public void stopServices() {
        services.destroy();
    }

    /** The call log tab's list, once the home shows its tabs (signed in to the chat). */
    private static RecyclerView callLog(ChatHomeActivity home) {
        ViewPager pager = home.findViewById(R.id.viewpager);
        if (pager.getAdapter() == null) {
            return null;
        }
        pager.setCurrentItem(1);
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1).requireView().findViewById(R.id.recycler_view);
    }

    /** The call log's first row (the latest call), once it is the user's call in that state. */
    private ChatCallListItemRowComponent latestCall(ChatHomeActivity home, String user, int state) {
        return waitFor(() -> {
            services.run();
            RecyclerView list = callLog(home);
            EasyMultiRowAdaptor adaptor = list == null ? null : (EasyMultiRowAdaptor) list.getAdapter();
            ChatCallListItemRowComponent row = adaptor == null || adaptor.getItems().isEmpty() ? null
                    : (ChatCallListItemRowComponent) adaptor.getItems().get(0);
            return row != null && (user + "@" + DOMAIN).equals(row.getCallLogInfo().getJid())
                    && row.getCallLogInfo().getCallStatus() == state ? row : null;
        });
    }

    @Test
    public void callLogListsEachCallAsItIsLogged() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.RECORD_AUDIO);
        OnlineConsultantListTest.signIn();
        MessangerHelper.getInstance().openChatHome(false, app);
        Intent opened = waitFor(() -> shadowOf(app).getNextStartedActivity());
        waitUntil(() -> {
            services.run();
            return ChatService.isConnectedAndAuthenticated();
        });
        ChatHomeActivity home = Robolectric.buildActivity(ChatHomeActivity.class, opened).setup().get();

        // The start data's call: Sita hangs up before Asha answers, a missed call.
        latestCall(home, "9801000002", 2);
        RecyclerView.ViewHolder row = waitFor(() -> {
            RecyclerView list = callLog(home);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(0);
        });
        assertEquals(R.drawable.messanger_ic_call_missed_24,
                shadowOf(((ImageView) row.itemView.findViewById(R.id.call_status_icon)).getDrawable()).getCreatedFromResId());
        assertEquals("Sita", ((TextView) row.itemView.findViewById(R.id.user_name)).getText().toString());

        // Gita's call rings (a received call) until, a minute unanswered, it is missed too.
        waitUntil(() -> !CallUtils.isSpeakerOn);
        standIns.get().getChatCallServer().call(standIns.get().getXmppServer(), "9801000006@" + DOMAIN, "9801000005@" + DOMAIN, "audio");
        latestCall(home, "9801000006", 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        latestCall(home, "9801000006", 2);

        // A call she places (Hari's device answers busy) is listed as an outgoing call.
        waitUntil(() -> !CallUtils.isSpeakerOn);
        new CallPermissionUtils(home, new Peer("9801000003@" + DOMAIN, "Hari", "")).startAudioCall();
        latestCall(home, "9801000003", 1);
    }

    @Test
    public void anAfternoonCallShowsItsHourOfTheDay() {
        ContusflyInitilizer.Companion.initilize(RuntimeEnvironment.getApplication());
        Calendar afternoon = Calendar.getInstance();
        afternoon.set(2026, Calendar.JANUARY, 1, 15, 5);
        ContusflyInitilizer.Companion.getDaoSession().callLogsDao.insert(new CallLogs(null, "afternoon", "9801000004@" + DOMAIN,
                "9801000005@" + DOMAIN, "audio", "", 0L, 0L, 2, afternoon.getTimeInMillis(), true));
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        CallLogFragment log = new CallLogFragment();
        host.get().getSupportFragmentManager().beginTransaction().replace(android.R.id.content, log).commitNow();
        String shown = waitFor(() -> {
            EasyMultiRowAdaptor adaptor = (EasyMultiRowAdaptor) ((RecyclerView) log.requireView().findViewById(R.id.recycler_view)).getAdapter();
            return adaptor == null ? null : adaptor.getItems().stream().map(row -> ((ChatCallListItemRowComponent) row).getCallLogInfo())
                    .filter(call -> ("9801000004@" + DOMAIN).equals(call.getJid())).map(call -> call.getCalledTime()).findFirst().orElse(null);
        });
        assertTrue(shown, shown.endsWith(" 15:05"));
        settle(host);
    }
}
