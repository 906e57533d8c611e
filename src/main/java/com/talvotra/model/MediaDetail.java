/*
 * Holds the media part of a chat message for greenDAO: its mid, duration, size, type, remote URL,
 * local path, thumbnail, caption, file name, transfer progress and share targets. Sizes, durations
 * and progress values are kept as strings, while download and upload states are ints. delete,
 * refresh and update pass the entity to the DAO set by __setDaoSession and throw DaoException
 * while none is attached.
 */
package com.talvotra.model;

import com.talvotra.DaoSession;
import com.talvotra.dao.MediaDetailDao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.DaoException;

public class MediaDetail {
    /**
     * Null until __setDaoSession receives a non-null session. Unlike CallLogs, no session
     * reference is kept alongside it.
     */
    private transient MediaDetailDao myDao;
    private String mid;
    private String duration;
    private String file_size;
    private String file_type;
    private String file_url;
    /**
     * Primitive ints, so both are 0 for an entity built with either short constructor.
     */
    private int is_downloaded;
    private int is_uploading;
    private String local_path;
    private String thumb_image;
    private String caption;
    private String fileName;
    private String dataTransferred;
    private String progressStatus;
    /**
     * Defaults to false with the short constructors. usersJIDForShare holds the share targets as
     * one string rather than a list.
     */
    private boolean isMultipleShare;
    private String usersJIDForShare;

    public MediaDetail() {

    }
    /**
     * Sets only mid, leaving every other reference field null and both int flags at 0.
     */
    public MediaDetail(final String mid) {
        this.mid = mid;
    }

    /**
     * The arguments are not in field order: progressStatus comes before dataTransferred. A caller
     * who swaps them stores each value in the other's field.
     */
    public MediaDetail(String mid, String duration, String file_size,
                       String file_type, String file_url, int is_downloaded, int is_uploading,
                       String local_path, String thumb_image, String caption, String fileName,
                       String progressStatus, String dataTransferred, boolean isMultipleShare,
                       String usersJIDForShare) {
        this.mid = mid;
        this.duration = duration;
        this.file_size = file_size;
        this.file_type = file_type;
        this.file_url = file_url;
        this.is_downloaded = is_downloaded;
        this.is_uploading = is_uploading;
        this.local_path = local_path;
        this.thumb_image = thumb_image;
        this.caption = caption;
        this.fileName = fileName;
        this.progressStatus = progressStatus;
        this.dataTransferred = dataTransferred;
        this.isMultipleShare = isMultipleShare;
        this.usersJIDForShare = usersJIDForShare;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // Fails with DaoException before attachment, so a new MediaDetail must first go through
        // __setDaoSession.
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
        // Writes the current field values to the stored row through the attached DAO.
        myDao.update(this);
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity, after which delete, refresh and update all throw.
        myDao = daoSession != null ? daoSession.mediaDetailDao : null;
    }

    public String getCaption() {
        return this.caption;
    }

    public String getDataTransferred() {
        return this.dataTransferred;
    }

    public String getDuration() {
        return this.duration;
    }

    public String getFileName() {
        return this.fileName;
    }

    /**
     * Accessors use camelCase names over snake_case fields; for example, getFileSize reads
     * file_size.
     */
    public String getFileSize() {
        return this.file_size;
    }

    public String getFileType() {
        return this.file_type;
    }

    public String getFileUrl() {
        return this.file_url;
    }

    public int getIsDownloaded() {
        return this.is_downloaded;
    }

    public int getIsUploading() {
        return this.is_uploading;
    }

    public String getLocalPath() {
        return this.local_path;
    }

    public String getMid() {
        return this.mid;
    }

    public String getProgressStatus() {
        return this.progressStatus;
    }

    public String getThumbImage() {
        return this.thumb_image;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    /**
     * The parameter name differs from the field, but the value is stored in dataTransferred.
     */
    public void setDataTransferred(String data_transferred) {
        this.dataTransferred = data_transferred;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(String file_size) {
        this.file_size = file_size;
    }

    public void setFileType(String file_type) {
        this.file_type = file_type;
    }

    public void setFileUrl(String file_url) {
        this.file_url = file_url;
    }

    public void setIsDownloaded(int is_downloaded) {
        this.is_downloaded = is_downloaded;
    }

    public void setIsUploading(int is_uploading) {
        this.is_uploading = is_uploading;
    }

    public void setLocalPath(String local_path) {
        this.local_path = local_path;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setProgressStatus(String progressStatus) {
        this.progressStatus = progressStatus;
    }

    public void setThumbImage(String thumb_image) {
        this.thumb_image = thumb_image;
    }

    /**
     * The boolean accessor uses the is-prefix form, so its setter is setMultipleShare.
     */
    public boolean isMultipleShare() {
        return isMultipleShare;
    }

    public void setMultipleShare(boolean multipleShare) {
        isMultipleShare = multipleShare;
    }

    public String getUsersJIDForShare() {
        return usersJIDForShare;
    }

    /**
     * Stores the string as given, with no splitting or validation.
     */
    public void setUsersJIDForShare(String usersJIDForShare) {
        this.usersJIDForShare = usersJIDForShare;
    }
}
