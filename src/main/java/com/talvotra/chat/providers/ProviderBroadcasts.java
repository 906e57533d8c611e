/*
 * Parses a broadcast-list IQ into a ResponseIQ under the "jabber:iq:mod_broadcast" namespace, with
 * one Broadcast per broadcast element in its broadcasts field. Start tags open a new Broadcast or
 * fill in its name, jid and participants. End tags attach the participant list and commit the
 * Broadcast. Reading stops at the end tag back at the starting depth.
 */
package com.talvotra.chat.providers;

import android.text.TextUtils;

import com.talvotra.chat.iqresponse.ResponseIQ;
import com.talvotra.chat.models.Broadcast;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * Handles the parsing of the Broadcast list response.
 */
public class ProviderBroadcasts extends IQProvider {
    /**
     * This public instance state is reused across parse calls, and each broadcast start tag
     * replaces it. Tags that come before the first broadcast element therefore write into whatever
     * Broadcast the field already holds.
     */
    public Broadcast currentBroadcast = new Broadcast();


    @Override
    public final Element parse(XmlPullParser parser, final int initialDepth) {
        List<String> broadcastParticipants = new ArrayList<>();
        ArrayList<Broadcast> broadcasts = new ArrayList<>();
        // Holds the text of the last TEXT event the loop itself sees; nextText calls consume their
        // own text, so names, ids and participants never land here. The value becomes the first
        // ResponseIQ argument.
        String errorCode = "";
        try {
            outerloop:
            while (true) {
                switch (parser.next()) {
                    case XmlPullParser.START_TAG:
                        String name = parser.getName();
                        if ("broadcast".equals(name)) {
                            currentBroadcast = new Broadcast();
                        } else if ("broadcastname".equalsIgnoreCase(name)) {
                            currentBroadcast.setName(parser.nextText());
                        } else if ("broadcastid".equalsIgnoreCase(name)) {
                            currentBroadcast.setJid(parser.nextText());
                        } else if ("participants".equalsIgnoreCase(name)) {
                            // Participants gathered here reach the Broadcast only when the
                            // matching participants end tag arrives.
                            broadcastParticipants = new ArrayList<>();
                        } else if ("participant".equalsIgnoreCase(name)) {
                            broadcastParticipants.add(parser.nextText());
                        }
                        break;
                    case XmlPullParser.TEXT:
                        errorCode = parser.getText();
                        break;
                    case XmlPullParser.END_TAG:

                        if ("participants".equalsIgnoreCase(parser.getName())) {
                            currentBroadcast.setParticipants(broadcastParticipants);
                        } else if ("broadcast".equals(parser.getName())) {
                            broadcasts.add(currentBroadcast);
                        }
                        // This check comes after the tag handling, so an end tag at initialDepth
                        // still commits its broadcast or participants first.
                        if (parser.getDepth() == initialDepth) {
                            break outerloop;
                        }
                        break;
                }
            }

        } catch (Exception e) {
            // After a parse failure the broadcasts committed so far are still returned.
            e.printStackTrace();
        }
        // With no text seen, for example a body made only of nested elements, the first argument
        // defaults to "result".
        if (TextUtils.isEmpty(errorCode)) {
            errorCode = "result";
        }
        ResponseIQ responseIQ = new ResponseIQ(errorCode,
                "jabber:iq:mod_broadcast");
        responseIQ.broadcasts = broadcasts;
        return responseIQ;
    }
}
