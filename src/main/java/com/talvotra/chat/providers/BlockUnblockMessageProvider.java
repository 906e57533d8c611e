/*
 * Reads a userblocked extension element into a ResponseBlockUnblock with its blocked user and
 * type.
 */
package com.talvotra.chat.providers;

import com.talvotra.chat.iqresponse.ResponseBlockUnblock;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

public class BlockUnblockMessageProvider extends ExtensionElementProvider {
    @Override
    public final Element parse(final XmlPullParser parser, final int initialDepth) throws Exception {
        ResponseBlockUnblock blockUnblockObject = null;
        // Only the exact name "userblocked" produces an object, and any other element yields null.
        // The parser is not advanced.
        if ("userblocked".equals(parser.getName())) {
            blockUnblockObject = new ResponseBlockUnblock();
            // Both values are raw attribute strings and stay null when the attribute is absent.
            blockUnblockObject.blockedUser = parser.getAttributeValue(null, "blocked_user");
            blockUnblockObject.type = parser.getAttributeValue(null, "type");
        }
        return blockUnblockObject;
    }
}
