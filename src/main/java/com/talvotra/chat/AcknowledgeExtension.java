/*
 * Builds an empty acknowledge element in the urn:xmpp:receipts namespace for a Smack stanza. It
 * carries id, sent_to, type and time as attributes. All four values are fixed at construction, and
 * toXML writes them in that order.
 */
package com.talvotra.chat;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 * The type Acknowledge extension.
 */
public class AcknowledgeExtension implements ExtensionElement {
    public final String id;

    public final String type;

    public final String time;

    public final String sentTo;

    /**
     * Takes type before id, which differs from the attribute order that toXML writes.
     */
    public AcknowledgeExtension(String type, String id, String time, String sentTo) {
        this.type = type;
        // A null id is replaced by the empty string, so the id field is never null.
        if (id == null) {
            id = "";
        }

        this.id = id;
        this.time = time;
        this.sentTo = sentTo;
    }

    public String getElementName() {
        return "acknowledge";
    }

    public String getNamespace() {
        return "urn:xmpp:receipts";
    }

    @Override
    public CharSequence toXML(String enclosingNamespace) {
        XmlStringBuilder xml = new XmlStringBuilder(this);
        xml.attribute("id", this.id);
        xml.attribute("sent_to", this.sentTo);
        xml.attribute("type", this.type);
        xml.attribute("time", this.time);
        xml.closeEmptyElement();
        return xml;
    }
}
