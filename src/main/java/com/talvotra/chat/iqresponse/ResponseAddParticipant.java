/*
 * Serializes a participants element in the MIX core namespace whose text content depends on node.
 * For the messages node it is a JSON object holding messageid and body; for any other node,
 * including null, it is a Gson JSON array of the participant list. Callers set the public fields
 * before toXML runs, and only node, messageId, body and participants affect the output.
 */
package com.talvotra.chat.iqresponse;

import com.talvotra.chat.models.Contact;
import com.talvotra.chat.models.Participant;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.util.XmlStringBuilder;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseAddParticipant implements ExtensionElement {

    public Contact contact;
    public List<Participant> participants;
    public String messageId;
    public String action;
    public String sender;
    public String body;
    public String topic, subject, node;

    @Override
    public String getNamespace() {
        return "urn:xmpp:mix:core:0";
    }

    @Override
    public String getElementName() {
        return "participants";
    }


    @Override
    public CharSequence toXML(String enclosingNamespace) {
        XmlStringBuilder xml = new XmlStringBuilder();
        xml.halfOpenElement("participants");
        xml.xmlnsAttribute("urn:xmpp:mix:core:0");
        xml.rightAngleBracket();
        // Calling equals on the constant keeps a null node on the participant branch instead of
        // throwing.
        if ("urn:xmpp:mix:nodes:messages".equals(node)){
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("messageid",messageId);
                jsonObject.put("body",body);
                // The JSON text is XML-escaped, so quotes and angle brackets in body become
                // entities.
                xml.escape(jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Type listType = new TypeToken<List<Participant>>() {
            }.getType();
            Gson gson = new Gson();
            // If participants is null, Gson writes the text null.
            String participantList = gson.toJson(participants, listType);
             xml.append(participantList);
        }
        xml.closeElement("participants");
        return xml;

    }


}
