/*
 * Non-instantiable holder whose registerAllExtensions leaves the given registry unchanged, since
 * its body is empty.
 */
package com.norvofen.grpc.video.view.client;

import com.google.protobuf.ExtensionRegistryLite;

public final class VideoDetailServiceProto {
    private VideoDetailServiceProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
