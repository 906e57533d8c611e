package com.norvofen.account.io;

/**
 * A business account: its profile, owner and metadata.
 */
public final class BusinessAccount extends
        com.google.protobuf.GeneratedMessageLite<BusinessAccount, BusinessAccount.Builder> {
    private static final BusinessAccount DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<BusinessAccount> PARSER;

    static {
        BusinessAccount defaultInstance = new BusinessAccount();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(BusinessAccount.class, defaultInstance);
    }

    private BusinessAccount() {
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

    private String about_ = "";

    public String getAbout() {
        return about_;
    }

    private void setAbout(String value) {
        value.getClass();
        about_ = value;
    }

    private String logo_ = "";

    public String getLogo() {
        return logo_;
    }

    private void setLogo(String value) {
        value.getClass();
        logo_ = value;
    }

    private String coverPhoto_ = "";

    public String getCoverPhoto() {
        return coverPhoto_;
    }

    private void setCoverPhoto(String value) {
        value.getClass();
        coverPhoto_ = value;
    }

    private String email_ = "";

    public String getEmail() {
        return email_;
    }

    private void setEmail(String value) {
        value.getClass();
        email_ = value;
    }

    private String phone_ = "";

    public String getPhone() {
        return phone_;
    }

    private void setPhone(String value) {
        value.getClass();
        phone_ = value;
    }

    private com.norvofen.everestbackend.account.Location location_;

    public boolean hasLocation() {
        return location_ != null;
    }

    public com.norvofen.everestbackend.account.Location getLocation() {
        return location_ == null ? com.norvofen.everestbackend.account.Location.getDefaultInstance() : location_;
    }

    private void setLocation(com.norvofen.everestbackend.account.Location value) {
        value.getClass();
        location_ = value;
    }

    private String address_ = "";

    public String getAddress() {
        return address_;
    }

    private void setAddress(String value) {
        value.getClass();
        address_ = value;
    }

    private String website_ = "";

    public String getWebsite() {
        return website_;
    }

    private void setWebsite(String value) {
        value.getClass();
        website_ = value;
    }

    private String category_ = "";

    public String getCategory() {
        return category_;
    }

    private void setCategory(String value) {
        value.getClass();
        category_ = value;
    }

    private String ownerId_ = "";

    public String getOwnerId() {
        return ownerId_;
    }

    private void setOwnerId(String value) {
        value.getClass();
        ownerId_ = value;
    }

    private boolean verified_;

    public boolean getVerified() {
        return verified_;
    }

    private void setVerified(boolean value) {
        verified_ = value;
    }

    private static final class MetadataDefaultEntryHolder {
        static final com.google.protobuf.MapEntryLite<String, String> defaultEntry = com.google.protobuf.MapEntryLite.newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "");
    }

    private com.google.protobuf.MapFieldLite<String, String> metadata_ = com.google.protobuf.MapFieldLite.emptyMapField();

    public java.util.Map<String, String> getMetadataMap() {
        return java.util.Collections.unmodifiableMap(metadata_);
    }

    private java.util.Map<String, String> getMutableMetadataMap() {
        if (!metadata_.isMutable()) {
            metadata_ = metadata_.mutableCopy();
        }
        return metadata_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BusinessAccount prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BusinessAccount parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BusinessAccount getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<BusinessAccount> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<BusinessAccount, Builder> {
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

        public String getAbout() {
            return instance.getAbout();
        }

        public Builder setAbout(String value) {
            copyOnWrite();
            instance.setAbout(value);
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

        public String getCoverPhoto() {
            return instance.getCoverPhoto();
        }

        public Builder setCoverPhoto(String value) {
            copyOnWrite();
            instance.setCoverPhoto(value);
            return this;
        }

        public String getEmail() {
            return instance.getEmail();
        }

        public Builder setEmail(String value) {
            copyOnWrite();
            instance.setEmail(value);
            return this;
        }

        public String getPhone() {
            return instance.getPhone();
        }

        public Builder setPhone(String value) {
            copyOnWrite();
            instance.setPhone(value);
            return this;
        }

        public com.norvofen.everestbackend.account.Location getLocation() {
            return instance.getLocation();
        }

        public Builder setLocation(com.norvofen.everestbackend.account.Location value) {
            copyOnWrite();
            instance.setLocation(value);
            return this;
        }

        public Builder setLocation(com.norvofen.everestbackend.account.Location.Builder builderForValue) {
            copyOnWrite();
            instance.setLocation(builderForValue.build());
            return this;
        }

        public String getAddress() {
            return instance.getAddress();
        }

        public Builder setAddress(String value) {
            copyOnWrite();
            instance.setAddress(value);
            return this;
        }

        public String getWebsite() {
            return instance.getWebsite();
        }

        public Builder setWebsite(String value) {
            copyOnWrite();
            instance.setWebsite(value);
            return this;
        }

        public String getCategory() {
            return instance.getCategory();
        }

        public Builder setCategory(String value) {
            copyOnWrite();
            instance.setCategory(value);
            return this;
        }

        public String getOwnerId() {
            return instance.getOwnerId();
        }

        public Builder setOwnerId(String value) {
            copyOnWrite();
            instance.setOwnerId(value);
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

        public java.util.Map<String, String> getMetadataMap() {
            return instance.getMetadataMap();
        }

        public Builder putAllMetadata(java.util.Map<String, String> values) {
            copyOnWrite();
            instance.getMutableMetadataMap().putAll(values);
            return this;
        }

        public Builder putMetadata(String key, String value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            instance.getMutableMetadataMap().put(key, value);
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
                return new BusinessAccount();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"id_", "name_", "about_", "logo_", "coverPhoto_", "email_", "phone_", "location_", "address_", "website_", "category_", "ownerId_", "verified_", "metadata_", MetadataDefaultEntryHolder.defaultEntry};
                java.lang.String info = "\u0000\u000e\u0000\u0000\u0001\u000e\u000e\u0001\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\u0008\u0009\u0009\u0208\n\u0208\u000b\u0208\u000c\u0208\r\u0007\u000e\u0032";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<BusinessAccount> parser = PARSER;
                if (parser == null) {
                    synchronized (BusinessAccount.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<BusinessAccount>(DEFAULT_INSTANCE);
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
