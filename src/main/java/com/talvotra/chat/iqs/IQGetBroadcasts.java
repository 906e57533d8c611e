package com.talvotra.chat.iqs;

import org.jivesoftware.smack.packet.IQ;

/**
 * This class is used to get   the all broadcast created by user
 */
public class IQGetBroadcasts extends IQ {

    /**
     * Init the namespace and xmlelementname
     */
    public IQGetBroadcasts() {
        // No type or recipient is set, so Smack's default IQ type get applies and the account's
        // server answers.
        super("query", "jabber:iq:mod_broadcast");
    }

    @Override
    public final IQChildElementXmlStringBuilder getIQChildElementBuilder(final IQChildElementXmlStringBuilder builder) {
        builder.attribute("status", "get_my_broadcast");
        builder.rightAngleBracket();
        return builder;
    }
}
