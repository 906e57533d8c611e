package com.talvotra.chat.iqs;

import org.jivesoftware.smack.packet.IQ;

/**
 * This class is used to tell the server whether the user's last seen time is hidden ("1") or
 * shown ("0").
 */
public class LastSeenIQ extends IQ {

    public final String hideLastSeen;

    public LastSeenIQ(final String hideLastSeen) {
        super("query", "jabber:iq:user_activities");
        this.hideLastSeen = hideLastSeen;
    }

    @Override
    public final IQChildElementXmlStringBuilder getIQChildElementBuilder(final IQChildElementXmlStringBuilder builder) {
        builder.attribute("status", "last_seen");
        builder.attribute("hide", hideLastSeen);
        builder.rightAngleBracket();
        return builder;
    }
}
