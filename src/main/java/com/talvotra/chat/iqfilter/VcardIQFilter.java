/*
 * Stanza filter that accepts only ResponseIQGetProfile instances and rejects every other stanza,
 * including null. The decision rests only on the stanza's runtime type, not its sender or
 * contents.
 */
package com.talvotra.chat.iqfilter;

import com.talvotra.chat.iqresponse.ResponseIQGetProfile;

import java.util.Objects;

import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.Stanza;

/**
 * The type Vcard iq filter.
 */
public class VcardIQFilter implements StanzaFilter {

    @Override
    public boolean accept(final Stanza stanza) {
        boolean isIQFromServer = false;

        if (stanza instanceof ResponseIQGetProfile) {
            isIQFromServer = true;
            Objects.toString(stanza.getFrom());

        }
        return isIQFromServer;
    }
}
