package com.talvotra.chat.iqs;

import org.jivesoftware.smack.packet.IQ;

/**
 * This class is used to confirm the user's registration to the server.
 */
public class RegisterNotifyIQ extends IQ {

    public RegisterNotifyIQ() {
        super("query", "jabber:iq:user_activities");
    }

    @Override
    public final IQChildElementXmlStringBuilder getIQChildElementBuilder(final IQChildElementXmlStringBuilder builder) {
        builder.attribute("status", "register_confirmation");
        builder.rightAngleBracket();
        return builder;
    }
}
