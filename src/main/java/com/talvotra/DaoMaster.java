/*
 * Declares a database schema at version 8000 covering seventeen DAO classes. The constructor
 * registers each DAO class with the greenDAO master, and newSession hands the resulting config map
 * to DaoSession. The nested open helpers create every table on a fresh database and migrate older
 * versions in onUpgrade. Because DaoSession reads a config for each of these classes, the
 * registration list and the createTable list in onCreate name the same seventeen classes.
 */
package com.talvotra;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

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

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

import java.util.HashMap;

/**
 *
 * Master class used to register the DAO classes and to create and upgrade the database tables.
 */

public class DaoMaster extends AbstractDaoMaster {

    public DaoMaster(SQLiteDatabase db) {
        // The schema version 8000 matches the one OpenHelper passes to SQLiteOpenHelper; raising
        // one without the other leaves them out of step.
        super(db, 8000);
        // Each registerDaoClass call builds a DaoConfig for that DAO class and stores it in
        // daoConfigMap keyed by the class; DaoSession later looks up every one of these entries,
        // so any DAO added to the session must also be registered here.
        registerDaoClass(CountryDao.class);
        registerDaoClass(UserInfoDao.class);
        registerDaoClass(VcardDao.class);
        registerDaoClass(RosterDao.class);
        registerDaoClass(GroupUserDao.class);
        registerDaoClass(StatusDao.class);
        registerDaoClass(MessageDao.class);
        registerDaoClass(MessageDetailDao.class);
        registerDaoClass(LocationMessageDao.class);
        registerDaoClass(ContactMessageDao.class);
        registerDaoClass(MediaDetailDao.class);
        registerDaoClass(MsgStatusDao.class);
        registerDaoClass(RecentDao.class);
        registerDaoClass(TempMessageDao.class);
        registerDaoClass(OfflineReceiptDao.class);
        registerDaoClass(WebLoginDao.class);
        registerDaoClass(CallLogsDao.class);
    }

    public DaoSession newSession() {
        // Each call builds a new session whose configs are copies of the entries in daoConfigMap,
        // so separate sessions do not share cached entities.
        return new DaoSession(db, (HashMap) daoConfigMap);
    }

    /**
     * The argument is not passed on: the result is the same as newSession(), where DaoSession
     * gives every config a Session identity scope.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return newSession();
    }

    /**
     * Leaves onUpgrade to subclasses and fixes the database at version 8000 with a null cursor
     * factory, so SQLite uses its default cursors.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, null, 8000);
        }

        /**
         * SQLiteOpenHelper calls this only when the database has no schema yet, and it creates all
         * seventeen tables in one pass.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            CountryDao.createTable(db, false);
            UserInfoDao.createTable(db, false);
            VcardDao.createTable(db, false);
            RosterDao.createTable(db, false);
            GroupUserDao.createTable(db, false);
            StatusDao.createTable(db, false);
            MessageDao.createTable(db, false);
            MessageDetailDao.createTable(db, false);
            LocationMessageDao.createTable(db, false);
            ContactMessageDao.createTable(db, false);
            MediaDetailDao.createTable(db, false);
            MsgStatusDao.createTable(db, false);
            RecentDao.createTable(db, false);
            TempMessageDao.createTable(db, false);
            OfflineReceiptDao.createTable(db, false);
            WebLoginDao.createTable(db, false);
            CallLogsDao.createTable(db, false);
        }
    }

    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

            // Each branch covers every old version up to the one it names, so an upgrade from
            // 3000 or earlier runs this block and all later ones in order.
            if (oldVersion <= 3000) {
                // Message rows are copied aside before the drop and restored after the recreate;
                // the table is empty in between, so these three steps must keep this order.
                MigrationHelper.getInstance().generateTempTables(db, MessageDao.class);

                MessageDao.dropTable(db, true);
                MessageDao.createTable(db, false);

                MigrationHelper.getInstance().restoreData(db, MessageDao.class);

                // Call logs are dropped and recreated without the copy step, so rows present
                // before the upgrade are not carried over.
                CallLogsDao.dropTable(db, true);
                CallLogsDao.createTable(db, true);
            }

            // Roster is rebuilt the same way for any old version up to 4000, including one that
            // has already run the Message block above.
            if (oldVersion <= 4000) {
                MigrationHelper.getInstance().generateTempTables(db, RosterDao.class);

                RosterDao.dropTable(db, true);
                RosterDao.createTable(db, true);

                MigrationHelper.getInstance().restoreData(db, RosterDao.class);
            }

            // Example: from version 5000 the first two blocks are skipped, this Recent rebuild
            // runs, the 6000 block is skipped and the 7000 block runs.
            if (oldVersion <= 5000) {
                MigrationHelper.getInstance().generateTempTables(db, RecentDao.class);

                RecentDao.dropTable(db, true);
                RecentDao.createTable(db, true);

                MigrationHelper.getInstance().restoreData(db, RecentDao.class);
            }

            // Unlike its neighbours this test is equality, so the Recent rebuild here runs only
            // for a database at exactly 6000; an upgrade from 5000 runs the block above instead,
            // and one from 6500 runs neither.
            if (oldVersion == 6000) {
                MigrationHelper.getInstance().generateTempTables(db, RecentDao.class);

                RecentDao.dropTable(db, true);
                RecentDao.createTable(db, true);

                MigrationHelper.getInstance().restoreData(db, RecentDao.class);
            }

            // The four message-detail tables are dropped and recreated with no copy step, so their
            // rows do not survive an upgrade from 7000 or below; all four drops come before any
            // create.
            if (oldVersion <= 7000) {
                MessageDetailDao.dropTable(db, true);
                LocationMessageDao.dropTable(db, true);
                ContactMessageDao.dropTable(db, true);
                MediaDetailDao.dropTable(db, true);

                MessageDetailDao.createTable(db, true);
                LocationMessageDao.createTable(db, true);
                ContactMessageDao.createTable(db, true);
                MediaDetailDao.createTable(db, true);
            }
        }

    }

}
