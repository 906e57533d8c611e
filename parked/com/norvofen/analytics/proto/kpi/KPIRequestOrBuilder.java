/*
 * Declares the read-only view of a KPI request: four text fields (project, version, event, ip),
 * each readable as a String or as a ByteString, and five maps from String keys to Value (user, os,
 * device, network, data). Every map offers a count, a key test, a whole-map getter, a deprecated
 * alias of that getter and two single-key lookups.
 */
package com.norvofen.analytics.proto.kpi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.norvofen.analytics.proto.value.Value;

import java.util.Map;

public interface KPIRequestOrBuilder extends
    MessageLiteOrBuilder {

  String getProject();
  /**
   * Under the protobuf convention the ByteString form holds the same text encoded as UTF-8.
   */
  ByteString
      getProjectBytes();

  String getVersion();
  ByteString
      getVersionBytes();

  String getEvent();
  ByteString
      getEventBytes();

  String getIp();
  ByteString
      getIpBytes();

  /**
   * The user, os, device, network and data groups all follow this same shape, so a change to one
   * usually belongs in all five.
   */
  int getUserCount();
  boolean containsUser(
      String key);
  /**
   * Use {@link #getUserMap()} instead.
   */
  @Deprecated
  Map<String, Value>
  getUser();
  Map<String, Value>
  getUserMap();
  /* nullable */
Value getUserOrDefault(
      String key,
      /* nullable */
Value defaultValue);
  
  /**
   * Unlike the OrDefault lookup, this one throws for an absent key under the protobuf map
   * contract; test containsUser first when absence is expected.
   */
  Value getUserOrThrow(
      String key);

  int getOsCount();
  boolean containsOs(
      String key);
  /**
   * Use {@link #getOsMap()} instead.
   */
  @Deprecated
  Map<String, Value>
  getOs();
  Map<String, Value>
  getOsMap();
  /* nullable */
Value getOsOrDefault(
      String key,
      /* nullable */
Value defaultValue);
  
  Value getOsOrThrow(
      String key);

  int getDeviceCount();
  boolean containsDevice(
      String key);
  /**
   * Use {@link #getDeviceMap()} instead.
   */
  @Deprecated
  Map<String, Value>
  getDevice();
  Map<String, Value>
  getDeviceMap();
  /* nullable */
Value getDeviceOrDefault(
      String key,
      /* nullable */
Value defaultValue);
  
  Value getDeviceOrThrow(
      String key);

  int getNetworkCount();
  boolean containsNetwork(
      String key);
  /**
   * Use {@link #getNetworkMap()} instead.
   */
  @Deprecated
  Map<String, Value>
  getNetwork();
  Map<String, Value>
  getNetworkMap();
  /* nullable */
Value getNetworkOrDefault(
      String key,
      /* nullable */
Value defaultValue);
  
  Value getNetworkOrThrow(
      String key);

  int getDataCount();
  boolean containsData(
      String key);
  /**
   * Use {@link #getDataMap()} instead.
   */
  @Deprecated
  Map<String, Value>
  getData();
  Map<String, Value>
  getDataMap();
  /* nullable */
Value getDataOrDefault(
      String key,
      /* nullable */
Value defaultValue);
  
  Value getDataOrThrow(
      String key);
}
