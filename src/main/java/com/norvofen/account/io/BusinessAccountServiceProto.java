/*
 * Non-instantiable holder; its registerAllExtensions has an empty body, so the given registry is
 * left unchanged.
 */
package com.norvofen.account.io;

import com.google.protobuf.ExtensionRegistryLite;

public final class BusinessAccountServiceProto {
    private BusinessAccountServiceProto() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
