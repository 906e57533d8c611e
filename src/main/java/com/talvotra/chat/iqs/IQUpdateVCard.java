/*
 * Builds a set vCard IQ in the vcard-temp namespace from a profile, with no recipient set, so
 * under XMPP it goes to the user's own account. Each of ten fields becomes a child element only
 * when its getter returns non-null. Unlike the group info request, an empty string is still
 * written, as an element with no content.
 */
package com.talvotra.chat.iqs;

import com.talvotra.chat.models.Profile;

import org.jivesoftware.smack.packet.IQ;

/**
 * This class will update the vcard of the user profile like name ,email etc
 */
public class IQUpdateVCard extends IQ {
    public final Profile profile;

    /**
     * constructor to init and xmlelement name and profile.
     * @param profile profile
     */
    public IQUpdateVCard(final Profile profile) {
        super("vCard", "vcard-temp");
        // Only the reference is kept; the fields are read when the stanza is built, not now.
        this.profile = profile;
        setType(Type.set);
    }

    @Override
    public final IQChildElementXmlStringBuilder getIQChildElementBuilder(final IQChildElementXmlStringBuilder builder) {
        // Closes the vCard open tag so the field elements nest inside it; the closing tag is added
        // by the IQ base class.
        builder.rightAngleBracket();

        if (profile.getNickName() != null) {
            builder.element("nickName", profile.getNickName());
        }

        if (profile.getImage() != null) {
            builder.element("image", profile.getImage());
        }

        if (profile.getName() != null) {
            builder.element("name", profile.getName());
        }

        if (profile.getMobileNumber() != null) {
            builder.element("mobileNumber", profile.getMobileNumber());
        }

        if (profile.getStatus() != null) {
            builder.element("status", profile.getStatus());
        }

        if (profile.getEmail() != null) {
            builder.element("email", profile.getEmail());
        }

        if (profile.getImagePrivacyFlag() != null) {
            builder.element("imagePrivacyFlag", profile.getImagePrivacyFlag());
        }

        if (profile.getStatusPrivacyFlag() != null) {
            builder.element("statusPrivacyFlag", profile.getStatusPrivacyFlag());
        }

        if (profile.getLastSeenPrivacyFlag() != null) {
            builder.element("lastSeenPrivacyFlag", profile.getLastSeenPrivacyFlag());
        }

        // The getter name differs in case from the element name mobileNumberPrivacyFlag that it
        // fills.
        if (profile.getMobileNUmberPrivacyFlag() != null) {
            builder.element("mobileNumberPrivacyFlag", profile.getMobileNUmberPrivacyFlag());
        }

        return builder;
    }
}
