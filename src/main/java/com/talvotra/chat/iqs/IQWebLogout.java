package com.talvotra.chat.iqs;

import org.jivesoftware.smack.packet.IQ;

/**
 * This class is used for web logout.
 */

public class IQWebLogout extends IQ {

    public final String socketId;

    /**
     * constructor to init the socket id
     * @param socketId socketId
     */
    public IQWebLogout(final String socketId) {
        super("query", "jabber:iq:user_activities");
        this.socketId = socketId;
        setType(Type.set);
    }

    @Override
    public final IQChildElementXmlStringBuilder getIQChildElementBuilder(final IQChildElementXmlStringBuilder builder) {
        // Both attributes sit on query: the fixed status user_logout and the caller's socket_id.
        // No recipient is set.
        builder.attribute("status", "user_logout");
        builder.attribute("socket_id", socketId);
        builder.rightAngleBracket();
        builder.toString();
        return builder;
    }
}
