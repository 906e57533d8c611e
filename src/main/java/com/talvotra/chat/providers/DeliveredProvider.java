/*
 * Produces a ResponseIqDelivered carrying the id attribute of a delivered extension element, or
 * null for other elements.
 */
package com.talvotra.chat.providers;

import com.talvotra.chat.iqresponse.ResponseIqDelivered;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * An implementation of the {@link ExtensionElementProvider} to provide the Message Delivered objects.
 */
public class DeliveredProvider extends ExtensionElementProvider {

    @Override
    public final Element parse(final XmlPullParser parser, final int initialDepth) throws Exception {
        ResponseIqDelivered messageObject = null;
        try {
            // An exact name match is required, and the parser stays on the start tag.
            if ("delivered".equals(parser.getName())) {
                final ResponseIqDelivered parsedDelivered = new ResponseIqDelivered();
                // The element's id attribute becomes messageId, and it is null when absent.
                parsedDelivered.messageId = parser.getAttributeValue(null, "id");
                messageObject = parsedDelivered;
            }
        } catch (Exception e) {
            // Failures are printed and swallowed, so the result is null.
            e.printStackTrace();
        }
        return messageObject;
    }

}
