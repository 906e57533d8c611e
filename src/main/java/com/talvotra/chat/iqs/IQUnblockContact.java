/*
 * Builds a set IQ in the urn:xmpp:blocking namespace that unblocks one jid, carried as an
 * attribute on a single empty item element.
 */
package com.talvotra.chat.iqs;

import org.jivesoftware.smack.packet.IQ;

/**
 * This class will unblock user.
 */
public class IQUnblockContact extends IQ {
    public final String jid;

    /**
     * constructor to init jid
     * @param jid jid
     */
    public IQUnblockContact(final String jid) {
        super("unblock", "urn:xmpp:blocking");
        this.jid = jid;
        setType(Type.set);
    }

    @Override
    public final IQChildElementXmlStringBuilder getIQChildElementBuilder(final IQChildElementXmlStringBuilder builder) {
        // Closes the unblock open tag first so the item element nests inside it.
        builder.rightAngleBracket();
        builder.halfOpenElement("item");
        builder.attribute("jid", jid);
        builder.rightAngleBracket();
        builder.closeElement("item");
        return builder;
    }
}
