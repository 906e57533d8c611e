/*
 * Non-instantiable holder whose registerAllExtensions has an empty body and leaves the registry
 * unchanged.
 */
package com.norvofen.account.io;

import com.google.protobuf.ExtensionRegistryLite;

public final class AppServiceProto {
    private AppServiceProto() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
