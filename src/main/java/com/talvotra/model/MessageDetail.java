/*
 * Holds one message's text, type and reply target, keyed by mid, and lazily loads three related
 * records (media, location and contact) that use that same mid as their key. Each to-one getter
 * caches its result together with the key it was loaded for. It reloads through the DAO session
 * only when mid no longer matches that key. A session must be attached with __setDaoSession before
 * a getter misses its cache, and before delete, refresh or update is called; otherwise a
 * DaoException is thrown.
 */
package com.talvotra.model;

import com.talvotra.DaoSession;
import com.talvotra.dao.MessageDetailDao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.DaoException;

public class MessageDetail {

  /**
   * Primary key, and also the lookup key used for media, location and contact.
   */
  private String mid;
  private String message;
  private String message_type;
  private String replyTo;

  /** Used to resolve relations */
  private transient DaoSession daoSession;

  /** Used for active entity operations. */
  private transient MessageDetailDao myDao;

  /**
   * Cached related record; the paired resolvedKey field records which mid it belongs to, and null
   * there means not loaded yet.
   */
  private MediaDetail media;
  private String media__resolvedKey;

  private LocationMessage location;
  private String location__resolvedKey;

  private ContactMessage contact;
  private String contact__resolvedKey;


  public MessageDetail() {
  }

  public MessageDetail(String mid) {
    this.mid = mid;
  }

  public MessageDetail(String mid, String message, String message_type, String replyTo) {
    this.mid = mid;
    this.message = message;
    this.message_type = message_type;
    this.replyTo = replyTo;
  }

  /**
   * Get message description
   *
   * @return - message description
   */
  public String getMessage() {
    return message;
  }

  /**
   * set message description
   * @param message - message description
   */
  public void setMessage(String message) {
    this.message = message;
  }

  /**
   * Get message type
   *
   * @return - message type
   */
  public String getMessageType() {
    return message_type;
  }

  public void setMessageType(String message_type) {
    this.message_type = message_type;
  }

  public String getMid() {
    return mid;
  }

  public void setMid(String mid) {
    this.mid = mid;
  }

  public String getReplyTo() {
    return replyTo;
  }

  public void setReplyTo(String replyTo) {
    this.replyTo = replyTo;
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
  public MediaDetail getMedia() {
    String __key = this.mid;
    // A cache hit needs a non-null resolved key equal to the current mid; for example, after
    // setMid changes mid from a to b, the next call loads by b.
    if (media__resolvedKey == null || !media__resolvedKey.equals(__key)) {
      if (daoSession == null) {
        throw new DaoException("Entity is detached from DAO context");
      }
      // The load runs outside the lock; only the two cache fields are written under it, so media
      // and its key always change together.
      MediaDetail mediaNew = daoSession.mediaDetailDao.load(__key);
      synchronized (this) {
        media = mediaNew;
        media__resolvedKey = __key;
      }
    }
    return media;
  }

  public void setMedia(MediaDetail media) {
    synchronized (this) {
      this.media = media;
      // mid itself is left unchanged here, so the given media, even null, is cached under the
      // current mid and returned by getMedia without a database read until mid changes.
      media__resolvedKey = mid;
    }
  }

  /** To-one relationship, resolved on first access. */
  public LocationMessage getLocation() {
    String __key = this.mid;
    if (location__resolvedKey == null || !location__resolvedKey.equals(__key)) {
      if (daoSession == null) {
        throw new DaoException("Entity is detached from DAO context");
      }
      LocationMessage locationNew = daoSession.locationMessageDao.load(__key);
      synchronized (this) {
        location = locationNew;
        location__resolvedKey = __key;
      }
    }
    return location;
  }

  public void setLocation(LocationMessage location) {
    synchronized (this) {
      this.location = location;
      location__resolvedKey = mid;
    }
  }

  /** To-one relationship, resolved on first access. */
  public ContactMessage getContact() {
    String __key = this.mid;
    if (contact__resolvedKey == null || !contact__resolvedKey.equals(__key)) {
      if (daoSession == null) {
        throw new DaoException("Entity is detached from DAO context");
      }
      ContactMessage contactNew = daoSession.contactMessageDao.load(__key);
      synchronized (this) {
        contact = contactNew;
        contact__resolvedKey = __key;
      }
    }
    return contact;
  }

  public void setContact(ContactMessage contact) {
    synchronized (this) {
      this.contact = contact;
      contact__resolvedKey = mid;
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

  /**
   * Passing null detaches both the session and the DAO, so later cache misses and delete, refresh
   * and update throw.
   */
  public void __setDaoSession(DaoSession daoSession) {
    this.daoSession = daoSession;
    myDao = daoSession != null ? daoSession.messageDetailDao : null;
  }
}
