/*
 * Provides an extension-registration entry point that adds nothing to the given registry.
 */
package com.norvofen.lightspeed.ui.service;

import com.google.protobuf.ExtensionRegistryLite;

public final class LightSpeedUI {
    private LightSpeedUI() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
