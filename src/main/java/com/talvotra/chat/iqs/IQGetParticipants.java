package com.talvotra.chat.iqs;

/**
 * This class retrieves all the participants of group.
 */

public class IQGetParticipants extends IQSubscribe {
    /**
     * constructor to init the chatJid
     *
     * @param chatJid to_value
     */
    public IQGetParticipants(final String chatJid) {
        super("query", "jabber:iq:mixgroupchat");
        setType(Type.get);
        setTo(chatJid);
    }

    @Override
    public final IQChildElementXmlStringBuilder getIQChildElementBuilder(final IQChildElementXmlStringBuilder builder) {
        // The fixed status get_participants on query is the whole request. chatJid is the
        // recipient, and no subscriptions are added.
        builder.attribute("status", "get_participants");
        builder.rightAngleBracket();
        return builder;
    }

}
