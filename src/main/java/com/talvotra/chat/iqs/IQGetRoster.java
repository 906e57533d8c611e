package com.talvotra.chat.iqs;

import org.jivesoftware.smack.packet.IQ;

/**
 * this class gets all the users in roster.
 */
public class IQGetRoster extends IQ {
    /**
     * this init the xmlElement and namespaceValue
     */
    public IQGetRoster() {
        // With no recipient, the account's own roster is requested, and the query stays empty.
        super("query", "jabber:iq:roster");
        setType(Type.get);
    }

    @Override
    public final IQChildElementXmlStringBuilder getIQChildElementBuilder(final IQChildElementXmlStringBuilder builder) {
        builder.rightAngleBracket();
        return builder;
    }
}
