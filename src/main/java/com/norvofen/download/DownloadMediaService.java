package com.norvofen.download;

import com.norvofen.MyApplication;

import java.io.File;

public class DownloadMediaService {

    /**
     * Returns the "norvofen" folder under internal files storage, creating it if needed. A
     * failed mkdir is not reported; the File is returned anyway.
     */
    public static File getDownloadDirectory() {
        File directory = new File(MyApplication.getAppContext().getFilesDir(), "norvofen");
        if (!directory.exists()) {
            try {
                directory.mkdir();
            } catch (SecurityException snEx) {
                System.err.println(snEx);
            }
        }
        return directory;
    }
}
