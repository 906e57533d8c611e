/*
 * Builds a set IQ to the group jid whose query element, with status add_participants, holds five
 * MIX node subscriptions, then one participant element per list entry in list order, then the
 * escaped nick. Unlike the owner join request, the subscribe elements are grouped under a
 * subscriptions element rather than a join element.
 */
package com.talvotra.chat.iqs;

import java.util.ArrayList;
import java.util.List;

/**
 * This wlll adds multiple participants to a group.
 */
public class IQAddParticipants extends IQSubscribe {
    public final List<String> participants;
    public final String nick;

    /**
     * constructor to initialise jid name and participants
     *
     * @param jid jid
     * @param nick name
     * @param participants participants list
     */
    public IQAddParticipants(final String jid, final String nick, final ArrayList participants) {
        super("query", "jabber:iq:mixgroupchat");
        setType(Type.set);
        setTo(jid);
        this.nick = nick;
        // The list reference is stored as given, so later changes to it by the caller show up when
        // the stanza is built. It must not be null, because the builder calls size() on it.
        this.participants = participants;
    }

    @Override
    public final IQChildElementXmlStringBuilder getIQChildElementBuilder(final IQChildElementXmlStringBuilder builder) {
        builder.attribute("status", "add_participants");
        builder.rightAngleBracket();
        builder.openElement("subscriptions");
        addSubscription(builder, "urn:xmpp:mix:nodes:messages");
        addSubscription(builder, "urn:xmpp:mix:nodes:presence");
        addSubscription(builder, "urn:xmpp:mix:nodes:participants");
        addSubscription(builder, "urn:xmpp:mix:nodes:info");
        addSubscription(builder, "urn:xmpp:mix:nodes:config");
        builder.closeElement("subscriptions");
        builder.halfOpenElement("participants");
        builder.rightAngleBracket();
        //noinspection ConstantConditions,ForLoopReplaceableByForEach
        for (int i = 0, is = participants.size(); i < is; i++) {
            builder.element("participant", participants.get(i));
        }
        builder.closeElement("participants");
        builder.openElement("nick").escape(nick).closeElement("nick");
        return builder;
    }
}
