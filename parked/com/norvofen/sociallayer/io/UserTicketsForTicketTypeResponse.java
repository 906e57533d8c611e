package com.norvofen.sociallayer.io;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.Map;

public final class UserTicketsForTicketTypeResponse extends
        GeneratedMessageLite<UserTicketsForTicketTypeResponse,
                UserTicketsForTicketTypeResponse.Builder> implements
        UserTicketsForTicketTypeResponseOrBuilder {
    private UserTicketsForTicketTypeResponse() {
        userTicket_ = emptyProtobufList();
        nextPageCursor_ = "";
    }

    public static final int USER_TICKET_FIELD_NUMBER = 1;
    private Internal.ProtobufList<UserTicket> userTicket_;

    /**
     * <code>repeated .UserTicket user_ticket = 1;</code>
     */
    public java.util.List<UserTicket> getUserTicketList() {
        return userTicket_;
    }

    /**
     * <code>repeated .UserTicket user_ticket = 1;</code>
     */
    public java.util.List<? extends UserTicketOrBuilder>
    getUserTicketOrBuilderList() {
        return userTicket_;
    }

    /**
     * <code>repeated .UserTicket user_ticket = 1;</code>
     */
    public int getUserTicketCount() {
        return userTicket_.size();
    }

    /**
     * <code>repeated .UserTicket user_ticket = 1;</code>
     */
    public UserTicket getUserTicket(int index) {
        return userTicket_.get(index);
    }

    /**
     * <code>repeated .UserTicket user_ticket = 1;</code>
     */
    public UserTicketOrBuilder getUserTicketOrBuilder(
            int index) {
        return userTicket_.get(index);
    }

    private void ensureUserTicketIsMutable() {
        if (!userTicket_.isModifiable()) {
            userTicket_ =
                    GeneratedMessageLite.mutableCopy(userTicket_);
        }
    }

    /**
     * <code>repeated .UserTicket user_ticket = 1;</code>
     */
    private void setUserTicket(
            int index, UserTicket value) {
        value.getClass();
        ensureUserTicketIsMutable();
        userTicket_.set(index, value);
    }

    /**
     * <code>repeated .UserTicket user_ticket = 1;</code>
     */
    private void addUserTicket(UserTicket value) {
        value.getClass();
        ensureUserTicketIsMutable();
        userTicket_.add(value);
    }

    /**
     * <code>repeated .UserTicket user_ticket = 1;</code>
     */
    private void addUserTicket(
            int index, UserTicket value) {
        value.getClass();
        ensureUserTicketIsMutable();
        userTicket_.add(index, value);
    }

    /**
     * <code>repeated .UserTicket user_ticket = 1;</code>
     */
    private void addAllUserTicket(
            Iterable<? extends UserTicket> values) {
        ensureUserTicketIsMutable();
        AbstractMessageLite.addAll(
                values, userTicket_);
    }

    /**
     * <code>repeated .UserTicket user_ticket = 1;</code>
     */
    private void clearUserTicket() {
        userTicket_ = emptyProtobufList();
    }

    /**
     * <code>repeated .UserTicket user_ticket = 1;</code>
     */
    private void removeUserTicket(int index) {
        ensureUserTicketIsMutable();
        userTicket_.remove(index);
    }

    public static final int NEXT_PAGE_CURSOR_FIELD_NUMBER = 2;
    private String nextPageCursor_;

    /**
     * <pre>
     * Next page cursor
     * </pre>
     *
     * <code>string next_page_cursor = 2;</code>
     */
    public String getNextPageCursor() {
        return nextPageCursor_;
    }

    /**
     * <pre>
     * Next page cursor
     * </pre>
     *
     * <code>string next_page_cursor = 2;</code>
     */
    public com.google.protobuf.ByteString
    getNextPageCursorBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(nextPageCursor_);
    }

    /**
     * <pre>
     * Next page cursor
     * </pre>
     *
     * <code>string next_page_cursor = 2;</code>
     */
    private void setNextPageCursor(
            String value) {
        value.getClass();
        nextPageCursor_ = value;
    }

    /**
     * <pre>
     * Next page cursor
     * </pre>
     *
     * <code>string next_page_cursor = 2;</code>
     */
    private void clearNextPageCursor() {

        nextPageCursor_ = getDefaultInstance().getNextPageCursor();
    }

    /**
     * <pre>
     * Next page cursor
     * </pre>
     *
     * <code>string next_page_cursor = 2;</code>
     */
    private void setNextPageCursorBytes(
            com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        nextPageCursor_ = value.toStringUtf8();

    }

    public static final int BUYER_INFO_FIELD_NUMBER = 3;
    public abstract static class BuyerInfoDefaultEntryHolder {
        public static final MapEntryLite<
                String, String> defaultEntry =
                MapEntryLite
                        .<String, String>newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "",
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "");
    }

    private MapFieldLite<
            String, String> buyerInfo_ =
            MapFieldLite.emptyMapField();

    private MapFieldLite<String, String>
    internalGetBuyerInfo() {
        return buyerInfo_;
    }

    private MapFieldLite<String, String>
    internalGetMutableBuyerInfo() {
        if (!buyerInfo_.isMutable()) {
            buyerInfo_ = buyerInfo_.mutableCopy();
        }
        return buyerInfo_;
    }
    public int getBuyerInfoCount() {
        return internalGetBuyerInfo().size();
    }
    /**
     * <pre>
     * Buyer information
     * </pre>
     *
     * <code>map&lt;string, string&gt; buyer_info = 3;</code>
     */

    public boolean containsBuyerInfo(
            String key) {
        key.getClass();
        return internalGetBuyerInfo().containsKey(key);
    }
    /**
     * Use {@link #getBuyerInfoMap()} instead.
     */
    @Deprecated

    public java.util.Map<String, String> getBuyerInfo() {
        return getBuyerInfoMap();
    }
    /**
     * <pre>
     * Buyer information
     * </pre>
     *
     * <code>map&lt;string, string&gt; buyer_info = 3;</code>
     */

    public java.util.Map<String, String> getBuyerInfoMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetBuyerInfo());
    }
    /**
     * <pre>
     * Buyer information
     * </pre>
     *
     * <code>map&lt;string, string&gt; buyer_info = 3;</code>
     */

    public String getBuyerInfoOrDefault(
            String key,
            String defaultValue) {
        key.getClass();
        MapFieldLite<String, String> map =
                internalGetBuyerInfo();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <pre>
     * Buyer information
     * </pre>
     *
     * <code>map&lt;string, string&gt; buyer_info = 3;</code>
     */

    public String getBuyerInfoOrThrow(
            String key) {
        key.getClass();
        MapFieldLite<String, String> map =
                internalGetBuyerInfo();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private Map<String, String>
    getMutableBuyerInfoMap() {
        return internalGetMutableBuyerInfo();
    }

    public static UserTicketsForTicketTypeResponse parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UserTicketsForTicketTypeResponse parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserTicketsForTicketTypeResponse parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserTicketsForTicketTypeResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserTicketsForTicketTypeResponse parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserTicketsForTicketTypeResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserTicketsForTicketTypeResponse parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserTicketsForTicketTypeResponse parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserTicketsForTicketTypeResponse parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserTicketsForTicketTypeResponse parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserTicketsForTicketTypeResponse parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserTicketsForTicketTypeResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UserTicketsForTicketTypeResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UserTicketsForTicketTypeResponse, Builder> implements
            UserTicketsForTicketTypeResponseOrBuilder {
        // Construct using UserTicketsForTicketTypeResponse.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public java.util.List<UserTicket> getUserTicketList() {
            return java.util.Collections.unmodifiableList(
                    instance.getUserTicketList());
        }

        public int getUserTicketCount() {
            return instance.getUserTicketCount();
        }/**
         * <code>repeated .UserTicket user_ticket = 1;</code>
         */
        public UserTicket getUserTicket(int index) {
            return instance.getUserTicket(index);
        }

        /**
         * <code>repeated .UserTicket user_ticket = 1;</code>
         */
        public Builder setUserTicket(
                int index, UserTicket value) {
            copyOnWrite();
            instance.setUserTicket(index, value);
            return this;
        }

        /**
         * <code>repeated .UserTicket user_ticket = 1;</code>
         */
        public Builder setUserTicket(
                int index, UserTicket.Builder builderForValue) {
            copyOnWrite();
            instance.setUserTicket(index, builderForValue.build());
            return this;
        }

        /**
         * <code>repeated .UserTicket user_ticket = 1;</code>
         */
        public Builder addUserTicket(UserTicket value) {
            copyOnWrite();
            instance.addUserTicket(value);
            return this;
        }

        /**
         * <code>repeated .UserTicket user_ticket = 1;</code>
         */
        public Builder addUserTicket(
                int index, UserTicket value) {
            copyOnWrite();
            instance.addUserTicket(index, value);
            return this;
        }

        /**
         * <code>repeated .UserTicket user_ticket = 1;</code>
         */
        public Builder addUserTicket(
                UserTicket.Builder builderForValue) {
            copyOnWrite();
            instance.addUserTicket(builderForValue.build());
            return this;
        }

        /**
         * <code>repeated .UserTicket user_ticket = 1;</code>
         */
        public Builder addUserTicket(
                int index, UserTicket.Builder builderForValue) {
            copyOnWrite();
            instance.addUserTicket(index, builderForValue.build());
            return this;
        }

        /**
         * <code>repeated .UserTicket user_ticket = 1;</code>
         */
        public Builder addAllUserTicket(
                Iterable<? extends UserTicket> values) {
            copyOnWrite();
            instance.addAllUserTicket(values);
            return this;
        }

        /**
         * <code>repeated .UserTicket user_ticket = 1;</code>
         */
        public Builder clearUserTicket() {
            copyOnWrite();
            instance.clearUserTicket();
            return this;
        }

        /**
         * <code>repeated .UserTicket user_ticket = 1;</code>
         */
        public Builder removeUserTicket(int index) {
            copyOnWrite();
            instance.removeUserTicket(index);
            return this;
        }

        /**
         * <pre>
         * Next page cursor
         * </pre>
         *
         * <code>string next_page_cursor = 2;</code>
         */
        public String getNextPageCursor() {
            return instance.getNextPageCursor();
        }
        /**
         * <pre>
         * Next page cursor
         * </pre>
         *
         * <code>string next_page_cursor = 2;</code>
         */
        public com.google.protobuf.ByteString
        getNextPageCursorBytes() {
            return instance.getNextPageCursorBytes();
        }
        /**
         * <pre>
         * Next page cursor
         * </pre>
         *
         * <code>string next_page_cursor = 2;</code>
         */
        public Builder setNextPageCursor(
                String value) {
            copyOnWrite();
            instance.setNextPageCursor(value);
            return this;
        }
        /**
         * <pre>
         * Next page cursor
         * </pre>
         *
         * <code>string next_page_cursor = 2;</code>
         */
        public Builder clearNextPageCursor() {
            copyOnWrite();
            instance.clearNextPageCursor();
            return this;
        }
        /**
         * <pre>
         * Next page cursor
         * </pre>
         *
         * <code>string next_page_cursor = 2;</code>
         */
        public Builder setNextPageCursorBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNextPageCursorBytes(value);
            return this;
        }

        public int getBuyerInfoCount() {
            return instance.getBuyerInfoMap().size();
        }/**
         * <pre>
         * Buyer information
         * </pre>
         *
         * <code>map&lt;string, string&gt; buyer_info = 3;</code>
         */

        public boolean containsBuyerInfo(
                String key) {
            key.getClass();
            return instance.getBuyerInfoMap().containsKey(key);
        }

        public Builder clearBuyerInfo() {
            copyOnWrite();
            instance.getMutableBuyerInfoMap().clear();
            return this;
        }/**
         * <pre>
         * Buyer information
         * </pre>
         *
         * <code>map&lt;string, string&gt; buyer_info = 3;</code>
         */

        public Builder removeBuyerInfo(
                String key) {
            key.getClass();
            copyOnWrite();
            instance.getMutableBuyerInfoMap().remove(key);
            return this;
        }
        /**
         * Use {@link #getBuyerInfoMap()} instead.
         */
        @Deprecated

        public java.util.Map<String, String> getBuyerInfo() {
            return getBuyerInfoMap();
        }
        /**
         * <pre>
         * Buyer information
         * </pre>
         *
         * <code>map&lt;string, string&gt; buyer_info = 3;</code>
         */

        public java.util.Map<String, String> getBuyerInfoMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getBuyerInfoMap());
        }
        /**
         * <pre>
         * Buyer information
         * </pre>
         *
         * <code>map&lt;string, string&gt; buyer_info = 3;</code>
         */

        public String getBuyerInfoOrDefault(
                String key,
                String defaultValue) {
            key.getClass();
            java.util.Map<String, String> map =
                    instance.getBuyerInfoMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <pre>
         * Buyer information
         * </pre>
         *
         * <code>map&lt;string, string&gt; buyer_info = 3;</code>
         */

        public String getBuyerInfoOrThrow(
                String key) {
            key.getClass();
            java.util.Map<String, String> map =
                    instance.getBuyerInfoMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }
        /**
         * <pre>
         * Buyer information
         * </pre>
         *
         * <code>map&lt;string, string&gt; buyer_info = 3;</code>
         */
        public Builder putBuyerInfo(
                String key,
                String value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            instance.getMutableBuyerInfoMap().put(key, value);
            return this;
        }

        public Builder putAllBuyerInfo(
                java.util.Map<String, String> values) {
            copyOnWrite();
            instance.getMutableBuyerInfoMap().putAll(values);
            return this;
        }
    }
    @Override

    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserTicketsForTicketTypeResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "userTicket_",
                        UserTicket.class,
                        "nextPageCursor_",
                        "buyerInfo_",
                        BuyerInfoDefaultEntryHolder.defaultEntry,
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0001\u0001\u0000" +
                                "\u0001\u001b\u0002\u0208\u00032";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UserTicketsForTicketTypeResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (UserTicketsForTicketTypeResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UserTicketsForTicketTypeResponse>(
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


    private static final UserTicketsForTicketTypeResponse DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new UserTicketsForTicketTypeResponse();
        GeneratedMessageLite.registerDefaultInstance(
                UserTicketsForTicketTypeResponse.class, DEFAULT_INSTANCE);
    }

    public static UserTicketsForTicketTypeResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UserTicketsForTicketTypeResponse> PARSER;

    public static Parser<UserTicketsForTicketTypeResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
