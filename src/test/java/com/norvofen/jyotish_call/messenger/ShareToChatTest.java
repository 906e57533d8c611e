/*
 * Drives a text shared from another app through to a sent chat message, with ChatHomeTest's
 * helpers signing u-asha in and opening the chat home first so her roster and chats are loaded.
 * The test checks that the share intent resolves to SendActivity, finds Ram's row in its grid, and
 * follows the ChatActivity that SendActivity starts. It then checks that the shared text reaches
 * the input and, after Send, shows as a row. Teardown goes through the shared ChatHomeTest, so the
 * services it started are stopped.
 */
package com.norvofen.jyotish_call.messenger;

import static com.norvofen.TestWaitsKt.settle;
import static com.norvofen.TestWaitsKt.waitFor;
import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.StandInRule;
import com.norvofen.hamrochat.activities.SendActivity;
import com.norvofen.jyotish_call.R;
import com.norvofen.jyotish_call.messenger.activities.ChatActivity;
import com.norvofen.jyotish_call.messenger.activities.ChatHomeActivity;
import com.norvofen.jyotish_call.messenger.rowComponent.ChatRowComponent;
import com.norvofen.standin.StandIns;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A text another app shares (ACTION_SEND, text/plain) opens "Send to..." (SendActivity) over u-asha's
 * signed-in chat: her roster's contacts by name; the one tapped opens their chat window with the text
 * in its input, and Send sends it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareToChatTest {
    /**
     * Built once per class from ChatHomeTest.dataWithACall, so every test here starts from the
     * same data as the chat home tests.
     */
    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns(ChatHomeTest::dataWithACall);

    /**
     * Used only as a helper for openHome, contact, opened and services; its own tests do not run
     * from here.
     */
    private final ChatHomeTest chatHome = new ChatHomeTest();

    @After
    public void stopServices() {
        chatHome.stopServices();
    }

    @Test
    public void sharedTextGoesToTheContactPicked() throws Exception {
        ChatHomeActivity home = chatHome.openHome();
        // The returned row is ignored: waiting for it only ensures the roster has arrived before
        // SendActivity lists contacts.
        chatHome.contact(home, "Ram");
        // Another app's share: the text and the clip data the system makes of it, to the activity taking it.
        Application app = RuntimeEnvironment.getApplication();
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Bus at six")
                .setPackage(app.getPackageName());
        share.migrateExtraStreamToClipData(app);
        // Resolving through the package manager checks that the manifest routes a text/plain send
        // to SendActivity, not just that the activity can be built.
        assertEquals(SendActivity.class.getName(), share.resolveActivity(app.getPackageManager()).getClassName());
        ActivityController<SendActivity> sendTo = Robolectric.buildActivity(SendActivity.class, share).setup();
        RecyclerView list = sendTo.get().findViewById(R.id.galleryGridView);
        // Each poll measures and lays out the list so it binds rows; getChildCount sees only bound
        // rows, and null keeps waitFor polling until Ram's row is bound.
        View ram = waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                if ("Ram".equals(((TextView) list.getChildAt(i).findViewById(R.id.user_name)).getText().toString())) {
                    return list.getChildAt(i);
                }
            }
            return null;
        });
        ram.performClick();
        // The window is built from whatever intent SendActivity started on the click, so its
        // extras carry the peer and the text.
        ActivityController<ChatActivity> window = Robolectric.buildActivity(ChatActivity.class,
                waitFor(() -> shadowOf(sendTo.get()).getNextStartedActivity())).setup();
        ChatActivity chat = window.get();
        waitUntil(() -> chat.getChatWindowFragment() != null && chat.getChatWindowFragment().getView() != null);

        EditText input = chat.findViewById(R.id.chat_input);
        // Polled rather than checked once, so text filled in after the fragment's view exists
        // still passes.
        waitUntil(() -> "Bus at six".equals(input.getText().toString()));
        chat.findViewById(R.id.chat_send).performClick();
        // Rows without a text part are skipped by the null check before the text is compared.
        waitFor(() -> chat.getChatWindowFragment().getAdaptor().getItems().stream()
                .filter(item -> item instanceof ChatRowComponent && ((ChatRowComponent<?>) item).getMessage().getText() != null
                        && "Bus at six".equals(((ChatRowComponent<?>) item).getMessage().getText().getMessage())).findFirst().orElse(null));
        settle(window);
        settle(sendTo);
        settle(chatHome.opened);
    }
}
