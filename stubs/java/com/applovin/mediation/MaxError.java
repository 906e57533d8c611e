package com.applovin.mediation;

/**
 * Stand-in for AppLovin MAX's MaxError (com.applovin:applovin-sdk, not served by any registry): the stand-ins only answer "no fill" (code 204).
 */
public interface MaxError {
    int NO_FILL = 204;

    MaxError NO_FILL_ERROR = new MaxError() {
        @Override
        public int getCode() {
            return NO_FILL;
        }

        @Override
        public String toString() {
            return "MaxError{code=204, message=No Fill}";
        }
    };

    int getCode();
}
