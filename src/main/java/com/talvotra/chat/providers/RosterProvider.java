/*
 * Converts a roster IQ into a ResponseIQRoster that carries a JSON array string, one object per
 * item element. parse collects each item's jid, name and subscription attributes, then hands the
 * parser to parseProfile. parseProfile walks the item's profile and vCard children and lets
 * Utils.putProfileField add known fields to the same object. Each nested loop stops at the end tag
 * matching its own start depth, so the parser leaves every item, profile and vCard on its closing
 * tag.
 */
package com.talvotra.chat.providers;

import com.talvotra.chat.iqresponse.ResponseIQRoster;
import com.talvotra.chat.utils.Utils;

import java.io.IOException;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.IQProvider;
import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Handles the parsing of roster response packet.
 */
public class RosterProvider extends IQProvider {
    @Override
    public final Element parse(XmlPullParser parser, int initialDepth) {
        JSONArray rowList = new JSONArray();

        try {
            while (true) {

                // A fresh object is made for every event, but only an item start tag fills and
                // appends it.
                JSONObject rowData = new JSONObject();
                int eventType = parser.next();
                if (eventType == XmlPullParser.START_TAG) {
                    String rosterItems = parser.getName();
                    if ("item".equalsIgnoreCase(rosterItems)) {
                        // org.json drops a key whose value is null, so a missing attribute leaves
                        // that key out of the object.
                        rowData.put("jid", parser
                                .getAttributeValue(null, "jid"));
                        rowData.put("name", parser.getAttributeValue(null, "name"));
                        rowData.put("subscription", parser.getAttributeValue(null, "subscription"));
                        // Must run while the parser is still on the item start tag, because
                        // parseProfile takes the current depth as the item's depth.
                        parseProfile(parser, rowData);
                        rowList.put(rowData);
                    }
                } else if (eventType == XmlPullParser.END_TAG) {
                    // Reaching the enclosing end tag ends the loop; an exception ends it too but
                    // keeps the items already added.
                    if (parser.getDepth() == initialDepth) {
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A response with no item elements yields the string "[]".
        return new ResponseIQRoster(rowList.toString());

    }

    /**
     * Expects the parser on an item start tag and returns with it on that item's end tag, writing
     * fields into rowData. A profile "subscription" field overwrites the attribute value that
     * parse stored. Exceptions are caught inside, despite the throws clause.
     */
    public static void parseProfile(XmlPullParser parser, JSONObject rowData) throws XmlPullParserException, IOException {
        final int initialDepth = parser.getDepth();
        try {
            outerloop:
            while (true) {
                switch (parser.next()) {

                    case XmlPullParser.START_TAG:
                        if ("profile".equalsIgnoreCase(parser.getName())) {
                            // The profile's matching end tag is the only end tag at this depth
                            // inside the profile.
                            final int profileDepth = parser.getDepth();
                            // A failure inside the profile resumes scanning the item.
                            try {
                                profileloop:
                                while (true) {
                                    switch (parser.next()) {
                                        case XmlPullParser.START_TAG:
                                            if ("vCard".equalsIgnoreCase(parser.getName())) {
                                                final int vCardDepth = parser.getDepth();
                                                // A failure inside the vCard resumes scanning the profile.
                                                try {
                                                    vcardLoop:
                                                    while (true) {
                                                        switch (parser.next()) {
                                                            case XmlPullParser.START_TAG:
                                                                String element = parser.getName();
                                                                // For a known name, putProfileField consumes the
                                                                // element through its end tag with nextText. For an
                                                                // unknown name it leaves the parser on the start
                                                                // tag, so the loop descends into that element.
                                                                Utils.putProfileField(rowData, parser, element);
                                                                break;

                                                            case XmlPullParser.END_TAG:
                                                                // The end tag left by nextText sits one level below
                                                                // vCardDepth, so it does not end this loop.
                                                                if (parser.getDepth() == vCardDepth) {
                                                                    break vcardLoop;
                                                                }
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            break;
                                        case XmlPullParser.END_TAG:
                                            if (parser.getDepth() == profileDepth) {
                                                break profileloop;
                                            }

                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        break;


                    case XmlPullParser.END_TAG:
                        // End tags of the profile, the vCard and other children are deeper, so
                        // only the item's own end tag stops the walk here.
                        if (parser.getDepth() == initialDepth) {
                            break outerloop;
                        }
                        break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
