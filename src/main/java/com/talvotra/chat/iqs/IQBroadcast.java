package com.talvotra.chat.iqs;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.packet.IQ;

/**
 * This class is used to create and add users in broadcast
 */
public class IQBroadcast extends IQ {
    /**
     * users must be non-null when the stanza is built, because its size is read.
     */
    public final String status, name;
    public final List<String> users;

    /**
     * constructor to update the users of broadcast
     * @param chatJid chatJid
     * @param status status
     * @param name name
     * @param users users
     */
    public IQBroadcast(final String chatJid, final String status, final String name, final ArrayList users) {
        super("query", "jabber:iq:mod_broadcast");
        this.name = name;
        setType(Type.set);
        setTo(chatJid);
        this.status = status;
        this.users = users;
    }

    @Override
    public final IQChildElementXmlStringBuilder getIQChildElementBuilder(final IQChildElementXmlStringBuilder builder) {
        builder.rightAngleBracket();
        // query's start tag is already closed, so the attributes that follow belong to broadcast,
        // not query.
        builder.halfOpenElement("broadcast");

        // name is omitted when null or empty. status is always written.
        if (!TextUtils.isEmpty(name)) {
            builder.attribute("name", name);
        }

        builder.attribute("status", status);
        builder.rightAngleBracket();
        builder.openElement("users");

        //noinspection ConstantConditions,ForLoopReplaceableByForEach
        for (int i = 0, is = users.size(); i < is; i++) {
            builder.element("broadcast_user", users.get(i));
        }

        builder.closeElement("users");
        builder.closeElement("broadcast");
        return builder;
    }
}
