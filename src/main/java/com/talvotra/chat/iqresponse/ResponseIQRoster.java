/*
 * Builds a roster query IQ whose child wraps the rosterItems string, given to the constructor, in
 * a single result element.
 */
package com.talvotra.chat.iqresponse;

import org.jivesoftware.smack.packet.IQ;

public class ResponseIQRoster extends IQ {
    public final String rosterItems;

    public ResponseIQRoster(String rosterItems) {
        super("query","jabber:iq:roster");
        this.rosterItems = rosterItems;
    }

    @Override
    public IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.rightAngleBracket();
        xml.element("result",rosterItems);
        return xml;
    }
}
