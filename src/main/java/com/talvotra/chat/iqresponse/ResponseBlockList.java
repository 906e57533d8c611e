/*
 * Builds a blocklist IQ in the blocking namespace whose child holds one result element containing
 * the blocked users as rendered by List.toString, for example [a, b] for two entries.
 */
package com.talvotra.chat.iqresponse;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.packet.IQ;

public class ResponseBlockList extends IQ {
    public final List<String> blockedUsers;

    public ResponseBlockList(ArrayList<String> blockedUsers) {
        super("blocklist","urn:xmpp:blocking");
        this.blockedUsers = blockedUsers;
    }

    @Override
    public IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.rightAngleBracket();
        xml.element("result", blockedUsers.toString());
        return xml;
    }
}
