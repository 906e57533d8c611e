/*
 * Reads and writes contact rows in the roster table, together with their linked vcard and user
 * info rows. saveContact is the main write path. For a jid that already has a roster row, it
 * merges the incoming Contact into that row and its vcard, keeps some stored values for live
 * contacts, then saves user info and, for group chats, a status. For a new jid it inserts a roster
 * row and hands the vcard to CfDatabaseManager.VCARD, but only when a nickname is given. Lookups
 * match on the jid column and take the first row found.
 */
package com.talvotra.database;

import androidx.annotation.Keep;

import com.talvotra.ContusflyInitilizer;
import com.talvotra.chat.models.Contact;
import com.talvotra.dao.RosterDao;
import com.talvotra.model.Roster;
import com.talvotra.model.UserInfo;
import com.talvotra.model.Vcard;
import com.talvotra.utils.ChatUtils;
import com.talvotra.utils.Constants;
import com.talvotra.utils.SharedPreferenceManager;
import com.talvotra.utils.Utils;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/**
 * To maintain the Roster Database queries.
 */
public class RosterDatabaseManager {

    /**
     * To get the roster from database by Jid.
     * @param jabberId     Jabber Id
     * @return  Roster Item
     */
    public static Roster getRosterByJid(String jabberId) {
        // A null jid returns null without querying; otherwise the result is the first row with
        // that jid, or null when there is none.
        if (jabberId != null) {
            QueryBuilder qb = ContusflyInitilizer.getDaoSession().queryBuilder(Roster.class).where(RosterDao.Properties.Jid.eq(jabberId));
            List<Roster> list = qb.list();
            return list.isEmpty() ? null : list.get(0);
        }
        return null;
    }

    /**
     * To Get All live contact from Database.
     *
     * @return LiveContact List.
     */
    public static List getLiveContacts() {

        // The two where calls are joined with AND: rows must have roster type "chat" and active
        // type "live_contact".
        QueryBuilder queryBuilder = ContusflyInitilizer.getDaoSession().rosterDao.queryBuilder();
        queryBuilder.where(RosterDao.Properties.RosterType.eq("chat"));
        queryBuilder.where(RosterDao.Properties.IsActiveType.eq("live_contact"));

        final List liveContactList = queryBuilder.list();
        // Clearing the identity scopes drops the session's cached entities, so later queries build
        // fresh objects instead of returning these instances.
        ContusflyInitilizer.getDaoSession().clearIdentityScopes();
        return liveContactList;
    }

    /**
     * To insert the roster to database
     * @param colorCode -   Color code
     * @param jid   -   Jabber Id
     * @param rosterType    - roster Type
     * @param activeType    - contact type
     * @param subscription  - contact subscription
     */
    public static void insertRoster(final int colorCode, final String jid, final String rosterType,
                                    final String activeType, final String subscription) {
        // New rows start unblocked, not blocked by the other side, and unmuted; insertOrReplace
        // replaces any row with the same key.
        Roster roster = new Roster();
        roster.setJid(jid);
        roster.setRosterType(rosterType);
        roster.setIsActiveType(activeType);
        roster.setIsBlock(false);
        roster.setIsBlockedMe(false);
        roster.setIsMute(false);
        roster.setSubscription(subscription);
        roster.setColourCode(colorCode);
        ContusflyInitilizer.getDaoSession().rosterDao.insertOrReplace(roster);
    }

    /**
     * To save the user info of the contact to database.
     * @param contact - Contact
     */
    public static void saveUserInfo(Contact contact) {
        UserInfo info = new UserInfo();
        info.setJid(contact.getJid());
        info.setStatus(Utils.returnEmptyIfNull(contact.getStatus()));
        // A null mobile number becomes empty before it is formatted.
        info.setMobileNo(Utils.formatMobileNumber(Utils.returnEmptyIfNull(contact.getMobileNumber())));
        // When the "mailLogin" preference is true, the jid is stored as the email instead of the
        // contact's email.
        info.setEmail(!SharedPreferenceManager.instance.getBoolean("mailLogin") ? contact.getEmail() : contact.getJid());
        ContusflyInitilizer.getDaoSession().userInfoDao.insertOrReplace(info);
    }

