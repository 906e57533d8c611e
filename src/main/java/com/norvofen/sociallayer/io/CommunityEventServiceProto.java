/*
 * A non-instantiable holder whose only method leaves the given extension registry unchanged.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.ExtensionRegistryLite;

public final class CommunityEventServiceProto {
  private CommunityEventServiceProto() {}
  /**
   * The body is empty, so even a null registry passes without error.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
