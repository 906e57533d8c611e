/*
 * Wraps a forwarded stanza in a sent element of the carbons namespace. With no forwarded stanza
 * set it writes an empty element; otherwise the forwarded XML sits between the opening and closing
 * tags.
 */
package com.talvotra.chat.iqresponse;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;
import org.jivesoftware.smackx.forward.packet.Forwarded;

public class ResponseCarbonSent implements ExtensionElement {
    public Forwarded forwarded;
    @Override
    public String getNamespace() {
        return "urn:xmpp:carbons:2";
    }

    @Override
    public String getElementName() {
        return "sent";
    }

    @Override
    public CharSequence toXML(String enclosingNamespace) {
        XmlStringBuilder xml = new XmlStringBuilder(this);
        // A null forwarded yields an empty element rather than throwing.
        if (forwarded == null) {
            xml.closeEmptyElement();
            return xml;
        }
        xml.rightAngleBracket();
        // The carbons namespace is passed as the enclosing namespace, whereas the received variant
        // passes null.
        xml.append(forwarded.toXML(getNamespace()));
        xml.closeElement(this);
        return xml;
    }
}
