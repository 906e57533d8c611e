/*
 * Holds profile data for one jid (names, image, privacy flags, group location and category) as an
 * entity that can be bound to a DaoSession and passed as a Parcel. The related UserInfo is loaded
 * lazily through the bound session, using jid as the key, and cached together with the key it was
 * loaded for. delete, refresh, update and any uncached getUserInfo need __setDaoSession first and
 * throw DaoException otherwise. Only the sixteen string fields written in writeToParcel cross a
 * Parcel; the user info, its key and the session do not.
 */
package com.talvotra.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvotra.DaoSession;
import com.talvotra.dao.VcardDao;

import de.greenrobot.dao.DaoException;

public class Vcard implements Parcelable {

    private String jid;
    private String nickName;
    private String image;
    private String unSentMessage;
    private String createdAt;
    private String email;
    private String groupType;
    private String serverUserName;
    private String imagePrivacyFlag;
    private String statusPrivacyFlag;
    private String lastSeenPrivacyFlag;
    private String mobileNumberPrivacyFlag;
    /**
     * Holds the jid for which userInfo was last loaded or set. null means getUserInfo must load
     * before returning.
     */
    private String userInfo__resolvedKey;
    private String groupCategory;
    private String groupLatitude;
    private String groupLongitude;
    private String sponsorGroup;

    private UserInfo userInfo;

    /**
     * Not parceled, so a Vcard created by any constructor has no session until __setDaoSession is
     * called.
     */
    private transient DaoSession daoSession;
    private transient VcardDao myDao;

    public Vcard() {
    }

    public Vcard(String jid) {
        this.jid = jid;
    }

    /**
     * Instantiates a new Vcard.
     *
     * @param jid                     the jid
     * @param nickName                the nick name
     * @param image                   the image
     * @param unsentMessge            the unsent message
     * @param email                   the email
     * @param groupType               the group type
     * @param serverUserName          the server user name
     * @param imagePrivacyFlag        the image privacy flag
     * @param statusPrivacyFlag       the status privacy flag
     * @param lastSeenPrivacyFlag     the last seen privacy flag
     * @param mobileNumberPrivacyFlag the mobile number privacy flag
     * @param groupCategory           the group category
     * @param groupLatitude           the group latitude
     * @param groupLongitude          the group longitude
     * @param sponsorGroup            the sponsor group
     * @param createdAt               the created at
     */
    public Vcard(String jid, String nickName, String image, String unsentMessge,
                 String email, String groupType, String serverUserName, String imagePrivacyFlag,
                 String statusPrivacyFlag, String lastSeenPrivacyFlag, String mobileNumberPrivacyFlag,
                 String groupCategory, String groupLatitude, String groupLongitude,
                 String sponsorGroup, String createdAt) {
        // userInfo and its key stay null here, so the first getUserInfo always goes to userInfoDao
        // and needs a bound session.
        this.jid = jid;
        this.nickName = nickName;
        this.image = image;
        this.unSentMessage = unsentMessge;
        this.email = email;
        this.groupType = groupType;
        this.serverUserName = serverUserName;
        this.imagePrivacyFlag = imagePrivacyFlag;
        this.statusPrivacyFlag = statusPrivacyFlag;
        this.lastSeenPrivacyFlag = lastSeenPrivacyFlag;
        this.mobileNumberPrivacyFlag = mobileNumberPrivacyFlag;
        this.groupCategory = groupCategory;
        this.groupLatitude = groupLatitude;
        this.groupLongitude = groupLongitude;
        this.sponsorGroup = sponsorGroup;
        this.createdAt = createdAt;
    }

