package com.talvotra.chat.iqs;

import org.jivesoftware.smack.packet.IQ;

/**
 * This class will block user.
 */
public class IQBlockContact extends IQ {
    public final String jid;

    /**
     * constructor to init the jid of user to be blocked
     *
     * @param jid jid
     */
    public IQBlockContact(final String jid) {
        // No recipient is set, so the account's own server handles the request.
        super("block", "urn:xmpp:blocking");
        this.jid = jid;
        setType(Type.set);
    }

    @Override
    public final IQChildElementXmlStringBuilder getIQChildElementBuilder(final IQChildElementXmlStringBuilder builder) {
        // block's start tag is closed first, so the single item carrying the jid nests inside it.
        builder.rightAngleBracket();
        builder.halfOpenElement("item");
        builder.attribute("jid", jid);
        builder.rightAngleBracket();
        builder.closeElement("item");
        return builder;
    }
}
