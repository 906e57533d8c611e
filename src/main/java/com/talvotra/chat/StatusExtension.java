/*
 * Builds an empty element in the urn:xmpp:receipts namespace with a single id attribute. The
 * element's name is chosen by the caller, and both values are fixed when the object is
 * constructed.
 */
package com.talvotra.chat;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 * The type Status extension.
 */
public class StatusExtension implements ExtensionElement {
    public final String id;
    public final String elementName;

    public StatusExtension(String elementName, String id) {
        this.elementName = elementName;
        this.id = id;
    }

    /**
     * Returns the name given to the constructor, so the element name can differ from one instance
     * to the next.
     */
    public String getElementName() {
        return this.elementName;
    }

    public String getNamespace() {
        return "urn:xmpp:receipts";
    }

    @Override
    public CharSequence toXML(String enclosingNamespace) {
        XmlStringBuilder xml = new XmlStringBuilder(this);
        xml.attribute("id", this.id);
        xml.closeEmptyElement();
        return xml;
    }
}
