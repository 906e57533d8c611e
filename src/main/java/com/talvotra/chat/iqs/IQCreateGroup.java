package com.talvotra.chat.iqs;

import org.jivesoftware.smack.packet.IQ;

/**
 * This class is used to create the group . This is part of admin stanzas of
 * mix protocol
 */
public class IQCreateGroup extends IQ {
    public final String channel;

    /**
     * constructor to init the channel and the To_Value
     *
     * @param jid jid
     */
    public IQCreateGroup(final String jid) {
        super("create", "urn:xmpp:mix:core:0");
        setType(Type.set);

        // For "room@host" the iq goes to "host" and channel is "room". A jid without '@' gives
        // index -1, and substring then throws.
        final int index = jid.indexOf('@');

        setTo(jid.substring(index + 1));
        channel = jid.substring(0, index);
    }

    @Override
    public final IQChildElementXmlStringBuilder getIQChildElementBuilder(final IQChildElementXmlStringBuilder builder) {
        builder.attribute("channel", channel);
        builder.setEmptyElement();
        return builder;
    }
}
