/*
 * Holds the extension hook for the logger messages, which registers nothing.
 */
package com.norvofen.analytics.proto.logger;

public final class LoggerServiceProto {
  private LoggerServiceProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
