/*
 * Extension registration hook for one proto file; its body is empty, so it registers nothing.
 */
package com.norvofen.sociallayer.io;

public final class AdminNotificationPushServiceProto {

    private AdminNotificationPushServiceProto() {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
