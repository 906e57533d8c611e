package com.talvotra.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvotra.DaoSession;
import com.talvotra.dao.MessageDao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.DaoException;

import java.util.List;

/**
 * Entity for one chat message, loaded and saved through MessageDao. It is also a Parcelable, but
 * only some fields cross a Parcel: msgBodyString, messageInfo, the DAO session and the cached
 * relations are never written, so a copy read back from a Parcel is detached and those fields are
 * null.
 */
public class Message implements Parcelable {

  private String mid;
  private String chatUser;
  private String groupChatSender;
  private String msgBodyString;
  private String msgType;
  private String chatType;
  private String status;
  private Boolean isSender;
  private String msgTime;
  private String broadcastMid;
  private Boolean isCarbon;
  private Boolean isFavourite;
  private Object messageInfo;
  private String replyTo;
  private Boolean isDeleted;
  private Boolean isRecall;
  private Boolean isTranslated;
  private String translatedString;
  /**
   * Not part of the seventeen-argument constructor, so entities built by it start with false. It
   * travels in a Parcel as one trailing byte.
   */
  private boolean skipMediaCheck;

  /**
   * Used to resolve relations.
   */
  transient private DaoSession daoSession;
  /**
   * Used for active entity operations.
   */
  transient private MessageDao myDao;

  private MessageDetail msgBody;
  private String msgBody__resolvedKey;
  private List<MsgStatus> msgStatusList;

  public Message() {
  }

  public Message(String mid) {
    this.mid = mid;
  }

  /**
   * The argument order differs from the field order: groupChatSender comes first and mid fourth.
   * Swapping two String arguments here compiles without error.
   */
  public Message(String groupChatSender, String chatUser, String msgBodyString, String mid, String msgType,
                 String chatType, Boolean isSender, String msgTime, String status, Boolean isCarbon, Boolean isFavourite,
                 String replyTo, Boolean isDeleted, Boolean isRecall, Boolean isTranslated, String translatedString,
                 String broadcastMid) {
    this.groupChatSender = groupChatSender;
    this.chatUser = chatUser;
    this.msgBodyString = msgBodyString;
    this.mid = mid;
    this.msgType = msgType;
    this.chatType = chatType;
    this.isSender = isSender;
    this.msgTime = msgTime;
    this.status = status;
    this.isCarbon = isCarbon;
    this.isFavourite = isFavourite;
    this.replyTo = replyTo;
    this.isDeleted = isDeleted;
    this.isRecall = isRecall;
    this.isTranslated = isTranslated;
    this.translatedString = translatedString;
    this.broadcastMid = broadcastMid;
  }

  public String getReplyTo() {
    return replyTo;
  }

  /**
   *
   * @param replyTo - reply to
   */
  public void setReplyTo(String replyTo) {
    this.replyTo = replyTo;
  }

  public Boolean getIsDeleted() {
    return isDeleted;
  }

  /**
   *
   * @param isDeleted - whether message is deleted or not
   */
  public void setIsDeleted(Boolean isDeleted) {
    this.isDeleted = isDeleted;
  }

  public Boolean getRecall() {
    return isRecall;
  }

  /**
   *
   * @param recall - whether message is recalled or not
   */
  public void setRecall(Boolean recall) {
    isRecall = recall;
  }

  public Boolean getTranslated() {
    return isTranslated;
  }

  /**
   *
   * @param translated - whether message is translated or not
   */
  public void setTranslated(Boolean translated) {
    isTranslated = translated;
  }

  public String getTranslatedString() {
    return translatedString;
  }

  /**
   *
   * @param translatedString - translated message
   */
  public void setTranslatedString(String translatedString) {
    this.translatedString = translatedString;
  }

  public Object getMessageInfo() {
    return messageInfo;
  }

