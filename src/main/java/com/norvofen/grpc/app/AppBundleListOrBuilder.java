package com.norvofen.grpc.app;

/**
 * Read view shared by AppBundleList and its Builder; the Builder's list is unmodifiable, and an
 * index outside 0..count-1 fails.
 */
public interface AppBundleListOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.norvofen.grpc.app.AppBundleList)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>repeated .com.norvofen.grpc.app.AppBundle appBundles = 1;</code>
   */
  java.util.List<AppBundle> 
      getAppBundlesList();
  /**
   * <code>repeated .com.norvofen.grpc.app.AppBundle appBundles = 1;</code>
   */
  AppBundle getAppBundles(int index);
  /**
   * <code>repeated .com.norvofen.grpc.app.AppBundle appBundles = 1;</code>
   */
  int getAppBundlesCount();
}
