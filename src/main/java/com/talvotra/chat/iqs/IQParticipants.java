package com.talvotra.chat.iqs;

/**
 * This add and remove participants of group
 */
public class IQParticipants extends IQSubscribe {
    public final String participant, status;

    /**
     * constructor to init participants and status
     *
     * @param jid jid
     * @param participant participant
     * @param status status.
     */
    public IQParticipants(final String jid, final String participant, final String status) {
        // Which change is requested depends only on the caller's status. jid is the recipient.
        super("query", "jabber:iq:mixgroupchat");
        setType(Type.set);
        setTo(jid);
        this.status = status;
        this.participant = participant;
    }

    @Override
    public final IQChildElementXmlStringBuilder getIQChildElementBuilder(final IQChildElementXmlStringBuilder builder) {
        builder.attribute("status", status);
        builder.rightAngleBracket();
        builder.halfOpenElement("participant");
        builder.rightAngleBracket();
        // The participant is escaped and written as element text, not as an attribute.
        builder.escape(participant);
        builder.closeElement("participant");
        return builder;
    }
}
