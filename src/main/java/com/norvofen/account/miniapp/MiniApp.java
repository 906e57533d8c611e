package com.norvofen.account.miniapp;

/**
 * A mini app: where it opens, who may see it, and how it is listed.
 */
public final class MiniApp extends
        com.google.protobuf.GeneratedMessageLite<MiniApp, MiniApp.Builder> implements
        MiniAppOrBuilder {
    private static final MiniApp DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<MiniApp> PARSER;

    static {
        MiniApp defaultInstance = new MiniApp();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(MiniApp.class, defaultInstance);
    }

    private MiniApp() {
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

    private String url_ = "";

    public String getUrl() {
        return url_;
    }

    public com.google.protobuf.ByteString getUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(url_);
    }

    private void setUrl(String value) {
        value.getClass();
        url_ = value;
    }

    private com.google.protobuf.Internal.ProtobufList<String> allowedFields_ = emptyProtobufList();

    public java.util.List<String> getAllowedFieldsList() {
        return allowedFields_;
    }

    public int getAllowedFieldsCount() {
        return allowedFields_.size();
    }

    public String getAllowedFields(int index) {
        return allowedFields_.get(index);
    }

    public com.google.protobuf.ByteString getAllowedFieldsBytes(int index) {
        return com.google.protobuf.ByteString.copyFromUtf8(allowedFields_.get(index));
    }

    private void ensureAllowedFieldsIsMutable() {
        if (!allowedFields_.isModifiable()) {
            allowedFields_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(allowedFields_);
        }
    }

    private void addAllowedFields(String value) {
        value.getClass();
        ensureAllowedFieldsIsMutable();
        allowedFields_.add(value);
    }

    private void addAllAllowedFields(java.lang.Iterable<? extends String> values) {
        ensureAllowedFieldsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, allowedFields_);
    }

    private com.google.protobuf.Internal.ProtobufList<String> notInCountries_ = emptyProtobufList();

    public java.util.List<String> getNotInCountriesList() {
        return notInCountries_;
    }

    public int getNotInCountriesCount() {
        return notInCountries_.size();
    }

    public String getNotInCountries(int index) {
        return notInCountries_.get(index);
    }

    public com.google.protobuf.ByteString getNotInCountriesBytes(int index) {
        return com.google.protobuf.ByteString.copyFromUtf8(notInCountries_.get(index));
    }

    private void ensureNotInCountriesIsMutable() {
        if (!notInCountries_.isModifiable()) {
            notInCountries_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(notInCountries_);
        }
    }

    private void addNotInCountries(String value) {
        value.getClass();
        ensureNotInCountriesIsMutable();
        notInCountries_.add(value);
    }

    private void addAllNotInCountries(java.lang.Iterable<? extends String> values) {
        ensureNotInCountriesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, notInCountries_);
    }

    private com.google.protobuf.Internal.ProtobufList<String> inCountries_ = emptyProtobufList();

    public java.util.List<String> getInCountriesList() {
        return inCountries_;
    }

    public int getInCountriesCount() {
        return inCountries_.size();
    }

    public String getInCountries(int index) {
        return inCountries_.get(index);
    }

    public com.google.protobuf.ByteString getInCountriesBytes(int index) {
        return com.google.protobuf.ByteString.copyFromUtf8(inCountries_.get(index));
    }

    private void ensureInCountriesIsMutable() {
        if (!inCountries_.isModifiable()) {
            inCountries_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(inCountries_);
        }
    }

    private void addInCountries(String value) {
        value.getClass();
        ensureInCountriesIsMutable();
        inCountries_.add(value);
    }

    private void addAllInCountries(java.lang.Iterable<? extends String> values) {
        ensureInCountriesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, inCountries_);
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

    private String deeplink_ = "";

    public String getDeeplink() {
        return deeplink_;
    }

    public com.google.protobuf.ByteString getDeeplinkBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(deeplink_);
    }

    private void setDeeplink(String value) {
        value.getClass();
        deeplink_ = value;
    }

    private boolean loginRequired_;

    public boolean getLoginRequired() {
        return loginRequired_;
    }

    private void setLoginRequired(boolean value) {
        loginRequired_ = value;
    }

    private int priority_;

    public int getPriority() {
        return priority_;
    }

    private void setPriority(int value) {
        priority_ = value;
    }

    private boolean suspended_;

    public boolean getSuspended() {
        return suspended_;
    }

    private void setSuspended(boolean value) {
        suspended_ = value;
    }

    private String uriSlug_ = "";

    public String getUriSlug() {
        return uriSlug_;
    }

    public com.google.protobuf.ByteString getUriSlugBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(uriSlug_);
    }

    private void setUriSlug(String value) {
        value.getClass();
        uriSlug_ = value;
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

    private boolean pinned_;

    public boolean getPinned() {
        return pinned_;
    }

    private void setPinned(boolean value) {
        pinned_ = value;
    }

    private String everestAppId_ = "";

    public String getEverestAppId() {
        return everestAppId_;
    }

    public com.google.protobuf.ByteString getEverestAppIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(everestAppId_);
    }

    private void setEverestAppId(String value) {
        value.getClass();
        everestAppId_ = value;
    }

    private boolean isInternalApp_;

    public boolean getIsInternalApp() {
        return isInternalApp_;
    }

    private void setIsInternalApp(boolean value) {
        isInternalApp_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MiniApp prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static MiniApp parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MiniApp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<MiniApp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<MiniApp, Builder> implements
            MiniAppOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getId() {
            return instance.getId();
        }

        public com.google.protobuf.ByteString getIdBytes() {
            return instance.getIdBytes();
        }

        public Builder setId(String value) {
            copyOnWrite();
            instance.setId(value);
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

        public String getUrl() {
            return instance.getUrl();
        }

        public com.google.protobuf.ByteString getUrlBytes() {
            return instance.getUrlBytes();
        }

        public Builder setUrl(String value) {
            copyOnWrite();
            instance.setUrl(value);
            return this;
        }

        public java.util.List<String> getAllowedFieldsList() {
            return java.util.Collections.unmodifiableList(instance.getAllowedFieldsList());
        }

        public int getAllowedFieldsCount() {
            return instance.getAllowedFieldsCount();
        }

        public String getAllowedFields(int index) {
            return instance.getAllowedFields(index);
        }

        public com.google.protobuf.ByteString getAllowedFieldsBytes(int index) {
            return instance.getAllowedFieldsBytes(index);
        }

        public Builder addAllowedFields(String value) {
            copyOnWrite();
            instance.addAllowedFields(value);
            return this;
        }

        public Builder addAllAllowedFields(java.lang.Iterable<? extends String> values) {
            copyOnWrite();
            instance.addAllAllowedFields(values);
            return this;
        }

        public java.util.List<String> getNotInCountriesList() {
            return java.util.Collections.unmodifiableList(instance.getNotInCountriesList());
        }

        public int getNotInCountriesCount() {
            return instance.getNotInCountriesCount();
        }

        public String getNotInCountries(int index) {
            return instance.getNotInCountries(index);
        }

        public com.google.protobuf.ByteString getNotInCountriesBytes(int index) {
            return instance.getNotInCountriesBytes(index);
        }

        public Builder addNotInCountries(String value) {
            copyOnWrite();
            instance.addNotInCountries(value);
            return this;
        }

        public Builder addAllNotInCountries(java.lang.Iterable<? extends String> values) {
            copyOnWrite();
            instance.addAllNotInCountries(values);
            return this;
        }

        public java.util.List<String> getInCountriesList() {
            return java.util.Collections.unmodifiableList(instance.getInCountriesList());
        }

        public int getInCountriesCount() {
            return instance.getInCountriesCount();
        }

        public String getInCountries(int index) {
            return instance.getInCountries(index);
        }

        public com.google.protobuf.ByteString getInCountriesBytes(int index) {
            return instance.getInCountriesBytes(index);
        }

        public Builder addInCountries(String value) {
            copyOnWrite();
            instance.addInCountries(value);
            return this;
        }

        public Builder addAllInCountries(java.lang.Iterable<? extends String> values) {
            copyOnWrite();
            instance.addAllInCountries(values);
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

        public String getDeeplink() {
            return instance.getDeeplink();
        }

        public com.google.protobuf.ByteString getDeeplinkBytes() {
            return instance.getDeeplinkBytes();
        }

        public Builder setDeeplink(String value) {
            copyOnWrite();
            instance.setDeeplink(value);
            return this;
        }

        public boolean getLoginRequired() {
            return instance.getLoginRequired();
        }

        public Builder setLoginRequired(boolean value) {
            copyOnWrite();
            instance.setLoginRequired(value);
            return this;
        }

        public int getPriority() {
            return instance.getPriority();
        }

        public Builder setPriority(int value) {
            copyOnWrite();
            instance.setPriority(value);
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

        public String getUriSlug() {
            return instance.getUriSlug();
        }

        public com.google.protobuf.ByteString getUriSlugBytes() {
            return instance.getUriSlugBytes();
        }

        public Builder setUriSlug(String value) {
            copyOnWrite();
            instance.setUriSlug(value);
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

        public boolean getPinned() {
            return instance.getPinned();
        }

        public Builder setPinned(boolean value) {
            copyOnWrite();
            instance.setPinned(value);
            return this;
        }

        public String getEverestAppId() {
            return instance.getEverestAppId();
        }

        public com.google.protobuf.ByteString getEverestAppIdBytes() {
            return instance.getEverestAppIdBytes();
        }

        public Builder setEverestAppId(String value) {
            copyOnWrite();
            instance.setEverestAppId(value);
            return this;
        }

        public boolean getIsInternalApp() {
            return instance.getIsInternalApp();
        }

        public Builder setIsInternalApp(boolean value) {
            copyOnWrite();
            instance.setIsInternalApp(value);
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
                return new MiniApp();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"id_", "name_", "url_", "allowedFields_", "notInCountries_", "inCountries_", "logo_", "deeplink_", "loginRequired_", "priority_", "suspended_", "uriSlug_", "about_", "pinned_", "everestAppId_", "isInternalApp_"};
                java.lang.String info = "\u0000\u0010\u0000\u0000\u0001\u0010\u0010\u0000\u0003\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u021a\u0005\u021a\u0006\u021a\u0007\u0208\u0008\u0208\u0009\u0007\n\u0004\u000b\u0007\u000c\u0208\r\u0208\u000e\u0007\u000f\u0208\u0010\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<MiniApp> parser = PARSER;
                if (parser == null) {
                    synchronized (MiniApp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<MiniApp>(DEFAULT_INSTANCE);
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
