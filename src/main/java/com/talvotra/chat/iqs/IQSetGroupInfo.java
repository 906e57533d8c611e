/*
 * Builds a set IQ, addressed to the profile's jid, whose query element with status set_group_info
 * holds a profile element wrapping a vcard-temp vCard. Each of eight group fields becomes a child
 * element only when its value is non-null and non-empty, in a fixed order. For example, a profile
 * with only nickName Team yields profile, vCard and nickName and nothing else.
 */
package com.talvotra.chat.iqs;

import com.talvotra.chat.models.Profile;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 *  This class will set the group info like profile and other information.
 */
public class IQSetGroupInfo extends IQ {
    public final Profile profile;

    /**
     * constructor to init the profile
     * @param profile profile
     */
    public IQSetGroupInfo(final Profile profile) {
        super("query", "jabber:iq:mixgroupchat");
        this.profile = profile;
        setType(Type.set);
        // The profile must not be null: its jid is read here, so a null profile fails at
        // construction rather than when the stanza is built.
        setTo(profile.getJid());
    }

    @Override
    public final IQChildElementXmlStringBuilder getIQChildElementBuilder(final IQChildElementXmlStringBuilder builder) {
        builder.attribute("status", "set_group_info");
        builder.rightAngleBracket();
        builder.halfOpenElement("profile");
        builder.rightAngleBracket();
        final XmlStringBuilder vCard = builder.halfOpenElement("vCard");
        vCard.xmlnsAttribute("vcard-temp");
        vCard.rightAngleBracket();

        if (profile.getNickName() != null  && !profile.getNickName().isEmpty()) {
            builder.element("nickName", profile.getNickName());
        }

        if (profile.getImage() != null && !profile.getImage().isEmpty()) {
            builder.element("image", profile.getImage());
        }

        // The nested checks behave the same as the combined null-and-empty tests on the other
        // fields.
        if (profile.getGroupType() != null) {
            if(!profile.getGroupType().isEmpty()) {
                builder.element("groupType", profile.getGroupType());
            }
        }

        if (profile.getGroupLatitude() != null && !profile.getGroupLatitude().isEmpty()) {
            builder.element("groupLatitude", profile.getGroupLatitude());
        }

        if (profile.getGroupLongitude() != null && !profile.getGroupLongitude().isEmpty()) {
            builder.element("groupLongitude", profile.getGroupLongitude());
        }

        if (profile.getGroupCategory() != null && !profile.getGroupCategory().isEmpty()) {
            builder.element("groupCategory", profile.getGroupCategory());
        }

        if (profile.getCreated_at() != null && !profile.getCreated_at().isEmpty()) {
            builder.element("created_at", profile.getCreated_at());
        }

        if (profile.getStatus() != null && !profile.getStatus().isEmpty()) {
            builder.element("status", profile.getStatus());
        }

        // vCard and profile are closed innermost first; the query tag itself is closed by the IQ
        // base class after return.
        vCard.closeElement("vCard");
        builder.closeElement("profile");
        return builder;
    }
}
