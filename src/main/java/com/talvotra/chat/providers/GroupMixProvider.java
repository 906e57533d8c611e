/*
 * Collects the submission-id and jid child texts of an element into a GroupMixExtension. Unlike
 * the attribute-only providers, it reads children until the end tag at initialDepth.
 */
package com.talvotra.chat.providers;

import com.talvotra.chat.GroupMixExtension;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * parsing Group mix attributes
 */
public class GroupMixProvider extends ExtensionElementProvider {

    @Override
    public final Element parse(final XmlPullParser parser, final int initialDepth) throws Exception {

        /**
         * Initialise mix pojo class
         */
        final GroupMixExtension groupMixExtension = new GroupMixExtension();

        // The loop runs until the end tag at the starting depth, which leaves the parser on the
        // element's closing tag.
        do {
            final int eventType = parser.next();
            if (eventType == XmlPullParser.START_TAG) {
                if (parser.getName().equals("submission-id")) {
                    // nextText reads the child's text. A repeated submission-id or jid overwrites
                    // the earlier value.
                    groupMixExtension.submissionId = parser.nextText();
                } else if (parser.getName().equals("jid")) {
                    groupMixExtension.jid = parser.nextText();
                }
            } else if (eventType == XmlPullParser.END_TAG) {
                // Deeper end tags are passed over, and only the one at initialDepth ends parsing.
                if (parser.getDepth() == initialDepth) {
                    break;
                }
            }
        } while (true);
        return groupMixExtension;
    }
}
