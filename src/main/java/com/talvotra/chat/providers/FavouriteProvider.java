/*
 * Maps a favourite extension element's message_id and type attributes onto a ResponseFavourite,
 * returning null for other element names.
 */
package com.talvotra.chat.providers;

import com.talvotra.chat.iqresponse.ResponseFavourite;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * An implementation of the {@link ExtensionElementProvider} to provide the ResponseFavourite objects.
 */
public class FavouriteProvider extends ExtensionElementProvider {

    @Override
    public final Element parse(final XmlPullParser parser, final int initialDepth) throws Exception {
        ResponseFavourite favouriteObject = null;
        // The match is exact and case-sensitive, and no child content is read.
        if ("favourite".equals(parser.getName())) {
            favouriteObject = new ResponseFavourite();
            // Both fields are raw strings and stay null when their attributes are missing.
            favouriteObject.messageId = parser.getAttributeValue(null, "message_id");
            favouriteObject.type = parser.getAttributeValue(null, "type");
        }
        return favouriteObject;
    }

}
