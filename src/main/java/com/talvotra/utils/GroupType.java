package com.talvotra.utils;

import androidx.annotation.Keep;

/**
 * Provides the values for the group type.
 */
@Keep
public class GroupType {

    public static final String PRIVATE_GROUP = "private_group";
    public static final String OPEN_GROUP = "open_group";
    public static final String SECURE_GROUP = "secure_group";

    /**
     * Private constructor: this class holds constants only and is never instantiated.
     */
    private GroupType() {
    }
}