  /**
   *
   * @param messageInfo - message info
   */
  public void setMessageInfo(Object messageInfo) {
    this.messageInfo = messageInfo;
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
  public MessageDetail getMsgBody() {
    String __key = this.mid;
    // The cached body is reused only while the key still equals mid. After setMid changes the id,
    // the next call loads again. A null mid never leaves a cached value, so it queries on every
    // call.
    if (msgBody__resolvedKey == null || !msgBody__resolvedKey.equals(__key)) {
      if (daoSession == null) {
        throw new DaoException("Entity is detached from DAO context");
      }
      // The load runs outside the lock. Two threads may both query, and the last one to finish
      // wins; both results come from the same key.
      MessageDetail messageDetailNew = daoSession.messageDetailDao.load(__key);
      synchronized (this) {
        msgBody = messageDetailNew;
        msgBody__resolvedKey = __key;
      }
    }
    return msgBody;
  }

  public void setMsgBody(MessageDetail messageDetail) {
    synchronized (this) {
      this.msgBody = messageDetail;
      // Setting a body also rewrites this message's mid to the body's mid. Passing null clears
      // mid, which detaches the message from its own id.
      mid = messageDetail == null ? null : messageDetail.getMid();
      msgBody__resolvedKey = mid;
    }
  }

  /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity.
   */
  public List<MsgStatus> getMsgStatusList() {
    if (msgStatusList == null) {
      if (daoSession == null) {
        throw new DaoException("Entity is detached from DAO context");
      }
      // The list is loaded only while the field is null. It is not reloaded when mid changes; call
      // resetMsgStatusList for that.
      List<MsgStatus> msgStatusListNew = daoSession.msgStatusDao._queryMessage_MsgStatusList(mid);
      synchronized (this) {
        // Checked again under the lock so that a list another thread stored first is kept and this
        // query's result is dropped.
        if(msgStatusList == null) {
          msgStatusList = msgStatusListNew;
        }
      }
    }
    return msgStatusList;
  }

  /** Resets a to-many relationship, making the next get call to query for a fresh result. */
  public synchronized void resetMsgStatusList() {
    msgStatusList = null;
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
   * Passing null detaches the entity. After that, delete, update, refresh and the lazy getters
   * throw DaoException.
   */
  public void __setDaoSession(DaoSession daoSession) {
    this.daoSession = daoSession;
    myDao = daoSession != null ? daoSession.messageDao : null;
  }

  /**
   * The read order must match writeToParcel field for field. Adding, removing or moving a field on
   * one side alone shifts every later value.
   */
  public Message(Parcel in) {
    groupChatSender = in.readString();
    chatUser = in.readString();
    mid = in.readString();
    msgType = in.readString();
    chatType = in.readString();
    // readValue is used so a null Boolean survives; readString alone has no way to carry a
    // Boolean.
    isSender = (Boolean) in.readValue(Boolean.class.getClassLoader());
    msgTime = in.readString();
    status = in.readString();
    broadcastMid = in.readString();
    isCarbon = (Boolean) in.readValue(Boolean.class.getClassLoader());
    isFavourite = (Boolean) in.readValue(Boolean.class.getClassLoader());
    replyTo = in.readString();
    isDeleted = (Boolean) in.readValue(Boolean.class.getClassLoader());
    isRecall = (Boolean) in.readValue(Boolean.class.getClassLoader());
    isTranslated = (Boolean) in.readValue(Boolean.class.getClassLoader());
    translatedString = in.readString();
    skipMediaCheck = in.readByte() != 0x00;
  }

  public String getChatUser() {
    return chatUser;
  }

  /**
   *
   * @param chatUser - chat user
   */
  public void setChatUser(String chatUser) {
    this.chatUser = chatUser;
  }

  public String getMid() {
    return mid;
  }

  /**
   *
   * @param mid - message id
   */
  public void setMid(String mid) {
    this.mid = mid;
  }

  public String getGroupChatSender() {
    return groupChatSender;
  }

  /**
   *
   * @param groupChatSender - group chat sender
   */
  public void setGroupChatSender(String groupChatSender) {
    this.groupChatSender = groupChatSender;
  }

  public String getMsgBodyString() {
    return msgBodyString;
  }

   /**
   *
   * @param msgBodyString - message body
   */
  public void setMsgBodyString(String msgBodyString) {
    this.msgBodyString = msgBodyString;
  }

  public String getMsgType() {
    return msgType;
  }

  /**
   *
   * @param msgType - message type
   */
  public void setMsgType(String msgType) {
    this.msgType = msgType;
  }

  public String getChatType() {
    return chatType;
  }

  /**
   *
   * @param chatType - chat type
   */
  public void setChatType(String chatType) {
    this.chatType = chatType;
  }

  public String getStatus() {
    return status;
  }

  /**
   *
   * @param status - message status
   */
  public void setStatus(String status) {
    this.status = status;
  }

  public Boolean getSender() {
    return isSender;
  }

  /**
   *
   * @param sender - whether message is send by user or not
   */
  public void setSender(Boolean sender) {
    isSender = sender;
  }

  public Boolean getFavourite() {
    // Null counts as false, so callers never unbox a null here. getIsCarbon does the same, but the
    // other Boolean getters can return null.
    return isFavourite != null && isFavourite;
  }

  /**
   *
   * @param favourite - whether message is favourite or not
   */
  public void setFavourite(Boolean favourite) {
    isFavourite = favourite;
  }

  public Boolean getIsSender() {
    return isSender;
  }

  /**
   *
   * @param isSender - message send or not
   */
  public void setIsSender(Boolean isSender) {
    this.isSender = isSender;
  }

  public String getMsgTime() {
    return msgTime;
  }

  /**
   *
   * @param msgTime - message time
   */
  public void setMsgTime(String msgTime) {
    this.msgTime = msgTime;
  }

  public String getBroadcastMid() {
    return broadcastMid;
  }

 /**
   *
   * @param broadcastMid - broadcast id
   */
  public void setBroadcastMid(String broadcastMid) {
    this.broadcastMid = broadcastMid;
  }

  public Boolean getIsCarbon() {
    return isCarbon != null && isCarbon;
  }

  /**
   *
   * @param isCarbon - whether message is a carbon copy or not
   */
  public void setIsCarbon(Boolean isCarbon) {
    this.isCarbon = isCarbon;
  }

  public boolean isSkipMediaCheck() {
    return skipMediaCheck;
  }

  /**
   *
   * @param skipMediaCheck - skip media check
   */
  public void setSkipMediaCheck(boolean skipMediaCheck) {
    this.skipMediaCheck = skipMediaCheck;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(groupChatSender);
    dest.writeString(chatUser);
    dest.writeString(mid);
    dest.writeString(msgType);
    dest.writeString(chatType);
    dest.writeValue(isSender);
    dest.writeString(msgTime);
    dest.writeString(status);
    dest.writeString(broadcastMid);
    dest.writeValue(isCarbon);
    dest.writeValue(isFavourite);
    dest.writeString(replyTo);
    dest.writeValue(isDeleted);
    dest.writeValue(isRecall);
    dest.writeValue(isTranslated);
    dest.writeString(translatedString);
    dest.writeByte((byte) (skipMediaCheck ? 0x01 : 0x00));
  }

  @SuppressWarnings("unused")
  public static final Parcelable.Creator<Message> CREATOR = new Parcelable.Creator<Message>() {
    @Override
    public Message createFromParcel(Parcel in) {
      return new Message(in);
    }

    @Override
    public Message[] newArray(int size) {
      return new Message[size];
    }
  };
}
