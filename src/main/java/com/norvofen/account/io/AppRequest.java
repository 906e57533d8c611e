package com.norvofen.account.io;

/**
 * An app registered with the account backend: its profile, admin and Firebase settings.
 */
public final class AppRequest extends
        com.google.protobuf.GeneratedMessageLite<AppRequest, AppRequest.Builder> implements
        AppRequestOrBuilder {
    private static final AppRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<AppRequest> PARSER;

    static {
        AppRequest defaultInstance = new AppRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(AppRequest.class, defaultInstance);
    }

    private AppRequest() {
    }

    private String appId_ = "";

    public String getAppId() {
        return appId_;
    }

    public com.google.protobuf.ByteString getAppIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(appId_);
    }

    private void setAppId(String value) {
        value.getClass();
        appId_ = value;
    }

    private String name_ = "";

    public String getName() {
        return name_;
    }

    public com.google.protobuf.ByteString getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }

    private void setName(String value) {
        value.getClass();
        name_ = value;
    }

    private String about_ = "";

    public String getAbout() {
        return about_;
    }

    public com.google.protobuf.ByteString getAboutBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(about_);
    }

    private void setAbout(String value) {
        value.getClass();
        about_ = value;
    }

    private String address_ = "";

    public String getAddress() {
        return address_;
    }

    public com.google.protobuf.ByteString getAddressBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(address_);
    }

    private void setAddress(String value) {
        value.getClass();
        address_ = value;
    }

    private String logo_ = "";

    public String getLogo() {
        return logo_;
    }

    public com.google.protobuf.ByteString getLogoBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(logo_);
    }

    private void setLogo(String value) {
        value.getClass();
        logo_ = value;
    }

    private String adminEmail_ = "";

    public String getAdminEmail() {
        return adminEmail_;
    }

    public com.google.protobuf.ByteString getAdminEmailBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(adminEmail_);
    }

    private void setAdminEmail(String value) {
        value.getClass();
        adminEmail_ = value;
    }

    private String firebaseWebConfig_ = "";

    public String getFirebaseWebConfig() {
        return firebaseWebConfig_;
    }

    public com.google.protobuf.ByteString getFirebaseWebConfigBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(firebaseWebConfig_);
    }

    private void setFirebaseWebConfig(String value) {
        value.getClass();
        firebaseWebConfig_ = value;
    }

    private String firebasePrivateKey_ = "";

    public String getFirebasePrivateKey() {
        return firebasePrivateKey_;
    }

    public com.google.protobuf.ByteString getFirebasePrivateKeyBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(firebasePrivateKey_);
    }

    private void setFirebasePrivateKey(String value) {
        value.getClass();
        firebasePrivateKey_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AppRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AppRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<AppRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<AppRequest, Builder> implements
            AppRequestOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getAppId() {
            return instance.getAppId();
        }

        public com.google.protobuf.ByteString getAppIdBytes() {
            return instance.getAppIdBytes();
        }

        public Builder setAppId(String value) {
            copyOnWrite();
            instance.setAppId(value);
            return this;
        }

        public String getName() {
            return instance.getName();
        }

        public com.google.protobuf.ByteString getNameBytes() {
            return instance.getNameBytes();
        }

        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public String getAbout() {
            return instance.getAbout();
        }

        public com.google.protobuf.ByteString getAboutBytes() {
            return instance.getAboutBytes();
        }

        public Builder setAbout(String value) {
            copyOnWrite();
            instance.setAbout(value);
            return this;
        }

        public String getAddress() {
            return instance.getAddress();
        }

        public com.google.protobuf.ByteString getAddressBytes() {
            return instance.getAddressBytes();
        }

        public Builder setAddress(String value) {
            copyOnWrite();
            instance.setAddress(value);
            return this;
        }

        public String getLogo() {
            return instance.getLogo();
        }

        public com.google.protobuf.ByteString getLogoBytes() {
            return instance.getLogoBytes();
        }

        public Builder setLogo(String value) {
            copyOnWrite();
            instance.setLogo(value);
            return this;
        }

        public String getAdminEmail() {
            return instance.getAdminEmail();
        }

        public com.google.protobuf.ByteString getAdminEmailBytes() {
            return instance.getAdminEmailBytes();
        }

        public Builder setAdminEmail(String value) {
            copyOnWrite();
            instance.setAdminEmail(value);
            return this;
        }

        public String getFirebaseWebConfig() {
            return instance.getFirebaseWebConfig();
        }

        public com.google.protobuf.ByteString getFirebaseWebConfigBytes() {
            return instance.getFirebaseWebConfigBytes();
        }

        public Builder setFirebaseWebConfig(String value) {
            copyOnWrite();
            instance.setFirebaseWebConfig(value);
            return this;
        }

        public String getFirebasePrivateKey() {
            return instance.getFirebasePrivateKey();
        }

        public com.google.protobuf.ByteString getFirebasePrivateKeyBytes() {
            return instance.getFirebasePrivateKeyBytes();
        }

        public Builder setFirebasePrivateKey(String value) {
            copyOnWrite();
            instance.setFirebasePrivateKey(value);
            return this;
        }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AppRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"appId_", "name_", "about_", "address_", "logo_", "adminEmail_", "firebaseWebConfig_", "firebasePrivateKey_"};
                java.lang.String info = "\u0000\u0008\u0000\u0000\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\u0008\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<AppRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (AppRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<AppRequest>(DEFAULT_INSTANCE);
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
}
