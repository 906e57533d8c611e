/*
 * Describes a media attachment and its transfer state. The snake_case keys such as file_url and
 * local_path come from JSON through Gson. The fields without @SerializedName, such as caption,
 * fileName, duration and progressStatus, are matched by their Java names. Sizes, durations and
 * progress are all Strings, so callers parse them.
 */
package com.talvotra.models;

import com.google.gson.annotations.SerializedName;

/**
 * This is the MediaDetail class.
 * This class contains all the getters and setters for the media detail.
 * This class returns all the values set.
 *
 */
public class MediaDetail {

    @SerializedName("file_type")
    private String fileType;

    @SerializedName("file_url")
    private String fileUrl;

    @SerializedName("local_path")
    private String localPath;

    @SerializedName("thumb_image")
    private String thumbImage;

    private String caption;

    private String fileName;

    private String duration;

    @SerializedName("file_size")
    private String fileSize;

    private String dataTransferred;

    /**
     * isDownloaded and isUploading are ints rather than booleans; a missing key leaves them 0, and
     * only callers decide what each number means.
     */
    @SerializedName("is_downloaded")
    private int isDownloaded;
    @SerializedName("is_uploading")
    private int isUploading;
    private String progressStatus;

    /**
     * The field isMultipleShare has getter isMultipleShare and setter setMultipleShare; Gson reads
     * and writes it under the key isMultipleShare.
     */
    private boolean isMultipleShare;
    /**
     * A single String, so any list of several user ids has to be packed into it by the caller.
     */
    private String usersJIDForShare;

    public String getCaption() {
        return caption;
    }

    public String getDataTransferred() {
        return dataTransferred;
    }

    public String getDuration() {
        return duration;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getIsDownloaded() {
        return isDownloaded;
    }

    public int getIsUploading() {
        return isUploading;
    }

    public String getLocalPath() {
        return localPath;
    }

    public boolean isMultipleShare() {
        return isMultipleShare;
    }

    public String getProgressStatus() {
        return progressStatus;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    public String getUsersJIDForShare() {
        return usersJIDForShare;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setDataTransferred(String dataTransferred) {
        this.dataTransferred = dataTransferred;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setIsDownloaded(int isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    public void setIsUploading(int isUploading) {
        this.isUploading = isUploading;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setMultipleShare(boolean multipleShare) {
        isMultipleShare = multipleShare;
    }

    public void setProgressStatus(String progressStatus) {
        this.progressStatus = progressStatus;
    }

    public void setThumbImage(String thumbImage) {
        this.thumbImage = thumbImage;
    }

    public void setUsersJIDForShare(String usersJIDForShare) {
        this.usersJIDForShare = usersJIDForShare;
    }
}
