/*
 * Reads a chatcontent extension element's message type and broadcast attributes into a
 * ChatContentExtension, returning null for other element names.
 */
package com.talvotra.chat.providers;

import com.talvotra.chat.ChatContentExtension;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * An implementation of the {@link ExtensionElementProvider} to provide the ChatContent objects.
 */
public class ChatContentProvider extends ExtensionElementProvider {

    @Override
    public final Element parse(final XmlPullParser parser, final int initialDepth) throws Exception {
        ChatContentExtension chatContentObject = null;
        try {
            // An exact name match is required, and the parser stays on the start tag.
            if ("chatcontent".equals(parser.getName())) {
                final ChatContentExtension parsedChatContent = new ChatContentExtension();

                // Each value is the raw attribute string, and an absent attribute leaves its field
                // null.
                parsedChatContent.messageType = parser.getAttributeValue(null, "message_type");
                parsedChatContent.broadcastId = parser.getAttributeValue(null, "broadcast_id");
                // The attribute is spelled broadcast_msgid, not broadcast_msg_id.
                parsedChatContent.broadcastMsgId = parser
                        .getAttributeValue(null, "broadcast_msgid");

                chatContentObject = parsedChatContent;
            }
        } catch (Exception e) {
            // Errors are printed and swallowed, which leaves the result null.
            e.printStackTrace();
        }
        return chatContentObject;
    }

}
