package com.talvotra.chat.iqs;

/**
 * This will get all the groups which user had.
 */
public class IQGetGroups extends IQSubscribe {

    /**
     * constructor to init the chatJid
     *
     * @param chatJid to_value
     */
    public IQGetGroups(final String chatJid) {
        // IQSubscribe serves only as the base class here. No subscribe elements are written, just
        // status get_group_ids on query.
        super("query", "jabber:iq:mixgroupchat");
        setTo(chatJid);
        setType(Type.get);
    }

    @Override
    public final IQChildElementXmlStringBuilder getIQChildElementBuilder(final IQChildElementXmlStringBuilder builder) {
        builder.attribute("status", "get_group_ids");
        builder.rightAngleBracket();
        return builder;
    }
}
