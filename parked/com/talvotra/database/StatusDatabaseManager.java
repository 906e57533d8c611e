package com.talvotra.database;

import com.talvotra.ContusflyInitilizer;
import com.talvotra.dao.StatusDao;
import com.talvotra.model.Status;
import com.talvotra.utils.SharedPreferenceManager;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

public class StatusDatabaseManager {

    /**
     * Keeps a per-user history of typed statuses, trimming the oldest before the new row is
     * inserted, so up to seven rows can exist after this call when six or more were stored.
     */
    public void addStatus(String statusText, String userGroupJid) {
        QueryBuilder<Status> queryBuilder = ContusflyInitilizer.getDaoSession().statusDao.queryBuilder();
        queryBuilder.where(StatusDao.Properties.UserGroupJid.eq(userGroupJid));
        queryBuilder.orderAsc(StatusDao.Properties.StatusTime);
        List<Status> statusList = queryBuilder.list();
        // Once more than five statuses are stored, the oldest one is removed
        if (statusList.size() > 5) {
            ContusflyInitilizer.getDaoSession().statusDao.delete(statusList.get(0));
        }
        Status status = new Status();
        // Milliseconds multiplied by 1000 give a microsecond-scale value, e.g. 1700000000000
        // becomes 1700000000000000, stored as text.
        status.setStatusTime(String.valueOf(System.currentTimeMillis() * 1000L));
        status.setUserGroupJid(userGroupJid);
        status.setStatus(statusText);
        status.setIsSelected(false);
        ContusflyInitilizer.getDaoSession().statusDao.insert(status);
    }

    /**
     * Clears the selected flag on every status of the current user first, so the inserted status
     * can be the only selected one.
     */
    public void insertStatus(Status status) {
        resetSelectedStatus();
        if (status.getStatusTime() == null) {
            status.setStatusTime(String.valueOf(System.currentTimeMillis() * 1000L));
        }
        if (status.getUserGroupJid() == null) {
            status.setUserGroupJid(SharedPreferenceManager.instance.getCurrentUserJid());
        }
        ContusflyInitilizer.getDaoSession().statusDao.insert(status);
    }

    public void resetSelectedStatus() {
        // Column names come from the DAO properties so the raw SQL follows any column renaming.
        String sql = "update STATUS set " + StatusDao.Properties.IsSelected.columnName + "=?" +
                " where " + StatusDao.Properties.UserGroupJid.columnName + "==?";
        ContusflyInitilizer.getDaoSession().getDatabase().execSQL(sql,
                new Object[]{false, SharedPreferenceManager.instance.getCurrentUserJid()});
    }
}
