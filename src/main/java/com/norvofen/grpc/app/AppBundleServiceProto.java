/*
 * Provides an extension-registration hook for this proto that registers nothing.
 */
package com.norvofen.grpc.app;

public final class AppBundleServiceProto {
  private AppBundleServiceProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
