/*
 * Creates a ResponseCreateGroup from the channel attribute of a create element, or returns null
 * for anything else.
 */
package com.talvotra.chat.providers;

import com.talvotra.chat.iqresponse.ResponseCreateGroup;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * Parse response for CreateGroup based on requirement.
 */
public class CreateGroupProvider extends IQProvider {

    @Override
    public final Element parse(final XmlPullParser parser, final int initialDepth) throws Exception {
        ResponseCreateGroup createGroupObject = null;
        // The parser is neither advanced nor checked for children, so only the current start tag's
        // attributes matter.
        if ("create".equals(parser.getName())) {
            final String groupId = parser.getAttributeValue(null, "channel");
            createGroupObject = new ResponseCreateGroup(groupId);
        }
        return createGroupObject;
    }

}
