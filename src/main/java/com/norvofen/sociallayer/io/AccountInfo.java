package com.norvofen.sociallayer.io;

/**
 * The account a social request acts for or that wrote a piece of content: a user or, with account type "BUSINESS", a business account.
 */
public final class AccountInfo extends
        com.google.protobuf.GeneratedMessageLite<AccountInfo, AccountInfo.Builder> {
    private static final AccountInfo DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<AccountInfo> PARSER;

    static {
        AccountInfo defaultInstance = new AccountInfo();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(AccountInfo.class, defaultInstance);
    }

    private AccountInfo() {
    }

    private String id_ = "";

    public String getId() {
        return id_;
    }

    private void setId(String value) {
        value.getClass();
        id_ = value;
    }

    private String name_ = "";

    public String getName() {
        return name_;
    }

    private void setName(String value) {
        value.getClass();
        name_ = value;
    }

    private ProfileImage profileImage_;

    public boolean hasProfileImage() {
        return profileImage_ != null;
    }

    public ProfileImage getProfileImage() {
        return profileImage_ == null ? ProfileImage.getDefaultInstance() : profileImage_;
    }

    private void setProfileImage(ProfileImage value) {
        value.getClass();
        profileImage_ = value;
    }

    private String accountType_ = "";

    public String getAccountType() {
        return accountType_;
    }

    private void setAccountType(String value) {
        value.getClass();
        accountType_ = value;
    }

    private boolean verified_;

    public boolean getVerified() {
        return verified_;
    }

    private void setVerified(boolean value) {
        verified_ = value;
    }

    private boolean suspended_;

    public boolean getSuspended() {
        return suspended_;
    }

    private void setSuspended(boolean value) {
        suspended_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AccountInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AccountInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AccountInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<AccountInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<AccountInfo, Builder> {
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

        public ProfileImage getProfileImage() {
            return instance.getProfileImage();
        }

        public Builder setProfileImage(ProfileImage value) {
            copyOnWrite();
            instance.setProfileImage(value);
            return this;
        }

        public Builder setProfileImage(ProfileImage.Builder builderForValue) {
            copyOnWrite();
            instance.setProfileImage(builderForValue.build());
            return this;
        }

        public String getAccountType() {
            return instance.getAccountType();
        }

        public Builder setAccountType(String value) {
            copyOnWrite();
            instance.setAccountType(value);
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

        public boolean getSuspended() {
            return instance.getSuspended();
        }

        public Builder setSuspended(boolean value) {
            copyOnWrite();
            instance.setSuspended(value);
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
                return new AccountInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"id_", "name_", "profileImage_", "accountType_", "verified_", "suspended_"};
                java.lang.String info = "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0009\u0004\u0208\u0005\u0007\u0006\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<AccountInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (AccountInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<AccountInfo>(DEFAULT_INSTANCE);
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
