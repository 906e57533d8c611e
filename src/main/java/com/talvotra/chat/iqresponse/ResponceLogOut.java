package com.talvotra.chat.iqresponse;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 * Receipt-namespace extension announcing a logout. Only socketId is sent, as the socket_id
 * attribute, and it is read when toXML runs.
 */
public class ResponceLogOut implements ExtensionElement {
    public String socketId;

    public String getNamespace() {
        return "urn:xmpp:receipts";
    }

    /**
     * Returns the element name of the extension sub-packet.
     *
     * @return the element name of the packet extension.
     */
    @Override
    public String getElementName() {
        return "logout";
    }

    /**
     * Returns the XML representation of the PacketExtension.
     */
    @Override
    public CharSequence toXML(String enclosingNamespace) {
        XmlStringBuilder xml = new XmlStringBuilder();
        xml.halfOpenElement(getElementName());
        xml.attribute("xmlns", "urn:xmpp:receipts");
        xml.attribute("socket_id", socketId);
        xml.closeEmptyElement();
        return xml;
    }
}
