/*
 * Copies the attributes of a call extension element into a CallContentExtension, or returns null
 * for any other element, without moving the parser.
 */
package com.talvotra.chat.providers;

import com.talvotra.chat.CallContentExtension;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * An implementation of the {@link ExtensionElementProvider} to provide the Call objects.
 */
public class CallProvider extends ExtensionElementProvider {

    @Override
    public final Element parse(final XmlPullParser parser, final int initialDepth) throws Exception {
        CallContentExtension callObject = null;
        try {
            // The name must be exactly "call", so case differences give null.
            if ("call".equals(parser.getName())) {
                final CallContentExtension parsedCall = new CallContentExtension();

                // Six attributes are stored as plain strings with no checking or conversion, and
                // missing ones stay null.
                parsedCall.socketId = parser.getAttributeValue(null, "socket_id");
                parsedCall.callId = parser.getAttributeValue(null, "call_id");
                parsedCall.callType = parser.getAttributeValue(null, "call_type");
                parsedCall.callStatus = parser.getAttributeValue(null, "call_status");
                parsedCall.callerDevice = parser.getAttributeValue(null, "caller_device");
                parsedCall.callAttendStatus = parser.getAttributeValue(null, "call_attend_status");

                callObject = parsedCall;
            }
        } catch (Exception e) {
            // Exceptions are printed and swallowed, so the method returns null on failure.
            e.printStackTrace();
        }
        return callObject;
    }

}
