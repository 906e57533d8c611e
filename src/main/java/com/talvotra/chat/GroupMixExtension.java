/*
 * Builds an empty mix element in the urn:xmpp:mix:core:0 namespace with jid and submission-id
 * attributes. toXML reads both from the public fields at the moment it runs.
 */
package com.talvotra.chat;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 * The type Group mix extension.
 */
public class GroupMixExtension implements ExtensionElement {
    /**
     * The Submission id.
     */
    public String submissionId;
    /**
     * Callers set this directly, because the class has no constructor that takes it.
     */
    public String jid;


    public String getElementName() {
        return "mix";
    }

    public String getNamespace() {
        return "urn:xmpp:mix:core:0";
    }

    @Override
    public CharSequence toXML(String enclosingNamespace) {
        XmlStringBuilder xml = new XmlStringBuilder(this);
        xml.attribute("jid", this.jid);
        xml.attribute("submission-id", this.submissionId);
        xml.closeEmptyElement();
        return xml;
    }
}
