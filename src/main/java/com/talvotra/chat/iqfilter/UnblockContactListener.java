/*
 * Stanza filter with the same test as BlockContactListener: it accepts block and unblock responses
 * alike and rejects all other stanzas.
 */
package com.talvotra.chat.iqfilter;

import com.talvotra.chat.iqresponse.ResponseBlockUser;
import com.talvotra.chat.iqresponse.ResponseUnblockUser;

import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.Stanza;

/**
 * The type UnblockContact listener.
 */
public class UnblockContactListener implements StanzaFilter {
    @Override
    public boolean accept(final Stanza stanza) {
        boolean isIQFromServer = false;

        // A null stanza fails both checks.
        if (stanza instanceof ResponseBlockUser || stanza instanceof ResponseUnblockUser) {
            isIQFromServer = true;
        }
        return isIQFromServer;
    }
}
