package com.talvotra.chat.iqs;

import org.jivesoftware.smack.packet.IQ;

/**
 * This class is used to add the message to favourite.
 */
public class IQFavouriteMessage extends IQ {
    public final String messageId, toUser;

    /**
     * constructor to init message id and to_user
     *
     * @param messageId messageId
     * @param toUser toUser
     * @param jid jid
     */
    public IQFavouriteMessage(final String messageId, final String toUser, final String jid) {
        super("query", "jabber:iq:user_fav");
        setType(Type.set);
        // jid is the stanza recipient, while toUser travels separately as the to_user attribute.
        setTo(jid);
        this.messageId = messageId;
        this.toUser = toUser;
    }

    @Override
    public final IQChildElementXmlStringBuilder getIQChildElementBuilder(final IQChildElementXmlStringBuilder builder) {
        // The fixed status set_favourite_message is used. IQUnFavouriteMessage uses the same
        // namespace with another status.
        builder.attribute("status", "set_favourite_message");
        builder.attribute("message_id", messageId);
        builder.attribute("to_user", toUser);
        builder.rightAngleBracket();
        return builder;
    }
}
