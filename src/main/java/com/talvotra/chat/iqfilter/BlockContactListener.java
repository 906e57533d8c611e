/*
 * Stanza filter that accepts a stanza only when it is a ResponseBlockUser or ResponseUnblockUser
 * instance and rejects everything else.
 */
package com.talvotra.chat.iqfilter;

import com.talvotra.chat.iqresponse.ResponseBlockUser;
import com.talvotra.chat.iqresponse.ResponseUnblockUser;

import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.Stanza;

/**
 * The type BlockContact listener.
 */
public class BlockContactListener implements StanzaFilter {
    @Override
    public boolean accept(final Stanza stanza) {
        boolean isIQFromServer = false;

        // instanceof is false for null, so a null stanza is rejected.
        if (stanza instanceof ResponseBlockUser || stanza instanceof ResponseUnblockUser) {
            isIQFromServer = true;
        }

        return isIQFromServer;
    }
}
