package com.talvotra.database;

import com.talvotra.ContusflyInitilizer;
import com.talvotra.dao.CallLogsDao;
import com.talvotra.model.CallLogs;

import java.util.List;

/**
 * To maintain the Call log Database queries.
 */

public class CallLogDatabaseManager {

    /**
     * The stored call logs, the latest call first.
     */
    public List<CallLogs> getAllCallLogs() {
        return ContusflyInitilizer.getDaoSession().callLogsDao.queryBuilder()
                .orderDesc(CallLogsDao.Properties.CallTime).list();
    }

    /**
     * Deletes the call logs of the given call ids.
     */
    public void findAndDeleteByMsgIDs(List<String> callIds) {
        ContusflyInitilizer.getDaoSession().callLogsDao.queryBuilder()
                .where(CallLogsDao.Properties.CallId.in(callIds)).buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
