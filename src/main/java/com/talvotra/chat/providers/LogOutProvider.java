/*
 * Reads the socket_id attribute of a logout extension element into a ResponceLogOut, or returns
 * null for other elements.
 */
package com.talvotra.chat.providers;

import com.talvotra.chat.iqresponse.ResponceLogOut;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * An implementation of the {@link ExtensionElementProvider} to provide the LogOut objects.
 */
public class LogOutProvider extends ExtensionElementProvider {

    @Override
    public final Element parse(final XmlPullParser parser, final int initialDepth) throws Exception {
        ResponceLogOut logOutObject = null;
        // An exact name match is required, and the parser is left on the start tag.
        if ("logout".equals(parser.getName())) {
            logOutObject = new ResponceLogOut();
            logOutObject.socketId = parser.getAttributeValue(null, "socket_id");
        }
        return logOutObject;
    }
}
