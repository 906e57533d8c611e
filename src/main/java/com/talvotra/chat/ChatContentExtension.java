package com.talvotra.chat;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 * The type Chat content extension.
 */
public class ChatContentExtension implements ExtensionElement {
    /**
     * The Message type.
     */
    public String messageType;

    /**
     * The Broadcast id.
     */
    public String broadcastId;

    /**
     * The Broadcast msg id.
     */
    public String broadcastMsgId;

    /**
     * Constructor, overloaded
     */
    public ChatContentExtension() {
    }

    /**
     * Constructor, overloaded
     *
     * @param messageType    messageType to set
     * @param broadcastId    broadcastId to set
     * @param broadcastMsgId broadcastMsgId to set
     */
    public ChatContentExtension(final String messageType, final String broadcastId, final String broadcastMsgId) {
        // The values are stored as given; the no-argument constructor leaves all three unset.
        this.messageType = messageType;
        this.broadcastId = broadcastId;
        this.broadcastMsgId = broadcastMsgId;
    }

    public String getElementName() {
        return "chatcontent";
    }

    public String getNamespace() {
        return "urn:xmpp:content";
    }

    @Override
    public CharSequence toXML(String enclosingNamespace) {
        // Writes an empty chatcontent element in urn:xmpp:content. The attribute is
        // broadcast_msgid, with no underscore before id, unlike broadcast_id.
        XmlStringBuilder xml = new XmlStringBuilder(this);
        xml.attribute("message_type", this.messageType);
        xml.attribute("broadcast_id", this.broadcastId);
        xml.attribute("broadcast_msgid", this.broadcastMsgId);
        xml.closeEmptyElement();
        return xml;
    }
}
