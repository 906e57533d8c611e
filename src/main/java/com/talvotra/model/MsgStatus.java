/*
 * Records per-recipient delivery progress for a message: the recipient jid, the message mid, and
 * when it was acknowledged, received and seen, with the timestamps kept as strings. It links back
 * to its Message through mid, loading that message lazily from the session's message DAO and
 * caching it. Persistence calls go through a DAO that __setDaoSession attaches. A detached
 * instance throws DaoException on delete, refresh, update and on a getMessage call that misses its
 * cache.
 */
package com.talvotra.model;

import com.talvotra.DaoSession;
import com.talvotra.dao.MsgStatusDao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.DaoException;

public class MsgStatus {

  /**
   * Row id; may be null before the record is stored.
   */
  private Long id;
  private String jid;
  /**
   * Not-null value.
   */
  private String mid;
  private String broadcastMsgId;
  private String chatType;
  private String ackTime;
  private String receivedTime;
  private String seenTime;

  /** Used to resolve relations */
  private transient DaoSession daoSession;

  /** Used for active entity operations. */
  private transient MsgStatusDao myDao;

  /**
   * Cached parent message; message__resolvedKey holds the mid it was loaded or set for.
   */
  private Message message;
  private String message__resolvedKey;


  public MsgStatus() {
  }

  public MsgStatus(Long id) {
    this.id = id;
  }

  public MsgStatus(Long id, String jid, String mid, String broadcastMsgId,
      String chatType, String ackTime, String receivedTime, String seenTime) {
    this.id = id;
    this.jid = jid;
    this.mid = mid;
    this.broadcastMsgId = broadcastMsgId;
    this.chatType = chatType;
    this.ackTime = ackTime;
    this.receivedTime = receivedTime;
    this.seenTime = seenTime;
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

  /**
   * Not-null value.
   */
  public String getMid() {
    return mid;
  }

  /**
   * Not-null value; ensure this value is available before it is saved to the database.
   */
  public void setMid(String mid) {
    this.mid = mid;
  }

  public String getBroadcastMsgId() {
    return broadcastMsgId;
  }

  public void setBroadcastMsgId(String broadcastMsgId) {
    this.broadcastMsgId = broadcastMsgId;
  }

  public String getChatType() {
    return chatType;
  }

  public void setChatType(String chatType) {
    this.chatType = chatType;
  }

  public String getAckTime() {
    return ackTime;
  }

  public void setAckTime(String ackTime) {
    this.ackTime = ackTime;
  }

  public String getReceivedTime() {
    return receivedTime;
  }

  public void setReceivedTime(String receivedTime) {
    this.receivedTime = receivedTime;
  }

  public String getSeenTime() {
    return seenTime;
  }

  public void setSeenTime(String seenTime) {
    this.seenTime = seenTime;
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
    // The cache is reused only when the stored key is the very same String reference as mid.
    // setMessage stores that same reference, so a message set there is returned without a lookup,
    // while a mid assigned through setMid causes a reload.
    if (message__resolvedKey == null || message__resolvedKey != __key) {
      if (daoSession == null) {
        throw new DaoException("Entity is detached from DAO context");
      }
      // Writing the message and its key together under the lock keeps them consistent; the
      // database load itself happens outside the lock.
      Message messageNew = daoSession.messageDao.load(__key);
      synchronized (this) {
        message = messageNew;
        message__resolvedKey = __key;
      }
    }
    return message;
  }

  public void setMessage(Message message) {
    // A status cannot exist without a message, so null is rejected before any field changes.
    if (message == null) {
      throw new DaoException("To-one property 'mid' has not-null constraint; cannot set to-one to null");
    }
    synchronized (this) {
      this.message = message;
      // mid is taken from the message, keeping the foreign key and the cached object in step.
      mid = message.getMid();
      message__resolvedKey = mid;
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
    myDao = daoSession != null ? daoSession.msgStatusDao : null;
  }
}
