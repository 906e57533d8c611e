package com.talvotra.chat.iqs;

import org.jivesoftware.smack.packet.IQ;

/**
 * This class is used to UnFavourite the message
 */
public class IQUnFavouriteMessage extends IQ {
    public final String messageId;

    /**
     * constructor to update the messageId
     * @param messageId messageId
     */
    public IQUnFavouriteMessage(final String messageId) {
        super("query", "jabber:iq:user_fav");
        setType(Type.set);
        this.messageId = messageId;
    }

    @Override
    public final IQChildElementXmlStringBuilder getIQChildElementBuilder(final IQChildElementXmlStringBuilder builder) {
        // No recipient and no to_user are sent. The message is identified by message_id alone,
        // with status update_favourite_message.
        builder.attribute("status", "update_favourite_message");
        builder.attribute("message_id", messageId);
        builder.rightAngleBracket();
        return builder;
    }
}
