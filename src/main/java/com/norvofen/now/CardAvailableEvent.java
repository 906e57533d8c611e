/*
 * Carries a newly available card and, optionally, where to place it: an anchor card type plus
 * BEFORE or AFTER relative to cards of that type. The card is fixed at construction; anchor and
 * position stay null unless set.
 */
package com.norvofen.now;

public class CardAvailableEvent {

    private final InfoCard mCard;
    private Class<? extends InfoCard> anchorCardType;
    private CardPosition position;

    public CardAvailableEvent(InfoCard card) {
        this.mCard = card;
    }

    public Class<? extends InfoCard> getAnchorCardType() {
        return anchorCardType;
    }

    public InfoCard getCard() {
        return mCard;
    }

    public CardPosition getPosition() {
        return position;
    }

    public void setAnchorCardType(Class<? extends InfoCard> anchorCardType) {
        this.anchorCardType = anchorCardType;
    }

    public void setPosition(CardPosition position) {
        this.position = position;
    }

    public enum CardPosition {
        BEFORE,
        AFTER
    }
}
