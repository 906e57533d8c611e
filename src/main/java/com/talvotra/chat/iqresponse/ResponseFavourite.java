/*
 * Writes an empty favourite element in the receipts namespace, carrying message_id and type
 * attributes from the public fields.
 */
package com.talvotra.chat.iqresponse;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class ResponseFavourite implements ExtensionElement {
    public String messageId;
    public String type;

    @Override
    public String getNamespace() {
        return "urn:xmpp:receipts";
    }

    @Override
    public String getElementName() {
        return "favourite";
    }

    @Override
    public CharSequence toXML(String enclosingNamespace) {
        // The builder starts without an element, so the tag and its xmlns attribute are written by
        // hand below.
        XmlStringBuilder xml = new XmlStringBuilder();
        xml.halfOpenElement("favourite");
        xml.attribute("xmlns", "urn:xmpp:receipts");
        xml.attribute("message_id", messageId);
        xml.attribute("type", type);
        xml.closeEmptyElement();
        return xml;
    }
}
