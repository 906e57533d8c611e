package com.talvotra.database;

import com.talvotra.ContusflyInitilizer;
import com.talvotra.chat.models.Contact;
import com.talvotra.dao.VcardDao;
import com.talvotra.model.UserInfo;
import com.talvotra.model.Vcard;
import com.talvotra.utils.ChatUtils;
import com.talvotra.utils.SharedPreferenceManager;
import com.talvotra.utils.Utils;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

public class VcardDatabaseManager {

    /**
     * Returns the first stored vcard for the jid, or null when the jid is null or no row matches.
     */
    public static Vcard findVcardByJid(String jid) {
        if (jid != null) {
            QueryBuilder<Vcard> vcardQueryBuilder =
                    ContusflyInitilizer.getDaoSession().vcardDao.queryBuilder();
            vcardQueryBuilder.i(VcardDao.Properties.Jid.eq(jid));
            List<Vcard> vcardList = vcardQueryBuilder.list();
            if (!vcardList.isEmpty()) {
                return vcardList.get(0);
            }
        }
        return null;
    }


    /**
     * Saves the contact to the vcard and user info tables.
     *
     * @param contact - model object
     */
    public static void saveContact(Contact contact) {

        // Reuses the stored vcard when one exists so fields not set below keep their values.
        final String jid = contact.getJid();
        final QueryBuilder queryBuilder = ContusflyInitilizer.getDaoSession().queryBuilder(Vcard.class);
        queryBuilder.where(VcardDao.Properties.Jid.eq(jid));
        final List existingContacts = queryBuilder.list();
        final Vcard vcard;
        if (Utils.isListNotEmpty(existingContacts)) {
            vcard = (Vcard) existingContacts.get(0);
        } else {
            vcard = new Vcard();
            vcard.setJid(jid);
            vcard.setNickName(Utils.returnEmptyIfNull(contact.getNickName()));
        }
        // Unknown contacts other than the admin user are shown by a name derived from the jid,
        // overriding any nickname.
        if (Utils.returnEmptyIfNull(contact.getIsActiveType()).equals("unknown_contact") &&
                !SharedPreferenceManager.instance.getString("adminUser")
                        .equals(contact.getJid())) {
            vcard.setNickName(ChatUtils.getUserPart(jid));
        }
        vcard.setImage(Utils.returnEmptyIfNull(contact.getImage()));
        final String nickname = Utils.returnEmptyIfNull(contact.getNickName());
        // Falls back to the contact's name only when the nickname is null or empty.
        vcard.setServerUserName(nickname.isEmpty() ? Utils.returnEmptyIfNull(contact.getName()) : nickname);
        vcard.setEmail(Utils.returnEmptyIfNull(contact.getEmail()));
        vcard.setGroupType(Utils.returnEmptyIfNull(contact.getGroupType()));
        vcard.setImagePrivacyFlag(Utils.returnEmptyIfNull(contact.getImagePrivacyFlag()));
        vcard.setStatusPrivacyFlag(Utils.returnEmptyIfNull(contact.getStatusPrivacyFlag()));
        vcard.setLastSeenPrivacyFlag(Utils.returnEmptyIfNull(contact.getLastSeenPrivacyFlag()));
        vcard.setMobileNumberPrivacyFlag(Utils.returnEmptyIfNull(contact.getMobileNumberPrivacyFlag()));
        vcard.setGroupCategory(Utils.returnEmptyIfNull(contact.getGroupCategory()));
        vcard.setGroupLatitude(Utils.returnEmptyIfNull(contact.getGroupLatitude()));
        vcard.setGroupLongitude(Utils.returnEmptyIfNull(contact.getGroupLongitude()));
        vcard.setSponsorGroup(Utils.returnEmptyIfNull(contact.getSponsorGroup()));
        vcard.setCreatedAt(Utils.returnEmptyIfNull(contact.getCreated_at()));

        // Insert-or-replace makes this an upsert keyed on the vcard's key, so saving the same
        // contact twice does not duplicate it.
        ContusflyInitilizer.getDaoSession().vcardDao.insertOrReplace(vcard);

        // A fresh UserInfo replaces any stored row, so user info fields not set here are cleared.
        final UserInfo userInfo = new UserInfo();
        userInfo.setJid(contact.getJid());
        userInfo.setStatus(Utils.returnEmptyIfNull(contact.getStatus()));
        userInfo.setMobileNo(Utils.formatMobileNumber(Utils.returnEmptyIfNull(contact.getMobileNumber())));

        // With mail login the jid itself is kept as the email.
        if (!SharedPreferenceManager.instance.getBoolean("mailLogin")) {
            userInfo.setEmail(contact.getEmail());
        } else {
            userInfo.setEmail(contact.getJid());
        }
        ContusflyInitilizer.getDaoSession().userInfoDao.insertOrReplace(userInfo);
    }


    /**
     * An empty nickname still counts as present; only a missing vcard or a null nickname returns
     * false.
     */
    public static boolean hasNickName(String jid) {
        final Vcard vcard = findVcardByJid(jid);
        return vcard != null && vcard.getNickName() != null;
    }
}
