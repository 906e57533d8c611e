package com.norvofen.grpc.app;

/**
 * Read accessors implemented by AppBundle, which lets AppBundleList hand back its stored bundles
 * as this type. Each string field has a Bytes accessor giving the same text as UTF-8 bytes.
 */
public interface AppBundleOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.norvofen.grpc.app.AppBundle)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The appId.
   */
  String getAppId();
  /**
   * @return The bytes for appId.
   */
  com.google.protobuf.ByteString
      getAppIdBytes();

  /**
   * @return The bundleId.
   */
  String getBundleId();
  /**
   * @return The bytes for bundleId.
   */
  com.google.protobuf.ByteString
      getBundleIdBytes();

  /**
   * @return The version.
   */
  String getVersion();
  /**
   * @return The bytes for version.
   */
  com.google.protobuf.ByteString
      getVersionBytes();

  /**
   * @return The createdAt.
   */
  long getCreatedAt();

  /**
   * @return The updatedAt.
   */
  long getUpdatedAt();

  /**
   * @return The bundleDownloadUrl.
   */
  String getBundleDownloadUrl();
  /**
   * @return The bytes for bundleDownloadUrl.
   */
  com.google.protobuf.ByteString
      getBundleDownloadUrlBytes();

  /**
   * @return The isDefault.
   */
  boolean getIsDefault();
}
