/*
 * Builds a MIX core create IQ whose child is an empty create element carrying the channel
 * attribute given to the constructor.
 */
package com.talvotra.chat.iqresponse;

import org.jivesoftware.smack.packet.IQ;

public class ResponseCreateGroup extends IQ {

    public final String channel;

    public ResponseCreateGroup(String channel) {
        super("create", "urn:xmpp:mix:core:0");
        this.channel = channel;
    }

    @Override
    public IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.attribute("channel", channel);
        xml.setEmptyElement();
        return xml;
    }
}
