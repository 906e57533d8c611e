/*
 * Builds a ResponseCarbonReceived whose forwarded field comes from Smack's generic extension
 * parsing for forwarded in the urn:xmpp:forward:0 namespace.
 */
package com.talvotra.chat.providers;

import com.talvotra.chat.iqresponse.ResponseCarbonReceived;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.jivesoftware.smack.util.PacketParserUtils;
import org.jivesoftware.smackx.forward.packet.Forwarded;
import org.xmlpull.v1.XmlPullParser;

public class CarbonReceivedProvider extends ExtensionElementProvider {
    @Override
    public final Element parse(final XmlPullParser parser, final int initialDepth) throws Exception {
        ResponseCarbonReceived nodelistObject = null;
        try {
            nodelistObject = new ResponseCarbonReceived();
            // The cast throws if the parsed element is not a Forwarded, and that exception lands
            // in the catch below.
            nodelistObject.forwarded = (Forwarded) PacketParserUtils.parseExtensionElement("forwarded", "urn:xmpp:forward:0", parser);

        } catch (Exception e) {
            e.printStackTrace();
            // Resetting to null makes any failure return null instead of an object with no
            // forwarded content.
            nodelistObject = null;
        }
        return nodelistObject;
    }
}
