/*
 * Wraps panchanga text and a BarBela as a PANCHANGA card. getPanchangaItems reads the BarBela's
 * list on each call, so barBela must be non-null.
 */
package com.norvofen.now.events;

import com.norvofen.panchanga.BarBela;

import java.util.List;

/**
 * The day's panchanga text with its eight belas.
 */
public class StoryCardPanchangaDetail extends StoryCard {
    private final String panchangaInfo;
    private final BarBela barBela;

    public StoryCardPanchangaDetail(String panchangaInfo, BarBela barBela) {
        this.panchangaInfo = panchangaInfo;
        this.barBela = barBela;
        setType(TYPE.PANCHANGA);
    }

    public String getPanchangaInfo() {
        return panchangaInfo;
    }

    public List<BarBela.Item> getPanchangaItems() {
        return barBela.getItems();
    }
}
