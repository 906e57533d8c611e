package com.talvotra.model;

import com.talvotra.DaoSession;
import com.talvotra.dao.GroupUserDao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.DaoException;

/**
 * Entity for a member of a group.
 */
public class GroupUser {
    private Long id;
    private String itemId;
    private String jid;
    private String userJid;
    private Boolean isAdmin;
    private Roster user;
    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;
    /**
     * Used for active entity operations.
     */
    private transient GroupUserDao myDao;
    /**
     * Key for which the cached user was loaded; a different userJid forces a reload.
     */
    private String user__resolvedKey;

    /**
     * Parameter order differs from field order: jid comes before userJid, then itemId.
     */
    public GroupUser(Long id, String jid, String userJid, String itemId, Boolean isAdmin) {
        this.id = id;
        this.jid = jid;
        this.userJid = userJid;
        this.itemId = itemId;
        this.isAdmin = isAdmin;
    }

    public GroupUser() {
    }

    public GroupUser(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Boolean getIsAdmin() {
        return this.isAdmin;
    }

    public void setIsAdmin(Boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    public String getItemId() {
        return this.itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getJid() {
        return this.jid;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public String getUserJid() {
        return this.userJid;
    }

    public void setUserJid(String userJid) {
        this.userJid = userJid;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public Roster getUser() {
        String __key = this.userJid;
        // Compares references, not contents, so an equal but distinct key string triggers another
        // load.
        if (user__resolvedKey == null || user__resolvedKey != __key) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Loads by userJid and may cache null when no roster row exists.
            Roster userNew = daoSession.rosterDao.load(__key);
            // Synchronized so the cached user and its key are updated together.
            synchronized (this) {
                user = userNew;
                user__resolvedKey = __key;
            }
        }
        return user;
    }

    /**
     * Sets userJid from the roster, matching the key getUser loads by.
     */
    public void setUser(Roster user) {
        if (user == null) {
            throw new DaoException(
                    "To-one property 'jid' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.user = user;
            userJid = user.getJid();
            user__resolvedKey = userJid;
        }
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException(
                    "Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException(
                    "Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException(
                    "Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.groupUserDao : null;
    }

}
