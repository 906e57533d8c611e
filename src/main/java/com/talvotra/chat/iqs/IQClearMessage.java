package com.talvotra.chat.iqs;

import org.jivesoftware.smack.packet.IQ;

/**
 * This class is used to clear the messages of a chat.
 */

public class IQClearMessage extends IQ {

    /**
     * All five values are sent as attributes on query, and none is checked here.
     */
    public final String chatType, favourite, type, removeUser, deleteType;

    /**
     * constructor to init the user to clear and other types
     *
     * @param removeUser removeUser
     * @param chatType   chatType
     * @param favourite  favourite
     * @param type       type
     * @param deleteType deleteType
     */
    public IQClearMessage(final String removeUser, final String chatType, final String favourite, final String type, final String deleteType) {
        super("query", "jabber:iq:user_activities");
        setType(IQ.Type.set);
        this.removeUser = removeUser;
        this.chatType = chatType;
        this.favourite = favourite;
        this.type = type;
        this.deleteType = deleteType;
    }

    @Override
    public final IQChildElementXmlStringBuilder getIQChildElementBuilder(final IQChildElementXmlStringBuilder builder) {
        // These attributes must precede rightAngleBracket. status is fixed to clear_message and
        // the rest come from the caller. With no recipient set, the account's server receives it.
        builder.attribute("remove_user", removeUser);
        builder.attribute("type", type);
        builder.attribute("chat_type", chatType);
        builder.attribute("favourite", favourite);
        builder.attribute("status", "clear_message");
        builder.attribute("delete_type", deleteType);
        builder.rightAngleBracket();
        return builder;
    }

}
