/*
 * Carries the one card to remove, fixed at construction.
 */
package com.norvofen.now;

public class CardRemovalEvent {
    private final InfoCard mCard;

    public CardRemovalEvent(InfoCard card) {
        this.mCard = card;
    }

    public InfoCard getCard() {
        return mCard;
    }
}
