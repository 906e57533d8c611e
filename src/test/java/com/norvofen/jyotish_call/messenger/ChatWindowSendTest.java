package com.norvofen.jyotish_call.messenger;

import static com.norvofen.TestWaitsKt.waitFor;
import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.google.gson.Gson;
import com.norvofen.StandInRule;
import com.norvofen.jyotish_call.R;
import com.norvofen.jyotish_call.messenger.activities.ChatActivity;
import com.norvofen.jyotish_call.messenger.activities.ChatHomeActivity;
import com.norvofen.jyotish_call.messenger.rowComponent.ChatRowComponent;
import com.norvofen.jyotish_call.messenger.rowComponent.ChatViewHolder;
import com.norvofen.jyotish_call.messenger.rowComponent.ContactItemRowComponent;
import com.norvofen.standin.StandIns;
import com.talvotra.chat.utils.Utils;
import com.talvotra.model.MessageDetail;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A text typed in the chat window the chat home's contacts tab opens (which asks the chat service for
 * the contact's last activity) shows in the window, reaches the contact's account at the XMPP stand-in and shows sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatWindowSendTest {
    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns(ChatHomeTest::dataWithACall);

    private final ChatHomeTest chatHome = new ChatHomeTest();

    @After
    public void stopServices() {
        chatHome.stopServices();
    }

    @Test
    public void textSentFromTheWindowAContactOpensReachesThem() throws Exception {
        ChatHomeActivity home = chatHome.openHome();
        ContactItemRowComponent sita = chatHome.contact(home, "Sita");
        sita.getListener().onVoipClick();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitUntil(() -> chat.getChatWindowFragment() != null && chat.getChatWindowFragment().getView() != null);

        ((EditText) chat.findViewById(R.id.chat_input)).setText("Kasto cha?");
        chat.findViewById(R.id.chat_send).performClick();
        ChatRowComponent<?> row = (ChatRowComponent<?>) waitFor(() -> chat.getChatWindowFragment().getAdaptor().getItems().stream()
                .filter(item -> item instanceof ChatRowComponent && ((ChatRowComponent<?>) item).getMessage().getText() != null
                        && "Kasto cha?".equals(((ChatRowComponent<?>) item).getMessage().getText().getMessage())).findFirst().orElse(null));
        // The message with a body the stand-in took for Sita: its id, and its body (encrypted with the id).
        Matcher sent = waitFor(() -> {
            chatHome.services.run();
            return standIns.get().getXmppServer().messages().stream()
                    .filter(m -> m.contains(" to='9801000002@chat.standin'"))
                    .map(Pattern.compile("<message[^>]* id='([^']+)'.*<body>([^<]+)</body>")::matcher).filter(Matcher::find)
                    .findFirst().orElse(null);
        });
        assertEquals("Kasto cha?", new Gson().fromJson(URLDecoder.decode(Utils.decrypt(sent.group(2), sent.group(1)),
                "UTF-8"), MessageDetail.class).getMessage());
        // The server's acknowledgement shows on the row: sent.
        waitUntil(() -> "A".equals(row.getChatIdentifier().getStatus()));
        // A long press on the sent message offers deleting it for everyone.
        ((ChatViewHolder) row.getViewHolder()).getBubble().performLongClick();
        assertTrue(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.delete_for_everyone).isVisible());
    }
}
