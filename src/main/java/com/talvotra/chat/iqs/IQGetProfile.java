package com.talvotra.chat.iqs;

import org.jivesoftware.smack.packet.IQ;

/**
 * This will get the profile of user.
 */
public class IQGetProfile extends IQ {
    /**
     * constructor to init the profile of user.
     *
     * @param chatJid To_value
     */
    public IQGetProfile(final String chatJid) {
        super("vCard", "vcard-temp");
        setType(Type.get);
        setTo(chatJid);
    }

    @Override
    public final IQChildElementXmlStringBuilder getIQChildElementBuilder(final IQChildElementXmlStringBuilder builder) {
        // A vcard-temp get carries no content, so the vCard element is opened and closed empty.
        builder.rightAngleBracket();
        return builder;
    }
}
