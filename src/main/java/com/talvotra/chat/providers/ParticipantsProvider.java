/*
 * Parses an event payload into a ResponseAddParticipant that records a group change: participants
 * from item elements, a removal from retract, a message from body, or an action from an info
 * element. It remembers the items node, builds Participant objects through the shared
 * currentParticipant field, and gathers vcard-temp fields into a JSONObject. At the end Gson turns
 * that JSONObject into a Contact. Loop errors are printed, and the partly filled response is still
 * returned.
 */
package com.talvotra.chat.providers;

import com.talvotra.chat.iqresponse.ResponseAddParticipant;
import com.talvotra.chat.models.Contact;
import com.talvotra.chat.models.Participant;
import com.talvotra.chat.utils.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

/**
 * A ParticipantsProvider class for all the participants in the group.
 */
public class ParticipantsProvider extends ExtensionElementProvider {

    /**
     * Bind the current participant.
     */
    public Participant currentParticipant = new Participant();

    /**
     * This method will be used to parse the participants in the group.
     *
     * @param parser the parser.
     * @return the response with all the participants in the group.
     * @throws Exception the exception
     */
    @Override
    public final Element parse(final XmlPullParser parser, final int initialDepth) throws Exception {
        // Filled from item end tags and directly from retract and info elements.
        final ArrayList<Participant> newParticipantsList = new ArrayList<Participant>();
        final ResponseAddParticipant responseAddParticipant = new ResponseAddParticipant();
        final JSONObject groupProfileObj = new JSONObject();
        try {
            // The label lets the END_TAG case leave the whole loop and not just the switch.
            parseLoop:
            while (true) {
                final int eventType = parser.next();
                switch (eventType) {

                    case XmlPullParser.START_TAG:
                        final String tagName = parser.getName();
                        if ("items".equals(tagName)) {
                            final String node = parser.getAttributeValue(null, "node");
                            // Recorded before the inner item tags so each item can check which
                            // node it belongs to.
                            responseAddParticipant.node = node;
                        } else if ("item".equalsIgnoreCase(tagName)) {
                            currentParticipant = new Participant();
                            // For the messages node the item's attributes are skipped, but its end
                            // tag still appends this empty Participant.
                            if (!"urn:xmpp:mix:nodes:messages".equals(responseAddParticipant.node)) {
                                currentParticipant.setId(parser.getAttributeValue(null, "id"));
                                currentParticipant.setSubscription(parser.getAttributeValue(null, "subscription"));
                                // publisher is read with an empty-string namespace. Each item
                                // overwrites sender, so a later item, body or info wins.
                                final String sender = parser.getAttributeValue("", "publisher");
                                responseAddParticipant.sender = sender;
                            }
                        } else if ("participant".equalsIgnoreCase(tagName)) {
                            // This sets the jid on the participant currently being built, which is
                            // the one from the latest item, retract or info, or the field's
                            // leftover value.
                            currentParticipant.setJid(parser.getAttributeValue(null, "jid"));
                        } else if ("body".equalsIgnoreCase(tagName)) {
                            try {
                                // The exact-case check means a tag such as BODY passes the outer
                                // case-insensitive test but is ignored.
                                if ("body".equals(tagName)) {
                                    responseAddParticipant.action = "message";
                                    // Attributes are read before nextText, which moves the parser
                                    // off the start tag.
                                    responseAddParticipant.messageId = parser.getAttributeValue(null, "message_id");
                                    responseAddParticipant.sender = parser.getAttributeValue(null, "sent_from");
                                    responseAddParticipant.body = parser.nextText();
                                }
                            } catch (final Exception e) {
                                e.printStackTrace();
                            }
                        } else if ("retract".equalsIgnoreCase(tagName)) {
                            // retract adds a participant carrying only an id right away and marks
                            // the action as remove_participant.
                            currentParticipant = new Participant();
                            currentParticipant.setId(parser.getAttributeValue(null, "id"));
                            newParticipantsList.add(currentParticipant);

                            responseAddParticipant.action = "remove_participant";
                            responseAddParticipant.sender = parser.getAttributeValue("", "publisher");
                        } else if ("info".equalsIgnoreCase(tagName)) {
                            // info adds its new_admin jid at once. The action is whatever the
                            // status attribute holds, and done_by becomes the sender.
                            currentParticipant = new Participant();
                            currentParticipant.setJid(parser.getAttributeValue(null, "new_admin"));
                            newParticipantsList.add(currentParticipant);

                            final String sender = parser.getAttributeValue(null, "done_by");
                            responseAddParticipant.sender = sender;
                            final String action = parser.getAttributeValue(null, "status");
                            responseAddParticipant.action = action;
                        } else if ("vcard-temp".equalsIgnoreCase(parser.getNamespace())) {
                            // Profile fields go into a separate JSONObject that is mapped to
                            // Contact after the loop.
                            Utils.putProfileField(groupProfileObj, parser, parser.getName());
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        // Every item end tag appends currentParticipant, whatever was built since
                        // that item's start.
                        if ("item".equals(parser.getName())) {
                            newParticipantsList.add(currentParticipant);
                        }
                        // As the last case, this falls out of the switch when the depth doesn't
                        // match.
                        if (parser.getDepth() == initialDepth) {
                            break parseLoop;
                        }
                }
            }
        } catch (Exception e) {
            // The exception is swallowed, and the response returned keeps whatever was parsed
            // before the failure.
            e.printStackTrace();
        }

        // The JSON is converted to text and mapped onto Contact by Gson, which ignores keys that
        // match no field. An empty object yields a Contact with default values.
        responseAddParticipant.contact = new Gson().fromJson(String.valueOf(groupProfileObj), Contact.class);
        responseAddParticipant.participants = newParticipantsList;

        return responseAddParticipant;
    }
}
