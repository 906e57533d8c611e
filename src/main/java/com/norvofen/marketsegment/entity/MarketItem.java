/*
 * Plain mutable bean for one market item: a display name, an icon URL, a symbol and its list of
 * named prices. Getters return the stored references. prices may be null, and the helper checks
 * for that before reading.
 */
package com.norvofen.marketsegment.entity;

import java.util.List;

public class MarketItem {
    private String name;
    private String iconURL;
    private List<MarketPrice> prices;
    private String symbol;

    public String getIconURL() {
        return iconURL;
    }

    public String getName() {
        return name;
    }

    public List<MarketPrice> getPrices() {
        return prices;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrices(List<MarketPrice> prices) {
        this.prices = prices;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
