/*
 * Holds no extensions, so registerAllExtensions leaves the given registry unchanged; it cannot be
 * instantiated.
 */
package com.norvofen.sociallayer.io;

public final class CommunityTicketCommonTypesProto {
    private CommunityTicketCommonTypesProto() {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
