package com.talvotra.chat.iqs;

import org.jivesoftware.smack.packet.IQ;

/**
 * This class will get all the roster groups.
 */
public class IQGetRosterGroups extends IQ {
    /**
     * constructor to init the namespace and type.
     */
    public IQGetRosterGroups() {
        // This uses the same namespace as the group requests but sets no recipient. Only status
        // get_roster_groups is sent.
        super("query", "jabber:iq:mixgroupchat");
        setType(Type.get);
    }

    @Override
    public final IQChildElementXmlStringBuilder getIQChildElementBuilder(final IQChildElementXmlStringBuilder builder) {
        builder.attribute("status", "get_roster_groups");
        builder.rightAngleBracket();
        return builder;
    }
}
