/*
 * Lite protocol-buffer enum of reaction kinds, each holding its wire number. forNumber maps
 * numbers 0 to 8 back to constants, and the value map hands lookups to it. UNRECOGNIZED, at -1,
 * stands for numbers outside that range and has no usable number.
 */
package com.norvofen.sociallayer.io;

public enum ReactionType
        implements com.google.protobuf.Internal.EnumLite {
    NONE(0),
    LIKE(1),
    DISLIKE(2),
    COMMENT(3),
    UNLIKE(4),
    UNDISLIKE(5),
    VIEW(6),
    SPAM(7),
    REPLY(8),
    UNRECOGNIZED(-1),
    ;

    @java.lang.Override
    public final int getNumber() {
        // UNRECOGNIZED has no real wire number, so asking for it throws instead of returning -1.
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static ReactionType forNumber(int value) {
        switch (value) {
            case 0:
                return NONE;
            case 1:
                return LIKE;
            case 2:
                return DISLIKE;
            case 3:
                return COMMENT;
            case 4:
                return UNLIKE;
            case 5:
                return UNDISLIKE;
            case 6:
                return VIEW;
            case 7:
                return SPAM;
            case 8:
                return REPLY;
            default:
                // Unknown numbers, including -1, give null; callers such as getMessageType-style
                // accessors substitute UNRECOGNIZED themselves.
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ReactionType> internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Each lookup goes to forNumber, so it also gives null for unknown numbers.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            ReactionType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<ReactionType>() {
                @java.lang.Override
                public ReactionType findValueByNumber(int number) {
                    return ReactionType.forNumber(number);
                }
            };

    private final int value;

    private ReactionType(int value) {
        this.value = value;
    }
}
