/*
 * Builds a ResponseComposing from the current element without advancing the parser.
 */
package com.talvotra.chat.providers;

import com.talvotra.chat.iqresponse.ResponseComposing;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

public class GroupComposingProvider extends ExtensionElementProvider {
    @Override
    public final Element parse(final XmlPullParser parser, final int initialDepth) throws Exception {
        // The element's own name, not an attribute, is passed as from, and group_id is null when
        // absent.
        final String from = parser.getName();
        final String groupId = parser.getAttributeValue(null, "group_id");
        return new ResponseComposing(from, groupId);
    }
}
