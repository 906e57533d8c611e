/*
 * Stanza filter that accepts a stanza only when it is a ResponseIQLogin instance. A null stanza
 * fails the instanceof test and is rejected.
 */
package com.talvotra.chat.iqfilter;

import com.talvotra.chat.iqresponse.ResponseIQLogin;

import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.Stanza;

/**
 * The type Login filter.
 */
public class LoginFilter implements StanzaFilter {

    @Override
    public boolean accept(final Stanza stanza) {
        boolean isIQFromServer = false;

        if (stanza instanceof ResponseIQLogin) {
            isIQFromServer = true;
        }
        return isIQFromServer;
    }
}
