/*
 * Maps the numbers 0 through 5 of a payment-initiator field to enum constants and back, with
 * UNRECOGNIZED standing in for any number it does not know. forNumber is the single lookup: the
 * value map and the verifier both delegate to it, so a number outside 0–5 yields null from the map
 * and false from isInRange.
 */
package com.norvofen.subscription;

import com.google.protobuf.Internal;

public enum PaymentInitiator
        implements Internal.EnumLite {
    UNDEFINED(0),

    GENERIC_PAYMENT(1),

    STRIPE(2),

    HAMRO_PAY(3),

    APPLE_IN_APP(4),

    GOOGLE_IN_APP(5),
    /**
     * UNRECOGNIZED holds -1 only as a marker: getNumber refuses to return it, and forNumber never
     * maps -1 back to this constant.
     */
    UNRECOGNIZED(-1),
    ;

    public static final int UNDEFINED_VALUE = 0;

    public static final int GENERIC_PAYMENT_VALUE = 1;

    public static final int STRIPE_VALUE = 2;

    public static final int HAMRO_PAY_VALUE = 3;

    public static final int APPLE_IN_APP_VALUE = 4;

    public static final int GOOGLE_IN_APP_VALUE = 5;

    /**
     * Unknown numbers give null rather than UNRECOGNIZED, so forNumber(7) and forNumber(-1) both
     * return null.
     */
    public static PaymentInitiator forNumber(int value) {
        switch (value) {
            case 0:
                return UNDEFINED;
            case 1:
                return GENERIC_PAYMENT;
            case 2:
                return STRIPE;
            case 3:
                return HAMRO_PAY;
            case 4:
                return APPLE_IN_APP;
            case 5:
                return GOOGLE_IN_APP;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<PaymentInitiator> internalGetValueMap() {
        return internalValueMap;
    }

    private static final Internal.EnumLiteMap<PaymentInitiator>
            internalValueMap =
            new Internal.EnumLiteMap<PaymentInitiator>() {
                @Override
                public PaymentInitiator findValueByNumber(int number) {
                    return PaymentInitiator.forNumber(number);
                }
            };

    public static Internal.EnumVerifier internalGetVerifier() {
        return PaymentInitiatorVerifier.INSTANCE;
    }

    public static final class PaymentInitiatorVerifier
            implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new PaymentInitiatorVerifier();

        @Override
        public boolean isInRange(int number) {
            // A number counts as in range exactly when forNumber knows it, so 5 passes and 6
            // fails.
            return PaymentInitiator.forNumber(number) != null;
        }

        private PaymentInitiatorVerifier() {
        }
    }

    private final int value;

    private PaymentInitiator(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // Throws for UNRECOGNIZED instead of returning its -1, so that value can never be written
        // back as though it were a real number.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    @Deprecated
    public static PaymentInitiator valueOf(int value) {
        return forNumber(value);
    }
}
