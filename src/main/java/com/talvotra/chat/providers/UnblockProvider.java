/*
 * Gathers the jid attribute of every item element, at any depth and in document order, until the
 * end tag back at the starting depth. The list is then wrapped in a ResponseUnblockUser.
 */
package com.talvotra.chat.providers;

import com.talvotra.chat.iqresponse.ResponseUnblockUser;

import java.util.ArrayList;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * Handles the parsing of the unblock list response.
 */
public class UnblockProvider extends IQProvider {
    @Override
    public final Element parse(XmlPullParser parser, int initialDepth) {
        ArrayList<String> contacts = new ArrayList<>();

        try {
            while (true) {
                switch (parser.next()) {
                    case XmlPullParser.START_TAG:
                        String rosterItems = parser.getName();
                        if ("item".equalsIgnoreCase(rosterItems)) {
                            // An item without a jid attribute adds null to the list.
                            contacts.add(parser.getAttributeValue(null, "jid"));
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if (parser.getDepth() == initialDepth) {
                            return new ResponseUnblockUser(contacts);
                        }
                        break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only after a parse failure; it still returns the items read so far.
        return new ResponseUnblockUser(contacts);

    }
}