    public String getJid() {
        return jid;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUnSentMessage() {
        return unSentMessage;
    }

    public void setUnSentMessage(String unSentMessge) {
        this.unSentMessage = unSentMessge;
    }


    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getServerUserName() {
        return serverUserName;
    }

    public void setServerUserName(String serverUserName) {
        this.serverUserName = serverUserName;
    }

    public String getImagePrivacyFlag() {
        return imagePrivacyFlag;
    }

    public void setImagePrivacyFlag(String imagePrivacyFlag) {
        this.imagePrivacyFlag = imagePrivacyFlag;
    }

    public String getStatusPrivacyFlag() {
        return statusPrivacyFlag;
    }

    public void setStatusPrivacyFlag(String statusPrivacyFlag) {
        this.statusPrivacyFlag = statusPrivacyFlag;
    }

    public String getLastSeenPrivacyFlag() {
        return lastSeenPrivacyFlag;
    }

    public void setLastSeenPrivacyFlag(String lastSeenPrivacyFlag) {
        this.lastSeenPrivacyFlag = lastSeenPrivacyFlag;
    }

    public String getMobileNumberPrivacyFlag() {
        return mobileNumberPrivacyFlag;
    }

    public void setMobileNumberPrivacyFlag(String mobileNumberPrivacyFlag) {
        this.mobileNumberPrivacyFlag = mobileNumberPrivacyFlag;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Using to-one relationship
     */
    public UserInfo getUserInfo() {
        // The key is this vcard's own jid, so UserInfo shares its primary key with the Vcard.
        String __key = this.jid;
        if (userInfo__resolvedKey == null || userInfo__resolvedKey != __key) {
            // Thrown only when a load is needed. Right after setUserInfo, the key and jid are the
            // same value, so the stored object is returned without a session.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The load runs outside the lock, so concurrent callers may each load. The lock only
            // keeps userInfo and its key consistent with each other.
            UserInfo userInfoNew = daoSession.userInfoDao.load(__key);
            synchronized (this) {
                userInfo = userInfoNew;
                userInfo__resolvedKey = __key;
            }
        }
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        synchronized (this) {
            this.userInfo = userInfo;
            // Setting user info rewrites this vcard's jid from it, and null clears jid. For
            // example, setUserInfo(new UserInfo("x")) leaves both jid and the key as "x".
            jid = userInfo == null ? null : userInfo.getJid();
            userInfo__resolvedKey = jid;
        }
    }

    public String getGroupLatitude() {
        return groupLatitude;
    }

    public void setGroupLatitude(String groupLatitude) {
        this.groupLatitude = groupLatitude;
    }

    public String getGroupLongitude() {
        return groupLongitude;
    }

    public void setGroupLongitude(String groupLongitude) {
        this.groupLongitude = groupLongitude;
    }

    public String getGroupCategory() {
        return groupCategory;
    }

    public void setGroupCategory(String groupCategory) {
        this.groupCategory = groupCategory;
    }

    public String getSponsorGroup() {
        return sponsorGroup;
    }

    public void setSponsorGroup(String sponsorGroup) {
        this.sponsorGroup = sponsorGroup;
    }

    /* Binds this entity to the given session. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session detaches the entity: myDao becomes null, so delete, refresh and update
        // throw.
        myDao = daoSession != null ? daoSession.vcardDao : null;
    }

    /* Convenient call for AbstractDao.delete(TEntity). Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /* Convenient call for AbstractDao.refresh(TEntity). Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /* Convenient call for AbstractDao.update(TEntity). Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor exactly. Here the two location fields come
        // before groupCategory, unlike the field declarations, and the reads mirror that.
        dest.writeString(this.jid);
        dest.writeString(this.nickName);
        dest.writeString(this.image);
        dest.writeString(this.unSentMessage);
        dest.writeString(this.email);
        dest.writeString(this.groupType);
        dest.writeString(this.serverUserName);
        dest.writeString(this.imagePrivacyFlag);
        dest.writeString(this.statusPrivacyFlag);
        dest.writeString(this.lastSeenPrivacyFlag);
        dest.writeString(this.mobileNumberPrivacyFlag);
        dest.writeString(this.groupLatitude);
        dest.writeString(this.groupLongitude);
        dest.writeString(this.groupCategory);
        dest.writeString(this.sponsorGroup);
        // userInfo, userInfo__resolvedKey and the session are not written, so a Vcard read back
        // starts unresolved and detached.
        dest.writeString(this.createdAt);
    }

    /**
     * Reads the sixteen strings in the order writeToParcel wrote them. Calling getUserInfo on the
     * result throws DaoException until a session is bound.
     */
    public Vcard(Parcel in) {
        this.jid = in.readString();
        this.nickName = in.readString();
        this.image = in.readString();
        this.unSentMessage = in.readString();
        this.email = in.readString();
        this.groupType = in.readString();
        this.serverUserName = in.readString();
        this.imagePrivacyFlag = in.readString();
        this.statusPrivacyFlag = in.readString();
        this.lastSeenPrivacyFlag = in.readString();
        this.mobileNumberPrivacyFlag = in.readString();
        this.groupLatitude = in.readString();
        this.groupLongitude = in.readString();
        this.groupCategory = in.readString();
        this.sponsorGroup = in.readString();
        this.createdAt = in.readString();
    }

    /**
     * Required by Parcelable to rebuild Vcard objects and arrays from a Parcel, including the one
     * Roster embeds with writeParcelable.
     */
    public static final Creator<Vcard> CREATOR = new Creator<Vcard>() {
        public Vcard createFromParcel(Parcel source) {
            return new Vcard(source);
        }

        public Vcard[] newArray(int size) {
            return new Vcard[size];
        }
    };
}
