package com.norvofen.everestbackend.account;

/**
 * Protobuf-lite message for a user profile. Instances are built through Builder and parsed through parser(); field numbers 1 to 14 fix the wire layout, so renumbering any of them breaks data already stored or sent.
 */
public final class UserProfile extends
        com.google.protobuf.GeneratedMessageLite<UserProfile, UserProfile.Builder> implements
        UserProfileOrBuilder {
    private static final UserProfile DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<UserProfile> PARSER;

    static {
        UserProfile defaultInstance = new UserProfile();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(UserProfile.class, defaultInstance);
    }

    private UserProfile() {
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

    private String email_ = "";

    public String getEmail() {
        return email_;
    }

    public com.google.protobuf.ByteString getEmailBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(email_);
    }

    private void setEmail(String value) {
        value.getClass();
        email_ = value;
    }

    private String photoUrl_ = "";

    public String getPhotoUrl() {
        return photoUrl_;
    }

    public com.google.protobuf.ByteString getPhotoUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(photoUrl_);
    }

    private void setPhotoUrl(String value) {
        value.getClass();
        photoUrl_ = value;
    }

    private boolean verified_;

    public boolean getVerified() {
        return verified_;
    }

    private void setVerified(boolean value) {
        verified_ = value;
    }

    private String bio_ = "";

    public String getBio() {
        return bio_;
    }

    public com.google.protobuf.ByteString getBioBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(bio_);
    }

    private void setBio(String value) {
        value.getClass();
        bio_ = value;
    }

    private String website_ = "";

    public String getWebsite() {
        return website_;
    }

    public com.google.protobuf.ByteString getWebsiteBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(website_);
    }

    private void setWebsite(String value) {
        value.getClass();
        website_ = value;
    }

    private String location_ = "";

    public String getLocation() {
        return location_;
    }

    public com.google.protobuf.ByteString getLocationBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(location_);
    }

    private void setLocation(String value) {
        value.getClass();
        location_ = value;
    }

    private String coverUrl_ = "";

    public String getCoverUrl() {
        return coverUrl_;
    }

    public com.google.protobuf.ByteString getCoverUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(coverUrl_);
    }

    private void setCoverUrl(String value) {
        value.getClass();
        coverUrl_ = value;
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

    private com.google.protobuf.Internal.ProtobufList<com.norvofen.everestbackend.account.BusinessInfo> businessInfos_ = emptyProtobufList();

    public java.util.List<com.norvofen.everestbackend.account.BusinessInfo> getBusinessInfosList() {
        return businessInfos_;
    }

    public int getBusinessInfosCount() {
        return businessInfos_.size();
    }

    public com.norvofen.everestbackend.account.BusinessInfo getBusinessInfos(int index) {
        return businessInfos_.get(index);
    }

    private void ensureBusinessInfosIsMutable() {
        if (!businessInfos_.isModifiable()) {
            businessInfos_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(businessInfos_);
        }
    }

    private void addBusinessInfos(com.norvofen.everestbackend.account.BusinessInfo value) {
        value.getClass();
        ensureBusinessInfosIsMutable();
        businessInfos_.add(value);
    }

    private void addAllBusinessInfos(java.lang.Iterable<? extends com.norvofen.everestbackend.account.BusinessInfo> values) {
        ensureBusinessInfosIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, businessInfos_);
    }

    private void clearBusinessInfos() {
        businessInfos_ = emptyProtobufList();
    }

    private boolean premium_;

    public boolean getPremium() {
        return premium_;
    }

    private void setPremium(boolean value) {
        premium_ = value;
    }

    private long createdAt_;

    public long getCreatedAt() {
        return createdAt_;
    }

    private void setCreatedAt(long value) {
        createdAt_ = value;
    }

    private long updatedAt_;

    public long getUpdatedAt() {
        return updatedAt_;
    }

    private void setUpdatedAt(long value) {
        updatedAt_ = value;
    }

    private boolean active_;

    public boolean getActive() {
        return active_;
    }

    private void setActive(boolean value) {
        active_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserProfile prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserProfile parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserProfile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<UserProfile> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<UserProfile, Builder> implements
            UserProfileOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getName() {
            return instance.getName();
        }

        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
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

        public String getPhotoUrl() {
            return instance.getPhotoUrl();
        }

        public Builder setPhotoUrl(String value) {
            copyOnWrite();
            instance.setPhotoUrl(value);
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

        public String getBio() {
            return instance.getBio();
        }

        public Builder setBio(String value) {
            copyOnWrite();
            instance.setBio(value);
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

        public String getLocation() {
            return instance.getLocation();
        }

        public Builder setLocation(String value) {
            copyOnWrite();
            instance.setLocation(value);
            return this;
        }

        public String getCoverUrl() {
            return instance.getCoverUrl();
        }

        public Builder setCoverUrl(String value) {
            copyOnWrite();
            instance.setCoverUrl(value);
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

        public java.util.List<com.norvofen.everestbackend.account.BusinessInfo> getBusinessInfosList() {
            return java.util.Collections.unmodifiableList(instance.getBusinessInfosList());
        }

        public Builder addBusinessInfos(com.norvofen.everestbackend.account.BusinessInfo value) {
            copyOnWrite();
            instance.addBusinessInfos(value);
            return this;
        }

        public Builder addAllBusinessInfos(java.lang.Iterable<? extends com.norvofen.everestbackend.account.BusinessInfo> values) {
            copyOnWrite();
            instance.addAllBusinessInfos(values);
            return this;
        }

        public Builder clearBusinessInfos() {
            copyOnWrite();
            instance.clearBusinessInfos();
            return this;
        }

        public boolean getPremium() {
            return instance.getPremium();
        }

        public Builder setPremium(boolean value) {
            copyOnWrite();
            instance.setPremium(value);
            return this;
        }

        public long getCreatedAt() {
            return instance.getCreatedAt();
        }

        public Builder setCreatedAt(long value) {
            copyOnWrite();
            instance.setCreatedAt(value);
            return this;
        }

        public long getUpdatedAt() {
            return instance.getUpdatedAt();
        }

        public Builder setUpdatedAt(long value) {
            copyOnWrite();
            instance.setUpdatedAt(value);
            return this;
        }

        public boolean getActive() {
            return instance.getActive();
        }

        public Builder setActive(boolean value) {
            copyOnWrite();
            instance.setActive(value);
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
                return new UserProfile();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"name_", "email_", "photoUrl_", "verified_", "bio_", "website_", "location_", "coverUrl_", "metadata_", MetadataDefaultEntryHolder.defaultEntry, "businessInfos_", com.norvofen.everestbackend.account.BusinessInfo.class, "premium_", "createdAt_", "updatedAt_", "active_"};
                java.lang.String info = "\u0000\u000e\u0000\u0000\u0001\u000e\u000e\u0001\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0007\u0005\u0208\u0006\u0208\u0007\u0208\u0008\u0208\u00092\n\u001b\u000b\u0007\u000c\u0002\r\u0002\u000e\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<UserProfile> parser = PARSER;
                if (parser == null) {
                    synchronized (UserProfile.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<UserProfile>(DEFAULT_INSTANCE);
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
