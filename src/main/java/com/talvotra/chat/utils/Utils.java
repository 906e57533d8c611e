/*
 * Holds shared helpers: per-message decryption and encryption through CryptLib, bare-jid
 * extraction, reading the text of a result element from an XML string, and copying known vCard
 * fields into a roster JSON object. Decrypt and encrypt handle failure differently: decrypt
 * returns an empty string, while encrypt throws.
 */
package com.talvotra.chat.utils;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONObject;
import org.w3c.dom.CharacterData;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xmlpull.v1.XmlPullParser;

/**
 * Contains the utility methods used by multiple components of the application.
 */
public class Utils {

    /**
     * Decrypt the encrypted message.
     */
    public static String decrypt(String string, String messageId) {
        try {
            CryptLib cryptLib = new CryptLib();
            // The key is derived from the message id, so a message must be decrypted with the same
            // id it was encrypted with.
            String key = CryptLib.keyFor(messageId);
            return cryptLib.crypt(string, key,
                    CryptLib.EncryptMode.DECRYPT);
        } catch (Exception e) {
            e.printStackTrace();
            // A failure yields an empty body rather than an exception, so StanzaHandler still
            // delivers the message with blank text.
            return "";
        }
    }

    /**
     * Encrypt the outgoing message.
     */
    public static String encrypt(String string, String messageId) {
        try {
            CryptLib cryptLib = new CryptLib();
            String key = CryptLib.keyFor(messageId);
            return cryptLib.crypt(string, key,
                    CryptLib.EncryptMode.ENCRYPT);
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike decrypt, an encryption failure propagates, so no empty or unencrypted string
            // is returned in place of ciphertext.
            throw new IllegalStateException("Encryption failed", e);
        }
    }


    /**
     * Returns the pure jid.
     * @return the pure string jid of the contact.
     */
    public static String getBareJid(String string) {
        // Keeps everything before the first slash, so "user@host/phone" gives "user@host". The
        // argument must be non-null.
        if (string.contains("/")) {
            return string.split("/")[0];
        } else {
            return string;
        }
    }

    /**
     * Returns the text of the first result element in resultContent. It gives "" when there is no
     * such element or its first child is not text, and null when the string fails to parse. For
     * example, "<iq><result>ok</result></iq>" gives "ok".
     */
    public static String getResultText(String resultContent) {
    try {

        DocumentBuilderFactory  dbf=DocumentBuilderFactory.newInstance();
        // Refuse DOCTYPE declarations where the parser supports it, so no external entities are resolved.
        try {
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException ignored) {
        }
        DocumentBuilder db=dbf.newDocumentBuilder();
        InputSource is=new InputSource();
        is.setCharacterStream(new StringReader(resultContent));
        Document doc=db.parse(is);
        NodeList nodes=doc.getElementsByTagName("result");

        // Only the first match in document order is read; item(0) returns null when the list is
        // empty.
        Element line= (Element) nodes.item(0);
        if (line!=null)
        return getCharacterDataFromElement(line);
        return "";


    }catch (Exception e) {
        e.printStackTrace();
    }

    return null;


    }



    /**
     * Reads only the first child node, so "<result>a<b/>c</result>" gives "a"; a CDATA section
     * also counts as character data.
     */
    private static String getCharacterDataFromElement(Element element) {
        Node child = element.getFirstChild();
        if (child instanceof CharacterData) {
            CharacterData cd = (CharacterData) child;
            return cd.getData();
        }
        return "";
    }

    // TODO: Use enum for fields.
    public static void putProfileField(JSONObject rowData, XmlPullParser parser, String name) {
        try {
            switch (name) {
                case "firstName":
                    rowData.put("firstName", parser.nextText());
                    break;
                case "nickName":
                    rowData.put("nickName", parser.nextText());
                    break;
                case "image":
                    rowData.put("image", parser.nextText());
                    break;
                case "status":
                    rowData.put("status", parser.nextText());
                    break;
                case "mobileNumber":
                    rowData.put("mobileNumber", parser.nextText());
                    break;
                case "isActiveType":
                    rowData.put("isActiveType", parser.nextText());
                    break;
                case "email":
                    rowData.put("email", parser.nextText());
                    break;
                case "groupType":
                    rowData.put("groupType", parser.nextText());
                    break;
                case "groupLatitude":
                    rowData.put("groupLatitude", parser.nextText());
                    break;
                case "groupLongitude":
                    rowData.put("groupLongitude", parser.nextText());
                    break;
                case "groupCategory":
                    rowData.put("groupCategory", parser.nextText());
                    break;
                case "sponsorGroup":
                    rowData.put("sponsorGroup", parser.nextText());
                    break;
                case "imagePrivacyFlag":
                    rowData.put("imagePrivacyFlag", parser.nextText());
                    break;
                case "statusPrivacyFlag":
                    rowData.put("statusPrivacyFlag", parser.nextText());
                    break;
                case "lastSeenPrivacyFlag":
                    rowData.put("lastSeenPrivacyFlag", parser.nextText());
                    break;
                case "mobileNumberPrivacyFlag":
                    rowData.put("mobileNumberPrivacyFlag", parser.nextText());
                    break;
                case "created_at":
                    rowData.put("created_at", parser.nextText());
                    break;
                // This is the same key RosterProvider fills from the item attribute, so the
                // profile value replaces it.
                case "subscription":
                    rowData.put("subscription", parser.nextText());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
