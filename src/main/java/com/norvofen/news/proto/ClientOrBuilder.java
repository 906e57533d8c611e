package com.norvofen.news.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view of the client message, shared by the message and its builder. String fields also
 * have a bytes form holding the same text encoded as UTF-8.
 */
public interface ClientOrBuilder extends MessageLiteOrBuilder {
  /**
   * <pre>
   *App Package name
   * </pre>
   *
   * @return The packageName.
   */
  java.lang.String getPackageName();
  /**
   * <pre>
   *App Package name
   * </pre>
   *
   * @return The bytes for packageName.
   */
  ByteString
      getPackageNameBytes();

  /**
   * <pre>
   *App version
   * </pre>
   *
   * @return The versionCode.
   */
  int getVersionCode();

  /**
   * <pre>
   *App version readable
   * </pre>
   *
   * @return The version.
   */
  java.lang.String getVersion();
  /**
   * <pre>
   *App version readable
   * </pre>
   *
   * @return The bytes for version.
   */
  ByteString
      getVersionBytes();

  /**
   * <pre>
   *App installation timestamp
   * </pre>
   *
   * @return The installTimestamp.
   */
  long getInstallTimestamp();
}
