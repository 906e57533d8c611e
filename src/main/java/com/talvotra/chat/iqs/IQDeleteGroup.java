package com.talvotra.chat.iqs;

import org.jivesoftware.smack.packet.IQ;

/**
 * This class will delete the group.
 */
public class IQDeleteGroup extends IQ {
    /**
     * constructor to init the group jid
     *
     * @param chatJid chatJid
     */
    public IQDeleteGroup(final String chatJid) {
        super("query", "jabber:iq:mixgroupchat");
        setType(Type.set);
        setTo(chatJid);
    }

    @Override
    public final IQChildElementXmlStringBuilder getIQChildElementBuilder(final IQChildElementXmlStringBuilder builder) {
        // The request is sent to the group jid itself. The fixed status user_delete_group on query
        // is the only payload.
        builder.attribute("status", "user_delete_group");
        builder.rightAngleBracket();
        return builder;
    }
}
