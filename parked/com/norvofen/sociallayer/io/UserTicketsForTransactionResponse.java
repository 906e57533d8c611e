package com.norvofen.sociallayer.io;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class UserTicketsForTransactionResponse extends
        GeneratedMessageLite<
                UserTicketsForTransactionResponse,
                UserTicketsForTransactionResponse.Builder> implements
        UserTicketsForTransactionResponseOrBuilder {
    public static final int USER_TICKET_FIELD_NUMBER = 1;
    public static final int NEXT_PAGE_CURSOR_FIELD_NUMBER = 2;
    public static final int BUYER_INFO_FIELD_NUMBER = 3;
    @SuppressWarnings("ProtoField")
    private static final UserTicketsForTransactionResponse DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<UserTicketsForTransactionResponse> PARSER;
    private MapFieldLite<
            java.lang.String,
            java.lang.String> buyerInfo_ =
            MapFieldLite.emptyMapField();
    private Internal.ProtobufList<UserTicket> userTicket_ = emptyProtobufList();
    private java.lang.String nextPageCursor_ = "";

    static {
        UserTicketsForTransactionResponse DEFAULT_INSTANCE1 = DEFAULT_INSTANCE = new UserTicketsForTransactionResponse();
        registerDefaultInstance(UserTicketsForTransactionResponse.class, DEFAULT_INSTANCE1);
    }

    private UserTicketsForTransactionResponse() {
    }

    private void addAllUserTicket(
            Iterable<? extends UserTicket> values) {
        ensureUserTicketIsMutable();
        AbstractMessageLite.addAll(values, userTicket_);
    }

    private void addUserTicket(
            UserTicket value) {
        value.getClass();
        ensureUserTicketIsMutable();
        userTicket_.add(value);
    }

    private void addUserTicket(
            int index, UserTicket value) {
        value.getClass();
        ensureUserTicketIsMutable();
        userTicket_.add(index, value);
    }

    private void clearNextPageCursor() {

        nextPageCursor_ = getDefaultInstance().getNextPageCursor();
    }

    private void clearUserTicket() {
        userTicket_ = emptyProtobufList();
    }

    private void ensureUserTicketIsMutable() {
        Internal.ProtobufList<UserTicket> tmp = userTicket_;
        if (!tmp.isModifiable()) {
            userTicket_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static UserTicketsForTransactionResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @SuppressWarnings({"MethodNameCheck", "deprecation"})
    private Map<String, String> getMutableBuyerInfoMap() {
        return internalGetMutableBuyerInfo();
    }

    private MapFieldLite<java.lang.String, java.lang.String>
    internalGetBuyerInfo() {
        return buyerInfo_;
    }

    private MapFieldLite<java.lang.String, java.lang.String>
    internalGetMutableBuyerInfo() {
        if (!buyerInfo_.isMutable()) {
            buyerInfo_ = buyerInfo_.mutableCopy();
        }
        return buyerInfo_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static UserTicketsForTransactionResponse parseDelimitedFrom(
            java.io.InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserTicketsForTransactionResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<UserTicketsForTransactionResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeUserTicket(
            int index) {
        ensureUserTicketIsMutable();
        userTicket_.remove(index);
    }

    private void setNextPageCursor(
            java.lang.String value) {
        value.getClass();

        nextPageCursor_ = value;
    }

    private void setNextPageCursorBytes(
            com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        nextPageCursor_ = value.toStringUtf8();

    }

    private void setUserTicket(
            int index, UserTicket value) {
        value.getClass();
        ensureUserTicketIsMutable();
        userTicket_.set(index, value);
    }

    @Override
    public boolean containsBuyerInfo(
            java.lang.String key) {
        key.getClass();
        return internalGetBuyerInfo().containsKey(key);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserTicketsForTransactionResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "userTicket_",
                        UserTicket.class,
                        "nextPageCursor_",
                        "buyerInfo_",
                        BuyerInfoDefaultEntryHolder.defaultEntry,
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0001\u0001\u0000\u0001\u001b\u0002" +
                                "\u0208\u00032";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<UserTicketsForTransactionResponse> parser =
                        PARSER;
                if (parser == null) {
                    synchronized (UserTicketsForTransactionResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UserTicketsForTransactionResponse>(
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

    @Override
    @Deprecated
    public Map<java.lang.String, java.lang.String> getBuyerInfo() {
        return getBuyerInfoMap();
    }

    @Override
    public int getBuyerInfoCount() {
        return internalGetBuyerInfo().size();
    }

    @Override
    public Map<java.lang.String, java.lang.String> getBuyerInfoMap() {
        return Collections.unmodifiableMap(
                internalGetBuyerInfo());
    }

    @Override
    public java.lang.String getBuyerInfoOrDefault(
            java.lang.String key,
            java.lang.String defaultValue) {
        key.getClass();
        MapFieldLite<java.lang.String, java.lang.String> map =
                internalGetBuyerInfo();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override
    public java.lang.String getBuyerInfoOrThrow(
            java.lang.String key) {
        key.getClass();
        MapFieldLite<java.lang.String, java.lang.String> map =
                internalGetBuyerInfo();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    @Override
    public java.lang.String getNextPageCursor() {
        return nextPageCursor_;
    }

    @Override
    public com.google.protobuf.ByteString
    getNextPageCursorBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(nextPageCursor_);
    }

    @Override
    public UserTicket getUserTicket(int index) {
        return userTicket_.get(index);
    }

    @Override
    public int getUserTicketCount() {
        return userTicket_.size();
    }

    @Override
    public List<UserTicket> getUserTicketList() {
        return userTicket_;
    }

    public UserTicketOrBuilder getUserTicketOrBuilder(
            int index) {
        return userTicket_.get(index);
    }

    public List<? extends UserTicketOrBuilder>
    getUserTicketOrBuilderList() {
        return userTicket_;
    }

    public static Builder newBuilder(UserTicketsForTransactionResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserTicketsForTransactionResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserTicketsForTransactionResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserTicketsForTransactionResponse parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserTicketsForTransactionResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserTicketsForTransactionResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserTicketsForTransactionResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserTicketsForTransactionResponse parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserTicketsForTransactionResponse parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserTicketsForTransactionResponse parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserTicketsForTransactionResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UserTicketsForTransactionResponse, Builder> implements
            UserTicketsForTransactionResponseOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addAllUserTicket(
                Iterable<? extends UserTicket> values) {
            copyOnWrite();
            instance.addAllUserTicket(values);
            return this;
        }

        public Builder addUserTicket(
                int index, UserTicket value) {
            copyOnWrite();
            instance.addUserTicket(index, value);
            return this;
        }

        public Builder addUserTicket(
                UserTicket value) {
            copyOnWrite();
            instance.addUserTicket(value);
            return this;
        }

        public Builder addUserTicket(
                int index, UserTicket.Builder builderForValue) {
            copyOnWrite();
            instance.addUserTicket(index, builderForValue.build());
            return this;
        }

        public Builder addUserTicket(
                UserTicket.Builder builderForValue) {
            copyOnWrite();
            instance.addUserTicket(builderForValue.build());
            return this;
        }

        public Builder clearBuyerInfo() {
            copyOnWrite();
            instance.getMutableBuyerInfoMap().clear();
            return this;
        }

        public Builder clearNextPageCursor() {
            copyOnWrite();
            instance.clearNextPageCursor();
            return this;
        }

        public Builder clearUserTicket() {
            copyOnWrite();
            instance.clearUserTicket();
            return this;
        }

        @Override
        public boolean containsBuyerInfo(
                java.lang.String key) {
            key.getClass();
            return instance.getBuyerInfoMap().containsKey(key);
        }

        @Override
        @Deprecated
        public Map<java.lang.String, java.lang.String> getBuyerInfo() {
            return getBuyerInfoMap();
        }

        @Override
        public int getBuyerInfoCount() {
            return instance.getBuyerInfoMap().size();
        }

        @Override
        public Map<java.lang.String, java.lang.String> getBuyerInfoMap() {
            return Collections.unmodifiableMap(
                    instance.getBuyerInfoMap());
        }

        @Override
        public java.lang.String getBuyerInfoOrDefault(
                java.lang.String key,
                java.lang.String defaultValue) {
            key.getClass();
            Map<java.lang.String, java.lang.String> map =
                    instance.getBuyerInfoMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public java.lang.String getBuyerInfoOrThrow(
                java.lang.String key) {
            key.getClass();
            Map<java.lang.String, java.lang.String> map =
                    instance.getBuyerInfoMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        @Override
        public java.lang.String getNextPageCursor() {
            return instance.getNextPageCursor();
        }

        @Override
        public com.google.protobuf.ByteString
        getNextPageCursorBytes() {
            return instance.getNextPageCursorBytes();
        }

        @Override
        public UserTicket getUserTicket(int index) {
            return instance.getUserTicket(index);
        }

        @Override
        public int getUserTicketCount() {
            return instance.getUserTicketCount();
        }

        @Override
        public List<UserTicket> getUserTicketList() {
            return Collections.unmodifiableList(
                    instance.getUserTicketList());
        }

        public Builder putAllBuyerInfo(
                Map<java.lang.String, java.lang.String> values) {
            copyOnWrite();
            instance.getMutableBuyerInfoMap().putAll(values);
            return this;
        }

        public Builder putBuyerInfo(
                java.lang.String key,
                java.lang.String value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            instance.getMutableBuyerInfoMap().put(key, value);
            return this;
        }

        public Builder removeBuyerInfo(
                java.lang.String key) {
            key.getClass();
            copyOnWrite();
            instance.getMutableBuyerInfoMap().remove(key);
            return this;
        }

        public Builder removeUserTicket(int index) {
            copyOnWrite();
            instance.removeUserTicket(index);
            return this;
        }

        public Builder setNextPageCursor(
                java.lang.String value) {
            copyOnWrite();
            instance.setNextPageCursor(value);
            return this;
        }

        public Builder setNextPageCursorBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNextPageCursorBytes(value);
            return this;
        }

        public Builder setUserTicket(
                int index, UserTicket value) {
            copyOnWrite();
            instance.setUserTicket(index, value);
            return this;
        }

        public Builder setUserTicket(
                int index, UserTicket.Builder builderForValue) {
            copyOnWrite();
            instance.setUserTicket(index, builderForValue.build());
            return this;
        }
    }

    public abstract static class BuyerInfoDefaultEntryHolder {
        public static final MapEntryLite<
                java.lang.String, java.lang.String> defaultEntry =
                MapEntryLite
                        .<java.lang.String, java.lang.String>newDefaultInstance(
                                WireFormat.FieldType.STRING,
                                "",
                                WireFormat.FieldType.STRING,
                                "");
    }
}
