/*
 * Produces a chat-state element in the chatstates namespace whose name is the state string itself.
 * It carries a group_id attribute and a type attribute, and type repeats the element name.
 */
package com.talvotra.chat.iqresponse;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class ResponseComposing implements ExtensionElement {

    public final String state;
    public final String groupId;

    public ResponseComposing(String state, String groupId) {
        this.state = state;
        this.groupId = groupId;
    }

    @Override
    public String getNamespace() {
        return "http://jabber.org/protocol/chatstates";
    }

    @Override
    public String getElementName() {
        // The element name follows state, so a state of composing yields a composing element.
        return state;
    }

    @Override
    public CharSequence toXML(String enclosingNamespace) {
        XmlStringBuilder xml = new XmlStringBuilder(this);
        xml.attribute("group_id",groupId);
        xml.attribute("type",state);
        xml.closeEmptyElement();
        return xml;
    }
}
