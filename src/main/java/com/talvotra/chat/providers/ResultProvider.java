/*
 * Reads an IQ result body and wraps the text of the last TEXT event before the end tag at the
 * starting depth in a ResponseIQ under "jabber:iq:contactsync".
 */
package com.talvotra.chat.providers;

import com.talvotra.chat.iqresponse.ResponseIQ;

import java.io.IOException;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Handles the parsing of the IQ RESULT packet.
 */
public class ResultProvider extends IQProvider {
    @Override
    public final Element parse(XmlPullParser parser, int initialDepth) throws XmlPullParserException, IOException {
        // Stays empty when the body has no text, as with an empty element; start tags are passed
        // over without action.
        String errorCode = "";
        outerloop:
        while (true) {
            switch (parser.next()) {


                case XmlPullParser.TEXT:
                    errorCode = parser.getText();
                    break;
                case XmlPullParser.END_TAG:
                    if (parser.getDepth() == initialDepth) {
                        break outerloop;
                    }
                    break;
            }
        }

        return new ResponseIQ(errorCode, "jabber:iq:contactsync");
    }
}
