package com.norvofen.now;

/**
 * Makes one kind of Now card, under its name, ranked by its priority (larger ranks higher). A
 * provider with nothing to show returns null. Providers may block, so they are asked off the main
 * thread.
 */
public interface InfoCardProvider {
    InfoCard createInfoCard() throws Exception;

    String getName();

    int getPriority();

    void setListener(InfoCardUpdateListener infoCardUpdateListener);

    /** Told by a provider when its card changed. */
    interface InfoCardUpdateListener {
    }
}
