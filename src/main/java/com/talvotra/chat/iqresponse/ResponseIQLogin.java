/*
 * Builds a user_activities query IQ whose child holds the activities string in one result element,
 * with no attributes on the query.
 */
package com.talvotra.chat.iqresponse;

import org.jivesoftware.smack.packet.IQ;

public class ResponseIQLogin extends IQ {
    public final String activities;

    public ResponseIQLogin(String activities) {
        super("query", "jabber:iq:user_activities");
        this.activities = activities;
    }

    @Override
    public IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.rightAngleBracket();
        xml.element("result", activities);
        return xml;
    }
}
