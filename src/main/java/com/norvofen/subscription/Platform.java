/*
 * Converts between the constants and their protobuf wire numbers. getNumber returns the number
 * stored at construction, and forNumber and the value map turn a number back into a constant.
 */
package com.norvofen.subscription;

/**
 * Platform a membership was bought on.
 */
public enum Platform
        implements com.google.protobuf.Internal.EnumLite {
    UNDEFINED(0),
    ANDROID(1),
    UNRECOGNIZED(-1),
    ;

    @java.lang.Override
    public final int getNumber() {
        // UNRECOGNIZED stores -1, but that value is never returned; asking for it throws.
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static Platform forNumber(int value) {
        switch (value) {
            case 0:
                return UNDEFINED;
            case 1:
                return ANDROID;
            default:
                // Any other number, such as 2 or -1, gives null and not UNRECOGNIZED.
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Platform> internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Returned by internalGetValueMap, it delegates to forNumber and so also gives null for
     * unknown numbers.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            Platform> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Platform>() {
                @java.lang.Override
                public Platform findValueByNumber(int number) {
                    return Platform.forNumber(number);
                }
            };

    private final int value;

    private Platform(int value) {
        this.value = value;
    }
}
