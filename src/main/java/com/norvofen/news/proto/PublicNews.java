/*
 * Extension registration hook for protobuf; registers no extensions at all.
 */
package com.norvofen.news.proto;

public final class PublicNews {
  private PublicNews() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
