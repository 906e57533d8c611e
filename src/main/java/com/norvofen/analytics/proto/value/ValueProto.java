/*
 * Holds the extension hook for the value messages; registerAllExtensions adds nothing.
 */
package com.norvofen.analytics.proto.value;

public  final class ValueProto {
  private ValueProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
