package com.norvofen.everestdb.rpc;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf lite message holding a seconds count and a nanos int; both default to zero and zero
 * values are never written.
 */
public final class Timestamp extends
        GeneratedMessageLite<
                Timestamp, Timestamp.Builder> implements
        TimestampOrBuilder {
    private static final com.norvofen.everestdb.rpc.Timestamp DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<Timestamp> PARSER;

    static {
        Timestamp defaultInstance = new Timestamp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Timestamp.class, defaultInstance);
    }

    private Timestamp() {
    }

    private long seconds_;

    public long getSeconds() {
        return seconds_;
    }

    private void setSeconds(long value) {

        seconds_ = value;
    }

    private int nanos_;

    public int getNanos() {
        return nanos_;
    }

    private void setNanos(int value) {

        nanos_ = value;
    }

    public static com.google.protobuf.Parser<Timestamp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static com.norvofen.everestdb.rpc.Timestamp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Timestamp();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"seconds_", "nanos_"};
                java.lang.String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<Timestamp> parser = PARSER;
                if (parser == null) {
                    synchronized (Timestamp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<Timestamp>(DEFAULT_INSTANCE);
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

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.norvofen.everestdb.rpc.Timestamp, Builder> implements
            TimestampOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public Builder setSeconds(long value) {
            // Copies the message on write when it is still shared, before the setter mutates it.
            copyOnWrite();
            instance.setSeconds(value);
            return this;
        }

        public Builder setNanos(int value) {
            copyOnWrite();
            instance.setNanos(value);
            return this;
        }
    }
}
