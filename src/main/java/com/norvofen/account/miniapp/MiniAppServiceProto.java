/*
 * Static holder that cannot be instantiated; registerAllExtensions leaves the given registry
 * unchanged.
 */
package com.norvofen.account.miniapp;

public final class MiniAppServiceProto {
    private MiniAppServiceProto() {}
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
