/*
 * Holds one contact or group entry keyed by jid, as a greenDAO-style entity that can be bound to a
 * DaoSession and passed between Android components as a Parcel. Its Vcard and its GroupUser list
 * are loaded lazily through the bound session and then cached. The vcard cache is tied to jid, so
 * changing jid forces a reload, while the list stays cached until resetGroupUserList clears it.
 * __setDaoSession must run before any lazy load that misses the cache, and before delete, refresh
 * or update, which otherwise throw DaoException. writeToParcel and the Parcel constructor must
 * keep the same field order.
 */
package com.talvotra.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvotra.DaoSession;
import com.talvotra.dao.RosterDao;

import de.greenrobot.dao.DaoException;

import java.util.List;

public class Roster implements Parcelable {

    private String rosterType;
    private String   customTone;
    private Boolean  isMute;
    private String   jid;
    private String   isActiveType;
    private String   subscription;
    private Boolean  isBlock;
    private Boolean  isBlockedMe;
    /**
     * Primitive, so it is 0 unless set: neither value constructor takes it, and the Parcel carries
     * it with writeInt rather than writeValue.
     */
    private int      isChatUser = 0;

    private Integer  colourCode;
    /**
     * Holds the jid for which vcard was last loaded or set. getVcard reloads only when it differs
     * from the current jid, and null means nothing has been resolved yet.
     */
    private String   vcard__resolvedKey;

    private Vcard vcard;

    private List<GroupUser> groupUserList;

    /**
     * Not written to the Parcel, so a Roster built by any constructor stays detached until
     * __setDaoSession is called.
     */
    private transient DaoSession daoSession;
    private transient RosterDao myDao;

    public Roster() {
    }

    /**
     * isActiveType comes before jid in the arguments, unlike the field order. isChatUser stays 0,
     * and the vcard and group list stay unresolved, so the first getVcard or getGroupUserList goes
     * to the database.
     */
    public Roster(String rosterType, String customTone, Boolean isMute, String isActiveType, String jid,
            String subscription, Boolean isBlock, Boolean isBlockedMe, Integer colourCode) {
        this.rosterType = rosterType;
        this.customTone = customTone;
        this.isMute = isMute;
        this.jid = jid;
        this.isActiveType = isActiveType;
        this.subscription = subscription;
        this.isBlock = isBlock;
        this.isBlockedMe = isBlockedMe;
        this.colourCode = colourCode;
    }

    public Roster(String jid) {
        this.jid = jid;
    }

    public void setColourCode(Integer colourCode) {
        this.colourCode = colourCode;
    }

    public String getRosterType() {
        return rosterType;
    }

    public void setRosterType(String rosterType) {
        this.rosterType = rosterType;
    }

    public String getCustomTone() {
        return customTone;
    }

    public void setCustomTone(String customTone) {
        this.customTone = customTone;
    }

    public Boolean getIsMute() {
        return isMute;
    }

    public void setIsMute(Boolean isMute) {
        this.isMute = isMute;
    }

