/*
 * Wraps the type attribute of the current element in a ResponseIQLogin and does not advance the
 * parser.
 */
package com.talvotra.chat.providers;

import com.talvotra.chat.iqresponse.ResponseIQLogin;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * This class defines the AuthenticationResponce IQProvider.
 */
public class LoginProvider extends IQProvider {

    @Override
    public final Element parse(final XmlPullParser parser, final int initialDepth) throws Exception {
        String type = null;
        try {
            // There is no element-name check, so the result is never null, though type is null
            // when the attribute is absent or reading fails.
            type = parser.getAttributeValue(null, "type");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ResponseIQLogin(type);
    }
}
