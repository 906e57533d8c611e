/*
 * Shows one market segment in a RecyclerView, with header, chart, info and optional converter rows
 * followed by one row per item, plus a banner ad area. The segment arrives as JSON through the
 * key-value base class. It is parsed by the function from getConverter and handed to onData, which
 * calls setSegment. setupSegment then builds a helper from the language-specific key, picks the
 * selected item and moves that item to the front of the list. The key is held in a field that
 * showError sets and the instance state saves and restores, and it drives the helper lookup, the
 * ad placement and the tracking name. The inner adapter reads the segment, helper and selectedItem
 * fields directly, so it shows nothing until setupSegment has set the helper.
 */
package com.norvofen.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.Utilities;
import com.norvofen.library.fragment.KeyValueFragment;
import com.norvofen.library.json.GsonFactory;
import com.norvofen.library.nativeads.BannerAdHelper;
import com.norvofen.library.nativeads.HamroAdsPlacements;
import com.norvofen.library.nativeads.pool.NativeAdRequest;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.library.util.ThumborBuilder;
import com.norvofen.marketsegment.HelperFactory;
import com.norvofen.marketsegment.MarketSegmentHelper;
import com.norvofen.marketsegment.MarketSegmentHelperBase;
import com.norvofen.marketsegment.entity.MarketItem;
import com.norvofen.marketsegment.entity.MarketSegment;
import com.norvofen.marketsegment.viewholder.ChartViewHolder;
import com.norvofen.marketsegment.viewholder.ConverterViewHolder;
import com.norvofen.marketsegment.viewholder.HeaderViewHolder;
import com.norvofen.marketsegment.viewholder.InfoViewHolder;
import com.norvofen.marketsegment.viewholder.ItemViewHolder;
import com.norvofen.marketsegment.viewholder.ViewHolder;

import java.util.LinkedList;
import java.util.List;

/**
 * A fragment representing a list of Items.
 */
public class MarketSegmentFragment extends KeyValueFragment {
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private MyAdapter adapter;
    private MarketSegment segment;
    private MarketSegmentHelper helper;
    private MarketItem selectedItem;
    private String key;

    public MarketSegmentFragment() {
    }

    /**
     * Chooses the item to highlight in three steps: the symbol saved in preferences, then the
     * helper's code, then the first item of the segment. An empty item list has no match and
     * throws, which setupSegment and onResume catch and only log. Example: with a stored symbol
     * "eur" and items USD, EUR, the EUR item is returned and the helper's code is never checked.
     */
    private MarketItem resolveSelectedItem() throws InstantiationException {
        MarketItem selected = findPreferredItem();

        if (selected != null) return selected;

        selected = findHelperItem();

        if (selected != null) return selected;

        if (segment.getItems().size() > 0)
            return segment.getItems().get(0);
        else
            throw new InstantiationException("Invalid MarketSegment", null);
    }

    private MarketItem findHelperItem() {
        // Requires helper to be set, so this works only after createHelper has run.
        return findItemBySymbol(helper.getCode());
    }

    private MarketItem findPreferredItem() {
        MarketItem selected = null;

        // A null stored symbol skips the search and falls through to the helper's code in
        // resolveSelectedItem.
        String preferredId = MyApplication.getInstance().getPreferences().getSelectedSymbol();
        if (preferredId != null) {
            selected = findItemBySymbol(preferredId);
        }

        return selected;
    }

