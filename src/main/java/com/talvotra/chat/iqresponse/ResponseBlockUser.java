/*
 * Builds a block IQ in the blocking namespace whose child holds one result element containing the
 * user list as rendered by List.toString, for example [a, b].
 */
package com.talvotra.chat.iqresponse;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.packet.IQ;

public class ResponseBlockUser extends IQ {
    public final List<String> blockedUsers;

    public ResponseBlockUser(ArrayList<String> blockedUsers) {
        super("block","urn:xmpp:blocking");
        this.blockedUsers = blockedUsers;
    }

    @Override
    public IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.rightAngleBracket();
        xml.element("result", blockedUsers.toString());
        return xml;
    }
}
