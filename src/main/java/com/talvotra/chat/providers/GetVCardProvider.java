/*
 * Builds a JSONObject of profile data while scanning an IQ payload, then wraps it in a
 * ResponseIQGetProfile. Each start tag in the vcard-temp namespace is passed by name to
 * Utils.putProfileField, which fills the JSON. Reading stops at the end tag at initialDepth.
 */
package com.talvotra.chat.providers;

import com.talvotra.chat.iqresponse.ResponseIQGetProfile;
import com.talvotra.chat.utils.Utils;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.IQProvider;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

/**
 * This class defines the getVCard IQProvider.
 */
public class GetVCardProvider extends IQProvider {

    @Override
    public final Element parse(final XmlPullParser parser, final int initialDepth) throws Exception {
        final JSONObject getProfileObj = new JSONObject();
        boolean onTagEnded = false;
        try {
            while (!onTagEnded) {
                final int eventType = parser.next();
                if (eventType == XmlPullParser.START_TAG) {
                    if (parser.getName().equalsIgnoreCase("iq")) {
                        // The type attribute of any iq start tag met during the scan is stored
                        // under is_error.
                        getProfileObj.put("is_error", parser.getAttributeValue(null, "type"));
                    }
                    // The namespace comparison ignores case, and the tag name is passed on as the
                    // field name.
                    if ("vcard-temp".equalsIgnoreCase(parser.getNamespace())) {
                        Utils.putProfileField(getProfileObj, parser, parser.getName());
                    }
                } else if (eventType == XmlPullParser.END_TAG && parser.getDepth() == initialDepth) {
                    onTagEnded = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Errors are printed and then rethrown, so no partial profile is returned.
            throw e;
        }
        return new ResponseIQGetProfile(getProfileObj);
    }
}
