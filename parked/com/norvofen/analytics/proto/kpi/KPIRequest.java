package com.norvofen.analytics.proto.kpi;

/**
 * Protobuf type {@code KPIRequest}
 */
public final  class KPIRequest extends
        com.google.protobuf.GeneratedMessageLite<
                KPIRequest, KPIRequest.Builder> implements
        KPIRequestOrBuilder {
    private KPIRequest() {
        project_ = "";
        version_ = "";
        event_ = "";
        ip_ = "";
    }
    public static final int PROJECT_FIELD_NUMBER = 1;
    private java.lang.String project_;
    /**
     * <code>string project = 1;</code>
     * @return The project.
     */
    @java.lang.Override
    public java.lang.String getProject() {
        return project_;
    }
    /**
     * <code>string project = 1;</code>
     * @return The bytes for project.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getProjectBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(project_);
    }
    /**
     * <code>string project = 1;</code>
     * @param value The project to set.
     */
    private void setProject(
            java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();
        project_ = value;
    }
    /**
     * <code>string project = 1;</code>
     */
    private void clearProject() {

        project_ = getDefaultInstance().getProject();
    }
    /**
     * <code>string project = 1;</code>
     * @param value The bytes for project to set.
     */
    private void setProjectBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        project_ = value.toStringUtf8();

    }
    public static final int VERSION_FIELD_NUMBER = 2;
    private java.lang.String version_;
    /**
     * <code>string version = 2;</code>
     * @return The version.
     */
    @java.lang.Override
    public java.lang.String getVersion() {
        return version_;
    }
    /**
     * <code>string version = 2;</code>
     * @return The bytes for version.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getVersionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(version_);
    }
    /**
     * <code>string version = 2;</code>
     * @param value The version to set.
     */
    private void setVersion(
            java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();
        version_ = value;
    }
    /**
     * <code>string version = 2;</code>
     */
    private void clearVersion() {

        version_ = getDefaultInstance().getVersion();
    }
    /**
     * <code>string version = 2;</code>
     * @param value The bytes for version to set.
     */
    private void setVersionBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        version_ = value.toStringUtf8();

    }

    public static final int EVENT_FIELD_NUMBER = 3;
    private java.lang.String event_;
    /**
     * <code>string event = 3;</code>
     * @return The event.
     */
    @java.lang.Override
    public java.lang.String getEvent() {
        return event_;
    }
    /**
     * <code>string event = 3;</code>
     * @return The bytes for event.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getEventBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(event_);
    }
    /**
     * <code>string event = 3;</code>
     * @param value The event to set.
     */
    private void setEvent(
            java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();
        event_ = value;
    }
    /**
     * <code>string event = 3;</code>
     */
    private void clearEvent() {

        event_ = getDefaultInstance().getEvent();
    }
    /**
     * <code>string event = 3;</code>
     * @param value The bytes for event to set.
     */
    private void setEventBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        event_ = value.toStringUtf8();

    }

    public static final int DATA_FIELD_NUMBER = 4;
    public abstract static class DataDefaultEntryHolder {
        public static final com.google.protobuf.MapEntryLite<
                java.lang.String, com.norvofen.analytics.proto.value.Value> defaultEntry =
                com.google.protobuf.MapEntryLite
                        .<java.lang.String, com.norvofen.analytics.proto.value.Value>newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "",
                                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                                com.norvofen.analytics.proto.value.Value.getDefaultInstance());
    }
    private com.google.protobuf.MapFieldLite<
            java.lang.String, com.norvofen.analytics.proto.value.Value> data_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<java.lang.String, com.norvofen.analytics.proto.value.Value>
    internalGetData() {
        return data_;
    }
    private com.google.protobuf.MapFieldLite<java.lang.String, com.norvofen.analytics.proto.value.Value>
    internalGetMutableData() {
        if (!data_.isMutable()) {
            data_ = data_.mutableCopy();
        }
        return data_;
    }
    /**
     * <code>map&lt;string, Value&gt; data = 4;</code>
     */
    @java.lang.Override

    public int getDataCount() {
        return internalGetData().size();
    }
    /**
     * <code>map&lt;string, Value&gt; data = 4;</code>
     */
    @java.lang.Override

    public boolean containsData(
            java.lang.String key) {
        java.lang.Class<?> keyClass = key.getClass();
        return internalGetData().containsKey(key);
    }
    /**
     * Use {@link #getDataMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> getData() {
        return getDataMap();
    }
    /**
     * <code>map&lt;string, Value&gt; data = 4;</code>
     */
    @java.lang.Override

    public java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> getDataMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetData());
    }
    /**
     * <code>map&lt;string, Value&gt; data = 4;</code>
     */
    @java.lang.Override

    public /* nullable */
    com.norvofen.analytics.proto.value.Value getDataOrDefault(
            java.lang.String key,
            /* nullable */
            com.norvofen.analytics.proto.value.Value defaultValue) {
        java.lang.Class<?> keyClass = key.getClass();
        java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> map =
                internalGetData();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, Value&gt; data = 4;</code>
     */
    @java.lang.Override

    public com.norvofen.analytics.proto.value.Value getDataOrThrow(
            java.lang.String key) {
        java.lang.Class<?> keyClass = key.getClass();
        java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> map =
                internalGetData();
        if (!map.containsKey(key)) {
            throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
    }
    private java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value>
    getMutableDataMap() {
        return internalGetMutableData();
    }

    public static final int IP_FIELD_NUMBER = 5;
    private java.lang.String ip_;
    /**
     * <code>string ip = 5;</code>
     * @return The ip.
     */
    @java.lang.Override
    public java.lang.String getIp() {
        return ip_;
    }
    /**
     * <code>string ip = 5;</code>
     * @return The bytes for ip.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getIpBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(ip_);
    }
    /**
     * <code>string ip = 5;</code>
     * @param value The ip to set.
     */
    private void setIp(
            java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();
        ip_ = value;
    }
    /**
     * <code>string ip = 5;</code>
     */
    private void clearIp() {

        ip_ = getDefaultInstance().getIp();
    }
    /**
     * <code>string ip = 5;</code>
     * @param value The bytes for ip to set.
     */
    private void setIpBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        ip_ = value.toStringUtf8();

    }

    public static final int USER_FIELD_NUMBER = 6;
    public abstract static class UserDefaultEntryHolder {
        public static final com.google.protobuf.MapEntryLite<
                java.lang.String, com.norvofen.analytics.proto.value.Value> defaultEntry =
                com.google.protobuf.MapEntryLite
                        .<java.lang.String, com.norvofen.analytics.proto.value.Value>newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "",
                                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                                com.norvofen.analytics.proto.value.Value.getDefaultInstance());
    }
    private com.google.protobuf.MapFieldLite<
            java.lang.String, com.norvofen.analytics.proto.value.Value> user_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<java.lang.String, com.norvofen.analytics.proto.value.Value>
    internalGetUser() {
        return user_;
    }
    private com.google.protobuf.MapFieldLite<java.lang.String, com.norvofen.analytics.proto.value.Value>
    internalGetMutableUser() {
        if (!user_.isMutable()) {
            user_ = user_.mutableCopy();
        }
        return user_;
    }
    /**
     * <code>map&lt;string, Value&gt; user = 6;</code>
     */
    @java.lang.Override

    public int getUserCount() {
        return internalGetUser().size();
    }
    /**
     * <code>map&lt;string, Value&gt; user = 6;</code>
     */
    @java.lang.Override

    public boolean containsUser(
            java.lang.String key) {
        java.lang.Class<?> keyClass = key.getClass();
        return internalGetUser().containsKey(key);
    }
    /**
     * Use {@link #getUserMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> getUser() {
        return getUserMap();
    }
    /**
     * <code>map&lt;string, Value&gt; user = 6;</code>
     */
    @java.lang.Override

    public java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> getUserMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetUser());
    }
    /**
     * <code>map&lt;string, Value&gt; user = 6;</code>
     */
    @java.lang.Override

    public /* nullable */
    com.norvofen.analytics.proto.value.Value getUserOrDefault(
            java.lang.String key,
            /* nullable */
            com.norvofen.analytics.proto.value.Value defaultValue) {
        java.lang.Class<?> keyClass = key.getClass();
        java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> map =
                internalGetUser();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, Value&gt; user = 6;</code>
     */
    @java.lang.Override

    public com.norvofen.analytics.proto.value.Value getUserOrThrow(
            java.lang.String key) {
        java.lang.Class<?> keyClass = key.getClass();
        java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> map =
                internalGetUser();
        if (!map.containsKey(key)) {
            throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
    }
    private java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value>
    getMutableUserMap() {
        return internalGetMutableUser();
    }

    public static final int DEVICE_FIELD_NUMBER = 7;
    public abstract static class DeviceDefaultEntryHolder {
        public static final com.google.protobuf.MapEntryLite<
                java.lang.String, com.norvofen.analytics.proto.value.Value> defaultEntry =
                com.google.protobuf.MapEntryLite
                        .<java.lang.String, com.norvofen.analytics.proto.value.Value>newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "",
                                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                                com.norvofen.analytics.proto.value.Value.getDefaultInstance());
    }
    private com.google.protobuf.MapFieldLite<
            java.lang.String, com.norvofen.analytics.proto.value.Value> device_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<java.lang.String, com.norvofen.analytics.proto.value.Value>
    internalGetDevice() {
        return device_;
    }
    private com.google.protobuf.MapFieldLite<java.lang.String, com.norvofen.analytics.proto.value.Value>
    internalGetMutableDevice() {
        if (!device_.isMutable()) {
            device_ = device_.mutableCopy();
        }
        return device_;
    }
    /**
     * <code>map&lt;string, Value&gt; device = 7;</code>
     */
    @java.lang.Override

    public int getDeviceCount() {
        return internalGetDevice().size();
    }
    /**
     * <code>map&lt;string, Value&gt; device = 7;</code>
     */
    @java.lang.Override

    public boolean containsDevice(
            java.lang.String key) {
        java.lang.Class<?> keyClass = key.getClass();
        return internalGetDevice().containsKey(key);
    }
    /**
     * Use {@link #getDeviceMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> getDevice() {
        return getDeviceMap();
    }
    /**
     * <code>map&lt;string, Value&gt; device = 7;</code>
     */
    @java.lang.Override

    public java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> getDeviceMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetDevice());
    }
    /**
     * <code>map&lt;string, Value&gt; device = 7;</code>
     */
    @java.lang.Override

    public /* nullable */
    com.norvofen.analytics.proto.value.Value getDeviceOrDefault(
            java.lang.String key,
            /* nullable */
            com.norvofen.analytics.proto.value.Value defaultValue) {
        java.lang.Class<?> keyClass = key.getClass();
        java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> map =
                internalGetDevice();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, Value&gt; device = 7;</code>
     */
    @java.lang.Override

    public com.norvofen.analytics.proto.value.Value getDeviceOrThrow(
            java.lang.String key) {
        java.lang.Class<?> keyClass = key.getClass();
        java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> map =
                internalGetDevice();
        if (!map.containsKey(key)) {
            throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
    }
    private java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value>
    getMutableDeviceMap() {
        return internalGetMutableDevice();
    }

    public static final int OS_FIELD_NUMBER = 8;
    public abstract static class OsDefaultEntryHolder {
        public static final com.google.protobuf.MapEntryLite<
                java.lang.String, com.norvofen.analytics.proto.value.Value> defaultEntry =
                com.google.protobuf.MapEntryLite
                        .<java.lang.String, com.norvofen.analytics.proto.value.Value>newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "",
                                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                                com.norvofen.analytics.proto.value.Value.getDefaultInstance());
    }
    private com.google.protobuf.MapFieldLite<
            java.lang.String, com.norvofen.analytics.proto.value.Value> os_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<java.lang.String, com.norvofen.analytics.proto.value.Value>
    internalGetOs() {
        return os_;
    }
    private com.google.protobuf.MapFieldLite<java.lang.String, com.norvofen.analytics.proto.value.Value>
    internalGetMutableOs() {
        if (!os_.isMutable()) {
            os_ = os_.mutableCopy();
        }
        return os_;
    }
    /**
     * <code>map&lt;string, Value&gt; os = 8;</code>
     */
    @java.lang.Override

    public int getOsCount() {
        return internalGetOs().size();
    }
    /**
     * <code>map&lt;string, Value&gt; os = 8;</code>
     */
    @java.lang.Override

    public boolean containsOs(
            java.lang.String key) {
        java.lang.Class<?> keyClass = key.getClass();
        return internalGetOs().containsKey(key);
    }
    /**
     * Use {@link #getOsMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> getOs() {
        return getOsMap();
    }
    /**
     * <code>map&lt;string, Value&gt; os = 8;</code>
     */
    @java.lang.Override

    public java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> getOsMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetOs());
    }
    /**
     * <code>map&lt;string, Value&gt; os = 8;</code>
     */
    @java.lang.Override

    public /* nullable */
    com.norvofen.analytics.proto.value.Value getOsOrDefault(
            java.lang.String key,
            /* nullable */
            com.norvofen.analytics.proto.value.Value defaultValue) {
        java.lang.Class<?> keyClass = key.getClass();
        java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> map =
                internalGetOs();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, Value&gt; os = 8;</code>
     */
    @java.lang.Override

    public com.norvofen.analytics.proto.value.Value getOsOrThrow(
            java.lang.String key) {
        java.lang.Class<?> keyClass = key.getClass();
        java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> map =
                internalGetOs();
        if (!map.containsKey(key)) {
            throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
    }
    private java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value>
    getMutableOsMap() {
        return internalGetMutableOs();
    }

    public static final int NETWORK_FIELD_NUMBER = 9;
    public abstract static class NetworkDefaultEntryHolder {
        public static final com.google.protobuf.MapEntryLite<
                java.lang.String, com.norvofen.analytics.proto.value.Value> defaultEntry =
                com.google.protobuf.MapEntryLite
                        .<java.lang.String, com.norvofen.analytics.proto.value.Value>newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "",
                                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                                com.norvofen.analytics.proto.value.Value.getDefaultInstance());
    }
    private com.google.protobuf.MapFieldLite<
            java.lang.String, com.norvofen.analytics.proto.value.Value> network_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<java.lang.String, com.norvofen.analytics.proto.value.Value>
    internalGetNetwork() {
        return network_;
    }
    private com.google.protobuf.MapFieldLite<java.lang.String, com.norvofen.analytics.proto.value.Value>
    internalGetMutableNetwork() {
        if (!network_.isMutable()) {
            network_ = network_.mutableCopy();
        }
        return network_;
    }
    /**
     * <code>map&lt;string, Value&gt; network = 9;</code>
     */
    @java.lang.Override

    public int getNetworkCount() {
        return internalGetNetwork().size();
    }
    /**
     * <code>map&lt;string, Value&gt; network = 9;</code>
     */
    @java.lang.Override

    public boolean containsNetwork(
            java.lang.String key) {
        java.lang.Class<?> keyClass = key.getClass();
        return internalGetNetwork().containsKey(key);
    }
    /**
     * Use {@link #getNetworkMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> getNetwork() {
        return getNetworkMap();
    }
    /**
     * <code>map&lt;string, Value&gt; network = 9;</code>
     */
    @java.lang.Override

    public java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> getNetworkMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetNetwork());
    }
    /**
     * <code>map&lt;string, Value&gt; network = 9;</code>
     */
    @java.lang.Override

    public /* nullable */
    com.norvofen.analytics.proto.value.Value getNetworkOrDefault(
            java.lang.String key,
            /* nullable */
            com.norvofen.analytics.proto.value.Value defaultValue) {
        java.lang.Class<?> keyClass = key.getClass();
        java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> map =
                internalGetNetwork();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, Value&gt; network = 9;</code>
     */
    @java.lang.Override

    public com.norvofen.analytics.proto.value.Value getNetworkOrThrow(
            java.lang.String key) {
        java.lang.Class<?> keyClass = key.getClass();
        java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> map =
                internalGetNetwork();
        if (!map.containsKey(key)) {
            throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
    }
    private java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value>
    getMutableNetworkMap() {
        return internalGetMutableNetwork();
    }

    public static com.norvofen.analytics.proto.kpi.KPIRequest parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.norvofen.analytics.proto.kpi.KPIRequest parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvofen.analytics.proto.kpi.KPIRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.norvofen.analytics.proto.kpi.KPIRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvofen.analytics.proto.kpi.KPIRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.norvofen.analytics.proto.kpi.KPIRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.norvofen.analytics.proto.kpi.KPIRequest parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.norvofen.analytics.proto.kpi.KPIRequest parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.norvofen.analytics.proto.kpi.KPIRequest parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.norvofen.analytics.proto.kpi.KPIRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.norvofen.analytics.proto.kpi.KPIRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.norvofen.analytics.proto.kpi.KPIRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.norvofen.analytics.proto.kpi.KPIRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code KPIRequest}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.norvofen.analytics.proto.kpi.KPIRequest, Builder> implements
            com.norvofen.analytics.proto.kpi.KPIRequestOrBuilder {
        // Construct using com.norvofen.analytics.proto.kpi.KPIRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string project = 1;</code>
         * @return The project.
         */
        @java.lang.Override
        public java.lang.String getProject() {
            return instance.getProject();
        }
        /**
         * <code>string project = 1;</code>
         * @return The bytes for project.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getProjectBytes() {
            return instance.getProjectBytes();
        }
        /**
         * <code>string project = 1;</code>
         * @param value The project to set.
         * @return This builder for chaining.
         */
        public Builder setProject(
                java.lang.String value) {
            copyOnWrite();
            instance.setProject(value);
            return this;
        }
        /**
         * <code>string project = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearProject() {
            copyOnWrite();
            instance.clearProject();
            return this;
        }
        /**
         * <code>string project = 1;</code>
         * @param value The bytes for project to set.
         * @return This builder for chaining.
         */
        public Builder setProjectBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setProjectBytes(value);
            return this;
        }

        /**
         * <code>string version = 2;</code>
         * @return The version.
         */
        @java.lang.Override
        public java.lang.String getVersion() {
            return instance.getVersion();
        }
        /**
         * <code>string version = 2;</code>
         * @return The bytes for version.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getVersionBytes() {
            return instance.getVersionBytes();
        }
        /**
         * <code>string version = 2;</code>
         * @param value The version to set.
         * @return This builder for chaining.
         */
        public Builder setVersion(
                java.lang.String value) {
            copyOnWrite();
            instance.setVersion(value);
            return this;
        }
        /**
         * <code>string version = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearVersion() {
            copyOnWrite();
            instance.clearVersion();
            return this;
        }
        /**
         * <code>string version = 2;</code>
         * @param value The bytes for version to set.
         * @return This builder for chaining.
         */
        public Builder setVersionBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setVersionBytes(value);
            return this;
        }

        /**
         * <code>string event = 3;</code>
         * @return The event.
         */
        @java.lang.Override
        public java.lang.String getEvent() {
            return instance.getEvent();
        }
        /**
         * <code>string event = 3;</code>
         * @return The bytes for event.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getEventBytes() {
            return instance.getEventBytes();
        }
        /**
         * <code>string event = 3;</code>
         * @param value The event to set.
         * @return This builder for chaining.
         */
        public Builder setEvent(
                java.lang.String value) {
            copyOnWrite();
            instance.setEvent(value);
            return this;
        }
        /**
         * <code>string event = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearEvent() {
            copyOnWrite();
            instance.clearEvent();
            return this;
        }
        /**
         * <code>string event = 3;</code>
         * @param value The bytes for event to set.
         * @return This builder for chaining.
         */
        public Builder setEventBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setEventBytes(value);
            return this;
        }


        @java.lang.Override
        public int getDataCount() {
            return instance.getDataMap().size();
        }
        /**
         * <code>map&lt;string, Value&gt; data = 4;</code>
         */
        @java.lang.Override

        public boolean containsData(
                java.lang.String key) {
            java.lang.Class<?> keyClass = key.getClass();
            return instance.getDataMap().containsKey(key);
        }

        @java.lang.Override
        @java.lang.Deprecated
        public java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> getData() {
            return getDataMap();
        }
        /**
         * <code>map&lt;string, Value&gt; data = 4;</code>
         */
        @java.lang.Override
        public java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> getDataMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getDataMap());
        }
        /**
         * <code>map&lt;string, Value&gt; data = 4;</code>
         */
        @java.lang.Override

        public /* nullable */
        com.norvofen.analytics.proto.value.Value getDataOrDefault(
                java.lang.String key,
                /* nullable */
                com.norvofen.analytics.proto.value.Value defaultValue) {
            java.lang.Class<?> keyClass = key.getClass();
            java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> map =
                    instance.getDataMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <code>map&lt;string, Value&gt; data = 4;</code>
         */
        @java.lang.Override

        public com.norvofen.analytics.proto.value.Value getDataOrThrow(
                java.lang.String key) {
            java.lang.Class<?> keyClass = key.getClass();
            java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> map =
                    instance.getDataMap();
            if (!map.containsKey(key)) {
                throw new java.lang.IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder clearData() {
            copyOnWrite();
            instance.getMutableDataMap().clear();
            return this;
        }
        /**
         * <code>map&lt;string, Value&gt; data = 4;</code>
         */

        public Builder removeData(
                java.lang.String key) {
            java.lang.Class<?> keyClass = key.getClass();
            copyOnWrite();
            instance.getMutableDataMap().remove(key);
            return this;
        }
        /**
         * <code>map&lt;string, Value&gt; data = 4;</code>
         */
        public Builder putData(
                java.lang.String key,
                com.norvofen.analytics.proto.value.Value value) {
            java.lang.Class<?> keyClass = key.getClass();
            java.lang.Class<?> valueClass = value.getClass();
            copyOnWrite();
            instance.getMutableDataMap().put(key, value);
            return this;
        }
        /**
         * <code>map&lt;string, Value&gt; data = 4;</code>
         */
        public Builder putAllData(
                java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> values) {
            copyOnWrite();
            instance.getMutableDataMap().putAll(values);
            return this;
        }


        /**
         * <code>string ip = 5;</code>
         * @return The ip.
         */
        @java.lang.Override
        public java.lang.String getIp() {
            return instance.getIp();
        }
        /**
         * <code>string ip = 5;</code>
         * @return The bytes for ip.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getIpBytes() {
            return instance.getIpBytes();
        }
        /**
         * <code>string ip = 5;</code>
         * @param value The ip to set.
         * @return This builder for chaining.
         */
        public Builder setIp(
                java.lang.String value) {
            copyOnWrite();
            instance.setIp(value);
            return this;
        }
        /**
         * <code>string ip = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearIp() {
            copyOnWrite();
            instance.clearIp();
            return this;
        }
        /**
         * <code>string ip = 5;</code>
         * @param value The bytes for ip to set.
         * @return This builder for chaining.
         */
        public Builder setIpBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setIpBytes(value);
            return this;
        }


        @java.lang.Override
        public int getUserCount() {
            return instance.getUserMap().size();
        }
        /**
         * <code>map&lt;string, Value&gt; user = 6;</code>
         */
        @java.lang.Override

        public boolean containsUser(
                java.lang.String key) {
            java.lang.Class<?> keyClass = key.getClass();
            return instance.getUserMap().containsKey(key);
        }

        @java.lang.Override
        @java.lang.Deprecated
        public java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> getUser() {
            return getUserMap();
        }
        /**
         * <code>map&lt;string, Value&gt; user = 6;</code>
         */
        @java.lang.Override
        public java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> getUserMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getUserMap());
        }
        /**
         * <code>map&lt;string, Value&gt; user = 6;</code>
         */
        @java.lang.Override

        public /* nullable */
        com.norvofen.analytics.proto.value.Value getUserOrDefault(
                java.lang.String key,
                /* nullable */
                com.norvofen.analytics.proto.value.Value defaultValue) {
            java.lang.Class<?> keyClass = key.getClass();
            java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> map =
                    instance.getUserMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <code>map&lt;string, Value&gt; user = 6;</code>
         */
        @java.lang.Override

        public com.norvofen.analytics.proto.value.Value getUserOrThrow(
                java.lang.String key) {
            java.lang.Class<?> keyClass = key.getClass();
            java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> map =
                    instance.getUserMap();
            if (!map.containsKey(key)) {
                throw new java.lang.IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder clearUser() {
            copyOnWrite();
            instance.getMutableUserMap().clear();
            return this;
        }
        /**
         * <code>map&lt;string, Value&gt; user = 6;</code>
         */

        public Builder removeUser(
                java.lang.String key) {
            java.lang.Class<?> keyClass = key.getClass();
            copyOnWrite();
            instance.getMutableUserMap().remove(key);
            return this;
        }
        /**
         * <code>map&lt;string, Value&gt; user = 6;</code>
         */
        public Builder putUser(
                java.lang.String key,
                com.norvofen.analytics.proto.value.Value value) {
            java.lang.Class<?> keyClass = key.getClass();
            java.lang.Class<?> valueClass = value.getClass();
            copyOnWrite();
            instance.getMutableUserMap().put(key, value);
            return this;
        }
        /**
         * <code>map&lt;string, Value&gt; user = 6;</code>
         */
        public Builder putAllUser(
                java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> values) {
            copyOnWrite();
            instance.getMutableUserMap().putAll(values);
            return this;
        }


        @java.lang.Override
        public int getDeviceCount() {
            return instance.getDeviceMap().size();
        }
        /**
         * <code>map&lt;string, Value&gt; device = 7;</code>
         */
        @java.lang.Override

        public boolean containsDevice(
                java.lang.String key) {
            java.lang.Class<?> keyClass = key.getClass();
            return instance.getDeviceMap().containsKey(key);
        }

        @java.lang.Override
        @java.lang.Deprecated
        public java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> getDevice() {
            return getDeviceMap();
        }
        /**
         * <code>map&lt;string, Value&gt; device = 7;</code>
         */
        @java.lang.Override
        public java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> getDeviceMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getDeviceMap());
        }
        /**
         * <code>map&lt;string, Value&gt; device = 7;</code>
         */
        @java.lang.Override

        public /* nullable */
        com.norvofen.analytics.proto.value.Value getDeviceOrDefault(
                java.lang.String key,
                /* nullable */
                com.norvofen.analytics.proto.value.Value defaultValue) {
            java.lang.Class<?> keyClass = key.getClass();
            java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> map =
                    instance.getDeviceMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <code>map&lt;string, Value&gt; device = 7;</code>
         */
        @java.lang.Override

        public com.norvofen.analytics.proto.value.Value getDeviceOrThrow(
                java.lang.String key) {
            java.lang.Class<?> keyClass = key.getClass();
            java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> map =
                    instance.getDeviceMap();
            if (!map.containsKey(key)) {
                throw new java.lang.IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder clearDevice() {
            copyOnWrite();
            instance.getMutableDeviceMap().clear();
            return this;
        }
        /**
         * <code>map&lt;string, Value&gt; device = 7;</code>
         */

        public Builder removeDevice(
                java.lang.String key) {
            java.lang.Class<?> keyClass = key.getClass();
            copyOnWrite();
            instance.getMutableDeviceMap().remove(key);
            return this;
        }
        /**
         * <code>map&lt;string, Value&gt; device = 7;</code>
         */
        public Builder putDevice(
                java.lang.String key,
                com.norvofen.analytics.proto.value.Value value) {
            java.lang.Class<?> keyClass = key.getClass();
            java.lang.Class<?> valueClass = value.getClass();
            copyOnWrite();
            instance.getMutableDeviceMap().put(key, value);
            return this;
        }
        /**
         * <code>map&lt;string, Value&gt; device = 7;</code>
         */
        public Builder putAllDevice(
                java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> values) {
            copyOnWrite();
            instance.getMutableDeviceMap().putAll(values);
            return this;
        }


        @java.lang.Override
        public int getOsCount() {
            return instance.getOsMap().size();
        }
        /**
         * <code>map&lt;string, Value&gt; os = 8;</code>
         */
        @java.lang.Override

        public boolean containsOs(
                java.lang.String key) {
            java.lang.Class<?> keyClass = key.getClass();
            return instance.getOsMap().containsKey(key);
        }

        @java.lang.Override
        @java.lang.Deprecated
        public java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> getOs() {
            return getOsMap();
        }
        /**
         * <code>map&lt;string, Value&gt; os = 8;</code>
         */
        @java.lang.Override
        public java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> getOsMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getOsMap());
        }
        /**
         * <code>map&lt;string, Value&gt; os = 8;</code>
         */
        @java.lang.Override

        public /* nullable */
        com.norvofen.analytics.proto.value.Value getOsOrDefault(
                java.lang.String key,
                /* nullable */
                com.norvofen.analytics.proto.value.Value defaultValue) {
            java.lang.Class<?> keyClass = key.getClass();
            java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> map =
                    instance.getOsMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <code>map&lt;string, Value&gt; os = 8;</code>
         */
        @java.lang.Override

        public com.norvofen.analytics.proto.value.Value getOsOrThrow(
                java.lang.String key) {
            java.lang.Class<?> keyClass = key.getClass();
            java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> map =
                    instance.getOsMap();
            if (!map.containsKey(key)) {
                throw new java.lang.IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder clearOs() {
            copyOnWrite();
            instance.getMutableOsMap().clear();
            return this;
        }
        /**
         * <code>map&lt;string, Value&gt; os = 8;</code>
         */

        public Builder removeOs(
                java.lang.String key) {
            java.lang.Class<?> keyClass = key.getClass();
            copyOnWrite();
            instance.getMutableOsMap().remove(key);
            return this;
        }
        /**
         * <code>map&lt;string, Value&gt; os = 8;</code>
         */
        public Builder putOs(
                java.lang.String key,
                com.norvofen.analytics.proto.value.Value value) {
            java.lang.Class<?> keyClass = key.getClass();
            java.lang.Class<?> valueClass = value.getClass();
            copyOnWrite();
            instance.getMutableOsMap().put(key, value);
            return this;
        }
        /**
         * <code>map&lt;string, Value&gt; os = 8;</code>
         */
        public Builder putAllOs(
                java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> values) {
            copyOnWrite();
            instance.getMutableOsMap().putAll(values);
            return this;
        }


        @java.lang.Override
        public int getNetworkCount() {
            return instance.getNetworkMap().size();
        }
        /**
         * <code>map&lt;string, Value&gt; network = 9;</code>
         */
        @java.lang.Override

        public boolean containsNetwork(
                java.lang.String key) {
            java.lang.Class<?> keyClass = key.getClass();
            return instance.getNetworkMap().containsKey(key);
        }

        @java.lang.Override
        @java.lang.Deprecated
        public java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> getNetwork() {
            return getNetworkMap();
        }
        /**
         * <code>map&lt;string, Value&gt; network = 9;</code>
         */
        @java.lang.Override
        public java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> getNetworkMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getNetworkMap());
        }
        /**
         * <code>map&lt;string, Value&gt; network = 9;</code>
         */
        @java.lang.Override

        public /* nullable */
        com.norvofen.analytics.proto.value.Value getNetworkOrDefault(
                java.lang.String key,
                /* nullable */
                com.norvofen.analytics.proto.value.Value defaultValue) {
            java.lang.Class<?> keyClass = key.getClass();
            java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> map =
                    instance.getNetworkMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <code>map&lt;string, Value&gt; network = 9;</code>
         */
        @java.lang.Override

        public com.norvofen.analytics.proto.value.Value getNetworkOrThrow(
                java.lang.String key) {
            java.lang.Class<?> keyClass = key.getClass();
            java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> map =
                    instance.getNetworkMap();
            if (!map.containsKey(key)) {
                throw new java.lang.IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder clearNetwork() {
            copyOnWrite();
            instance.getMutableNetworkMap().clear();
            return this;
        }
        /**
         * <code>map&lt;string, Value&gt; network = 9;</code>
         */

        public Builder removeNetwork(
                java.lang.String key) {
            java.lang.Class<?> keyClass = key.getClass();
            copyOnWrite();
            instance.getMutableNetworkMap().remove(key);
            return this;
        }
        /**
         * <code>map&lt;string, Value&gt; network = 9;</code>
         */
        public Builder putNetwork(
                java.lang.String key,
                com.norvofen.analytics.proto.value.Value value) {
            java.lang.Class<?> keyClass = key.getClass();
            java.lang.Class<?> valueClass = value.getClass();
            copyOnWrite();
            instance.getMutableNetworkMap().put(key, value);
            return this;
        }
        /**
         * <code>map&lt;string, Value&gt; network = 9;</code>
         */
        public Builder putAllNetwork(
                java.util.Map<java.lang.String, com.norvofen.analytics.proto.value.Value> values) {
            copyOnWrite();
            instance.getMutableNetworkMap().putAll(values);
            return this;
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.norvofen.analytics.proto.kpi.KPIRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "project_",
                        "version_",
                        "event_",
                        "data_",
                        DataDefaultEntryHolder.defaultEntry,
                        "ip_",
                        "user_",
                        UserDefaultEntryHolder.defaultEntry,
                        "device_",
                        DeviceDefaultEntryHolder.defaultEntry,
                        "os_",
                        OsDefaultEntryHolder.defaultEntry,
                        "network_",
                        NetworkDefaultEntryHolder.defaultEntry,
                };
                java.lang.String info =
                        "\u0000\t\u0000\u0000\u0001\t\t\u0005\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u00042\u0005\u0208\u00062\u00072" +
                                "\b2\t2";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.norvofen.analytics.proto.kpi.KPIRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (com.norvofen.analytics.proto.kpi.KPIRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.norvofen.analytics.proto.kpi.KPIRequest>(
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


    private static final com.norvofen.analytics.proto.kpi.KPIRequest DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new com.norvofen.analytics.proto.kpi.KPIRequest();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                KPIRequest.class, DEFAULT_INSTANCE);
    }

    public static com.norvofen.analytics.proto.kpi.KPIRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<KPIRequest> PARSER;

    public static com.google.protobuf.Parser<KPIRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