    public String getJid() {
        return jid;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public String getIsActiveType() {
        return isActiveType;
    }

    public void setIsActiveType(String isActiveType) {
        this.isActiveType = isActiveType;
    }

    public String getSubscription() {
        return subscription;
    }

    public void setSubscription(String subscription) {
        this.subscription = subscription;
    }

    public Boolean getIsBlock() {
        return isBlock;
    }

    public void setIsBlock(Boolean isBlock) {
        this.isBlock = isBlock;
    }

    public Boolean getBlockedMe() {
        return isBlockedMe;
    }

    public void setIsBlockedMe(Boolean isBlockedMe) {
        this.isBlockedMe = isBlockedMe;
    }

    /**
     * Using to-one relationship
     */
    public Vcard getVcard() {
        String __key = this.jid;
        // Example: after setVcard(v) where v.getJid() is "a", jid and the key are both "a", and v
        // is returned without a session. After setJid("b") the two differ, so vcardDao.load("b")
        // runs, which needs a bound session.
        if (vcard__resolvedKey == null || !vcard__resolvedKey
                .equals(__key)) {
            // The detached check runs only on a cache miss, so a cached vcard is still returned
            // without a session.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The load runs outside the lock, so two threads can both load. The lock only keeps
            // vcard and its key assigned together, and the last writer wins.
            Vcard vcardNew = daoSession.vcardDao.load(__key);
            synchronized (this) {
                vcard = vcardNew;
                vcard__resolvedKey = __key;
            }
        }
        return vcard;
    }

    public void setVcard(Vcard vcard) {
        synchronized (this) {
            this.vcard = vcard;
            // Setting the vcard rewrites jid from it, so passing null also clears this roster's
            // jid. The key then matches the new jid, so getVcard returns this object without
            // querying.
            jid = vcard == null ? null : vcard.getJid();
            vcard__resolvedKey = jid;
        }
    }

    public int getIsChatUser() {
        return isChatUser;
    }

    public void setIsChatUser(int isChatUser) {
        this.isChatUser = isChatUser;
    }

    public Integer getColourCode() {
        return colourCode;
    }

    /* To-many relationship, resolved on first access (and after reset). */
    public List<GroupUser> getGroupUserList() {
        // Only null triggers a query, and an empty list returned by the query stays cached like
        // any other result.
        if (groupUserList == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<GroupUser> groupUserListNew = daoSession.groupUserDao._queryRoster_GroupUserList(jid);
            synchronized (this) {
                // Checked again under the lock so that a list stored by another thread during the
                // query is kept, and this one is discarded.
                if (groupUserList == null) {
                    groupUserList = groupUserListNew;
                }
            }
        }
        return groupUserList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetGroupUserList() {
        groupUserList = null;
    }

    /* Binds this entity to the given session. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session detaches the entity: myDao becomes null, so delete, refresh and update
        // throw.
        myDao = daoSession != null ? daoSession.rosterDao : null;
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
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these fields back in exactly this order, so adding or
        // moving a field here needs the same change there.
        dest.writeString(this.rosterType);
        dest.writeString(this.customTone);
        // writeValue carries the Boolean and Integer fields so that null survives the round trip,
        // which writeInt could not do.
        dest.writeValue(this.isMute);
        dest.writeString(this.jid);
        dest.writeString(this.isActiveType);
        dest.writeString(this.subscription);
        dest.writeValue(this.isBlock);
        dest.writeValue(this.isBlockedMe);
        dest.writeInt(this.isChatUser);
        dest.writeValue(this.colourCode);
        // The Vcard travels without its session or user info, since Vcard.writeToParcel writes
        // only its string fields.
        dest.writeParcelable(this.vcard, flags);
        // Writing the resolved key lets an unparceled Roster return the parceled vcard from
        // getVcard without a session while jid is unchanged.
        dest.writeString(this.vcard__resolvedKey);
        dest.writeList(this.groupUserList);
    }

    /**
     * The Boolean and Integer fields come back through readValue and may be null. The result has
     * no session bound.
     */
    public Roster(Parcel in) {
        this.rosterType = in.readString();
        this.customTone = in.readString();
        this.isMute = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.jid = in.readString();
        this.isActiveType = in.readString();
        this.subscription = in.readString();
        this.isBlock = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isBlockedMe = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isChatUser = in.readInt();
        this.colourCode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.vcard = in.readParcelable(Vcard.class.getClassLoader());
        this.vcard__resolvedKey = in.readString();
        // A list written as null (never loaded) is read back as null, so getGroupUserList still
        // queries the database once the roster is bound to a session.
        this.groupUserList = in.readArrayList(GroupUser.class.getClassLoader());
    }

    /**
     * Required by Parcelable to rebuild Roster objects and arrays from a Parcel.
     */
    public static final Creator<Roster> CREATOR = new Creator<Roster>() {
        public Roster createFromParcel(Parcel source) {
            return new Roster(source);
        }

        public Roster[] newArray(int size) {
            return new Roster[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