    /**
     * Synchronized on the instance, so saves through the shared CfDatabaseManager.ROSTER do not
     * interleave. The type becomes the roster type only for new rows, and for existing rows it is
     * checked against "groupchat" to decide whether to save the status.
     */
    public final synchronized void saveContact(Contact contact, String type) {
        if (isRosterExists(contact.getJid())) {
            // The row found by the existence check is loaded again so it can be edited.
            QueryBuilder qb = ContusflyInitilizer.getDaoSession().queryBuilder(Roster.class)
                    .where(RosterDao.Properties.Jid.eq(contact.getJid()));
            Roster roster = (Roster) (qb.list().get(0));

            Vcard vcard;
            // Reuses the linked vcard when there is one, so any of its fields not overwritten
            // below keep their stored values.
            if (roster.getVcard() != null) {
                vcard = roster.getVcard();
            } else {
                vcard = new Vcard();
            }
            // An id without "@" gets "@" and the app domain appended, so "12345" becomes "12345@"
            // followed by the domain; ids that already contain "@" are kept as they are.
            if (contact.getJid().contains("@")) {
                vcard.setJid(contact.getJid());
            } else {
                vcard.setJid(contact.getJid() + "@" + Constants.getDomain(ContusflyInitilizer.getAppcontext()));
            }

            // The server name is the nickname, or the contact name when the nickname is null or
            // empty.
            String nick = Utils.returnEmptyIfNull(contact.getNickName());
            vcard.setServerUserName(nick.isEmpty() ? Utils.returnEmptyIfNull(contact.getName()) : nick);

            // A live contact keeps an existing non-empty vcard nickname; every other active type
            // takes the incoming nickname, even when it is empty.
            if ((!Utils.returnEmptyIfNull(contact.getIsActiveType()).equals("live_contact") || vcard.getNickName() == null
                    || vcard.getNickName().isEmpty())) {
                vcard.setNickName(Utils.returnEmptyIfNull(contact.getNickName()));
            }
            roster.setIsActiveType(Utils.returnEmptyIfNull(contact.getIsActiveType()));
            roster.setSubscription(Utils.returnEmptyIfNull(contact.getSubscription()));
            vcard.setImage(Utils.returnEmptyIfNull(contact.getImage()));
            // The colour follows the same rule: a live contact keeps its stored colour unless that
            // colour is null, 0 or -1.
            if (!Utils.returnEmptyIfNull(contact.getIsActiveType()).equals("live_contact") || roster.getColourCode() == null
                    || roster.getColourCode() == 0 || roster.getColourCode() == -1 ) {
                roster.setColourCode(contact.getColourCode());
            }
            // Unknown contacts, except the jid stored under "adminUser", get the user part of the
            // vcard jid as their nickname, replacing the value set above.
            if (Utils.returnEmptyIfNull(contact.getIsActiveType()).equals("unknown_contact")
                    && !SharedPreferenceManager.instance.getString("adminUser").equals(contact.getJid())) {
                vcard.setNickName(ChatUtils.getUserPart(vcard.getJid()));
            }
            // The remaining fields are copied with nulls turned into empty strings.
            vcard.setEmail(Utils.returnEmptyIfNull(contact.getEmail()));
            vcard.setGroupType(Utils.returnEmptyIfNull(contact.getGroupType()));
            vcard.setImagePrivacyFlag(Utils.returnEmptyIfNull(contact.getImagePrivacyFlag()));
            vcard.setStatusPrivacyFlag(Utils.returnEmptyIfNull(contact.getStatusPrivacyFlag()));
            vcard.setLastSeenPrivacyFlag(Utils.returnEmptyIfNull(contact.getLastSeenPrivacyFlag()));
            vcard.setMobileNumberPrivacyFlag(Utils.returnEmptyIfNull(contact.getMobileNumberPrivacyFlag()));
            vcard.setCreatedAt(Utils.returnEmptyIfNull(contact.getCreated_at()));
            vcard.setGroupLatitude(Utils.returnEmptyIfNull(contact.getGroupLatitude()));
            vcard.setGroupLongitude(Utils.returnEmptyIfNull(contact.getGroupLongitude()));

            vcard.setGroupCategory(Utils.returnEmptyIfNull(contact.getGroupCategory()));

            // The roster row is updated in place, while the vcard uses insertOrReplace because it
            // may have just been created.
            ContusflyInitilizer.getDaoSession().rosterDao.update(roster);
            ContusflyInitilizer.getDaoSession().vcardDao.insertOrReplace(vcard);
            saveUserInfo(contact);
            // Only group chats with a non-empty status record it through CfDatabaseManager.STATUS.
            if (type.equals("groupchat")) {
                if (!Utils.returnEmptyIfNull(contact.getStatus()).isEmpty()) {
                    CfDatabaseManager.STATUS
                            .addStatus(contact.getStatus(), contact.getJid());
                }
            }
        } else {
            // A new contact without a nickname is not stored at all.
            if (!Utils.returnEmptyIfNull(contact.getNickName()).isEmpty()) {
                String jid = contact.getJid();
                String activeType = Utils.returnEmptyIfNull(contact.getIsActiveType());
                String subscription = Utils.returnEmptyIfNull(contact.getSubscription());
                insertRoster(contact.getColourCode(), jid, type, activeType, subscription);
                CfDatabaseManager.VCARD.saveContact(contact);
            }
        }
    }

    /**
     * To Check the roster is exists or not.
     * @param jid - Jabber Id
     * @return  true- if already exists
     *          false- if doesn't exists.
     */
    public static boolean isRosterExists(String jid) {
        // Runs one query through getRosterByJid; a null jid counts as not existing.
        return getRosterByJid(jid) != null;
    }

    /**
     * When a vcard is linked and the contact is not unknown, its nickname is returned as stored,
     * so the result can be null or empty.
     */
    public static String getNickName(String jid) {
        QueryBuilder<Roster> queryBuilder = ContusflyInitilizer.getDaoSession().rosterDao.queryBuilder();
        queryBuilder.where(RosterDao.Properties.Jid.eq(jid));
        List<Roster> rosters = queryBuilder.list();
        if (rosters != null && !rosters.isEmpty()) {
            // Unknown contacts and jids without a roster row both fall back to the user part of
            // the jid. Other contacts use the vcard nickname when a vcard is linked.
            if (rosters.get(0).getIsActiveType().equals("unknown_contact") || rosters.get(0).getVcard() == null) {
                return ChatUtils.getUserPart(jid);
            } else
                return rosters.get(0)
                        .getVcard().getNickName();
        }
        return ChatUtils.getUserPart(jid);
    }

    /**
     * This class is used to hold the users image and name.
     */
    @Keep
    public static class Peer {
        /**
         * Both values are set once in the constructor, and the class has no setters.
         */
        private String name, imageUrl;

        public Peer(String name, String image) {
            this.name = name;
            this.imageUrl = image;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getName() {
            return name;
        }
    }
}
