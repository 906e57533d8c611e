package com.norvofen.entity;

import java.util.List;

/**
 * The "daily_quotes" key-value entry: the quotes of the coming days.
 */
public class QuotesResponse {
    private List<QuotesModel> quotes;

    public List<QuotesModel> getQuotes() {
        return quotes;
    }
}
