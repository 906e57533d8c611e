/*
 * Extension registration hook for one proto file; its empty body registers no extensions.
 */
package com.norvofen.sociallayer.io;

public final class CommentReplyModerationServiceProto {

    private CommentReplyModerationServiceProto() {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
