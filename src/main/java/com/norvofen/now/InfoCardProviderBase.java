package com.norvofen.now;

/**
 * Makes one kind of Now card, under its name, ranked by its priority.
 */
public abstract class InfoCardProviderBase {
    public abstract InfoCard createInfoCard();

    public abstract String getName();

    public abstract int getPriority();
}
