/*
 * Shows one market item, picked by symbol, from the market segment stored under a key. The item
 * gets a chart row and a caption row in the list, and its name, price and update text go into the
 * host activity's collapsing header. Key and symbol come from the setters before the view is
 * created, or from saved state after recreation. onCreateView wires the views and asks SyncManager
 * for a daily sync of the key. onValue parses the segment JSON and, 400 ms later on the main
 * thread, builds a helper, finds the item, fills the header and refreshes the list. The menu
 * shares the item or stores it as the favourite.
 */
package com.norvofen.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.Utilities;
import com.norvofen.library.BusProvider;
import com.norvofen.library.fragment.KeyValueSupportFragment;
import com.norvofen.library.json.GsonFactory;
import com.norvofen.library.sync.SyncManager;
import com.norvofen.library.util.Utility;
import com.norvofen.marketsegment.HelperFactory;
import com.norvofen.marketsegment.MarketSegmentHelper;
import com.norvofen.marketsegment.MarketSegmentHelperBase;
import com.norvofen.marketsegment.entity.MarketItem;
import com.norvofen.marketsegment.entity.MarketSegment;
import com.norvofen.marketsegment.viewholder.CaptionViewHolder;
import com.norvofen.marketsegment.viewholder.ChartViewHolder;
import com.norvofen.marketsegment.viewholder.ViewHolder;
import com.norvofen.now.ForexCardProvider;
import com.norvofen.now.GoldPriceCardProvider;
import com.norvofen.now.ProviderDataUpdatedEvent;

import java.util.Arrays;
import java.util.List;

public class MarketSegmentDetailFragment extends KeyValueSupportFragment {
    /**
     * Set, like marketItem, only in onValue's delayed step. Until both exist the adapter shows no
     * rows and sharing does nothing.
     */
    private MarketSegmentHelper helper;
    private MarketSegment segment;
    private MarketItem marketItem;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private MyAdapter adapter;
    private TextView nameText;
    private TextView priceText;
    private TextView changeText;
    private CollapsingToolbarLayout collapsingToolbar;
    private ImageView headerImage;
    private String marketKey;
    private String marketItemSymbol;
    /**
     * Mirrors whether the stored favourite equals marketItemSymbol; set by applyStarredState and
     * flipped by toggleStarred.
     */
    private boolean starred;
    /**
     * Null until onCreateOptionsMenu runs, and both star methods return early while it is.
     */
    private MenuItem favoriteMenuItem;

    @Override
    protected String getKey() {
        // Never returns null. An unset key gives "", so the contains and replace calls made on it
        // stay valid, and onCreateView skips the sync.
        if (!TextUtils.isEmpty(marketKey)) {
            return marketKey;
        }
        return "";
    }

    @Override
    public String getFragmentTrackingName() {
        return "MarketSegmentDetail";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the stored favourite on each resume so the icon follows the preference.
        applyStarredState();
    }

