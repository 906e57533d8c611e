package com.talvotra.chat.iqs;

import org.jivesoftware.smack.packet.IQ;

/**
 * This class will get the profile of the group.
 */
public class IQGetGroupProfile extends IQ {
    public final String groupId;

    /**
     * constructor to init the profile
     *
     * @param to to
     * @param groupJid groupJid
     */
    public IQGetGroupProfile(final String to, final String groupJid) {
        super("query", "jabber:iq:mixgroupchat");
        // to and groupJid are independent, and only part of groupJid is sent.
        setTo(to);
        // Only the part before the first '@' is kept: "room@host" gives "room". A jid without '@'
        // is used whole.
        groupId = groupJid.split("@")[0];
        setType(Type.get);
    }

    @Override
    public final IQChildElementXmlStringBuilder getIQChildElementBuilder(final IQChildElementXmlStringBuilder builder) {
        builder.attribute("status", "get_group_vcard");
        builder.attribute("group_id", groupId);
        builder.rightAngleBracket();
        return builder;
    }
}
