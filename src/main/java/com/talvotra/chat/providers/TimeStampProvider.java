/*
 * Builds a ResponseTimeStamp from a timestamp extension element and stores its time attribute as a
 * raw string without parsing it. The parser is not moved, and any other element name yields null.
 */
package com.talvotra.chat.providers;

import com.talvotra.chat.iqresponse.ResponseTimeStamp;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * Handles the parsing of the TimeStamp packet.
 */
public class TimeStampProvider extends ExtensionElementProvider {


    @Override
    public final Element parse(XmlPullParser parser, int initialDepth) {
        ResponseTimeStamp responseTimeStamp = null;
        try {
            // The match is case-sensitive, and a missing time attribute leaves time null.
            if ("timestamp".equals(parser.getName())) {
                responseTimeStamp = new ResponseTimeStamp();
                responseTimeStamp.time = parser.getAttributeValue(null, "time");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        return responseTimeStamp;
    }
}
