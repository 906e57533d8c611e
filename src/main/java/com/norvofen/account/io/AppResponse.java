/*
 * Protobuf-lite message returned by the CreateApp and UpdateApp calls in AppServiceGrpc; it
 * declares no field accessors, and its Builder adds no setters. Every static parse method passes
 * its input to GeneratedMessageLite with DEFAULT_INSTANCE as the prototype, and the runtime calls
 * dynamicMethod back to create instances, builders, schema info and the parser. DEFAULT_INSTANCE
 * is created and registered once in the static initializer, while PARSER is created lazily on
 * first request.
 */
package com.norvofen.account.io;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AppResponse extends
        GeneratedMessageLite<
                AppResponse, AppResponse.Builder> implements
        AppResponseOrBuilder {
    /**
     * Private, so instances come only from the runtime's NEW_MUTABLE_INSTANCE case, the parse
     * methods or a Builder.
     */
    private AppResponse() {
    }

    public static AppResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Malformed input raises InvalidProtocolBufferException rather than returning a partial
        // message.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The registry lets extension fields be recognised while parsing; that is the only
        // difference from the overload without it.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppResponse parseFrom(InputStream input)
            throws IOException {
        // Consumes the stream to its end as a single message, so several messages on one stream
        // need parseDelimitedFrom instead.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AppResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix, then exactly that many bytes, leaving the stream at the
        // next message; returns null when the stream is already at its end.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AppResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AppResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppResponse getDefaultInstance() {
        // The same shared immutable instance is returned on every call.
        return DEFAULT_INSTANCE;
    }

    public static Parser<AppResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static AppResponse.Builder newBuilder() {
        // Starts from DEFAULT_INSTANCE, so an unmodified builder builds a message equal to the
        // default.
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static AppResponse.Builder newBuilder(AppResponse prototype) {
        // The builder begins as a copy of the prototype's contents.
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Runtime hook for per-type operations; each MethodToInvoke case returns the object that
        // operation needs.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AppResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = null;
                String info =
                        "\0\0";
                // newMessageInfo turns the info string and objects array into the schema the
                // runtime uses to parse and serialise this type.
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read once without the lock, then
                // rechecked under the class lock so concurrent first calls create only one parser.
                Parser<AppResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (AppResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<AppResponse>(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Returns 1 in every case, so the runtime treats every instance as initialized.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                // Nothing is memoized, so the runtime's request to store the flag is ignored.
                return null;
            }
        }
        // Reached by any MethodToInvoke without a case above.
        throw new UnsupportedOperationException();
    }


    /**
     * Prototype for parsing and building, assigned exactly once in the static block.
     */
    private static final AppResponse DEFAULT_INSTANCE;
    /**
     * Volatile, so a parser published under the lock is seen fully constructed by threads reading
     * it without the lock.
     */
    private static volatile Parser<AppResponse> PARSER;

    static {
        AppResponse defaultInstance = new AppResponse();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration lets GeneratedMessageLite find this default instance from
        // AppResponse.class.
        GeneratedMessageLite.registerDefaultInstance(
                AppResponse.class, defaultInstance);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AppResponse, AppResponse.Builder> implements
            AppResponseOrBuilder {
        private Builder() {
            // Reached through newBuilder or the NEW_BUILDER case, starting from DEFAULT_INSTANCE.
            super(DEFAULT_INSTANCE);
        }
    }

}
