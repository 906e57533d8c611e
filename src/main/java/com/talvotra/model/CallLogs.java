/*
 * Holds one call log row for greenDAO: the call id, both parties, call type, caller device, start,
 * end and call times, a CallState value and a sync flag. An instance is a plain value holder until
 * __setDaoSession attaches it; after that, refresh reloads its fields from the database.
 */
package com.talvotra.model;

import com.talvotra.DaoSession;
import com.talvotra.dao.CallLogsDao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.DaoException;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Model Call Logs for SQLITE database operation.
 */
public class CallLogs {
    private Long id;
    private String callId;
    private String fromUser;
    private String toUser;
    private String callType;
    private String callerDevice;
    private Long startTime;
    private Long endTime;
    /**
     * Primitive, so the no-arg constructor leaves it at 0, which matches CallState.INCOMING_CALL.
     */
    private int callState;
    private Long callTime;
    /**
     * A boxed Boolean, so it can be null as well as true or false. Its setter is named setSynced
     * while the getter is getIsSynced.
     */
    private Boolean isSynced;
    /**
     * Transient, so Java serialization skips it; __setDaoSession sets it together with myDao.
     */
    private transient DaoSession daoSession;
    /**
     * Used for active entity operations.
     */
    private transient CallLogsDao myDao;

    /**
     * Fills every field in declaration order and leaves the entity detached until __setDaoSession
     * is called.
     */
    public CallLogs(Long id, String callId, String fromUser, String toUser, String callType, String callerDevice, Long startTime, Long endTime, int callState,
                    Long callTime, Boolean isSynced) {
        this.id = id;
        this.callId = callId;
        this.fromUser = fromUser;
        this.toUser = toUser;
        this.callType = callType;
        this.callerDevice = callerDevice;
        this.startTime = startTime;
        this.endTime = endTime;
        this.callState = callState;
        this.callTime = callTime;
        this.isSynced = isSynced;
    }


    public CallLogs() {
    }


    public String getCallId() {
        return this.callId;
    }


    /**
     * The call state of the user.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CallState {

        /**
         * The annotation has source retention, so it exists only for compile-time checks; the ints
         * 0, 1 and 2 are what callState actually holds.
         */
        int INCOMING_CALL = 0;
        int OUTGOING_CALL = 1;
        int MISSED_CALL = 2;
    }

    public int getCallState() {
        return this.callState;
    }

    public Long getCallTime() {
        return this.callTime;
    }

    public String getCallType() {
        return this.callType;
    }

    public String getCallerDevice() {
        return this.callerDevice;
    }


    public Long getEndTime() {
        return this.endTime;
    }


    public String getFromUser() {
        return this.fromUser;
    }


    public Long getId() {
        return this.id;
    }


    public Boolean getIsSynced() {
        return this.isSynced;
    }


    public Long getStartTime() {
        return this.startTime;
    }


    public String getToUser() {
        return this.toUser;
    }


    public void setCallId(String callId) {
        this.callId = callId;
    }


    public void setCallState(int callState) {
        this.callState = callState;
    }


    public void setCallTime(Long callTime) {
        this.callTime = callTime;
    }


    public void setCallType(String callType) {
        this.callType = callType;
    }


    public void setCallerDevice(String callerDevice){
        this.callerDevice = callerDevice;
    }


    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }


    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }


    public void setId(Long id) {
        this.id = id;
    }


    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }


    /**
     * Named setSynced rather than setIsSynced, so callers cannot rely on the getter's naming
     * pattern to find it.
     */
    public void setSynced(Boolean isSynced) {
        this.isSynced = isSynced;
    }


    public void setToUser(String toUser) {
        this.toUser = toUser;
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        // Throws DaoException when no DAO is attached, for example before __setDaoSession or after
        // it was given null.
        if (myDao == null) {
            throw new DaoException(
                    "Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session detaches the entity by clearing myDao, after which refresh throws.
        myDao = daoSession != null ? daoSession.callLogsDao : null;
    }


}
