/*
 * Keeps all of the base helper's behavior and supplies only a fixed item code.
 */
package com.norvofen.marketsegment;

public class GoldMarketSegmentHelper extends MarketSegmentHelperBase {

    @Override
    public String getCode() {
        return "HALMARK";
    }

}
