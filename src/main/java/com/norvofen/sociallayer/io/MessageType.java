/*
 * Maps each content kind to its wire number for the protobuf lite runtime. forNumber turns a
 * number back into a constant, and internalValueMap hands that lookup to the runtime.
 */
package com.norvofen.sociallayer.io;

/**
 * Kind of content a comment or reply carries.
 */
public enum MessageType
        implements com.google.protobuf.Internal.EnumLite {
    TEXT(0),
    /**
     * UNRECOGNIZED carries -1 only as a marker for numbers this enum does not know, which is why
     * getNumber refuses it.
     */
    UNRECOGNIZED(-1),
    ;

    @java.lang.Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static MessageType forNumber(int value) {
        switch (value) {
            case 0:
                return TEXT;
            default:
                // Any number but 0, for example 5, yields null rather than UNRECOGNIZED, so
                // callers pick their own fallback.
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<MessageType> internalGetValueMap() {
        return internalValueMap;
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<
            MessageType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<MessageType>() {
                @java.lang.Override
                public MessageType findValueByNumber(int number) {
                    return MessageType.forNumber(number);
                }
            };

    private final int value;

    private MessageType(int value) {
        this.value = value;
    }
}
