/*
 * Writes an empty timestamp element in the messagetime namespace whose time attribute carries the
 * time string set before serialization.
 */
package com.talvotra.chat.iqresponse;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class ResponseTimeStamp implements ExtensionElement{
    public String time;
    @Override
    public String getNamespace() {
        return "urn:xmpp:messagetime";
    }

    @Override
    public String getElementName() {
        return "timestamp";
    }

    @Override
    public CharSequence toXML(String enclosingNamespace) {
        XmlStringBuilder xml = new XmlStringBuilder();
        // The builder has no element yet, so the tag and namespace are written explicitly.
        xml.halfOpenElement("timestamp");
        xml.attribute("xmlns","urn:xmpp:messagetime");
        xml.attribute("time",time);
        xml.closeEmptyElement();
        return xml;
    }
}
