package com.norvofen.now;

/**
 * A provider that needs no update listener: it posts a ProviderDataUpdatedEvent instead.
 */
public abstract class InfoCardProviderBase implements InfoCardProvider {
    @Override
    public void setListener(InfoCardUpdateListener infoCardUpdateListener) {
    }
}
