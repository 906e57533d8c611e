package com.talvotra.chat.iqs;

import org.jivesoftware.smack.packet.IQ;

/**
 * This class is used to change the web chat password of the user.
 */
public class IQWebPassword extends IQ {

    public final String password;

    /**
     * @param password the new web chat password
     */
    public IQWebPassword(final String password) {
        super("query", "jabber:iq:user_activities");
        this.password = password;
        setType(Type.set);
    }

    @Override
    public final IQChildElementXmlStringBuilder getIQChildElementBuilder(final IQChildElementXmlStringBuilder builder) {
        builder.attribute("status", "web_password");
        builder.attribute("password", password);
        builder.rightAngleBracket();
        return builder;
    }
}
