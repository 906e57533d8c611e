/*
 * Carries group-chat data on a query IQ in the mixgroupchat namespace. Each constructor fills
 * different fields, but serialization writes only the type attribute and participantsJson as the
 * result text. parseParticipants turns participantsJson back into Participant objects unless the
 * IQ type is error.
 */
package com.talvotra.chat.iqresponse;

import com.talvotra.chat.models.GroupModel;
import com.talvotra.chat.models.Participant;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.packet.IQ;
import org.json.JSONObject;

public class ResponseIQGroup extends IQ {
    public String participantsJson;
    public String type;

    public List<GroupModel> groups;
    public String json;
    public GroupModel group;

    public ResponseIQGroup(GroupModel group) {
        super("query", "jabber:iq:mixgroupchat");
        this.group = group;
    }

    public ResponseIQGroup(String json, String type) {
        super("query", "jabber:iq:mixgroupchat");
        this.participantsJson = json;
        this.type = type;
    }

    /**
     * Stores the group JSON as text and converts the raw participant list into a Gson JSON array
     * for the result element.
     */
    public ResponseIQGroup(JSONObject json, String type,ArrayList participantList) {
        super("query", "jabber:iq:mixgroupchat");
        this.type = type;
        this.json = json.toString();

        java.lang.reflect.Type listType = new TypeToken<List<Participant>>() {
        }.getType();
        Gson gson = new Gson();
        this.participantsJson = gson.toJson(participantList, listType);
    }

    public ResponseIQGroup(ArrayList<GroupModel> groups) {
        super("query", "jabber:iq:mixgroupchat");
        this.groups = groups;
    }

    @Override
    public IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.attribute("type", type);
        xml.rightAngleBracket();
        // The constructors that take a GroupModel or a group list leave participantsJson null.
        xml.element("result", participantsJson);
        return xml;
    }

    public List<Participant> parseParticipants() {
        java.lang.reflect.Type listType = new TypeToken<List<Participant>>() {
        }.getType();
        // getType here is the IQ stanza type, not the String type field, and an error IQ yields an
        // empty list instead of being parsed.
        if (Type.error.equals(this.getType())) {
            return new ArrayList<Participant>();
        }
        return new Gson().fromJson(this.participantsJson, listType);
    }

}
