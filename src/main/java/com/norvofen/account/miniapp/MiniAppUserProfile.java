package com.norvofen.account.miniapp;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

public final class MiniAppUserProfile extends
        com.google.protobuf.GeneratedMessageLite<
                MiniAppUserProfile, MiniAppUserProfile.Builder> implements
        MiniAppUserProfileOrBuilder {
    private MiniAppUserProfile() {
        id_ = "";
        displayName_ = "";
        photoUrl_ = "";
        email_ = "";
        phoneNumber_ = "";
    }

    public static final class InternalProfile extends
            com.google.protobuf.GeneratedMessageLite<
                    InternalProfile, InternalProfile.Builder> implements
            InternalProfileOrBuilder {
        private InternalProfile() {
            businesses_ = emptyProtobufList();
        }

        public static final int VERIFIED_FIELD_NUMBER = 1;
        private boolean verified_;

        /**
         * <code>bool verified = 1;</code>
         */
        @Override
        public boolean getVerified() {
            return verified_;
        }

        /**
         * <code>bool verified = 1;</code>
         */
        private void setVerified(boolean value) {

            verified_ = value;
        }

        /**
         * <code>bool verified = 1;</code>
         */
        private void clearVerified() {

            verified_ = false;
        }

        public static final int ADMIN_FIELD_NUMBER = 2;
        private boolean admin_;

        /**
         * <code>bool admin = 2;</code>
         */
        @Override
        public boolean getAdmin() {
            return admin_;
        }

        /**
         * <code>bool admin = 2;</code>
         */
        private void setAdmin(boolean value) {

            admin_ = value;
        }

        /**
         * <code>bool admin = 2;</code>
         */
        private void clearAdmin() {

            admin_ = false;
        }

        public static final int SUSPENDED_FIELD_NUMBER = 3;
        private boolean suspended_;

        /**
         * <code>bool suspended = 3;</code>
         */
        @Override
        public boolean getSuspended() {
            return suspended_;
        }

        /**
         * <code>bool suspended = 3;</code>
         */
        private void setSuspended(boolean value) {

            suspended_ = value;
        }

        /**
         * <code>bool suspended = 3;</code>
         */
        private void clearSuspended() {

            suspended_ = false;
        }

        public static final int BUSINESSES_FIELD_NUMBER = 4;
        private com.google.protobuf.Internal.ProtobufList<String> businesses_;

        /**
         * <code>repeated string businesses = 4;</code>
         */
        @Override
        public List<String>
        getBusinessesList() {
            return businesses_;
        }

        /**
         * <code>repeated string businesses = 4;</code>
         */
        @Override
        public int getBusinessesCount() {
            return businesses_.size();
        }

        /**
         * <code>repeated string businesses = 4;</code>
         */
        @Override
        public String getBusinesses(int index) {
            return businesses_.get(index);
        }

        /**
         * <code>repeated string businesses = 4;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getBusinessesBytes(int index) {
            return com.google.protobuf.ByteString.copyFromUtf8(
                    businesses_.get(index));
        }

        private void ensureBusinessesIsMutable() {
            com.google.protobuf.Internal.ProtobufList<String> tmp =
                    businesses_;
            if (!tmp.isModifiable()) {
                businesses_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <code>repeated string businesses = 4;</code>
         * @param index The index to set the value at.
         * @param value The businesses to set.
         */
        private void setBusinesses(
                int index, String value) {
            value.getClass();
            ensureBusinessesIsMutable();
            businesses_.set(index, value);
        }

        /**
         * <code>repeated string businesses = 4;</code>
         * @param value The businesses to add.
         */
        private void addBusinesses(
                String value) {
            value.getClass();
            ensureBusinessesIsMutable();
            businesses_.add(value);
        }

        /**
         * <code>repeated string businesses = 4;</code>
         * @param values The businesses to add.
         */
        private void addAllBusinesses(
                Iterable<String> values) {
            ensureBusinessesIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, businesses_);
        }

        /**
         * <code>repeated string businesses = 4;</code>
         */
        private void clearBusinesses() {
            businesses_ = emptyProtobufList();
        }

        /**
         * <code>repeated string businesses = 4;</code>
         * @param value The bytes of the businesses to add.
         */
        private void addBusinessesBytes(
                com.google.protobuf.ByteString value) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            ensureBusinessesIsMutable();
            businesses_.add(value.toStringUtf8());
        }

        public static InternalProfile parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static InternalProfile parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InternalProfile parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static InternalProfile parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InternalProfile parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static InternalProfile parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InternalProfile parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static InternalProfile parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InternalProfile parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static InternalProfile parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InternalProfile parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static InternalProfile parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(InternalProfile prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static com.google.protobuf.Parser<InternalProfile> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        InternalProfile, Builder> implements
                InternalProfileOrBuilder {
            // Construct using com.norvofen.account.miniapp.MiniAppUserProfile.InternalProfile.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>bool verified = 1;</code>
             */
            @Override
            public boolean getVerified() {
                return instance.getVerified();
            }

            /**
             * <code>bool verified = 1;</code>
             * @param value The verified to set.
             */
            public Builder setVerified(boolean value) {
                copyOnWrite();
                instance.setVerified(value);
                return this;
            }

            /**
             * <code>bool verified = 1;</code>
             */
            public Builder clearVerified() {
                copyOnWrite();
                instance.clearVerified();
                return this;
            }

            /**
             * <code>bool admin = 2;</code>
             */
            @Override
            public boolean getAdmin() {
                return instance.getAdmin();
            }

            /**
             * <code>bool admin = 2;</code>
             * @param value The admin to set.
             */
            public Builder setAdmin(boolean value) {
                copyOnWrite();
                instance.setAdmin(value);
                return this;
            }

            /**
             * <code>bool admin = 2;</code>
             */
            public Builder clearAdmin() {
                copyOnWrite();
                instance.clearAdmin();
                return this;
            }

            /**
             * <code>bool suspended = 3;</code>
             */
            @Override
            public boolean getSuspended() {
                return instance.getSuspended();
            }

            /**
             * <code>bool suspended = 3;</code>
             * @param value The suspended to set.
             */
            public Builder setSuspended(boolean value) {
                copyOnWrite();
                instance.setSuspended(value);
                return this;
            }

            /**
             * <code>bool suspended = 3;</code>
             */
            public Builder clearSuspended() {
                copyOnWrite();
                instance.clearSuspended();
                return this;
            }

            /**
             * <code>repeated string businesses = 4;</code>
             */
            @Override
            public List<String>
            getBusinessesList() {
                return java.util.Collections.unmodifiableList(
                        instance.getBusinessesList());
            }

            /**
             * <code>repeated string businesses = 4;</code>
             */
            @Override
            public int getBusinessesCount() {
                return instance.getBusinessesCount();
            }

            /**
             * <code>repeated string businesses = 4;</code>
             */
            @Override
            public String getBusinesses(int index) {
                return instance.getBusinesses(index);
            }

            /**
             * <code>repeated string businesses = 4;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getBusinessesBytes(int index) {
                return instance.getBusinessesBytes(index);
            }

            /**
             * <code>repeated string businesses = 4;</code>
             * @param index The index to set the value at.
             * @param value The businesses to set.
             */
            public Builder setBusinesses(
                    int index, String value) {
                copyOnWrite();
                instance.setBusinesses(index, value);
                return this;
            }

            /**
             * <code>repeated string businesses = 4;</code>
             * @param value The businesses to add.
             */
            public Builder addBusinesses(
                    String value) {
                copyOnWrite();
                instance.addBusinesses(value);
                return this;
            }

            /**
             * <code>repeated string businesses = 4;</code>
             * @param values The businesses to add.
             */
            public Builder addAllBusinesses(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllBusinesses(values);
                return this;
            }

            /**
             * <code>repeated string businesses = 4;</code>
             */
            public Builder clearBusinesses() {
                copyOnWrite();
                instance.clearBusinesses();
                return this;
            }

            /**
             * <code>repeated string businesses = 4;</code>
             * @param value The bytes of the businesses to add.
             */
            public Builder addBusinessesBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.addBusinessesBytes(value);
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new InternalProfile();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "verified_",
                            "admin_",
                            "suspended_",
                            "businesses_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0007\u0002" +
                                    "\u0007\u0003\u0007\u0004\u021a";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<InternalProfile> parser = PARSER;
                    if (parser == null) {
                        synchronized (InternalProfile.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<InternalProfile>(
                                                DEFAULT_INSTANCE);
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


        private static final InternalProfile DEFAULT_INSTANCE;

        static {
            InternalProfile defaultInstance = new InternalProfile();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    InternalProfile.class, defaultInstance);
        }

        public static InternalProfile getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<InternalProfile> PARSER;
    }

    public interface InternalProfileOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>bool verified = 1;</code>
         * @return The verified.
         */
        boolean getVerified();

        /**
         * <code>bool admin = 2;</code>
         * @return The admin.
         */
        boolean getAdmin();

        /**
         * <code>bool suspended = 3;</code>
         * @return The suspended.
         */
        boolean getSuspended();

        /**
         * <code>repeated string businesses = 4;</code>
         * @return A list containing the businesses.
         */
        List<String>
        getBusinessesList();
        /**
         * <code>repeated string businesses = 4;</code>
         * @return The count of businesses.
         */
        int getBusinessesCount();
        /**
         * <code>repeated string businesses = 4;</code>
         * @param index The index of the element to return.
         * @return The businesses at the given index.
         */
        String getBusinesses(int index);
        /**
         * <code>repeated string businesses = 4;</code>
         * @param index The index of the value to return.
         * @return The bytes of the businesses at the given index.
         */
        com.google.protobuf.ByteString
        getBusinessesBytes(int index);
    }

    public static final int ID_FIELD_NUMBER = 1;
    private String id_;

    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    @Override
    public String getId() {
        return id_;
    }

    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @Override
    public com.google.protobuf.ByteString
    getIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }

    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     */
    private void setId(
            String value) {
        value.getClass();

        id_ = value;
    }

    /**
     * <code>string id = 1;</code>
     */
    private void clearId() {

        id_ = getDefaultInstance().getId();
    }

    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();

    }

    public static final int DISPLAY_NAME_FIELD_NUMBER = 2;
    private String displayName_;

    /**
     * <code>string display_name = 2;</code>
     * @return The displayName.
     */
    @Override
    public String getDisplayName() {
        return displayName_;
    }

    /**
     * <code>string display_name = 2;</code>
     * @return The bytes for displayName.
     */
    @Override
    public com.google.protobuf.ByteString
    getDisplayNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(displayName_);
    }

    /**
     * <code>string display_name = 2;</code>
     * @param value The displayName to set.
     */
    private void setDisplayName(
            String value) {
        value.getClass();

        displayName_ = value;
    }

    /**
     * <code>string display_name = 2;</code>
     */
    private void clearDisplayName() {

        displayName_ = getDefaultInstance().getDisplayName();
    }

    /**
     * <code>string display_name = 2;</code>
     * @param value The bytes for displayName to set.
     */
    private void setDisplayNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        displayName_ = value.toStringUtf8();

    }

    public static final int PHOTO_URL_FIELD_NUMBER = 3;
    private String photoUrl_;

    /**
     * <code>string photo_url = 3;</code>
     * @return The photoUrl.
     */
    @Override
    public String getPhotoUrl() {
        return photoUrl_;
    }

    /**
     * <code>string photo_url = 3;</code>
     * @return The bytes for photoUrl.
     */
    @Override
    public com.google.protobuf.ByteString
    getPhotoUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(photoUrl_);
    }

    /**
     * <code>string photo_url = 3;</code>
     * @param value The photoUrl to set.
     */
    private void setPhotoUrl(
            String value) {
        value.getClass();

        photoUrl_ = value;
    }

    /**
     * <code>string photo_url = 3;</code>
     */
    private void clearPhotoUrl() {

        photoUrl_ = getDefaultInstance().getPhotoUrl();
    }

    /**
     * <code>string photo_url = 3;</code>
     * @param value The bytes for photoUrl to set.
     */
    private void setPhotoUrlBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        photoUrl_ = value.toStringUtf8();

    }

    public static final int EMAIL_FIELD_NUMBER = 4;
    private String email_;

    /**
     * <code>string email = 4;</code>
     * @return The email.
     */
    @Override
    public String getEmail() {
        return email_;
    }

    /**
     * <code>string email = 4;</code>
     * @return The bytes for email.
     */
    @Override
    public com.google.protobuf.ByteString
    getEmailBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(email_);
    }

    /**
     * <code>string email = 4;</code>
     * @param value The email to set.
     */
    private void setEmail(
            String value) {
        value.getClass();

        email_ = value;
    }

    /**
     * <code>string email = 4;</code>
     */
    private void clearEmail() {

        email_ = getDefaultInstance().getEmail();
    }

    /**
     * <code>string email = 4;</code>
     * @param value The bytes for email to set.
     */
    private void setEmailBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        email_ = value.toStringUtf8();

    }

    public static final int PHONE_NUMBER_FIELD_NUMBER = 5;
    private String phoneNumber_;

    /**
     * <code>string phone_number = 5;</code>
     * @return The phoneNumber.
     */
    @Override
    public String getPhoneNumber() {
        return phoneNumber_;
    }

    /**
     * <code>string phone_number = 5;</code>
     * @return The bytes for phoneNumber.
     */
    @Override
    public com.google.protobuf.ByteString
    getPhoneNumberBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(phoneNumber_);
    }

    /**
     * <code>string phone_number = 5;</code>
     * @param value The phoneNumber to set.
     */
    private void setPhoneNumber(
            String value) {
        value.getClass();

        phoneNumber_ = value;
    }

    /**
     * <code>string phone_number = 5;</code>
     */
    private void clearPhoneNumber() {

        phoneNumber_ = getDefaultInstance().getPhoneNumber();
    }

    /**
     * <code>string phone_number = 5;</code>
     * @param value The bytes for phoneNumber to set.
     */
    private void setPhoneNumberBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        phoneNumber_ = value.toStringUtf8();

    }

    public static final int INTERNAL_PROFILE_FIELD_NUMBER = 6;
    private InternalProfile internalProfile_;

    /**
     * <code>InternalProfile internal_profile = 6;</code>
     */
    @Override
    public boolean hasInternalProfile() {
        return internalProfile_ != null;
    }

    /**
     * <code>InternalProfile internal_profile = 6;</code>
     */
    @Override
    public InternalProfile getInternalProfile() {
        return internalProfile_ == null ? InternalProfile.getDefaultInstance() : internalProfile_;
    }

    /**
     * <code>InternalProfile internal_profile = 6;</code>
     */
    private void setInternalProfile(InternalProfile value) {
        value.getClass();
        internalProfile_ = value;

    }

    /**
     * <code>InternalProfile internal_profile = 6;</code>
     */
    private void clearInternalProfile() {
        internalProfile_ = null;
    }

    /**
     * <code>InternalProfile internal_profile = 6;</code>
     */
    private void mergeInternalProfile(InternalProfile value) {
        value.getClass();
        if (internalProfile_ != null &&
                internalProfile_ != InternalProfile.getDefaultInstance()) {
            internalProfile_ =
                    InternalProfile.newBuilder(internalProfile_).mergeFrom(value).buildPartial();
        } else {
            internalProfile_ = value;
        }

    }

    public static MiniAppUserProfile parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MiniAppUserProfile parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MiniAppUserProfile parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MiniAppUserProfile parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MiniAppUserProfile parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MiniAppUserProfile parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MiniAppUserProfile parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MiniAppUserProfile parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MiniAppUserProfile parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MiniAppUserProfile parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MiniAppUserProfile parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MiniAppUserProfile parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MiniAppUserProfile prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static com.google.protobuf.Parser<MiniAppUserProfile> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    MiniAppUserProfile, Builder> implements
            MiniAppUserProfileOrBuilder {
        // Construct using com.norvofen.account.miniapp.MiniAppUserProfile.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string id = 1;</code>
         * @return The id.
         */
        @Override
        public String getId() {
            return instance.getId();
        }

        /**
         * <code>string id = 1;</code>
         * @return The bytes for id.
         */
        @Override
        public com.google.protobuf.ByteString
        getIdBytes() {
            return instance.getIdBytes();
        }

        /**
         * <code>string id = 1;</code>
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(
                String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        /**
         * <code>string id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        /**
         * <code>string id = 1;</code>
         * @param value The bytes for id to set.
         * @return This builder for chaining.
         */
        public Builder setIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setIdBytes(value);
            return this;
        }

        /**
         * <code>string display_name = 2;</code>
         * @return The displayName.
         */
        @Override
        public String getDisplayName() {
            return instance.getDisplayName();
        }

        /**
         * <code>string display_name = 2;</code>
         * @return The bytes for displayName.
         */
        @Override
        public com.google.protobuf.ByteString
        getDisplayNameBytes() {
            return instance.getDisplayNameBytes();
        }

        /**
         * <code>string display_name = 2;</code>
         * @param value The displayName to set.
         * @return This builder for chaining.
         */
        public Builder setDisplayName(
                String value) {
            copyOnWrite();
            instance.setDisplayName(value);
            return this;
        }

        /**
         * <code>string display_name = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearDisplayName() {
            copyOnWrite();
            instance.clearDisplayName();
            return this;
        }

        /**
         * <code>string display_name = 2;</code>
         * @param value The bytes for displayName to set.
         * @return This builder for chaining.
         */
        public Builder setDisplayNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDisplayNameBytes(value);
            return this;
        }

        /**
         * <code>string photo_url = 3;</code>
         * @return The photoUrl.
         */
        @Override
        public String getPhotoUrl() {
            return instance.getPhotoUrl();
        }

        /**
         * <code>string photo_url = 3;</code>
         * @return The bytes for photoUrl.
         */
        @Override
        public com.google.protobuf.ByteString
        getPhotoUrlBytes() {
            return instance.getPhotoUrlBytes();
        }

        /**
         * <code>string photo_url = 3;</code>
         * @param value The photoUrl to set.
         * @return This builder for chaining.
         */
        public Builder setPhotoUrl(
                String value) {
            copyOnWrite();
            instance.setPhotoUrl(value);
            return this;
        }

        /**
         * <code>string photo_url = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearPhotoUrl() {
            copyOnWrite();
            instance.clearPhotoUrl();
            return this;
        }

        /**
         * <code>string photo_url = 3;</code>
         * @param value The bytes for photoUrl to set.
         * @return This builder for chaining.
         */
        public Builder setPhotoUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPhotoUrlBytes(value);
            return this;
        }

        /**
         * <code>string email = 4;</code>
         * @return The email.
         */
        @Override
        public String getEmail() {
            return instance.getEmail();
        }

        /**
         * <code>string email = 4;</code>
         * @return The bytes for email.
         */
        @Override
        public com.google.protobuf.ByteString
        getEmailBytes() {
            return instance.getEmailBytes();
        }

        /**
         * <code>string email = 4;</code>
         * @param value The email to set.
         * @return This builder for chaining.
         */
        public Builder setEmail(
                String value) {
            copyOnWrite();
            instance.setEmail(value);
            return this;
        }

        /**
         * <code>string email = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearEmail() {
            copyOnWrite();
            instance.clearEmail();
            return this;
        }

        /**
         * <code>string email = 4;</code>
         * @param value The bytes for email to set.
         * @return This builder for chaining.
         */
        public Builder setEmailBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setEmailBytes(value);
            return this;
        }

        /**
         * <code>string phone_number = 5;</code>
         * @return The phoneNumber.
         */
        @Override
        public String getPhoneNumber() {
            return instance.getPhoneNumber();
        }

        /**
         * <code>string phone_number = 5;</code>
         * @return The bytes for phoneNumber.
         */
        @Override
        public com.google.protobuf.ByteString
        getPhoneNumberBytes() {
            return instance.getPhoneNumberBytes();
        }

        /**
         * <code>string phone_number = 5;</code>
         * @param value The phoneNumber to set.
         * @return This builder for chaining.
         */
        public Builder setPhoneNumber(
                String value) {
            copyOnWrite();
            instance.setPhoneNumber(value);
            return this;
        }

        /**
         * <code>string phone_number = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearPhoneNumber() {
            copyOnWrite();
            instance.clearPhoneNumber();
            return this;
        }

        /**
         * <code>string phone_number = 5;</code>
         * @param value The bytes for phoneNumber to set.
         * @return This builder for chaining.
         */
        public Builder setPhoneNumberBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPhoneNumberBytes(value);
            return this;
        }

        /**
         * <code>InternalProfile internal_profile = 6;</code>
         */
        @Override
        public boolean hasInternalProfile() {
            return instance.hasInternalProfile();
        }

        /**
         * <code>InternalProfile internal_profile = 6;</code>
         */
        @Override
        public InternalProfile getInternalProfile() {
            return instance.getInternalProfile();
        }

        /**
         * <code>InternalProfile internal_profile = 6;</code>
         */
        public Builder setInternalProfile(InternalProfile value) {
            copyOnWrite();
            instance.setInternalProfile(value);
            return this;
        }

        /**
         * <code>InternalProfile internal_profile = 6;</code>
         */
        public Builder setInternalProfile(
                InternalProfile.Builder builderForValue) {
            copyOnWrite();
            instance.setInternalProfile(builderForValue.build());
            return this;
        }

        /**
         * <code>InternalProfile internal_profile = 6;</code>
         */
        public Builder mergeInternalProfile(InternalProfile value) {
            copyOnWrite();
            instance.mergeInternalProfile(value);
            return this;
        }

        /**
         * <code>InternalProfile internal_profile = 6;</code>
         */
        public Builder clearInternalProfile() {
            copyOnWrite();
            instance.clearInternalProfile();
            return this;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MiniAppUserProfile();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "id_",
                        "displayName_",
                        "photoUrl_",
                        "email_",
                        "phoneNumber_",
                        "internalProfile_",
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<MiniAppUserProfile> parser = PARSER;
                if (parser == null) {
                    synchronized (MiniAppUserProfile.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MiniAppUserProfile>(
                                            DEFAULT_INSTANCE);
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


    private static final MiniAppUserProfile DEFAULT_INSTANCE;

    static {
        MiniAppUserProfile defaultInstance = new MiniAppUserProfile();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                MiniAppUserProfile.class, defaultInstance);
    }

    public static MiniAppUserProfile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MiniAppUserProfile> PARSER;
}
