/*
 * Writes an empty acknowledge element in the receipts namespace with id, sent_to and type
 * attributes taken from the public fields.
 */
package com.talvotra.chat.iqresponse;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class ResponseIQAcknowledge implements ExtensionElement {
    public String id;
    public String sentTo;
    public String type;
    @Override
    public String getNamespace() {
        return "urn:xmpp:receipts";
    }

    @Override
    public String getElementName() {
        return "acknowledge";
    }

    @Override
    public CharSequence toXML(String enclosingNamespace) {
        // Passing this opens the acknowledge element with its namespace already declared, so only
        // attributes remain to add.
        XmlStringBuilder xml = new XmlStringBuilder(this);
        xml.attribute("id",id);
        xml.attribute("sent_to",sentTo);
        xml.attribute("type",type);
        xml.closeEmptyElement();
        return xml;
    }
}
