package com.norvofen.everestdb.rpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * Lite message for one property value of an EverestObject: a bool, an integer, a double, a
 * string, a map or an array; no kind set means null.
 */
public final class Value extends GeneratedMessageLite<Value, Value.Builder> implements ValueOrBuilder {
    public static final int BOOLEAN_VALUE_FIELD_NUMBER = 1;
    public static final int INTEGER_VALUE_FIELD_NUMBER = 2;
    public static final int DOUBLE_VALUE_FIELD_NUMBER = 3;
    public static final int STRING_VALUE_FIELD_NUMBER = 4;
    public static final int MAP_VALUE_FIELD_NUMBER = 5;
    public static final int ARRAY_VALUE_FIELD_NUMBER = 6;
    private static final Value DEFAULT_INSTANCE;
    private static volatile Parser<Value> PARSER;

    static {
        Value defaultInstance = new Value();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Value.class, defaultInstance);
    }

    private int kindCase_ = 0;
    private Object kind_;

    private Value() {
    }

    public enum KindCase {
        BOOLEAN_VALUE(1), INTEGER_VALUE(2), DOUBLE_VALUE(3), STRING_VALUE(4), MAP_VALUE(5), ARRAY_VALUE(6), KIND_NOT_SET(0);
        private final int value;

        KindCase(int value) {
            this.value = value;
        }

        public static KindCase forNumber(int value) {
            for (KindCase kindCase : values()) {
                if (kindCase.value == value) {
                    return kindCase;
                }
            }
            return null;
        }

        public int getNumber() {
            return value;
        }
    }

    public KindCase getKindCase() {
        return KindCase.forNumber(kindCase_);
    }

    public boolean getBooleanValue() {
        return kindCase_ == 1 ? (Boolean) kind_ : false;
    }

    public long getIntegerValue() {
        return kindCase_ == 2 ? (Long) kind_ : 0L;
    }

    public double getDoubleValue() {
        return kindCase_ == 3 ? (Double) kind_ : 0D;
    }

    public String getStringValue() {
        return kindCase_ == 4 ? (String) kind_ : "";
    }

    public MapValue getMapValue() {
        return kindCase_ == 5 ? (MapValue) kind_ : MapValue.getDefaultInstance();
    }

    public ArrayValue getArrayValue() {
        return kindCase_ == 6 ? (ArrayValue) kind_ : ArrayValue.getDefaultInstance();
    }

    private void setBooleanValue(boolean value) {
        kindCase_ = 1;
        kind_ = value;
    }

    private void setIntegerValue(long value) {
        kindCase_ = 2;
        kind_ = value;
    }

    private void setDoubleValue(double value) {
        kindCase_ = 3;
        kind_ = value;
    }

    private void setStringValue(String value) {
        value.getClass();
        kindCase_ = 4;
        kind_ = value;
    }

    private void setMapValue(MapValue value) {
        value.getClass();
        kind_ = value;
        kindCase_ = 5;
    }

    private void setArrayValue(ArrayValue value) {
        value.getClass();
        kind_ = value;
        kindCase_ = 6;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Value getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Value> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Value, Builder> implements ValueOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setBooleanValue(boolean value) {
            copyOnWrite();
            instance.setBooleanValue(value);
            return this;
        }

        public Builder setIntegerValue(long value) {
            copyOnWrite();
            instance.setIntegerValue(value);
            return this;
        }

        public Builder setDoubleValue(double value) {
            copyOnWrite();
            instance.setDoubleValue(value);
            return this;
        }

        public Builder setStringValue(String value) {
            copyOnWrite();
            instance.setStringValue(value);
            return this;
        }

        public Builder setMapValue(MapValue value) {
            copyOnWrite();
            instance.setMapValue(value);
            return this;
        }

        public Builder setArrayValue(ArrayValue value) {
            copyOnWrite();
            instance.setArrayValue(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Value();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"kind_", "kindCase_", MapValue.class, ArrayValue.class};
                String info = "\u0000\u0006\u0001\u0000\u0001\u0006\u0006\u0000\u0000\u0000"
                        + "\u0001:\u0000\u00025\u0000\u00033\u0000\u0004\u023b\u0000\u0005<\u0000\u0006<\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Value> parser = PARSER;
                if (parser == null) {
                    synchronized (Value.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }
}
