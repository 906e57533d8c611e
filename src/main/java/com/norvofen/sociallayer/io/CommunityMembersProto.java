/*
 * Defines no extensions; registerAllExtensions adds nothing, and the private constructor blocks
 * instantiation.
 */
package com.norvofen.sociallayer.io;

public final class CommunityMembersProto {
    private CommunityMembersProto() {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
