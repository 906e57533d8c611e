/*
 * Holds one greenDAO session over a database. For each of the seventeen entity types it copies the
 * DaoConfig that DaoMaster registered, gives the copy its own session-wide identity scope, builds
 * the DAO on that copy and registers the DAO under its entity class. Because the configs are
 * copies, two sessions built from the same master keep separate caches of loaded entities.
 * Construction follows a fixed order: each config exists before its DAO, and each DAO exists
 * before it is registered. clearIdentityScopes empties every cache without touching the stored
 * rows.
 */
package com.talvotra;

import android.database.sqlite.SQLiteDatabase;

import com.talvotra.dao.CallLogsDao;
import com.talvotra.dao.ContactMessageDao;
import com.talvotra.dao.CountryDao;
import com.talvotra.dao.GroupUserDao;
import com.talvotra.dao.LocationMessageDao;
import com.talvotra.dao.MediaDetailDao;
import com.talvotra.dao.MessageDao;
import com.talvotra.dao.MessageDetailDao;
import com.talvotra.dao.MsgStatusDao;
import com.talvotra.dao.OfflineReceiptDao;
import com.talvotra.dao.RecentDao;
import com.talvotra.dao.RosterDao;
import com.talvotra.dao.StatusDao;
import com.talvotra.dao.TempMessageDao;
import com.talvotra.dao.UserInfoDao;
import com.talvotra.dao.VcardDao;
import com.talvotra.dao.WebLoginDao;
import com.talvotra.model.CallLogs;
import com.talvotra.model.ContactMessage;
import com.talvotra.model.Country;
import com.talvotra.model.GroupUser;
import com.talvotra.model.LocationMessage;
import com.talvotra.model.MediaDetail;
import com.talvotra.model.Message;
import com.talvotra.model.MessageDetail;
import com.talvotra.model.MsgStatus;
import com.talvotra.model.OfflineReceipt;
import com.talvotra.model.Recent;
import com.talvotra.model.Roster;
import com.talvotra.model.Status;
import com.talvotra.model.TempMessage;
import com.talvotra.model.UserInfo;
import com.talvotra.model.Vcard;
import com.talvotra.model.WebLogin;

import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.HashMap;

