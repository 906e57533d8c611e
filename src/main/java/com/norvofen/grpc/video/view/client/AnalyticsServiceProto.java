/*
 * Uninstantiable holder; its extension registration adds nothing to the given registry.
 */
package com.norvofen.grpc.video.view.client;

import com.google.protobuf.ExtensionRegistryLite;

public final class AnalyticsServiceProto {
    private AnalyticsServiceProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
