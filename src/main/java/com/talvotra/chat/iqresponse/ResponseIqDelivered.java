/*
 * Emits an empty delivered element in the receipts namespace whose id attribute carries the
 * message id set before serialization.
 */
package com.talvotra.chat.iqresponse;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class ResponseIqDelivered implements ExtensionElement {
    public String messageId;
    @Override
    public String getNamespace() {
        return "urn:xmpp:receipts";
    }

    @Override
    public String getElementName() {
        return "delivered";
    }

    @Override
    public CharSequence toXML(String enclosingNamespace) {
        XmlStringBuilder xml = new XmlStringBuilder(this);
        // The attribute is named id even though the field is messageId.
        xml.attribute("id",messageId);
        xml.closeEmptyElement();
        return xml;
    }
}
