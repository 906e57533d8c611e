/*
 * Uninstantiable holder whose extension registration leaves the given registry unchanged.
 */
package com.norvofen.grpc.video.view.client;

import com.google.protobuf.ExtensionRegistryLite;

public final class AppCommonModelsProto {
    private AppCommonModelsProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
