/*
 * Provides registerAllExtensions, which adds nothing to the given extension registry.
 */
package com.norvofen.analytics.proto.analytics;

public final class URLAnalyticsServiceProto {
  private URLAnalyticsServiceProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

}
