/*
 * Turns an acknowledge extension element into a ResponseIQAcknowledge by copying its id, sent_to
 * and type attributes, and leaves the parser on the start tag.
 */
package com.talvotra.chat.providers;

import com.talvotra.chat.iqresponse.ResponseIQAcknowledge;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * An implementation of the {@link ExtensionElementProvider} to provide the ResponseIQAcknowledge objects.
 */
public class AcknowledgeProvider extends ExtensionElementProvider {

    @Override
    public final Element parse(final XmlPullParser parser, final int initialDepth) throws Exception {
        // Stays null unless the current element is named exactly "acknowledge", so callers get
        // null for any other element.
        ResponseIQAcknowledge acknowledgeObject = null;
        try {
            if ("acknowledge".equals(parser.getName())) {
                final ResponseIQAcknowledge parsedAcknowledge = new ResponseIQAcknowledge();

                // Attributes are read with no namespace, and an absent one leaves its field null.
                parsedAcknowledge.id = parser.getAttributeValue(null, "id");
                parsedAcknowledge.sentTo = parser.getAttributeValue(null, "sent_to");
                parsedAcknowledge.type = parser.getAttributeValue(null, "type");

                acknowledgeObject = parsedAcknowledge;
            }
        } catch (Exception e) {
            // Errors are printed and swallowed, so a failure also returns null.
            e.printStackTrace();
        }
        return acknowledgeObject;
    }
}
