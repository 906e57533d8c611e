/*
 * Wraps the forwarded element, parsed by Smack's PacketParserUtils under urn:xmpp:forward:0, in a
 * ResponseCarbonSent.
 */
package com.talvotra.chat.providers;

import com.talvotra.chat.iqresponse.ResponseCarbonSent;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.jivesoftware.smack.util.PacketParserUtils;
import org.jivesoftware.smackx.forward.packet.Forwarded;
import org.xmlpull.v1.XmlPullParser;

public class CarbonSentProvider extends ExtensionElementProvider {
    @Override
    public final Element parse(final XmlPullParser parser, final int initialDepth) throws Exception {
        ResponseCarbonSent nodelistObject = null;
        try {
            nodelistObject = new ResponseCarbonSent();
            // A ClassCastException or a parse error here is caught below.
            nodelistObject.forwarded = (Forwarded) PacketParserUtils.parseExtensionElement("forwarded", "urn:xmpp:forward:0", parser);

        } catch (Exception e) {
            e.printStackTrace();
            // The object is discarded on failure, so the caller gets null rather than a
            // half-filled response.
            nodelistObject = null;
        }
        return nodelistObject;
    }
}
