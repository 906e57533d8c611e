/*
 * Scans an IQ payload for join elements and stores the user part of the last join's jid in a
 * ResponseAddOwnerToGroup.
 */
package com.talvotra.chat.providers;

import com.talvotra.chat.iqresponse.ResponseAddOwnerToGroup;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

public class AddGroupOwnerProvider extends IQProvider {
    @Override
    public final Element parse(final XmlPullParser parser, final int initialDepth) throws Exception {
        final ResponseAddOwnerToGroup iqGroup = new ResponseAddOwnerToGroup();
        while (true) {
            // Events are consumed until the end tag back at initialDepth, so the whole payload is
            // read.
            final int eventType = parser.next();
            if (eventType == XmlPullParser.START_TAG) {
                if (parser.getName().equals("join")) {
                    final String jid = parser.getAttributeValue(null, "jid");
                    // Keeps the text after the first '#': "g1#u42" gives "u42", and with no '#'
                    // indexOf returns -1, so the whole jid is kept.
                    final String userIdOfOwner = jid.substring(jid.indexOf('#') + 1);
                    // A later join element overwrites an earlier one.
                    iqGroup.jid = userIdOfOwner;
                }
            } else if (eventType == XmlPullParser.END_TAG) {
                if (parser.getDepth() == initialDepth) {
                    break;
                }
            }
        }
        return iqGroup;
    }
}
