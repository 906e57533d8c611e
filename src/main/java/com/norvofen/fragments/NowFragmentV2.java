/*
 * Feeds the home grid from the Now card providers. Each provider is asked on one background
 * thread; the answer is posted to the main thread, where showCards files it under the provider's
 * name and render rebuilds every row. render sorts provider cards by descending ordinal, keeping
 * provider order between equal ordinals. It then places cards pushed in by CardAvailableEvent,
 * either beside the first card of an anchor type or by their own ordinal. Bus events are received
 * only between onStart and onStop, so each onStart asks again the providers with no cards or with
 * an expired card.
 */
package com.norvofen.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norvofen.databinding.FragmentNowBinding;
import com.norvofen.library.BusProvider;
import com.norvofen.library.fragment.BaseFragment;
import com.norvofen.library.message.MessageUtil;
import com.norvofen.library.multirow.EasyMultiRowAdaptor;
import com.norvofen.library.multirow.RowComponent;
import com.norvofen.library.sync.KeyValueUpdatedEvent;
import com.norvofen.library.sync.SyncManager;
import com.norvofen.now.HamroMessageCardProvider;
import com.norvofen.now.BackEndCardProvider;
import com.norvofen.now.CardAvailableEvent;
import com.norvofen.now.CardRemovalEvent;
import com.norvofen.now.DateAndTimeCardProvider;
import com.norvofen.now.FeaturedEventsCardProvider;
import com.norvofen.now.ForexCardProvider;
import com.norvofen.now.GaliTaliCardProvider;
import com.norvofen.now.GoldPriceCardProvider;
import com.norvofen.now.HamroGamesCardProvider;
import com.norvofen.now.InfoCard;
import com.norvofen.now.InfoCardProvider;
import com.norvofen.now.InfoCardRowComponent;
import com.norvofen.now.KeyValueBasedCardProvider;
import com.norvofen.now.LoginCardProvider;
import com.norvofen.now.MoreOptionsCardProvider;
import com.norvofen.now.MultiCardProviderBase;
import com.norvofen.now.NoteOptionsCardProvider;
import com.norvofen.now.PodcastCardProvider;
import com.norvofen.now.PodcastEpisodeCardProvider;
import com.norvofen.now.ProviderDataUpdatedEvent;
import com.norvofen.now.QuizCardProvider;
import com.norvofen.now.HamroTvCardProvider;
import com.norvofen.now.SagCardProvider;
import com.norvofen.now.ServerNoticeCardProvider;
import com.norvofen.now.SuggestedGroupCardProvider;
import com.norvofen.now.TrendingNewsCardProvider;
import com.norvofen.now.TrendingVideoCardProvider;
import com.norvofen.now.UpcomingEventsInfoCardProvider;
import com.norvofen.now.WeatherCardProvider;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The home tab: the cards of the Now providers in a two-column grid, highest ordinal first (a card
 * without an ordinal of its own takes its provider's priority). A provider is asked again when its
 * data changes (ProviderDataUpdatedEvent, the key-value entry it reads, the chat's news for the chat
 * card), when its card expired, and on a pull to refresh; one with nothing to show loses its card.
 */
public class NowFragmentV2 extends BaseFragment {
    /** Columns of the feed's grid: a card spanning all of them takes the full width. */
    public static final int CARD_FULL_WIDTH = 2;

    /**
     * Null outside the view's life; showCards checks it to drop answers that arrive after the view
     * is gone.
     */
    private FragmentNowBinding binding;
    private EasyMultiRowAdaptor adaptor;
    /**
     * Refilled in each onViewCreated. Its order decides where cards of equal ordinal go.
     */
    private final List<InfoCardProvider> providers = new ArrayList<>();
    /**
     * Keyed by provider name. A provider whose answer was null or empty has no entry. The map
     * outlives the view, so after recreation onStart skips providers whose cards are still fresh.
     */
    private final Map<String, List<InfoCard>> cardsByProvider = new LinkedHashMap<>();
    /**
     * Cards pushed in by CardAvailableEvent, kept until a CardRemovalEvent with the same ID and
     * placed again on every render.
     */
    private final List<CardAvailableEvent> insertedCards = new ArrayList<>();
    /**
     * A single thread, so provider calls run one at a time in the order they were asked; onDestroy
     * shuts it down.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Brings answers back to the main thread; onDestroyView drops any that are still waiting.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The chat's news for the home page (a message, a missed call, an online contact, the roster
     * fetched), while the tab's view lives: the chat card is asked again.
     */
    private final BroadcastReceiver chatReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads the chat card through the same path as a ProviderDataUpdatedEvent for that
            // provider's name.
            onProviderDataUpdated(new ProviderDataUpdatedEvent(HamroMessageCardProvider.NAME));
        }
    };

    /**
     * A new set of providers each time; the list is copied into providers, whose order breaks ties
     * between equal ordinals.
     */
    private List<InfoCardProvider> createProviders() {
        return Arrays.asList(
                new TrendingNewsCardProvider(),
                new com.norvofen.now.NewsCardProvider(),
                new com.norvofen.newsStory.ui.NewsStoryProvider(),
                new PodcastEpisodeCardProvider(),
                new MoreOptionsCardProvider(),
                new ForexCardProvider(),
                new GoldPriceCardProvider(),
                new WeatherCardProvider(),
                new HamroGamesCardProvider(),
                new GaliTaliCardProvider(),
                new LoginCardProvider(),
                new BackEndCardProvider(),
                new DateAndTimeCardProvider(),
                new com.norvofen.now.DailyQuotesCardProvider(),
                new UpcomingEventsInfoCardProvider(),
                new ServerNoticeCardProvider(),
                new QuizCardProvider(),
                new SagCardProvider(),
                new NoteOptionsCardProvider(),
                new PodcastCardProvider(),
                new TrendingVideoCardProvider(),
                new HamroTvCardProvider(),
                new FeaturedEventsCardProvider(),
                new SuggestedGroupCardProvider(),
                new com.norvofen.now.LiveStreamListCardProvider(),
                new com.norvofen.now.JyotishCallCardProvider(),
                new HamroMessageCardProvider());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNowBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adaptor = new EasyMultiRowAdaptor(this);
        GridLayoutManager layoutManager = new GridLayoutManager(view.getContext(), CARD_FULL_WIDTH);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                RowComponent item = adaptor.getItemAt(position);
                if (item instanceof InfoCardRowComponent) {
                    // A card's span is clamped to 1 or 2: 0 or less gives one column, 3 or more
                    // the full width. Rows that are not cards take the full width.
                    return Math.max(1, Math.min(CARD_FULL_WIDTH, ((InfoCardRowComponent) item).getCard().getSpanCount()));
                }
                return CARD_FULL_WIDTH;
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adaptor);
        // Asks every provider again; the spinner stops at the first answer, since each showCards
        // clears it.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            for (InfoCardProvider provider : providers) {
                load(provider);
            }
        });
        binding.fabScrollTop.setOnClickListener(v -> binding.recyclerView.smoothScrollToPosition(0));

        // The fragment can outlive its view, so the list is emptied before it is filled again.
        providers.clear();
        providers.addAll(createProviders());
        // Distinct keys, in provider order, for the daily key-value sync.
        List<String> keys = new ArrayList<>();
        for (InfoCardProvider provider : providers) {
            // The podcast card syncs its key from the podcast server itself, not from the key-value server.
            if (provider instanceof KeyValueBasedCardProvider && !(provider instanceof PodcastCardProvider)
                    && !keys.contains(((KeyValueBasedCardProvider) provider).getKey())) {
                keys.add(((KeyValueBasedCardProvider) provider).getKey());
            }
        }
        // Uses the application context, so the sync keeps no reference to this view's context.
        SyncManager.getInstance().dailySyncKeyValue(view.getContext().getApplicationContext(), keys);
        MessageUtil.INSTANCE.registerHomPageCallBackReceiver(view.getContext(), chatReceiver);
        // The same receiver is also registered for the roster callback action, so either broadcast
        // reloads the chat card.
        LocalBroadcastManager.getInstance(view.getContext()).registerReceiver(chatReceiver, new IntentFilter("com.zalderio.roster.callback"));
    }

    @Override
    public void onStart() {
        super.onStart();
        BusProvider.getBus().register(this);
        // Providers with no entry, including those that last answered with nothing, are asked
        // again on every start.
        long now = System.currentTimeMillis();
        for (InfoCardProvider provider : providers) {
            List<InfoCard> cards = cardsByProvider.get(provider.getName());
            if (cards == null || isExpired(cards, now)) {
                load(provider);
            }
        }
    }

    @Override
    public void onStop() {
        BusProvider.getBus().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        MessageUtil.INSTANCE.unregisterReceiver(requireContext(), chatReceiver);
        // Answers still queued are dropped; any posted later are dropped by the binding check in
        // showCards.
        handler.removeCallbacksAndMessages(null);
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Interrupts any provider call still running and discards queued ones.
        executor.shutdownNow();
        super.onDestroy();
    }

    /**
     * An expiry of 0 or less means no expiry. One expired card is enough: expiry 1000 with now
     * 2000 makes the whole provider reload.
     */
    private static boolean isExpired(List<InfoCard> cards, long now) {
        for (InfoCard card : cards) {
            if (card.getExpiryTimeStamp() > 0 && card.getExpiryTimeStamp() < now) {
                return true;
            }
        }
        return false;
    }

    /** Asks the provider for its cards off the main thread and shows what it answers. */
    private void load(InfoCardProvider provider) {
        // The provider runs on the executor and its answer is shown on the main thread.
        executor.execute(() -> {
            List<InfoCard> cards = createCards(provider);
            handler.post(() -> showCards(provider, cards));
        });
    }

    /**
     * A provider that throws is treated like one with nothing to show.
     */
    private static List<InfoCard> createCards(InfoCardProvider provider) {
        try {
            if (provider instanceof MultiCardProviderBase) {
                return ((MultiCardProviderBase) provider).createMultiInfoCard();
            }
            InfoCard card = provider.createInfoCard();
            return card == null ? null : Collections.singletonList(card);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void showCards(InfoCardProvider provider, List<InfoCard> cards) {
        if (binding == null) {
            return;
        }
        if (cards == null || cards.isEmpty()) {
            // An empty answer removes the provider's cards from the grid.
            cardsByProvider.remove(provider.getName());
        } else {
            cardsByProvider.put(provider.getName(), cards);
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        render();
    }

    /**
     * Provider cards are placed by insertion sort, highest ordinal first. A card with ordinal 0
     * uses its provider's priority instead. For example, with ordinals [5, 3] a new 3 skips both
     * (>=) and lands at index 2, after the older 3.
     */
    private void render() {
        List<InfoCard> cards = new ArrayList<>();
        List<Double> ordinals = new ArrayList<>();
        for (InfoCardProvider provider : providers) {
            List<InfoCard> providerCards = cardsByProvider.get(provider.getName());
            if (providerCards == null) {
                continue;
            }
            for (InfoCard card : providerCards) {
                double ordinal = card.getOrdinal() != 0 ? card.getOrdinal() : provider.getPriority();
                int index = 0;
                while (index < ordinals.size() && ordinals.get(index) >= ordinal) {
                    index++;
                }
                cards.add(index, card);
                ordinals.add(index, ordinal);
            }
        }
        for (CardAvailableEvent event : insertedCards) {
            int index = -1;
            // Anchored cards go before or after the first card of the anchor type; any position
            // other than BEFORE means after it.
            if (event.getAnchorCardType() != null && event.getPosition() != null) {
                for (int i = 0; i < cards.size(); i++) {
                    if (event.getAnchorCardType().isInstance(cards.get(i))) {
                        index = event.getPosition() == CardAvailableEvent.CardPosition.BEFORE ? i : i + 1;
                        break;
                    }
                }
            }
            // Without an anchor, or when no card of that type is shown, the card's own ordinal
            // decides. An ordinal of 0 stays 0 here, so the card goes after every card ranked 0 or
            // more.
            if (index < 0) {
                index = 0;
                while (index < cards.size() && ordinals.get(index) >= event.getCard().getOrdinal()) {
                    index++;
                }
            }
            cards.add(index, event.getCard());
            // The inserted card's ordinal is recorded at its place, so later inserted cards
            // without an anchor are sorted against it too.
            ordinals.add(index, event.getCard().getOrdinal());
        }
        List<RowComponent> rows = new ArrayList<>();
        for (InfoCard card : cards) {
            rows.add(new InfoCardRowComponent(card));
        }
        // All rows are replaced on each render.
        adaptor.setItems(rows);
    }

    @Subscribe
    public void onProviderDataUpdated(ProviderDataUpdatedEvent event) {
        for (InfoCardProvider provider : providers) {
            if (provider.getName().equals(event.getProviderName())) {
                load(provider);
            }
        }
    }

    @Subscribe
    public void onKeyValueUpdated(KeyValueUpdatedEvent event) {
        for (InfoCardProvider provider : providers) {
            if (provider instanceof KeyValueBasedCardProvider
                    && ((KeyValueBasedCardProvider) provider).getKey().equals(event.getKey())) {
                load(provider);
            }
        }
    }

    @Subscribe
    public void onCardAvailable(CardAvailableEvent event) {
        // The same card pushed twice appears twice, until a removal drops every copy with its ID.
        insertedCards.add(event);
        render();
    }

    @Subscribe
    public void onCardRemoval(CardRemovalEvent event) {
        // Goes backwards so that remove(i) does not shift entries still to be checked.
        for (int i = insertedCards.size() - 1; i >= 0; i--) {
            if (insertedCards.get(i).getCard().getID().equals(event.getCard().getID())) {
                insertedCards.remove(i);
            }
        }
        for (Map.Entry<String, List<InfoCard>> entry : cardsByProvider.entrySet()) {
            List<InfoCard> kept = new ArrayList<>();
            for (InfoCard card : entry.getValue()) {
                if (!card.getID().equals(event.getCard().getID())) {
                    kept.add(card);
                }
            }
            // A provider whose cards were all removed keeps an empty entry. isExpired finds no
            // expiry in it, so onStart does not ask that provider again; only its other triggers
            // do.
            entry.setValue(kept);
        }
        render();
    }
}
