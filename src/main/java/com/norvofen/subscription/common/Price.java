package com.norvofen.subscription.common;

/**
 * A price in one currency, in the smallest unit of that currency.
 */
public final class Price extends
        com.google.protobuf.GeneratedMessageLite<Price, Price.Builder> {
    private static final Price DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<Price> PARSER;

    static {
        Price defaultInstance = new Price();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Price.class, defaultInstance);
    }

    private Price() {
    }

    private long amount_;

    public long getAmount() {
        return amount_;
    }

    private void setAmount(long value) {
        amount_ = value;
    }

    private String currency_ = "";

    public String getCurrency() {
        return currency_;
    }

    private void setCurrency(String value) {
        value.getClass();
        currency_ = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Price prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Price parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Price getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<Price> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<Price, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public long getAmount() {
            return instance.getAmount();
        }

        public Builder setAmount(long value) {
            copyOnWrite();
            instance.setAmount(value);
            return this;
        }

        public String getCurrency() {
            return instance.getCurrency();
        }

        public Builder setCurrency(String value) {
            copyOnWrite();
            instance.setCurrency(value);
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
                return new Price();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"amount_", "currency_"};
                java.lang.String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<Price> parser = PARSER;
                if (parser == null) {
                    synchronized (Price.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<Price>(DEFAULT_INSTANCE);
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
