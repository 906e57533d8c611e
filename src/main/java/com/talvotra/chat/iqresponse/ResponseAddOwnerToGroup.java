/*
 * Builds an IQ whose child is an empty client-join element in the MIX PAM namespace, carrying the
 * jid attribute that callers set before serialization.
 */
package com.talvotra.chat.iqresponse;

import org.jivesoftware.smack.packet.IQ;

public class ResponseAddOwnerToGroup extends IQ {
    public String jid;

    public ResponseAddOwnerToGroup() {
        super("client-join", "urn:xmpp:mix:pam:0");
    }

    @Override
    public IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.attribute("jid", jid);
        xml.setEmptyElement();
        return xml;
    }
}
