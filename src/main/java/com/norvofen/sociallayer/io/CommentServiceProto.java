/*
 * Extension registration hook for one proto file; its empty body registers nothing.
 */
package com.norvofen.sociallayer.io;

public final class CommentServiceProto {

    private CommentServiceProto() {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
