/*
 * Collects the jid attribute of each item element inside an IQ payload and wraps the list in a
 * ResponseBlockList.
 */
package com.talvotra.chat.providers;

import com.talvotra.chat.iqresponse.ResponseBlockList;

import java.util.ArrayList;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * This class defines the Block List IQProvider.
 */
public class BlockListProvider extends IQProvider {

    @Override
    public final Element parse(final XmlPullParser parser, final int initialDepth) throws Exception {
        boolean done = false;
        final ArrayList<String> blockUsersList = new ArrayList<String>();
        try {
            while (!done) {
                int eventType = parser.next();
                if (eventType == XmlPullParser.START_TAG) {
                    // The name match ignores case and depth, so an item at any nesting level
                    // counts, and an item with no jid adds null.
                    if ("item".equalsIgnoreCase(parser.getName())) {
                        blockUsersList.add(parser.getAttributeValue(null, "jid"));
                    }
                } else if (eventType == XmlPullParser.END_TAG) {
                    // The closing tag at initialDepth ends the element that parsing began on,
                    // which stops the loop.
                    if (parser.getDepth() == initialDepth) {
                        done = true;
                    }
                }
            }
        } catch (Exception e) {
            // The error is printed and then rethrown, so a failure propagates and no partial list
            // is returned.
            e.printStackTrace();
            throw e;
        }
        return new ResponseBlockList(blockUsersList);
    }
}
