/*
 * Maps the order states PENDING, COMPLETED and CANCELLED to the numbers 0, 1 and 2 and back again.
 * valueOf, the value map and the verifier all delegate to forNumber, so a change to its switch
 * changes all three. UNRECOGNIZED carries -1 but has no usable number of its own.
 */
package com.norvofen.subscription;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code com.norvofen.subscription.OrderStatus}
 */
public enum OrderStatus
        implements Internal.EnumLite {
    /**
     * <code>PENDING = 0;</code>
     */
    PENDING(0),
    /**
     * <code>COMPLETED = 1;</code>
     */
    COMPLETED(1),
    /**
     * <code>CANCELLED = 2;</code>
     */
    CANCELLED(2),
    /**
     * forNumber never returns this constant, and getNumber throws for it, so its -1 is never
     * reported.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>PENDING = 0;</code>
     */
    public static final int PENDING_VALUE = 0;
    /**
     * <code>COMPLETED = 1;</code>
     */
    public static final int COMPLETED_VALUE = 1;
    /**
     * <code>CANCELLED = 2;</code>
     */
    public static final int CANCELLED_VALUE = 2;


    @Override
    public final int getNumber() {
        // Stops callers from mistaking the -1 for one of the listed states.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static OrderStatus valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Any number other than 0, 1 or 2 yields null rather than UNRECOGNIZED; for example,
     * forNumber(3) and forNumber(-1) both return null, so callers must check for null.
     */
    public static OrderStatus forNumber(int value) {
        switch (value) {
            case 0:
                return PENDING;
            case 1:
                return COMPLETED;
            case 2:
                return CANCELLED;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<OrderStatus>
    internalGetValueMap() {
        return internalValueMap;
    }

    private static final Internal.EnumLiteMap<
            OrderStatus> internalValueMap =
            new Internal.EnumLiteMap<OrderStatus>() {
                @Override
                public OrderStatus findValueByNumber(int number) {
                    return OrderStatus.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return OrderStatusVerifier.INSTANCE;
    }

    public static final class OrderStatusVerifier implements
            Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new OrderStatusVerifier();

        @Override
        public boolean isInRange(int number) {
            // A number counts as in range exactly when forNumber finds a constant, so -1 is out of
            // range even though UNRECOGNIZED carries it.
            return OrderStatus.forNumber(number) != null;
        }

        private OrderStatusVerifier() {
        }
    }

    private final int value;

    OrderStatus(int value) {
        this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.norvofen.subscription.OrderStatus)
}
