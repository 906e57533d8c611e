/*
 * A class that cannot be instantiated, whose extension registration adds nothing to the registry
 * passed in.
 */
package com.norvofen.newsuser.idl;

import com.google.protobuf.ExtensionRegistryLite;

public final class NewsUser {
    private NewsUser() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }
}
