package com.talvotra.chat.iqresponse;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;
import org.jivesoftware.smackx.forward.packet.Forwarded;

/**
 * Carbon-copy sent wrapper in urn:xmpp:carbons:2.
 */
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
        // String.valueOf turns a null forwarded into the text "null" rather than throwing.
        xml.attribute("forwarded",String.valueOf(forwarded));
        xml.closeEmptyElement();
        return xml;
    }
}
