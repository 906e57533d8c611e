package com.talvotra.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * Contains helper methods used in the library.
 */
public class ChatUtils {

    /**
     * Copying a file.
     *
     * @param src  file to be copied.
     * @param dest file path to be copied to.
     */
    public static void copyFile(File src, File dest) {
        FileInputStream inStream = null;
        FileOutputStream outStream = null;
        try {
            inStream = new FileInputStream(src);
            FileChannel inChannel = inStream.getChannel();
            outStream = new FileOutputStream(dest);
            FileChannel outChannel = outStream.getChannel();
            // FileOutputStream creates or truncates dest. Bytes are copied from offset 0 for the
            // source's full size.
            inChannel.transferTo(0, inChannel.size(), outChannel);
        } catch (Exception ex) {
            LogMessage.logErrorDetails(ex);
        } finally {
            // Each stream is closed in its own try, so a failure closing one still closes the
            // other.
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException ex) {
                    LogMessage.logErrorDetails(ex);
                }
            }
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException ex) {
                    LogMessage.logErrorDetails(ex);
                }
            }
        }
    }

    /**
     * Getting user part from the user jid using index and checking for
     * whether the jid has @ symbol.
     *
     * @param userJID - User id from the jabber id
     * @return - User id.
     */
    public static String getUserPart(String userJID) {
        String userPart;
        // Splits at the last '@', so "a@b@c" gives "a@b". A null argument throws
        // NullPointerException.
        int atIndex = userJID.lastIndexOf('@');
        if (atIndex != -1) {
            userPart = userJID.substring(0, atIndex);
            // Jids containing "mix" anywhere, including the domain, keep the raw user part. All
            // others are normalized.
            if (!userJID.contains("mix")) {
                userPart = Utils.normalizeUserPart(userPart);
            }
        } else {
            // A jid without '@' yields an empty string.
            userPart = "";
        }
        return userPart;
    }

    /**
     * The jid of a chat user: a user part gets the chat domain, a jid stays as it is.
     *
     * @param chatUser - user part or jid
     * @return - the jid
     */
    public static String getJid(String chatUser) {
        if (chatUser == null || chatUser.contains("@")) {
            return chatUser;
        }
        return chatUser + "@" + Constants.getDomain(null);
    }
}