    /**
     * The favourite is stored under the key without "_ne" plus "_starred", so both language
     * variants share it. Matching ignores case. This method sets starred on or off to match it.
     */
    private void applyStarredState() {
        if (favoriteMenuItem == null) {
            return;
        }
        String defaultCurrencyKey = getKey().replace("_ne", "") + "_starred";
        String currencyName = PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance()).getString(defaultCurrencyKey, "");
        // marketItemSymbol must be non-null here. The icon is set from a resource, then replaced
        // by a tinted wrapped copy: yellow when starred, white otherwise.
        if (currencyName != null && currencyName.toUpperCase().equals(marketItemSymbol.toUpperCase())) {
            starred = true;
            favoriteMenuItem.setIcon(R.drawable.ic_favorite_black_24dp);
            Drawable drawable = DrawableCompat.wrap(favoriteMenuItem.getIcon());
            DrawableCompat.setTint(drawable, ContextCompat.getColor(MyApplication.getInstance(), R.color.yellow));
            favoriteMenuItem.setIcon(drawable);
        } else {
            starred = false;
            favoriteMenuItem.setIcon(R.drawable.ic_favorite_border_black_24dp);
            Drawable drawable = DrawableCompat.wrap(favoriteMenuItem.getIcon());
            DrawableCompat.setTint(drawable, ContextCompat.getColor(MyApplication.getInstance(), R.color.white));
            favoriteMenuItem.setIcon(drawable);
        }
    }

    /**
     * Returns the first item whose symbol matches ignoring case, or null. segment and symbolName
     * must be non-null. For example "usd" matches an item with symbol "USD".
     */
    private MarketItem findMarketItem(String symbolName) {
        for (MarketItem item : segment.getItems()) {
            if (item.getSymbol().toUpperCase().equals(symbolName.toUpperCase())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Once segment, helper and marketItem are all loaded there are exactly two rows: position 0 is
     * the chart and position 1 the caption.
     */
    public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private int chartViewType = 1, captionViewType = 2;

        @Override
        public int getItemCount() {
            if (segment == null || helper == null || marketItem == null) {
                return 0;
            }
            return 2;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

            if (viewType == chartViewType) {
                View view = layoutInflater.inflate(R.layout.list_marketsegment_chart, parent, false);
                // The chart holder takes marketItem when it is created, so it uses the item found
                // in onValue, with its touch slider turned off.
                ChartViewHolder viewHolder = new ChartViewHolder(view, getActivity(), marketItem, getKey());
                viewHolder.setTouchSliderEnabled(false);
                return viewHolder;
            }

            View view = layoutInflater.inflate(R.layout.list_marketsegment_detail_caption, parent, false);
            return new CaptionViewHolder(view, helper);
        }

        /**
         * Both holder types are cast to the shared marketsegment ViewHolder and bound with the
         * current helper.
         */
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int sectionIndex) {
            ((ViewHolder) holder).bind(sectionIndex, helper);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return chartViewType;
            }

            return captionViewType;
        }
    }

    /**
     * The setters are not called again when the fragment is recreated. Key and symbol are saved
     * here so onCreateView can read them back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mKey", marketKey);
        outState.putString("marketItemSymbol", marketItemSymbol);
    }

    @Override
    protected void onValue(String data) {
        // Empty data is ignored. The segment field is replaced at once, but the header and list
        // change only when it has at least one item.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        this.segment = GsonFactory.gson.fromJson(data, MarketSegment.class);
        if (this.segment != null && this.segment.getItems().size() > 0) {

            // The Handler is created inside runOnUiThread, so it posts to the main looper. The
            // delayed task reads the segment field when it runs, so if another value arrives
            // within 400 ms, each pending task uses the newest segment.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The view update is delayed 400 ms on the main thread. It does nothing
                    // when marketItemSymbol matches no item.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // createHelper throws when no helper exists for the key, and here that
                            // happens on the main thread.
                            helper = createHelper(segment);
                            marketItem = findMarketItem(marketItemSymbol);
                            if (marketItem == null) {
                                return;
                            }
                            nameText.setText(Utilities.toDisplayText(marketItem.getName()));
                            priceText.setText(helper.getSummary(marketItem));
                            changeText.setText(helper.getUpdatedText());
                            collapsingToolbar.setTitle(Utilities.toDisplayText(marketItem.getName()));
                            adapter.notifyDataSetChanged();
                        }
                    }, 400L);
                }
            });
        }
    }

    /**
     * Must be called before the view is created; otherwise getKey returns "" and no sync starts.
     */
    public void setMarketKey(String marketKey) {
        this.marketKey = marketKey;
    }

    /**
     * Must be set before data and the menu arrive, since findMarketItem and the star checks
     * compare against it.
     */
    public void setMarketItemSymbol(String marketItemSymbol) {
        this.marketItemSymbol = marketItemSymbol;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            marketKey = savedInstanceState.getString("mKey");
            marketItemSymbol = savedInstanceState.getString("marketItemSymbol");
        }
        setHasOptionsMenu(true);
        // Header views are looked up in the activity's content view, not this fragment's layout.
        // The host layout must contain name, price, change, collapsing_toolbar and image.
        View parent = getActivity().findViewById(android.R.id.content);

        View view = inflater.inflate(R.layout.fragment_day_detail, container, false);
        nameText = (TextView) parent.findViewById(R.id.name);
        priceText = (TextView) parent.findViewById(R.id.price);
        changeText = (TextView) parent.findViewById(R.id.change);

        collapsingToolbar = (CollapsingToolbarLayout) parent.findViewById(R.id.collapsing_toolbar);
        headerImage = (ImageView) parent.findViewById(R.id.image);
        if (getKey().contains("gold")) {
            priceText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MyAdapter();
        recyclerView.setAdapter(adapter);
        // The header is cleared and the expanded title hidden until onValue fills them.
        collapsingToolbar.setTitle("");
        nameText.setText("");
        priceText.setText("");
        changeText.setText("");
        collapsingToolbar.setExpandedTitleColor(Color.TRANSPARENT);
        collapsingToolbar.setCollapsedTitleTextColor(Color.WHITE);
        headerImage.setVisibility(View.GONE);
        getActivity().setTitle("");
        // Asks for a daily sync of this single key.
        if (!TextUtils.isEmpty(getKey())) {
            List<String> strings = Arrays.asList(getKey());
            SyncManager.getInstance().dailySyncKeyValue(getActivity(), strings);
        }
        return view;
    }
    /**
     * HelperFactory picks the helper by key, and setup runs on every call with the application
     * context and the given segment. A null helper raises RuntimeException.
     */
    private MarketSegmentHelper createHelper(MarketSegment segment) {
        MarketSegmentHelper helper = HelperFactory.getHelper(getKey());
        if (helper == null) {
            throw new RuntimeException("MarketSegmentHelperFactory didn't returned helper");
        }
        final Context context = MyApplication.getInstance();
        helper.setup(context, segment);
        return helper;
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, final MenuInflater inflater) {
        MenuItem shareMenuItem = menu.add("Share")
                .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        if (helper == null || marketItem == null) {
                            return false;
                        }
                        String name = Utilities.toDisplayText(marketItem.getName());
                        String currentPrice = helper.getSummary(marketItem);
                        String change = helper.getUpdatedText();
                        // Name, price summary and update text are joined by two spaces, a dash and
                        // a space.
                        String share = name + "  - " + currentPrice + "  - " + change;
                        String marketPlace;
                        // The link is chosen by key substring, checking "gold" first, then
                        // "kalimati", with the forex link as the fallback.
                        if (getKey().contains("gold")) {
                            marketPlace = "https://www.calendar-app.example/gold";
                        } else if (getKey().contains("kalimati")) {
                            marketPlace = "https://www.calendar-app.example/tarkari";
                        } else {
                            marketPlace = "https://www.calendar-app.example/forex";
                        }
                        trackEvent("UIActions", "Share", "MarketSegment", 1L);
                        View parent = getActivity().findViewById(android.R.id.content);
                        Utility.shareContent(getActivity(), "Market", share, marketPlace, parent);
                        return true;
                    }
                })
                .setIcon(R.drawable.abc_ic_menu_share_mtrl_alpha);

        MenuItemCompat.setShowAsAction(shareMenuItem, MenuItem.SHOW_AS_ACTION_ALWAYS);

        // Starts with the outline icon tinted white; applyStarredState below then switches it to
        // the stored state. Its listener returns false after toggling.
        favoriteMenuItem = menu.add("Set default currency")
                .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {

                        if (getActivity() != null) {
                            toggleStarred();
                        }
                        return false;
                    }
                })
                .setIcon(R.drawable.ic_favorite_border_black_24dp);
        Drawable drawable = DrawableCompat.wrap(favoriteMenuItem.getIcon());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(getActivity(), R.color.white));
        favoriteMenuItem.setIcon(drawable);
        MenuItemCompat.setShowAsAction(favoriteMenuItem, MenuItem.SHOW_AS_ACTION_ALWAYS);
        applyStarredState();
    }

    /**
     * Flips the favourite for this segment. Unstarring stores an empty string, which no symbol
     * check in applyStarredState treats as a match. Starring stores the symbol in upper case.
     * Either way the icon is swapped and re-tinted.
     */
    private void toggleStarred() {

        if (favoriteMenuItem == null) {
            return;
        }

        final SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MyApplication.getAppContext()).edit();

        // String.replace drops every "_ne" in the key, not only a trailing one, before "_starred"
        // is added.
        String defaultCurrencyKey = getKey().replace("_ne", "") + "_starred";

        if (starred) {
            editor.putString(defaultCurrencyKey, "");
            favoriteMenuItem.setIcon(R.drawable.ic_favorite_border_black_24dp);
            starred = false;

        } else {
            editor.putString(defaultCurrencyKey, marketItemSymbol.toUpperCase());
            favoriteMenuItem.setIcon(R.drawable.ic_favorite_black_24dp);
            starred = true;

        }
        Drawable drawable = DrawableCompat.wrap(favoriteMenuItem.getIcon());
        if (starred) {
            DrawableCompat.setTint(drawable, ContextCompat.getColor(getActivity(), R.color.yellow));
        } else {
            DrawableCompat.setTint(drawable, ContextCompat.getColor(getActivity(), R.color.white));
        }
        favoriteMenuItem.setIcon(drawable);


        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
        // The card defaults to the forex card with the currency message. Gold keys name the gold
        // card instead, and kalimati keys keep the forex card but show the generic message.
        String cardName = new ForexCardProvider().getName();
        String message = MyApplication.getInstance().getString(R.string.market_default_currency_update);
        if (getKey().contains("gold")) {
            cardName = new GoldPriceCardProvider().getName();
            message = "Favorite Updated";

        } else if (getKey().contains("kalimati")) {
            message = "Favorite Updated";
        }
        Snackbar.make(requireView(), Utilities.toDisplayText(message), Snackbar.LENGTH_LONG).show();
        MarketSegmentHelperBase.enabled = true;
        ProviderDataUpdatedEvent event = new ProviderDataUpdatedEvent(cardName);
        // The bus event carries the card name chosen above.
        BusProvider.getBus().post(event);
    }
}
