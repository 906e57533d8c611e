/*
 * Returns a vCard IQ in the vcard-temp namespace whose child holds the profile JSON object's text
 * in a single result element. The profile must be non-null when the IQ is serialized.
 */
package com.talvotra.chat.iqresponse;

import org.jivesoftware.smack.packet.IQ;
import org.json.JSONObject;

public class ResponseIQGetProfile extends IQ {
    public final JSONObject profile;

    public ResponseIQGetProfile(JSONObject profile) {
        super("vCard", "vcard-temp");
        this.profile = profile;
    }

    @Override
    public IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.rightAngleBracket();
        xml.element("result", profile.toString());
        return xml;
    }
}