    private void setupSegment() {
        try {
            // The helper must exist before resolveSelectedItem, since the second fallback reads
            // its code, and before the adapter is notified, since getItemCount returns 0 without
            // it.
            this.helper = createHelper(segment);
            this.selectedItem = resolveSelectedItem();

            sortItemsBySelection();

            // getActivity returns null while the fragment is not attached, hence the isAdded check
            // before setting the title.
            if (isAdded()) {
                getActivity().setTitle(helper.getName());
            }

            // Refreshes the adapter so the rows reflect the new helper and ordering.
            observeViewModel();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the item list with the selected item first and the rest in their original order,
     * comparing symbols case-insensitively. Example: items USD, EUR, GBP with selected symbol
     * "eur" become EUR, USD, GBP. If several items share the symbol, only the last one seen is
     * kept at the front and the earlier ones are not re-added.
     */
    private void sortItemsBySelection() {
        if (selectedItem != null) {
            List<MarketItem> otherItems = new LinkedList<>();
            MarketItem selected = null;

            for (MarketItem item : segment.getItems()) {
                if (item.getSymbol().toUpperCase().equals(selectedItem.getSymbol().toUpperCase()))
                    selected = item;
                else
                    otherItems.add(item);
            }

            segment.setItems(new LinkedList<>());

            if (selected != null)
                segment.getItems().add(selected);
            segment.getItems().addAll(otherItems);
        }
    }

    private static MarketSegment parseSegment(String json) {
        return GsonFactory.gson.fromJson(json, MarketSegment.class);
    }

    /**
     * Builds a resized image URL for a 40 by 40 dp thumbnail from the given source URL.
     */
    public static String buildThumbnailUrl(String url) {
        ThumborBuilder imageBuilder = ThumborBuilder.create(url);
        imageBuilder.setWidthDp(40);
        imageBuilder.setHeightDp(40);
        return imageBuilder.build();
    }

    /**
     * Linear, case-insensitive search that returns the first match or null; the symbol must not be
     * null.
     */
    private MarketItem findItemBySymbol(String symbol) {
        for (MarketItem item : segment.getItems()) {
            if (item.getSymbol().toUpperCase().equals(symbol.toUpperCase()))
                return item;
        }

        return null;
    }

    @Override
    protected Converter<MarketSegment> getConverter() {
        // Supplies the parser from the stored JSON string to a MarketSegment, which is the type
        // onData casts its data to.
        return MarketSegmentFragment::parseSegment;
    }

    @Override
    protected String getKey() {
        if (key != null) {
            // English uses the key as is, and any other language appends "_ne", so key "gold"
            // becomes "gold_ne". A null key gives an empty string, which is then what createHelper
            // passes to the helper factory.
            return "en".equalsIgnoreCase(LanguageUtility.getCurrentLanguage()) ? key : key + "_ne";
        }

        return "";
    }

    protected List<NativeAdRequest> createViewModel() {
        // The key picks the banner space by substring, checking "gold" before "kalimati". Any
        // other key, or none, falls back to the forex space with a flag that is true outside the
        // default region.
        if (key != null) {
            if (key.contains("gold")) {
                return HamroAdsPlacements.getInstance().getBannerAds(HamroAdsPlacements.BannerSpace.GOLD);
            } else if (key.contains("kalimati")) {
                return HamroAdsPlacements.getInstance().getBannerAds(HamroAdsPlacements.BannerSpace.VEG);
            }
        }
        return HamroAdsPlacements.getInstance().getBannerAds(HamroAdsPlacements.BannerSpace.FOREX, !Utilities.isDefaultRegion());
    }

    protected void observeViewModel() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under "mKey" and read back in onCreateView, so the key survives recreation of the
        // fragment.
        outState.putString("mKey", key);
    }

    public void showError(String key) {
        // Only stores the key; it takes effect the next time getKey is called, for example by
        // createHelper or by the ad setup in onCreateView.
        this.key = key;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The static flag is cleared before the work, so later resumes skip this block until
        // something sets the flag again.
        if (MarketSegmentHelperBase.enabled) {
            if (segment != null && segment.getItems().size() > 0) {
                try {
                    MarketSegmentHelperBase.enabled = false;
                    this.selectedItem = resolveSelectedItem();
                    sortItemsBySelection();

                    // A new adapter is needed because the header, chart and converter holders
                    // receive selectedItem when they are created. Notifying the old adapter could
                    // leave holders built with the previous selection.
                    adapter = new MyAdapter();
                    recyclerView.setAdapter(adapter);
                } catch (InstantiationException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public String getFragmentTrackingName() {
        // Includes the language-specific key, so English and other-language views of the same
        // segment are tracked under different names.
        return "MarketSegmentFragment_" + getKey();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (savedInstanceState != null) {
            // Restores the key before createViewModel and setupSegment read it.
            key = savedInstanceState.getString("mKey");
        }
        View rootView = inflater.inflate(R.layout.fragment_market_segment, container, false);

        // Set the adapter
        recyclerView = (RecyclerView) rootView.findViewById(R.id.list);
        recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // The adapter is created before setupSegment, whose last step notifies it.
        adapter = new MyAdapter();
        recyclerView.setAdapter(adapter);
        // When the segment is already loaded, setup runs again now that the view and adapter
        // exist.
        if (segment != null && segment.getItems().size() > 0) {
            setupSegment();
        }

        List<NativeAdRequest> requests = createViewModel();
        // The helper object is not stored; the requests and the ad container are handed to it
        // here.
        new BannerAdHelper(getActivity(), requests, (ViewGroup) rootView.findViewById(R.id.ad_view_container));
        return rootView;
    }

    @Override
    protected void onData(Object data) {
        setSegment((MarketSegment) data);
    }

    /**
     * Rows are laid out as header at 0, chart at 1, info at 2 and the first item at 3. When the
     * helper supports conversion, the converter sits at 4, and the remaining items follow it.
     */
    public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private int TYPE_HEADER = 0;
        private int TYPE_CHART = 1;
        private int TYPE_INFO = 2;
        private int TYPE_ITEM = 3;
        private int TYPE_CONVERTER = 4;

        @Override
        public int getItemCount() {
            // The extra rows account for header, chart, info and, when supported, the converter. A
            // null segment or helper gives an empty list, and the helper is only read when both are
            // present.
            if (segment != null && segment.getItems() != null && helper != null && helper.supportsConversion())
                return segment.getItems().size() + 4;
            else if (segment != null && segment.getItems() != null && helper != null && !helper.supportsConversion())
                return segment.getItems().size() + 3;
            else return 0;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0)
                return TYPE_HEADER;
            else if (position == 1)
                return TYPE_CHART;
            else if (position == 2)
                return TYPE_INFO;
            else if (position == 3)
                return TYPE_ITEM;
            else if (position == 4) {
                // Without conversion, position 4 is simply the second item.
                return helper.supportsConversion() ? TYPE_CONVERTER : TYPE_ITEM;
            } else
                return TYPE_ITEM;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder hld, int position) {
            ViewHolder holder = (ViewHolder) hld;
            // When a converter row exists, positions from 4 on are shifted down by one, so the
            // holder receives the position it would have without that row. Example: with
            // conversion and 3 items the count is 7; position 5 binds as 4, and the converter at 4
            // binds as 3.
            if (position >= 4 && helper.supportsConversion())
                position = position - 1;
            holder.bind(position, helper);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Each holder gets the current selectedItem, segment or key through its constructor
            // when it is created, not when it is bound.
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            if (viewType == TYPE_HEADER) {
                View itemView = inflater.inflate(R.layout.list_marketsegment_header, viewGroup, false);
                return new HeaderViewHolder(itemView, selectedItem);
            } else if (viewType == TYPE_CHART) {
                View itemView = inflater.inflate(R.layout.list_marketsegment_chart, viewGroup, false);
                return new ChartViewHolder(itemView, getActivity(), selectedItem, getKey());
            } else if (viewType == TYPE_INFO) {
                View itemView = inflater.inflate(R.layout.list_marketsegment_info, viewGroup, false);
                return new InfoViewHolder(itemView, segment);
            } else if (viewType == TYPE_CONVERTER) {
                View itemView = inflater.inflate(R.layout.list_marketsegment_converter, viewGroup, false);
                return new ConverterViewHolder(itemView, getActivity(), segment, selectedItem);
            } else { // TYPE_ITEM
                View itemView = inflater.inflate(R.layout.list_marketsegment_items, viewGroup, false);
                return new ItemViewHolder(itemView, getActivity(), segment, getKey());
            }
        }
    }

    /**
     * Looks up the helper by the language-specific key and sets it up with the application
     * context. A missing helper throws an unchecked exception, which the InstantiationException
     * catch in setupSegment does not handle.
     */
    private MarketSegmentHelper createHelper(MarketSegment segment) {
        MarketSegmentHelper helper = HelperFactory.getHelper(getKey());
        if (helper == null) {
            throw new RuntimeException("MarketSegmentHelperFactory didn't returned helper");
        }
        helper.setup(getActivity().getApplicationContext(), segment);
        return helper;
    }

    /**
     * Stores the segment and runs setup only when it has at least one item; a null or empty
     * segment leaves the previous helper and selection in place.
     */
    protected void setSegment(MarketSegment segment) {
        this.segment = segment;
        if (this.segment != null && this.segment.getItems().size() > 0) {
            setupSegment();
        }
    }
}
