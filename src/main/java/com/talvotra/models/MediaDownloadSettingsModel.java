/*
 * Holds the media auto-download choices: one flag each for audio, documents, photos and videos,
 * plus an int network type. A new instance starts with every flag false and the type 0.
 */
package com.talvotra.models;

import java.io.Serializable;

/**
 * This is the MediaDownloadSettingsModel class.
 * This class contains all the getters and setters for the download settings model.
 * This class returns all the values set.
 *
 */
public class MediaDownloadSettingsModel implements Serializable {

    /**
     * The int values are set and read only by callers; nothing here limits their range.
     */
    private int dataConnectionNetworkType;
    private boolean shouldAutoDownloadAudios;
    private boolean shouldAutoDownloadDocuments;
    private boolean shouldAutoDownloadPhotos;
    private boolean shouldAutoDownloadVideos;

    public int getDataConnectionNetworkType() {
        return dataConnectionNetworkType;
    }

    public boolean isShouldAutoDownloadAudios() {
        return shouldAutoDownloadAudios;
    }

    public boolean isShouldAutoDownloadDocuments() {
        return shouldAutoDownloadDocuments;
    }

    public boolean isShouldAutoDownloadPhotos() {
        return shouldAutoDownloadPhotos;
    }

    public boolean isShouldAutoDownloadVideos() {
        return shouldAutoDownloadVideos;
    }

    public void setDataConnectionNetworkType(int dataConnectionNetworkType) {
        this.dataConnectionNetworkType = dataConnectionNetworkType;
    }

    public void setShouldAutoDownloadAudios(boolean shouldAutoDownloadAudios) {
        this.shouldAutoDownloadAudios = shouldAutoDownloadAudios;
    }

    public void setShouldAutoDownloadDocuments(boolean shouldAutoDownloadDocuments) {
        this.shouldAutoDownloadDocuments = shouldAutoDownloadDocuments;
    }

    public void setShouldAutoDownloadPhotos(boolean shouldAutoDownloadPhotos) {
        this.shouldAutoDownloadPhotos = shouldAutoDownloadPhotos;
    }

    public void setShouldAutoDownloadVideos(boolean shouldAutoDownloadVideos) {
        this.shouldAutoDownloadVideos = shouldAutoDownloadVideos;
    }
}
