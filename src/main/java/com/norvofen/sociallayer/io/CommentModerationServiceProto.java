/*
 * Extension registration hook for one proto file; the method body is empty, so it registers
 * nothing.
 */
package com.norvofen.sociallayer.io;

public final class CommentModerationServiceProto {

    private CommentModerationServiceProto() {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
