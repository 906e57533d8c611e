/*
 * Turns a recall extension element into a ResponseRecall holding its id attribute as the message
 * id; the parser stays on the start tag, and any other element name gives null.
 */
package com.talvotra.chat.providers;

import com.talvotra.chat.iqresponse.ResponseRecall;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * Handles the parsing of the recall packet.
 */
public class RecallProvider extends ExtensionElementProvider {


    @Override
    public final Element parse(XmlPullParser parser, int initialDepth) {
        ResponseRecall responseRecall = null;
        if ("recall".equals(parser.getName())) {
            responseRecall = new ResponseRecall();
            responseRecall.messageId = parser.getAttributeValue(null, "id");
        }
        return responseRecall;
    }
}