/**
 *
 * DaoSession used to handle the current session data.
 */

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configs; each one carries the identity scope that caches
     * entities read or written through its DAO.
     */
    public final DaoConfig countryConfig;
    public final DaoConfig userInfoConfig;
    public final DaoConfig vcardConfig;
    public final DaoConfig rosterConfig;
    public final DaoConfig groupUserConfig;
    public final DaoConfig statusConfig;
    public final DaoConfig messageConfig;
    public final DaoConfig messageDetailConfig;
    public final DaoConfig locationMessageConfig;
    public final DaoConfig contactMessageConfig;
    public final DaoConfig mediaDetailConfig;
    public final DaoConfig msgStatusConfig;
    public final DaoConfig recentConfig;
    public final DaoConfig tempMessageConfig;


    /**
     * Declared apart from the other configs and DAOs, but copied, scoped, built and registered the
     * same way as the rest.
     */
    public final DaoConfig offlineReceiptConfig;
    public final OfflineReceiptDao offlineReceiptDao;

    public final DaoConfig webLoginConfig;
    public final DaoConfig callLogsConfig;

    /**
     * DAOs built on this session's own configs, one per entity table; after registerDao each is
     * also reachable through the session by its entity class.
     */
    public final CountryDao countryDao;
    public final UserInfoDao userInfoDao;
    public final VcardDao vcardDao;
    public final RosterDao rosterDao;
    public final GroupUserDao groupUserDao;
    public final StatusDao statusDao;
    public final MessageDao messageDao;
    public final MessageDetailDao messageDetailDao;
    public final LocationMessageDao locationMessageDao;
    public final ContactMessageDao contactMessageDao;
    public final MediaDetailDao mediaDetailDao;
    public final MsgStatusDao msgStatusDao;
    public final RecentDao recentDao;
    public final TempMessageDao tempMessageDao;


    public final WebLoginDao webLoginDao;
    public final CallLogsDao callLogsDao;


    /**
     * daoConfigMap is keyed by DAO class, as filled by DaoMaster's registerDaoClass; every lookup
     * below expects its key to be present, because copying a null entry fails with an exception.
     */
    public DaoSession(SQLiteDatabase db, HashMap daoConfigMap) {
        super(db);

        // The copy constructor takes the master's table metadata but not its identity scope, and
        // initIdentityScope then creates a fresh cache, long-keyed or object-keyed depending on
        // the key type. Without it getIdentityScope would return null and clearIdentityScopes
        // would throw.
        countryConfig = new DaoConfig((DaoConfig) daoConfigMap.get(CountryDao.class));
        countryConfig.initIdentityScope(IdentityScopeType.Session);

        userInfoConfig = new DaoConfig((DaoConfig) daoConfigMap.get(UserInfoDao.class));
        userInfoConfig.initIdentityScope(IdentityScopeType.Session);

        vcardConfig = new DaoConfig((DaoConfig) daoConfigMap.get(VcardDao.class));
        vcardConfig.initIdentityScope(IdentityScopeType.Session);

        rosterConfig = new DaoConfig((DaoConfig) daoConfigMap.get(RosterDao.class));
        rosterConfig.initIdentityScope(IdentityScopeType.Session);

        groupUserConfig = new DaoConfig((DaoConfig) daoConfigMap.get(GroupUserDao.class));
        groupUserConfig.initIdentityScope(IdentityScopeType.Session);

        statusConfig = new DaoConfig((DaoConfig) daoConfigMap.get(StatusDao.class));
        statusConfig.initIdentityScope(IdentityScopeType.Session);

        messageConfig = new DaoConfig((DaoConfig) daoConfigMap.get(MessageDao.class));
        messageConfig.initIdentityScope(IdentityScopeType.Session);

        messageDetailConfig = new DaoConfig((DaoConfig) daoConfigMap.get(MessageDetailDao.class));
        messageDetailConfig.initIdentityScope(IdentityScopeType.Session);

        locationMessageConfig = new DaoConfig((DaoConfig) daoConfigMap.get(LocationMessageDao.class));
        locationMessageConfig.initIdentityScope(IdentityScopeType.Session);

        contactMessageConfig = new DaoConfig((DaoConfig) daoConfigMap.get(ContactMessageDao.class));
        contactMessageConfig.initIdentityScope(IdentityScopeType.Session);

        mediaDetailConfig = new DaoConfig((DaoConfig) daoConfigMap.get(MediaDetailDao.class));
        mediaDetailConfig.initIdentityScope(IdentityScopeType.Session);

        msgStatusConfig = new DaoConfig((DaoConfig) daoConfigMap.get(MsgStatusDao.class));
        msgStatusConfig.initIdentityScope(IdentityScopeType.Session);

        recentConfig = new DaoConfig((DaoConfig) daoConfigMap.get(RecentDao.class));
        recentConfig.initIdentityScope(IdentityScopeType.Session);

        tempMessageConfig = new DaoConfig((DaoConfig) daoConfigMap.get(TempMessageDao.class));
        tempMessageConfig.initIdentityScope(IdentityScopeType.Session);

        offlineReceiptConfig = new DaoConfig((DaoConfig) daoConfigMap.get(OfflineReceiptDao.class));
        offlineReceiptConfig.initIdentityScope(IdentityScopeType.Session);

        webLoginConfig = new DaoConfig((DaoConfig) daoConfigMap.get(WebLoginDao.class));
        webLoginConfig.initIdentityScope(IdentityScopeType.Session);

        callLogsConfig = new DaoConfig((DaoConfig) daoConfigMap.get(CallLogsDao.class));
        callLogsConfig.initIdentityScope(IdentityScopeType.Session);

        // Each DAO receives the session as its owner together with the matching per-session
        // config, so every read and write through it shares that config's cache.
        countryDao = new CountryDao(countryConfig, this);
        userInfoDao = new UserInfoDao(userInfoConfig, this);
        vcardDao = new VcardDao(vcardConfig, this);
        rosterDao = new RosterDao(rosterConfig, this);
        groupUserDao = new GroupUserDao(groupUserConfig, this);
        statusDao = new StatusDao(statusConfig, this);
        messageDao = new MessageDao(messageConfig, this);
        messageDetailDao = new MessageDetailDao(messageDetailConfig, this);
        locationMessageDao = new LocationMessageDao(locationMessageConfig, this);
        contactMessageDao = new ContactMessageDao(contactMessageConfig, this);
        mediaDetailDao = new MediaDetailDao(mediaDetailConfig, this);
        msgStatusDao = new MsgStatusDao(msgStatusConfig, this);
        recentDao = new RecentDao(recentConfig, this);
        tempMessageDao = new TempMessageDao(tempMessageConfig, this);
        offlineReceiptDao = new OfflineReceiptDao(offlineReceiptConfig, this);
        webLoginDao = new WebLoginDao(webLoginConfig, this);
        callLogsDao = new CallLogsDao(callLogsConfig, this);
        // registerDao maps each entity class to its DAO, so the session's generic operations that
        // take an entity or an entity class, such as insert or load, can find the right DAO. The
        // DAO fields must already be set at this point.
        registerDao(Country.class, countryDao);
        registerDao(UserInfo.class, userInfoDao);
        registerDao(Vcard.class, vcardDao);
        registerDao(Roster.class, rosterDao);
        registerDao(GroupUser.class, groupUserDao);
        registerDao(Status.class, statusDao);
        registerDao(Message.class, messageDao);
        registerDao(MessageDetail.class, messageDetailDao);
        registerDao(LocationMessage.class, locationMessageDao);
        registerDao(ContactMessage.class, contactMessageDao);
        registerDao(MediaDetail.class, mediaDetailDao);
        registerDao(MsgStatus.class, msgStatusDao);
        registerDao(Recent.class, recentDao);
        registerDao(TempMessage.class, tempMessageDao);
        registerDao(OfflineReceipt.class, offlineReceiptDao);
        registerDao(WebLogin.class, webLoginDao);
        registerDao(CallLogs.class, callLogsDao);
    }

    /**
     * Empties the entity cache of every config, so later loads read rows from the database again
     * instead of returning objects held from earlier queries; the stored rows are left as they
     * are. Each config has had initIdentityScope called in the constructor, so none of these calls
     * meet a null scope.
     */
    public void clearIdentityScopes() {
        countryConfig.getIdentityScope().clear();
        userInfoConfig.getIdentityScope().clear();
        vcardConfig.getIdentityScope().clear();
        rosterConfig.getIdentityScope().clear();
        groupUserConfig.getIdentityScope().clear();
        statusConfig.getIdentityScope().clear();
        messageConfig.getIdentityScope().clear();
        messageDetailConfig.getIdentityScope().clear();
        locationMessageConfig.getIdentityScope().clear();
        contactMessageConfig.getIdentityScope().clear();
        mediaDetailConfig.getIdentityScope().clear();
        msgStatusConfig.getIdentityScope().clear();
        recentConfig.getIdentityScope().clear();
        tempMessageConfig.getIdentityScope().clear();
        offlineReceiptConfig.getIdentityScope().clear();
        webLoginConfig.getIdentityScope().clear();
        callLogsConfig.getIdentityScope().clear();
    }


}
