/*
 * Makes a query IQ whose namespace comes from the second constructor argument and whose child
 * holds the content string in one result element. The broadcasts list is not written to the XML.
 */
package com.talvotra.chat.iqresponse;

import com.talvotra.chat.models.Broadcast;

import java.util.List;

import org.jivesoftware.smack.packet.IQ;

public class ResponseIQ extends IQ {
    public final String content;
    public List<Broadcast> broadcasts;
    public ResponseIQ(String content, String userBroadcast) {
        super("query",userBroadcast);
        this.content = content;
    }

    @Override
    public IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.rightAngleBracket();
        xml.element("result", content);
        return xml;
    }
}
