/*
 * Turns the synced "server_cards" value into display cards. createMultiInfoCard first asks
 * SyncManager to auto-sync that key with a 420000 ms (seven-minute) argument. It then reads the
 * stored JSON through getServerCardsFromKV, sorts it by descending priority in loadCards, and
 * keeps only the cards that pass isValidCard, wrapping each in a BackEndCard. isValidCard also
 * rewrites an accepted card's deeplink in place, so the Card objects leave this class changed.
 */
package com.norvofen.now;

import android.text.TextUtils;

import com.norvofen.MyApplication;
import com.norvofen.activities.ParseDeepLinkActivity;
import com.norvofen.backendcard.Card;
import com.norvofen.backendcard.CardCollection;
import com.norvofen.library.json.GsonFactory;
import com.norvofen.library.sync.KeyValueAdaptor;
import com.norvofen.library.sync.SyncManager;
import com.norvofen.library.util.LogUtils;
import com.norvofen.library.util.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Card Provider that builds cards from the synced key-value entry stored under its key.
 */
public class BackEndCardProvider extends MultiCardProviderBase implements KeyValueBasedCardProvider {
    /**
     * Only these type strings are accepted; any other type makes isValidCard return false before
     * links are checked.
     */
    private final List<String> cardTypes = Arrays.asList("summary_large_image", "summary_card", "gallery_card", "horizontal_scroll_card");

    /**
     * Returns true only when the type is listed, a usable link exists, and the country and version
     * filters pass. It changes the card's deeplink as it goes.
     */
    private boolean isValidCard(Card card) {
        boolean supported = false;
        if (cardTypes.contains(card.getType())) {
            supported = true;
            // A deeplink that is empty or not supported falls back to the plain link, so an
            // unsupported deeplink does not by itself reject the card.
            if (!TextUtils.isEmpty(card.getDeeplink()) && ParseDeepLinkActivity.isSupportedDeepLink(card.getDeeplink())) {
                if (card.getDeeplink().startsWith("norvofen:")) {
                    String deeplink;
                    if (card.getDeeplink().contains("?")) {
                        deeplink = card.getDeeplink() + "&breakout=y";
                    } else {
                        deeplink = card.getDeeplink() + "?breakout=y";
                    }
                    LogUtils.logDebug("BackendCard", deeplink);
                    card.setDeeplink(deeplink);
                }
            } else {
                if (!TextUtils.isEmpty(card.getLink())) { //use link if deeplink is not available.
                    card.setDeeplink("norvofen://app/browser_standalone/" + card.getLink());
                } else {
                    supported = false;
                }
            }
            if (supported && card.getMeta() != null && card.getMeta().containsKey("country") && !TextUtils.isEmpty(card.getMeta().get("country"))) {
                String filterCountry = card.getMeta().get("country").toLowerCase();
                String userCountry = Utility.getCountryCode(MyApplication.getInstance());
                if (!TextUtils.isEmpty(userCountry)) {
                    // This is a substring check: a country value of "us,in" accepts the user code
                    // "in". An empty user code rejects the card.
                    supported = filterCountry.contains(userCountry);
                } else {
                    supported = false;
                }
            }
            if(supported && card.getMeta() != null && card.getMeta().containsKey("version")) {
                String versionRange = card.getMeta().get("version");
                // An empty version value leaves the result unchanged; only a non-empty range is
                // checked.
                if(!TextUtils.isEmpty(versionRange)) {
                    supported = Utility.isVersionInRange(MyApplication.getInstance(), versionRange);
                }
            }
        }
        return supported;
    }

    /**
     * The cards stored under "server_cards"; null when nothing is stored or the JSON has no cards.
     */
    public static List<Card> getServerCardsFromKV() {
        KeyValueAdaptor keyValueAdaptor = new KeyValueAdaptor(MyApplication.getInstance().getApplicationContext());
        String value = keyValueAdaptor.getValue("server_cards");
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        CardCollection cardCollection = GsonFactory.gson.fromJson(value, CardCollection.class);
        if (cardCollection == null) {
            return null;
        }
        return cardCollection.getCards();
    }

    private List<Card> loadCards() {
        final List<Card> cards = getServerCardsFromKV();
        if (cards == null) {
            return null;
        }
        // Sorts in place by descending priority, with a default of 5.0. With A at "8" and B
        // without a priority, signum(5 - 8) is -1, so A comes first. A null meta map or an
        // unparseable priority makes the pair compare as equal.
        Collections.sort(cards, new Comparator<Card>() {
            @Override
            public int compare(Card cardA, Card cardB) {
                double weightA, weightB;
                try {
                    Map<String, String> metaDataA = cardA.getMeta();
                    weightA = metaDataA.containsKey("priority") ? Double.parseDouble(metaDataA.get("priority")) : 5.0;

                    Map<String, String> metaDataB = cardB.getMeta();
                    weightB = metaDataB.containsKey("priority") ? Double.parseDouble(metaDataB.get("priority")) : 5.0;
                } catch (NumberFormatException | NullPointerException e) {
                    return 0;
                }
                return (int) Math.signum(weightB - weightA);
            }
        });
        return cards;
    }

    @Override
    public List<InfoCard> createMultiInfoCard() {
        SyncManager.getInstance().autoSyncKeyValue(MyApplication.getInstance().getApplicationContext(), "server_cards", 420000L);
        List<Card> cards = loadCards();
        // Returns null when nothing is stored. If every card is filtered out, the result is an
        // empty list instead.
        if (cards == null || cards.size() <= 0) {
            return null;
        }
        List<InfoCard> infoCards = new ArrayList<>();
        for (Card card : cards) {
            if (card != null && isValidCard(card)) {
                BackEndCard backEndCard = new BackEndCard(card);
                infoCards.add(backEndCard);
            }
        }

        return infoCards;
    }

    @Override
    public String getKey() {
        return "server_cards";
    }

    @Override
    public int getPriority() {
        return 180;
    }

    @Override
    public String getName() {
        return "MulticardFromBackEndProvider";
    }
}
