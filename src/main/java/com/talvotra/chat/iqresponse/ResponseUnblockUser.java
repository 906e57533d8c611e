/*
 * Builds an unblock IQ in the blocking namespace whose child holds one result element containing
 * the user list as rendered by List.toString, for example [a, b].
 */
package com.talvotra.chat.iqresponse;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.packet.IQ;

public class ResponseUnblockUser extends IQ {
    public final List<String> unblockedUsers;

    public ResponseUnblockUser(ArrayList<String> unblockedUsers) {
        super("unblock","urn:xmpp:blocking");
        this.unblockedUsers = unblockedUsers;
    }

    @Override
    public IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.rightAngleBracket();
        xml.element("result", unblockedUsers.toString());
        return xml;
    }
}
