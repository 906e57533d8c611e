package com.talvotra.chat.iqs;

/**
 * This class will notify to the composing.
 */
public class IQGroupComposing extends IQSubscribe {
    public final String status;
    public final String messageId;

    /**
     * constructor to init status of composing.
     *
     * @param chatJid   chatJid
     * @param status    status
     * @param messageId messageId
     */
    public IQGroupComposing(final String chatJid, final String status, final String messageId) {
        super("query", "jabber:iq:mixgroupchat");
        this.status = status;
        this.messageId = messageId;
        setTo(chatJid);
        setType(Type.set);
    }

    @Override
    public final IQChildElementXmlStringBuilder getIQChildElementBuilder(final IQChildElementXmlStringBuilder builder) {
        // status comes from the caller, unlike most requests here. messageId is sent under the
        // name msgid.
        builder.attribute("status", status);
        builder.attribute("msgid", messageId);
        builder.rightAngleBracket();
        return builder;
    }
}
