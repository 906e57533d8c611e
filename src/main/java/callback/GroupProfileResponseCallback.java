package callback;

import com.google.gson.Gson;
import com.talvotra.chat.XMPPConnectionController;
import com.talvotra.chat.models.Contact;
import com.talvotra.chat.utils.Utils;

import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.packet.Stanza;

/**
 * Takes the server's answer to a group profile request and hands the profile to the connection
 * controller's group listener.
 */
public class GroupProfileResponseCallback implements StanzaListener {

    private final XMPPConnectionController connectionController;
    private final String groupJid;

    public GroupProfileResponseCallback(XMPPConnectionController connectionController, String groupJid) {
        this.connectionController = connectionController;
        this.groupJid = groupJid;
    }

    @Override
    public void processStanza(Stanza stanza) {
        String profile = Utils.getResultText(stanza.toXML(null).toString());
        if (profile != null && !profile.isEmpty() && connectionController.groupListener != null) {
            Contact contact = new Gson().fromJson(profile, Contact.class);
            contact.setJid(groupJid);
            connectionController.groupListener.onGroupProfileUpdated(groupJid, null, null, contact);
        }
    }
}
