/*
 * Empty holder for the playlist service proto's extensions; registration adds nothing.
 */
package com.norvofen.grpc.video.view.client;

public final class PlaylistServiceProto {
  private PlaylistServiceProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
