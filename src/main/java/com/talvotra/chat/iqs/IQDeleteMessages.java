package com.talvotra.chat.iqs;

import org.jivesoftware.smack.packet.IQ;

/**
 * This class is used to delete the messages based on the ids
 */
public class IQDeleteMessages extends IQ {

    /**
     * messageIds is sent as one attribute value, so how several ids are joined is up to the
     * caller.
     */
    public final String messageIds, type, toUser;

    /**
     * constructor to init the message ids and other types
     *
     * @param messageIds MessagesIds
     * @param type       Type
     * @param jid        jds
     */
    public IQDeleteMessages(final String messageIds, final String type, final String jid) {
        super("query", "jabber:iq:user_activities");
        setType(IQ.Type.set);
        this.messageIds = messageIds;
        this.type = type;
        // The chat is named by the to_user attribute. No stanza recipient is set.
        this.toUser = jid;
    }

    @Override
    public final IQChildElementXmlStringBuilder getIQChildElementBuilder(final IQChildElementXmlStringBuilder builder) {
        builder.attribute("message_ids", messageIds);
        builder.attribute("type", type);
        builder.attribute("status", "delete_message");
        builder.attribute("to_user", toUser);
        builder.rightAngleBracket();
        return builder;
    }
}
