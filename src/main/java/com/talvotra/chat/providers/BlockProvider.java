/*
 * Gathers the jid of each item element in an IQ payload into a list and returns it as a
 * ResponseBlockUser.
 */
package com.talvotra.chat.providers;

import com.talvotra.chat.iqresponse.ResponseBlockUser;

import java.util.ArrayList;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * This class defines the Block User IQProvider.
 */
public class BlockProvider extends IQProvider {

    @Override
    public final Element parse(final XmlPullParser parser,
                               final int initialDepth) throws Exception {
        boolean done = false;
        final ArrayList<String> blockUsersList = new ArrayList<String>();
        try {
            while (!done) {
                int eventType = parser.next();
                if (eventType == XmlPullParser.START_TAG) {
                    // Items match case-insensitively at any depth, and duplicates are kept, since
                    // the list is never deduplicated.
                    if ("item".equalsIgnoreCase(parser.getName())) {
                        blockUsersList.add(parser.getAttributeValue(null, "jid"));
                    }
                } else if (eventType == XmlPullParser.END_TAG) {
                    // Reaching the end tag whose depth equals initialDepth means the starting
                    // element has closed.
                    if (parser.getDepth() == initialDepth) {
                        done = true;
                    }
                }
            }
        } catch (Exception e) {
            // After printing, the exception is rethrown, so callers see the failure instead of a
            // partly built result.
            e.printStackTrace();
            throw e;
        }
        return new ResponseBlockUser(blockUsersList);
    }
}
