/*
 * Emits an empty clear_message element in the receipts namespace with five attributes taken from
 * the public fields, in this order: remove_message_user, message_ids, type, delete_type and
 * favourite.
 */
package com.talvotra.chat.iqresponse;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class ResponseClearOrDeleteMessage implements ExtensionElement {
    public String removeMessageUser;
    public String messageIds;
    public String type;
    public String favourite;
    public String deleteType;
    @Override
    public String getNamespace() {
        return "urn:xmpp:receipts";
    }

    @Override
    public String getElementName() {
        return "clear_message";
    }

    @Override
    public CharSequence toXML(String enclosingNamespace) {
        XmlStringBuilder xml = new XmlStringBuilder(this);
        // Because the builder was created with this, it has already opened the element and
        // declared its namespace, so attributes follow directly.
        xml.attribute("remove_message_user",removeMessageUser);
        xml.attribute("message_ids",messageIds);
        xml.attribute("type",type);
        xml.attribute("delete_type",deleteType);
        xml.attribute("favourite",favourite);
        xml.closeEmptyElement();
        return xml;
    }
}
