/*
 * Uninstantiable holder whose registerAllExtensions leaves the given registry unchanged, since its
 * body is empty.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.ExtensionRegistryLite;

public final class UserActivityServiceProto {
    private UserActivityServiceProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }
}
