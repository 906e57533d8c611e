package com.norvofen.news.proto;

/**
 * Protobuf enum {@code UserAgent}
 */
public enum UserAgent
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_AGENT = 0;</code>
     */
    UNKNOWN_AGENT(0),
    /**
     * <code>IOS = 1;</code>
     */
    IOS(1),
    /**
     * <code>WEB = 2;</code>
     */
    WEB(2),
    /**
     * <code>Android = 3;</code>
     */
    Android(3),
    /**
     * Stands for a wire number that matches none of the entries above. forNumber never returns it,
     * and getNumber throws for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_AGENT = 0;</code>
     */
    public static final int UNKNOWN_AGENT_VALUE = 0;
    /**
     * <code>IOS = 1;</code>
     */
    public static final int IOS_VALUE = 1;
    /**
     * <code>WEB = 2;</code>
     */
    public static final int WEB_VALUE = 2;
    /**
     * <code>Android = 3;</code>
     */
    public static final int Android_VALUE = 3;


    @java.lang.Override
    public final int getNumber() {
        // Throws rather than return -1, because no declared entry has that number.
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static UserAgent valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static UserAgent forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_AGENT;
            case 1:
                return IOS;
            case 2:
                return WEB;
            case 3:
                return Android;
            default:
                // Any other number, including -1, gives null rather than UNRECOGNIZED, so callers
                // must check for null.
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<UserAgent>
    internalGetValueMap() {
        return internalValueMap;
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<
            UserAgent> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<UserAgent>() {
                @java.lang.Override
                public UserAgent findValueByNumber(int number) {
                    return UserAgent.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return UserAgentVerifier.INSTANCE;
    }

    public static final class UserAgentVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        public static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new UserAgentVerifier();

        @Override
        public boolean isInRange(int number) {
            // Accepts exactly the numbers forNumber maps, so 0 to 3 pass and 4 or -1 fail.
            return UserAgent.forNumber(number) != null;
        }
    }

    private final int value;

    /**
     * Each *_VALUE constant must equal the number passed here for the same entry.
     */
    private UserAgent(int value) {
        this.value = value;
    }
}
