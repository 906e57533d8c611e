/*
 * Holds a Download and a status text, both set only in the constructor; DownloadManager posts
 * these on the event bus.
 */
package com.norvofen.download;

import com.norvofen.domain.Download;

public class DownloadStatusUpdate {
    private Download download;
    private String status;

    public DownloadStatusUpdate(Download download, String status) {
        super();
        this.download = download;
        this.status = status;
    }

    public Download getDownload() {
        return download;
    }

    public String getStatus() {
        return status;
    }


}
