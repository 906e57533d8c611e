package com.norvofen.subscription;

/**
 * Protobuf lite enum whose numbers are the wire values. UNRECOGNIZED stands for any wire number
 * without a named constant here.
 */
public enum Country
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN = 0;</code>
     */
    UNKNOWN(0),
    /**
     * <code>USA = 1;</code>
     */
    USA(1),
    /**
     * <code>JP = 2;</code>
     */
    JP(2),
    /**
     * <code>IND = 3;</code>
     */
    IND(3),
    /**
     * <code>NP = 4;</code>
     */
    NP(4),
    /**
     * Has no wire number; getNumber throws for it, and forNumber never returns it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN = 0;</code>
     */
    public static final int UNKNOWN_VALUE = 0;
    /**
     * <code>USA = 1;</code>
     */
    public static final int USA_VALUE = 1;
    /**
     * <code>JP = 2;</code>
     */
    public static final int JP_VALUE = 2;
    /**
     * <code>IND = 3;</code>
     */
    public static final int IND_VALUE = 3;
    /**
     * <code>NP = 4;</code>
     */
    public static final int NP_VALUE = 4;


    @Override
    public final int getNumber() {
        // Throwing here keeps the placeholder -1 from ever being written as a real value.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static Country valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static Country forNumber(int value) {
        // Any number outside 0 to 4, including -1, maps to null; for example forNumber(5) is null.
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return USA;
            case 2:
                return JP;
            case 3:
                return IND;
            case 4:
                return NP;
            default:
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Country>
    internalGetValueMap() {
        return internalValueMap;
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<
            Country> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Country>() {
                @Override
                public Country findValueByNumber(int number) {
                    return Country.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return CountryVerifier.INSTANCE;
    }

    public static final class CountryVerifier implements com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new CountryVerifier();

        @Override
        public boolean isInRange(int number) {
            // Only numbers that forNumber maps to a constant, 0 through 4, count as in range.
            return Country.forNumber(number) != null;
        }

        private CountryVerifier() {
        }
    }

    private final int value;

    private Country(int value) {
        this.value = value;
    }
}
