/*
 * Turns a messageclear extension element into a ResponseClearOrDeleteMessage holding five
 * attribute strings, and returns null for any other element.
 */
package com.talvotra.chat.providers;

import com.talvotra.chat.iqresponse.ResponseClearOrDeleteMessage;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * An implementation of the {@link ExtensionElementProvider} to provide the clear or delete message objects.
 */
public class ClearOrDeleteMessageProvider extends ExtensionElementProvider {

    @Override
    public final Element parse(final XmlPullParser parser, final int initialDepth) throws Exception {
        ResponseClearOrDeleteMessage clearOrDeleteObject = null;
        try {
            // Only an element named exactly "messageclear" is read, and the parser is not
            // advanced.
            if ("messageclear".equals(parser.getName())) {
                final ResponseClearOrDeleteMessage parsedClearOrDelete = new ResponseClearOrDeleteMessage();

                // The values are copied verbatim, and each one is null when its attribute is
                // missing.
                parsedClearOrDelete.removeMessageUser = parser.getAttributeValue(null,
                        "remove_message_user");
                // message_ids is stored as one raw string and is not split into separate ids here.
                parsedClearOrDelete.messageIds = parser.
                        getAttributeValue(null, "message_ids");
                // type and delete_type are separate attributes, each stored in its own field.
                parsedClearOrDelete.type = parser.getAttributeValue(null, "type");
                parsedClearOrDelete.deleteType = parser.
                        getAttributeValue(null, "delete_type");
                // favourite stays a string; nothing converts it to a boolean.
                parsedClearOrDelete.favourite = parser.
                        getAttributeValue(null, "favourite");

                clearOrDeleteObject = parsedClearOrDelete;
            }
        } catch (Exception e) {
            // A caught exception is only printed, so the method returns null.
            e.printStackTrace();
        }
        return clearOrDeleteObject;
    }

}
