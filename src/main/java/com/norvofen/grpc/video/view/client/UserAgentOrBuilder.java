/*
 * Holds the requesting client's app, location, IP, OS and platform details; VideoViewDataRequest
 * returns a default UserAgent when none was set, so reads never see null.
 */
package com.norvofen.grpc.video.view.client;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by UserAgent and its Builder.
 */
public interface UserAgentOrBuilder extends MessageLiteOrBuilder {
    String getAppPackage();

    ByteString getAppPackageBytes();

    int getAppSdk();

    String getAppVersion();

    ByteString getAppVersionBytes();

    String getCity();

    ByteString getCityBytes();

    String getCountry();

    ByteString getCountryBytes();

    String getIp();

    ByteString getIpBytes();

    String getOs();

    ByteString getOsBytes();

    String getPlatform();

    ByteString getPlatformBytes();
}
