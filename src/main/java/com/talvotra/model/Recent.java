/*
 * Represents one entry in a list of recent conversations: the contact jid, the latest message mid
 * and its time, an unread count, pinned state and time, and an unread flag. It lazily resolves two
 * to-one links, the Message by mid and the Roster by jid, caching each alongside the key it was
 * resolved for. Lookups on a cache miss, and the delete, refresh and update calls, need a session
 * attached through __setDaoSession; otherwise a DaoException is thrown.
 */
package com.talvotra.model;

import com.talvotra.DaoSession;
import com.talvotra.dao.RecentDao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.DaoException;

public class Recent {

  private Long id;
  private String jid;
  private String mid;
  private String msgTime;
  private int unReadCount;
  private boolean isPinned;
  private String pinnedTime;
  private boolean isUnread;

  /** Used to resolve relations */
  private transient DaoSession daoSession;

  /** Used for active entity operations. */
  private transient RecentDao myDao;

  private Message message;
  private String message__resolvedKey;

  private Roster roster;
  private String roster__resolvedKey;


  public Recent() {
  }

  public Recent(Long id) {
    this.id = id;
  }

  /**
   * unReadCount and isPinned arrive as wrapper types but are stored in primitive fields, so both
   * must be non-null or unboxing throws NullPointerException.
   */
  public Recent(Long id, String jid, String mid, String msgTime, Integer unReadCount,
      Boolean isPinned, String pinnedTime, boolean isUnread) {
    this.id = id;
    this.jid = jid;
    this.mid = mid;
    this.msgTime = msgTime;
    this.unReadCount = unReadCount;
    this.isPinned = isPinned;
    this.pinnedTime = pinnedTime;
    this.isUnread = isUnread;
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getJid() {
    return jid;
  }

  public void setJid(String jid) {
    this.jid = jid;
  }

  public String getMid() {
    return mid;
  }

  public void setMid(String mid) {
    this.mid = mid;
  }

  public String getMsgTime() {
    return msgTime;
  }

  public void setMsgTime(String msgTime) {
    this.msgTime = msgTime;
  }

  public int getUnReadCount() {
    return unReadCount;
  }

  public void setUnReadCount(int unReadCount) {
    this.unReadCount = unReadCount;
  }

  /**
   * Returns the primitive boxed, so the result is never null; setIsPinned unboxes its argument and
   * so needs it to be non-null.
   */
  public Boolean getIsPinned() {
    return isPinned;
  }

  public void setIsPinned(Boolean isPinned) {
    this.isPinned = isPinned;
  }

  public String getPinnedTime() {
    return pinnedTime;
  }

  public void setPinnedTime(String pinnedTime) {
    this.pinnedTime = pinnedTime;
  }

  public boolean isUnread() {
    return isUnread;
  }

  public void setUnread(boolean unread) {
    isUnread = unread;
  }

  /**
   * Convenient call for {@link AbstractDao#delete(Object)}.
   * Entity must attached to an entity context.
   */
  public void delete() {
    if (myDao == null) {
      throw new DaoException("Entity is detached from DAO context");
    }
    myDao.delete(this);
  }

  /** To-one relationship, resolved on first access. */
  public Message getMessage() {
    String __key = this.mid;
    // The cache is reused only when the stored key is the same String reference as mid. setMessage
    // stores exactly that reference, while setMid with an equal but distinct string triggers a
    // fresh load.
    if (message__resolvedKey == null || message__resolvedKey != __key) {
      if (daoSession == null) {
        throw new DaoException("Entity is detached from DAO context");
      }
      Message messageNew = daoSession.messageDao.load(__key);
      synchronized (this) {
        message = messageNew;
        message__resolvedKey = __key;
      }
    }
    return message;
  }

  public void setMessage(Message message) {
    synchronized (this) {
      this.message = message;
      // Clearing the message also clears mid and the resolved key, so the next getMessage call
      // finds no resolved key and goes to the DAO with a null key.
      mid = message == null ? null : message.getMid();
      message__resolvedKey = mid;
    }
  }

  /** To-one relationship, resolved on first access. */
  public Roster getRoster() {
    // The roster is keyed by jid, not mid, so only a change of jid through setJid or setRoster
    // affects this cache.
    String __key = this.jid;
    if (roster__resolvedKey == null || roster__resolvedKey != __key) {
      if (daoSession == null) {
        throw new DaoException("Entity is detached from DAO context");
      }
      Roster rosterNew = daoSession.rosterDao.load(__key);
      synchronized (this) {
        roster = rosterNew;
        roster__resolvedKey = __key;
      }
    }
    return roster;
  }

  public void setRoster(Roster roster) {
    synchronized (this) {
      this.roster = roster;
      // Setting a roster rewrites jid to that roster's jid, keeping the foreign key and the cached
      // object in step; null clears both.
      jid = roster == null ? null : roster.getJid();
      roster__resolvedKey = jid;
    }
  }

  /**
   * Convenient call for {@link AbstractDao#refresh(Object)}.
   * Entity must attached to an entity context.
   */
  public void refresh() {
    if (myDao == null) {
      throw new DaoException("Entity is detached from DAO context");
    }
    myDao.refresh(this);
  }

  /**
   * Convenient call for {@link AbstractDao#update(Object)}.
   * Entity must attached to an entity context.
   */
  public void update() {
    if (myDao == null) {
      throw new DaoException("Entity is detached from DAO context");
    }
    myDao.update(this);
  }

  public void __setDaoSession(DaoSession daoSession) {
    this.daoSession = daoSession;
    myDao = daoSession != null ? daoSession.recentDao : null;
  }
}
