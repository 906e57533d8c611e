package com.norvofen.now;

import java.util.List;

/**
 * A provider of several cards at once; null when it has none.
 */
public abstract class MultiCardProviderBase extends InfoCardProviderBase {
    public abstract List<InfoCard> createMultiInfoCard();

    @Override
    public InfoCard createInfoCard() {
        return null;
    }
}
