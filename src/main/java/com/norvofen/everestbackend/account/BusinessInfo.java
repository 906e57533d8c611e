package com.norvofen.everestbackend.account;

/**
 * Lite message for one business account a user belongs to: its id, name, logo, the user's role in it and whether it is verified.
 */
public final class BusinessInfo extends
        com.google.protobuf.GeneratedMessageLite<BusinessInfo, BusinessInfo.Builder> implements
        BusinessInfoOrBuilder {
    private static final BusinessInfo DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<BusinessInfo> PARSER;

    static {
        BusinessInfo defaultInstance = new BusinessInfo();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(BusinessInfo.class, defaultInstance);
    }

    private BusinessInfo() {
    }

    private String id_ = "";

    public String getId() {
        return id_;
    }

    public com.google.protobuf.ByteString getIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }

    private void setId(String value) {
        value.getClass();
        id_ = value;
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

    private String role_ = "";

    public String getRole() {
        return role_;
    }

    public com.google.protobuf.ByteString getRoleBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(role_);
    }

    private void setRole(String value) {
        value.getClass();
        role_ = value;
    }

    private boolean verified_;

    public boolean getVerified() {
        return verified_;
    }

    private void setVerified(boolean value) {
        verified_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BusinessInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BusinessInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BusinessInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<BusinessInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<BusinessInfo, Builder> implements
            BusinessInfoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getId() {
            return instance.getId();
        }

        public Builder setId(String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public String getName() {
            return instance.getName();
        }

        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public String getLogo() {
            return instance.getLogo();
        }

        public Builder setLogo(String value) {
            copyOnWrite();
            instance.setLogo(value);
            return this;
        }

        public String getRole() {
            return instance.getRole();
        }

        public Builder setRole(String value) {
            copyOnWrite();
            instance.setRole(value);
            return this;
        }

        public boolean getVerified() {
            return instance.getVerified();
        }

        public Builder setVerified(boolean value) {
            copyOnWrite();
            instance.setVerified(value);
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
                return new BusinessInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"id_", "name_", "logo_", "role_", "verified_"};
                java.lang.String info = "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<BusinessInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (BusinessInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<BusinessInfo>(DEFAULT_INSTANCE);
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
