package com.norvofen.account.miniapp;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.norvofen.everestbackend.account.UserProfile;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code GetUserProfileResponse}
 */
public final class GetUserProfileResponse extends
        GeneratedMessageLite<GetUserProfileResponse, GetUserProfileResponse.Builder> implements
        GetUserProfileResponseOrBuilder {
    /**
     * <code>.UserProfile userProfile = 1;</code>
     */
    public static final int USERPROFILE_FIELD_NUMBER = 1;
    private static final GetUserProfileResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetUserProfileResponse> PARSER;

    static {
        DEFAULT_INSTANCE = new GetUserProfileResponse();
        GeneratedMessageLite.registerDefaultInstance(GetUserProfileResponse.class, DEFAULT_INSTANCE);
    }

    private UserProfile userProfile_;

    private GetUserProfileResponse() {
    }

    /**
     * <code>.UserProfile userProfile = 1;</code>
     */
    private void setUserProfile(UserProfile value) {
        value.getClass();
        userProfile_ = value;
    }

    /**
     * <code>.UserProfile userProfile = 1;</code>
     */
    private void clearUserProfile() {
        userProfile_ = null;
    }

    public static GetUserProfileResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * <code>.UserProfile userProfile = 1;</code>
     */
    private void mergeUserProfile(UserProfile value) {
        value.getClass();
        if (userProfile_ != null &&
                userProfile_ != UserProfile.getDefaultInstance()) {
            userProfile_ =
                    UserProfile.newBuilder(userProfile_).mergeFrom(value).buildPartial();
        } else {
            userProfile_ = value;
        }
    }

    public static GetUserProfileResponse.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GetUserProfileResponse.Builder newBuilder(GetUserProfileResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetUserProfileResponse parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserProfileResponse parseDelimitedFrom(InputStream input,
                                                            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetUserProfileResponse parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserProfileResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUserProfileResponse parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserProfileResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUserProfileResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserProfileResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUserProfileResponse parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserProfileResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetUserProfileResponse parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserProfileResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<GetUserProfileResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0,
            Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetUserProfileResponse();
            }
            case NEW_BUILDER: {
                return new GetUserProfileResponse.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects =
                        new Object[]{
                                "userProfile_",
                        };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetUserProfileResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetUserProfileResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetUserProfileResponse>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public UserProfile getUserProfile() {
        return userProfile_ == null ? UserProfile.getDefaultInstance() : userProfile_;
    }

    @Override
    public boolean hasUserProfile() {
        return userProfile_ != null;
    }

    /**
     * Protobuf type {@code GetUserProfileResponse}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetUserProfileResponse, GetUserProfileResponse.Builder> implements
            GetUserProfileResponseOrBuilder {
        // Construct using com.norvofen.account.miniapp.GetUserProfileResponse.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public UserProfile getUserProfile() {
            return instance.getUserProfile();
        }

        @Override
        public boolean hasUserProfile() {
            return instance.hasUserProfile();
        }

        /**
         * <code>.UserProfile userProfile = 1;</code>
         */
        public Builder setUserProfile(UserProfile value) {
            copyOnWrite();
            instance.setUserProfile(value);
            return this;
        }

        /**
         * <code>.UserProfile userProfile = 1;</code>
         */
        public Builder setUserProfile(
                UserProfile.Builder builderForValue) {
            copyOnWrite();
            instance.setUserProfile(builderForValue.build());
            return this;
        }

        /**
         * <code>.UserProfile userProfile = 1;</code>
         */
        public Builder mergeUserProfile(UserProfile value) {
            copyOnWrite();
            instance.mergeUserProfile(value);
            return this;
        }

        /**
         * <code>.UserProfile userProfile = 1;</code>
         */
        public Builder clearUserProfile() {
            copyOnWrite();
            instance.clearUserProfile();
            return this;
        }
    }
}
