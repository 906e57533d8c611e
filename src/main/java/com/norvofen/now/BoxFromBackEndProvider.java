/*
 * Builds home-feed box cards from a JSON list that the sync layer stores under the key
 * server_box_cards. createMultiInfoCard first asks SyncManager to keep that key synced, then
 * getCardsFromKV reads and parses the stored JSON and passes each card through filter. filter
 * drops cards with no supported deep link, a non-matching country or an app version out of range.
 * Each card that survives is wrapped in a SquareBoxInfoCard with a two-hour expiry and an ID based
 * on its position.
 */
package com.norvofen.now;

import android.text.TextUtils;

import com.norvofen.MyApplication;
import com.norvofen.activities.ParseDeepLinkActivity;
import com.norvofen.backendcard.BoxCard;
import com.norvofen.backendcard.BoxCardCollection;
import com.norvofen.library.json.GsonFactory;
import com.norvofen.library.lightspeed.location.Loc;
import com.norvofen.library.lightspeed.location.LocationManager;
import com.norvofen.library.sync.KeyValueAdaptor;
import com.norvofen.library.sync.SyncManager;
import com.norvofen.library.util.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BoxFromBackEndProvider extends MultiCardProviderBase implements KeyValueBasedCardProvider {
    public static final String KEY = "server_box_cards";

    /**
     * Returns the card, possibly with its action changed, when it may be shown, or null when it
     * may not. A card needs a non-empty action that ParseDeepLinkActivity accepts; the country and
     * version checks below can only turn that result off, never on.
     */
    private BoxCard filter(BoxCard boxCard) {
        //keep only supported deeplinks, matching country and target version
        boolean show = false;
        if (!TextUtils.isEmpty(boxCard.getAction())) {
            if (ParseDeepLinkActivity.isSupportedDeepLink(boxCard.getAction())) {
                show = true;
                // App-scheme links get breakout=y: an action with no query gets ?breakout=y
                // appended, and one that already has a query, such as ending in ?id=3, gets
                // &breakout=y. The card object itself is changed, not a copy.
                if (boxCard.getAction().startsWith("norvofen:")) {
                    if (boxCard.getAction().contains("?")) {
                        boxCard.setAction(boxCard.getAction() + "&breakout=y");
                    } else {
                        boxCard.setAction(boxCard.getAction() + "?breakout=y");
                    }

                }
            }
            if (show && boxCard.getMeta() != null && boxCard.getMeta().containsKey("country")) {
                String _cardCountry = boxCard.getMeta().get("country");
                if (!TextUtils.isEmpty(_cardCountry)) {
                    String cardCountry = _cardCountry.toLowerCase();
                    //lets get country from user
                    String _userCountry = Utility.getCountryCode(MyApplication.getInstance());
                    // A saved location's country code takes priority over the one from
                    // Utility.getCountryCode.
                    Loc savedLocation = LocationManager.getInstance(MyApplication.getInstance()).getSavedLocation();
                    if (savedLocation != null) {
                        _userCountry = savedLocation.getCountryCode();
                    }
                    //validate now
                    show = false;
                    if (!TextUtils.isEmpty(_userCountry)) {
                        String userCountry = _userCountry.toLowerCase(Locale.ROOT);
                        // This is a substring match, so a card country of "np,in" shows for user
                        // country "in"; an empty user country hides the card.
                        show = cardCountry.contains(userCountry);
                    }

                }
            }
            // A version key that is present but empty skips the check, as an empty country does
            // above.
            if (show && boxCard.getMeta() != null && boxCard.getMeta().containsKey("version")) {
                String version = boxCard.getMeta()
                        .get("version");
                if (!TextUtils.isEmpty(version)) {
                    show = Utility.isVersionInRange(MyApplication.getInstance(), version);
                }
            }
        }
        if (show) {
            return boxCard;
        } else {
            return null;
        }
    }

    @Override
    public String getName() {
        return "BoxFromBackEndProvider";
    }

    @Override
    public List<InfoCard> createMultiInfoCard() {
        //register for changes in box card
        SyncManager.getInstance().autoSyncKeyValue(MyApplication.getInstance().getApplicationContext(), KEY, 900000L);
        List<BoxCard> boxCards = getCardsFromKV();
        if (boxCards != null && boxCards.size() > 0) {
            List<InfoCard> assembledCards = new ArrayList<>();
            for (int i = 0; i < boxCards.size(); i++) {
                BoxCard boxCard = boxCards.get(i);
                if (boxCard != null) {
                    // IDs come from the index in the filtered list, so when the filter result
                    // changes, the same backend card can get a different ID.
                    SquareBoxInfoCard card = new SquareBoxInfoCard(boxCard.getGenericData());
                    card.setExpiryTime(NowUtils.hoursFromNow(2));
                    card.setID("boxbackendcard_" + i);
                    assembledCards.add(card);
                }
            }
            return assembledCards;
        }
        // Returns null, not an empty list, when nothing is stored or every card is filtered out.
        return null;
    }

    private List<BoxCard> getCardsFromKV() {
        //get card from store
        KeyValueAdaptor keyValueAdaptor = new KeyValueAdaptor(MyApplication.getInstance().getApplicationContext());
        String cards = keyValueAdaptor.getValue(getKey());
        if (!TextUtils.isEmpty(cards)) {
            // Each call parses fresh objects, so the breakout parameter that filter appends is
            // never added twice to one stored action.
            BoxCardCollection card = GsonFactory.gson.fromJson(cards, BoxCardCollection.class);
            if (card != null && card.getCards() != null) {
                List<BoxCard> boxCards = card.getCards();
                if (boxCards != null && boxCards.size() > 0) {
                    List<BoxCard> filtered = new ArrayList<>();
                    for (BoxCard boxCard : boxCards) {
                        if (boxCard != null) {
                            boxCard = filter(boxCard);
                            if (boxCard != null) {
                                filtered.add(boxCard);
                            }
                        }
                    }
                    return filtered;

                }
            }
        }
        return null;
    }


    @Override
    public void setListener(InfoCardUpdateListener infoCardUpdateListener) {
    }

    @Override
    public String getKey() {
        return KEY;
    }


    @Override
    public int getPriority() {
        return 55;
    }
}
