package com.talvotra.chat.iqs;

import android.text.TextUtils;

import org.jivesoftware.smack.packet.IQ;

/**
 * This deletes and updates the Broadcast.
 */
public class IQUpdateBroadcasts extends IQ {
    public final String status, name;

    /**
     * constructor to update the jid and status
     * @param chatJid chatJid
     * @param status status
     * @param name name
     */
    public IQUpdateBroadcasts(final String chatJid, final String status, final String name) {
        super("query", "jabber:iq:mod_broadcast");
        this.status = status;
        this.name = name;
        setTo(chatJid);
        setType(Type.set);
    }

    @Override
    public final IQChildElementXmlStringBuilder getIQChildElementBuilder(final IQChildElementXmlStringBuilder builder) {
        // query's start tag is closed first, so status and name go on broadcast, which has no
        // children.
        builder.rightAngleBracket();
        builder.halfOpenElement("broadcast");
        builder.attribute("status", status);

        // name is omitted when null or empty. The attribute order differs from IQBroadcast, but
        // order carries no meaning in XML.
        if (!TextUtils.isEmpty(name)) {
            builder.attribute("name", name);
        }

        builder.rightAngleBracket();
        builder.closeElement("broadcast");
        return builder;
    }
}
