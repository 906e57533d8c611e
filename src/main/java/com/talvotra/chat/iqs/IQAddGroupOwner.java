/*
 * Builds a set IQ addressed to the given jid. Its client-join element carries the channel and an
 * affiliation of o, and wraps a MIX core join that subscribes to five MIX nodes and names the
 * nick. The subscription and nick elements are written between join's open and close tags, so they
 * end up nested inside join.
 */
package com.talvotra.chat.iqs;

import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 * This will add new admin to group
 */
public class IQAddGroupOwner extends IQSubscribe {
    public final String channel, nick;

    /**
     * constructor to initialise jid, channel, nick
     *
     * @param jid jid
     * @param channel channel
     * @param nick nick
     */
    public IQAddGroupOwner(final String jid, final String channel, final String nick) {
        super("client-join", "urn:xmpp:mix:pam:0");
        setType(Type.set);
        setTo(jid);
        this.channel = channel;
        this.nick = nick;
    }

    @Override
    public final IQChildElementXmlStringBuilder getIQChildElementBuilder(final IQChildElementXmlStringBuilder builder) {
        builder.attribute("channel", channel);
        builder.attribute("affiliation", "o");
        builder.rightAngleBracket();

        final XmlStringBuilder join = builder.halfOpenElement("join");
        join.xmlnsAttribute("urn:xmpp:mix:core:0");
        join.rightAngleBracket();
        addSubscription(builder, "urn:xmpp:mix:nodes:messages");
        addSubscription(builder, "urn:xmpp:mix:nodes:presence");
        addSubscription(builder, "urn:xmpp:mix:nodes:participants");
        addSubscription(builder, "urn:xmpp:mix:nodes:info");
        addSubscription(builder, "urn:xmpp:mix:nodes:config");
        builder.openElement("nick").escape(nick).closeElement("nick");
        // Closes only join; the outer client-join tag is appended by the IQ base class after this
        // method returns.
        join.closeElement("join");
        return builder;
    }
}
