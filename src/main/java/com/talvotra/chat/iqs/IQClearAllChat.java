package com.talvotra.chat.iqs;

import org.jivesoftware.smack.packet.IQ;

/**
 * This class is used to clear all chat messages.
 */

public class IQClearAllChat extends IQ {

    public final String type;

    /**
     * constructor to init the type
     *
     * @param type type
     */
    public IQClearAllChat(final String type) {
        super("query", "jabber:iq:user_activities");
        setType(IQ.Type.set);
        this.type = type;
    }

    @Override
    public final IQChildElementXmlStringBuilder getIQChildElementBuilder(final IQChildElementXmlStringBuilder builder) {
        // All three attributes sit on query. status is fixed to clear_all and delete_type is
        // always "1". No recipient is set.
        builder.attribute("type", type);
        builder.attribute("status", "clear_all");
        builder.attribute("delete_type", "1");
        builder.rightAngleBracket();
        return builder;
    }

    
}
