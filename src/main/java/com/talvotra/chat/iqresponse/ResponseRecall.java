/*
 * Writes an empty recall element in the receipts namespace, with the message id in its id
 * attribute.
 */
package com.talvotra.chat.iqresponse;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class ResponseRecall implements ExtensionElement {
    public String messageId;

    @Override
    public String getNamespace() {
        return "urn:xmpp:receipts";
    }

    @Override
    public String getElementName() {
        return "recall";
    }

    @Override
    public CharSequence toXML(String enclosingNamespace) {
        // Starting without an element means the tag and its xmlns attribute are added by hand
        // below.
        XmlStringBuilder xml = new XmlStringBuilder();
        xml.halfOpenElement("recall");
        xml.attribute("xmlns", "urn:xmpp:receipts");
        xml.attribute("id", messageId);
        xml.closeEmptyElement();
        return xml;
    }
}
