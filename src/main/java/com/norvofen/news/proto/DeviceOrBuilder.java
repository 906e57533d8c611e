package com.norvofen.news.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by Device and Device.Builder, so code that only reads can take either one.
 * Unset string fields read as the empty string and an unset sdk reads as 0, never null. Each bytes
 * getter returns a new UTF-8 copy of the matching string on every call.
 */
public interface DeviceOrBuilder extends MessageLiteOrBuilder {
  /**
   * <pre>
   *Manufacturer name
   * </pre>
   *
   * <code>string manufacturer = 1;</code>
   * @return The manufacturer.
   */
  java.lang.String getManufacturer();
  /**
   * <pre>
   *Manufacturer name
   * </pre>
   *
   * <code>string manufacturer = 1;</code>
   * @return The bytes for manufacturer.
   */
  ByteString
      getManufacturerBytes();

  /**
   * <pre>
   *Brand of the device
   * </pre>
   *
   * <code>string brand = 2;</code>
   * @return The brand.
   */
  java.lang.String getBrand();
  /**
   * <pre>
   *Brand of the device
   * </pre>
   *
   * <code>string brand = 2;</code>
   * @return The bytes for brand.
   */
  ByteString
      getBrandBytes();

  /**
   * <pre>
   *Name of the model
   * </pre>
   *
   * <code>string model = 3;</code>
   * @return The model.
   */
  java.lang.String getModel();
  /**
   * <pre>
   *Name of the model
   * </pre>
   *
   * <code>string model = 3;</code>
   * @return The bytes for model.
   */
  ByteString
      getModelBytes();

  /**
   * <pre>
   *OS version SDK version
   * </pre>
   *
   * <code>int32 sdk = 4;</code>
   * @return The sdk.
   */
  int getSdk();

  /**
   * <pre>
   *Timezone of the device
   * </pre>
   *
   * <code>string timezone = 5;</code>
   * @return The timezone.
   */
  java.lang.String getTimezone();
  /**
   * <pre>
   *Timezone of the device
   * </pre>
   *
   * <code>string timezone = 5;</code>
   * @return The bytes for timezone.
   */
  ByteString
      getTimezoneBytes();

  /**
   * <pre>
   *Platform of the app
   * </pre>
   *
   * <code>string platform = 6;</code>
   * @return The platform.
   */
  java.lang.String getPlatform();
  /**
   * <pre>
   *Platform of the app
   * </pre>
   *
   * <code>string platform = 6;</code>
   * @return The bytes for platform.
   */
  ByteString
      getPlatformBytes();
}
