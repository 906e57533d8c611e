package com.talvotra.database;

import androidx.annotation.Keep;

import com.talvotra.ContusflyInitilizer;
import com.talvotra.model.Country;

import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/**
 * Class which have the instance of the sub database class in it. This is the base class,
 * hence the sub class key should be accessed only through this class.
 */
@Keep
public class CfDatabaseManager {

    /**
     * One shared instance per table manager is created when this class loads, so every caller
     * reaches the same manager objects through these constants.
     */
    public static final WebLoginDataBaseManager WEBLOGIN_INSTANCE = new WebLoginDataBaseManager();
    public static final RosterDatabaseManager ROSTER = new RosterDatabaseManager();
    public static final RecentChatDatabaseManager RECENT_CHAT = new RecentChatDatabaseManager();
    public static final MessageDatabaseManager MESSAGE = new MessageDatabaseManager();
    public static final MessageDetailDatabaseManager MESSAGE_DETAIL = new MessageDetailDatabaseManager();
    public static final OfflineReceiptDatabaseManager OFFLINE_RECEIPTS = new OfflineReceiptDatabaseManager();
    public static final MessageStatusDatabaseManager MESSAGE_STATUS = new MessageStatusDatabaseManager();
    public static final StatusDatabaseManager STATUS = new StatusDatabaseManager();
    public static final GroupUserDatabaseManager GROUP_USER = new GroupUserDatabaseManager();
    public static final VcardDatabaseManager VCARD = new VcardDatabaseManager();
    public static final CallLogDatabaseManager CALL_LOGS = new CallLogDatabaseManager();
    private static CfDatabaseManager databaseManager;

    /**
     * Private so that instances come only from getDatabaseManager.
     */
    private CfDatabaseManager() {
    }

    /**
     * Delete All The Group user.
     */
    private void deleteAllGroupUsers() {
        ContusflyInitilizer.getDaoSession().groupUserDao.deleteAll();
    }

    /**
     * Creates the single instance on first call and returns that same object on every later call.
     */
    public static CfDatabaseManager getDatabaseManager() {
        if (databaseManager == null) {
            databaseManager = new CfDatabaseManager();
        }
        return databaseManager;
    }

    /**
     * Wipes every table this class knows about, including all message tables through
     * deleteAllMessages. The country table is left untouched, so getCountryCount keeps its value
     * after a wipe.
     */
    public void deleteAll() {
        ContusflyInitilizer.getDaoSession().rosterDao.deleteAll();
        ContusflyInitilizer.getDaoSession().vcardDao.deleteAll();
        ContusflyInitilizer.getDaoSession().userInfoDao.deleteAll();
        deleteAllMessages();
        ContusflyInitilizer.getDaoSession().statusDao.deleteAll();
        ContusflyInitilizer.getDaoSession().recentDao.deleteAll();
        deleteAllGroupUsers();
        ContusflyInitilizer.getDaoSession().callLogsDao.deleteAll();
        ContusflyInitilizer.getDaoSession().webLoginDao.deleteAll();
    }

    /**
     * Clears messages together with their detail, location, contact, media, status and offline
     * receipt tables, so no detail row is left behind without its message.
     */
    public void deleteAllMessages() {
        ContusflyInitilizer.getDaoSession().messageDao.deleteAll();
        ContusflyInitilizer.getDaoSession().messageDetailDao.deleteAll();
        ContusflyInitilizer.getDaoSession().locationMessageDao.deleteAll();
        ContusflyInitilizer.getDaoSession().contactMessageDao.deleteAll();
        ContusflyInitilizer.getDaoSession().mediaDetailDao.deleteAll();
        ContusflyInitilizer.getDaoSession().msgStatusDao.deleteAll();
        ContusflyInitilizer.getDaoSession().offlineReceiptDao.deleteAll();
    }

    public long getCountryCount() {
        return ContusflyInitilizer.getDaoSession().countryDao.queryBuilder().count();
    }

    /**
     * Get Country List from DB
     * @param properties Column names to be checked for.
     * @return Country List
     */
    public List<Country> getCountryList(Property... properties) {
        // Properties are passed through as given; with no properties the query gets an empty list
        // of them.
        final QueryBuilder<Country> queryBuilder = ContusflyInitilizer.getDaoSession().countryDao.queryBuilder();
        queryBuilder.orderAsc(properties);
        return queryBuilder.list();
    }
}
