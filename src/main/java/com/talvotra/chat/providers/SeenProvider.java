/*
 * Builds a ResponseIqSeen from a seen extension element, copying its id attribute as the message
 * id; the parser is not advanced, and any other element name yields null.
 */
package com.talvotra.chat.providers;

import com.talvotra.chat.iqresponse.ResponseIqSeen;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * Handles the parsing of the packet for message seen packet.
 */
public class SeenProvider extends ExtensionElementProvider {


    @Override
    public final Element parse(XmlPullParser parser, int initialDepth) {
        ResponseIqSeen responseIqSeen = null;
        try {
            // This is an exact, case-sensitive match on the element the parser currently sits on.
            if ("seen".equals(parser.getName())) {
                responseIqSeen = new ResponseIqSeen();
                responseIqSeen.messageId = parser.getAttributeValue(null, "id");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        return responseIqSeen;
    }
}
