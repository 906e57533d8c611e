/*
 * Provides this proto file's extension-registration hook, which adds nothing to the registry.
 */
package com.norvofen.analytics.proto.kpi;

import com.google.protobuf.ExtensionRegistryLite;

public final class KPIServiceProto {
  private KPIServiceProto() {}

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
