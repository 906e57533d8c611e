/*
 * Writes an empty userblocked element in the receipts namespace, carrying blocked_user and type
 * attributes taken from the public fields that callers set before serialization.
 */
package com.talvotra.chat.iqresponse;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class ResponseBlockUnblock implements ExtensionElement {
    public String blockedUser;
    public String type;
    @Override
    public String getNamespace() {
        return "urn:xmpp:receipts";
    }

    @Override
    public String getElementName() {
        return "userblocked";
    }

    @Override
    public CharSequence toXML(String enclosingNamespace) {
        XmlStringBuilder xml = new XmlStringBuilder();
        xml.halfOpenElement("userblocked");
        // The builder was created without an element, so the namespace is written here as a plain
        // attribute.
        xml.attribute("xmlns","urn:xmpp:receipts");
        xml.attribute("blocked_user",blockedUser);
        xml.attribute("type",type);
        xml.closeEmptyElement();
        return xml;
    }
}
