package com.talvotra.chat.iqs;

import org.jivesoftware.smack.packet.IQ;

/**
 * This class is used to get the block list.
 */
public class IQBlockList extends IQ {

    /**
     * constructor to intialise the xmlElementName
     */
    public IQBlockList() {
        super("blocklist", "urn:xmpp:blocking");
        setType(Type.get);
    }

    @Override
    public final IQChildElementXmlStringBuilder getIQChildElementBuilder(final IQChildElementXmlStringBuilder builder) {
        // The get needs no children, so blocklist is opened and closed empty.
        builder.rightAngleBracket();
        return builder;
    }
}
