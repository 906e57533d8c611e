/*
 * Parses a group query IQ into a ResponseIQGroup whose contents depend on the query's type
 * attribute. get_participants builds Participant objects and a JSONObject of vcard-temp fields
 * plus the first created_at. get_group_ids builds one GroupModel per groupid element, and
 * get_group_vcard returns the GroupModel filled from groupdetails, nickName and image. Any other
 * type keeps only the last text event. parse and parseParticipantUpdates share the
 * currentParticipant field: a participant start tag replaces it, field tags fill it, and a
 * participant end tag appends it.
 */
package com.talvotra.chat.providers;

import com.talvotra.chat.iqresponse.ResponseIQGroup;
import com.talvotra.chat.models.GroupModel;
import com.talvotra.chat.models.Participant;
import com.talvotra.chat.utils.Utils;

import java.util.ArrayList;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.IQProvider;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

/**
 * Parses group query IQ responses.
 */
public class GroupChatProvider extends IQProvider {

    /**
     * Because it is a field, it keeps its last value between parse calls. Field tags seen before
     * any participant tag write into that leftover object.
     */
    public Participant currentParticipant = new Participant();

    /**
     * Parses the group query according to its "type" attribute.
     *
     * @param parser the XML parser, positioned at the start of the query element.
     * @return a ResponseIQGroup object.
     * @throws Exception if an exception occurs while parsing the packet.
     */
    @Override
    public final Element parse(final XmlPullParser parser, final int initialDepth) throws Exception {
        // Each TEXT event overwrites this value, so the fallback result holds only the last text
        // event before the end, which can be whitespace between tags.
        String queryText = "";
        // type is read only when parsing starts on a query element. Otherwise it is empty and
        // falls through to the fallback branch.
        final String type = "query".equals(parser.getName()) ? parser.getAttributeValue(null, "type") : "";
        final JSONObject json = new JSONObject();
        final ArrayList<Participant> participantArrayList = new ArrayList<Participant>();
        final ArrayList<GroupModel> groupModelArrayList = new ArrayList<GroupModel>();
        GroupModel groupModel = null;
        // This flag makes sure only the first created_at is stored.
        boolean createdTimePresent = false;
        while (true) {
            final int eventType = parser.next();
            if (eventType == XmlPullParser.START_TAG) {
                // In this mode every start tag runs through this chain. Tags that are neither
                // participant nor vcard-temp go to parseParticipantUpdates, which ignores names it
                // doesn't know.
                if ("get_participants".equals(type)) {
                    if ("participant".equals(parser.getName())) {
                        currentParticipant = new Participant();
                    } else if ("vcard-temp".equalsIgnoreCase(parser.getNamespace())) {
                        Utils.putProfileField(json, parser, parser.getName());
                    } else {
                        parseParticipantUpdates(parser);
                    }
                    // This check runs after the chain above. A created_at outside vcard-temp first
                    // reaches parseParticipantUpdates, which ignores it, and is then read here.
                    if (!createdTimePresent) {
                        if (parser.getName().equals("created_at")) {
                            try {
                                // nextText consumes up to the matching end tag, so the loop never
                                // sees that end tag as its own event.
                                json.put("created_at", parser.nextText());
                                createdTimePresent = true;
                            } catch (final JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else if ("get_group_ids".equals(type) && "groupid".equals(parser.getName())) {
                    final GroupModel groupIdModel = new GroupModel();
                    // The created_at attribute must be read before nextText, because nextText
                    // moves the parser off the start tag.
                    final String groupCreatedTime = parser.getAttributeValue(null, "created_at");
                    groupIdModel.setGroupCreatedTime(groupCreatedTime);
                    final String groupId = parser.nextText();
                    groupIdModel.setGroupId(groupId);
                    groupModelArrayList.add(groupIdModel);
                } else if ("groupdetails".equalsIgnoreCase(parser.getName())) {
                    groupModel = new GroupModel();
                    groupModel.setGroupId(parser.getAttributeValue(null, "groupid"));
                    groupModel.setGroupCreatedTime(parser.getAttributeValue(null, "createddate"));
                } else if ("nickName".equalsIgnoreCase(parser.getName())) {
                    // A nickName that comes before any groupdetails is ignored.
                    if (groupModel != null) {
                        groupModel.setGroupName(parser.nextText());
                    }
                } else if ("image".equalsIgnoreCase(parser.getName())) {
                    // The same guard applies to image: it is dropped when no groupdetails came
                    // first.
                    if (groupModel != null) {
                        groupModel.setGroupImage(parser.nextText());
                    }
                }
            } else if (eventType == XmlPullParser.TEXT) {
                queryText = parser.getText();
            } else if (eventType == XmlPullParser.END_TAG) {
                // Each participant end tag appends the current object, and this happens before the
                // depth check.
                if ("participant".equals(parser.getName())) {
                    participantArrayList.add(currentParticipant);
                }
                // The end tag at initialDepth closes the query, so parsing stops there.
                if (parser.getDepth() == initialDepth) {
                    break;
                }
            }
        }

        // The type is checked again to pick the ResponseIQGroup constructor. For get_group_vcard
        // the model is null if no groupdetails appeared.
        if ("get_participants".equals(type)) {
            return new ResponseIQGroup(json, type, participantArrayList);
        } else if ("get_group_ids".equals(type)) {
            return new ResponseIQGroup(groupModelArrayList);
        } else if ("get_group_vcard".equals(type)) {
            return new ResponseIQGroup(groupModel);
        } else {
            return new ResponseIQGroup(queryText, type);
        }
    }

    /**
     * Fills one field of currentParticipant from the text of a jid, affiliation, itemid or
     * subscription tag. Any other name does nothing.
     */
    private void parseParticipantUpdates(final XmlPullParser parser) {
        try {
            switch (parser.getName()) {
                case "jid":
                    currentParticipant.setJid(parser.nextText());
                    break;
                case "affiliation":
                    currentParticipant.setAffiliation(parser.nextText());
                    break;
                case "itemid":
                    currentParticipant.setId(parser.nextText());
                    break;
                case "subscription":
                    currentParticipant.setSubscription(parser.nextText());
                    break;
                default:
                    break;
            }
        } catch (final Exception e) {
            // Errors, such as nextText on a tag that has child elements, are printed and ignored,
            // which leaves the field unset.
            e.printStackTrace();
        }
    }

}
