/*
 * getGroup returns null for any name passed to it, so callers receive no group.
 */
package com.norvofen.loadshedding;

public class LoadSheddingDataProvider {
    public LoadSheddingGroup getGroup(String name) {
        return null;
    }
}
