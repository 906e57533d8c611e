/*
 * Turns a list of items into RecyclerView rows. buildDetail expands each item through its part
 * definitions into binder and layout pairs, records view types and the row offsets where ads
 * belong, and reuses the pairs of items it saw in the previous build. setItems then splices in
 * cached or newly obtained native ad rows and an optional network status row. It submits the
 * result to an AsyncListDiffer, whose current list backs the count, the view types and the
 * binding. Ads need configureAdManager before setAdPositions; when an owner is given, its pause,
 * resume and destroy events pause, resume and release them and drive a stale-data refresh view.
 */
package com.norvofen.library.multirow;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.everestdb.NetworkState;
import com.norvofen.library.multirow.ui.NativeAdPartDefinitionHelper;
import com.norvofen.library.multirow.ui.NetworkStatePartDefinition;
import com.norvofen.library.nativeads.AdManager;
import com.norvofen.library.nativeads.pool.NativeAdConfig;
import com.norvofen.library.nativeads.pool.NativeAdInfo;
import com.norvofen.library.nativeads.pool.NativeAdLoadListener;
import com.norvofen.library.nativeads.pool.NativeAdRequest;
import com.norvofen.library.util.LogUtils;
import com.norvofen.library.util.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

/**
 * T is the row item type and P is the definition type that getPartDefinition returns; as a
 * LifecycleObserver, the annotated methods receive the owner's events.
 */
public abstract class MultiRowAdaptor<T, P extends PartDefinition> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements RowClickListener<T>, LifecycleObserver {
    /**
     * Holds the detail from the last setItems. onCreateViewHolder finds layouts in it, positionOf
     * searches its rows and buildDetail reuses its parts; it is null after destroy.
     */
    private BinderDetail<T> binderDetail;
    private final Activity activity;
    private AdPositions adPositions;
    private AdManager adManager;
    private BinderContext binderContext;
    private NativeAdConfig nativeAdConfig;
    private VisibilityTracker visibilityTracker;
    /**
     * Zero means setItems has never run, which isRefreshStale treats as not stale.
     */
    private long lastLoadTime = 0;
    private boolean refreshVisible = false;
    boolean reverseLayout = false;
    /**
     * Maps each ad row view to its adapter position at bind time, so tracker reports can be mapped
     * back to rows; weak keys let dropped views go.
     */
    private final WeakHashMap<View, Integer> viewPositions;
    private final LifecycleOwner lifecycleOwner;

    /**
     * Rows with ListDiffable data match by diffIdentifier and compare with isContentSame. Other
     * rows match only when binder and layout are the same objects, and count as unchanged only
     * when the pair itself is the same object. So reused pairs are not rebound, while the freshly
     * built status row is always replaced.
     */
    private static final DiffUtil.ItemCallback<BinderAndViewLayoutPair> ITEM_CALLBACK = new DiffUtil.ItemCallback<BinderAndViewLayoutPair>() {
        @Override
        public boolean areItemsTheSame(BinderAndViewLayoutPair oldItem, BinderAndViewLayoutPair newItem) {
            if (oldItem.data instanceof ListDiffable && newItem.data instanceof ListDiffable) {
                return ((ListDiffable) oldItem.data).diffIdentifier().equals(((ListDiffable) newItem.data).diffIdentifier());
            }
            return oldItem.binder == newItem.binder && oldItem.layout == newItem.layout;
        }

        @Override
        public boolean areContentsTheSame(BinderAndViewLayoutPair oldItem, BinderAndViewLayoutPair newItem) {
            if (oldItem.data instanceof ListDiffable && newItem.data instanceof ListDiffable) {
                return ((ListDiffable) oldItem.data).isContentSame((ListDiffable) newItem.data);
            }
            return oldItem.equals(newItem);
        }
    };
    /**
     * Its current list is the adapter's row list. Except for the very first submission, diffs run
     * on a background thread, so getCurrentList can still return the previous rows right after
     * setItems returns.
     */
    private final AsyncListDiffer<BinderAndViewLayoutPair> differ = new AsyncListDiffer<>(this, ITEM_CALLBACK);
    private List<T> items = new ArrayList<>();

    /**
     * Reads the rows already submitted, not the ones being built. LOADING with no rows shown gives
     * no status row, so an empty first load shows none; any other non-null state except LOADED
     * gets one.
     */
    private boolean hasNetworkStatus() {
        if (differ.getCurrentList().size() == 0 && networkState != null && networkState == NetworkState.LOADING) {
            return false;
        }

        return networkState != null && (networkState != NetworkState.LOADED);
    }

    /**
     * Never stale before the first setItems; after that, stale once more than five minutes have
     * passed since the last call.
     */
    private boolean isRefreshStale() {
        if (lastLoadTime == 0) {
            return false;
        }
        return System.currentTimeMillis() - lastLoadTime > TimeUnit.MINUTES.toMillis(5);
    }

    private NetworkState networkState = null;
    private RetryCallback retryCallback = null;
    private RefreshCallback refreshCallback = null;
    private View refreshView = null;

    /**
     * Ads obtained from the manager in request order. Rows reuse them in rotation, and lifecycle
     * events pause, resume or release them.
     */
    private List<NativeAdInfo> nativeAdInfos = new ArrayList<>();
    /**
     * Ad rows cached by slot index and reused in later builds, so the differ sees the same pair
     * objects; cleared when the ad positions or the first item change.
     */
    private List<NativeAdBinderAndViewLayoutPair> nativeAdPairs = new ArrayList<>();

    /**
     * Called only for items whose parts are not reused from the previous build.
     */
    public abstract P getPartDefinition(T input);

    public MultiRowAdaptor() {
        this(null, null);
    }

    public void onItemReady(T item, View view, Bundle savedInstanceSate) {
    }

    /**
     * Rows already submitted stay until the next setItems, and that build finds no parts to reuse.
     */
    @Deprecated
    public void clear() {
        items.clear();
        binderDetail = new BinderDetail<>();
    }

    /**
     * Returns the adapter's own list, which each setItems clears and refills.
     */
    public List<T> getItems() {
        return items;
    }

    private boolean retryVisible = false;

    /**
     * On success, every row that shows this ad is rebound; failures leave the rows as they are.
     */
    private NativeAdLoadListener nativeAdLoadListener = new NativeAdLoadListener() {
        @Override
        public void onSuccess(NativeAdInfo nativeAdInfo) {
            LogUtils.logDebug("MultiRowAdaptor", "NativeAdInfo OnSuccess::" + nativeAdInfo);
            onNativeAdLoaded(nativeAdInfo);
        }


        @Override
        public void onFailed(NativeAdInfo nativeAdInfo, int errorCode) {

        }
    };


    public interface RetryCallback {
        void onRetry();
    }


    public interface RefreshCallback {
        void onRefresh();
    }

    public MultiRowAdaptor(FragmentActivity fragmentActivity) {
        this(fragmentActivity, fragmentActivity);
    }

    public MultiRowAdaptor(Fragment fragment) {
        this(fragment.getActivity(), fragment);
    }

    public MultiRowAdaptor(Activity activity, LifecycleOwner owner) {
        this.activity = activity;
        // Item-ready callbacks from binders reach onItemReady through this context, with the item
        // cast unchecked to T.
        this.binderContext = new BinderContext((item, view, data) -> onItemReady((T) item, view, data));
        viewPositions = new WeakHashMap<>();
        lifecycleOwner = owner;
        // Without an owner, pause, resume and destroy run only when called directly.
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(MultiRowAdaptor.this);
        }
    }

    /**
     * Unbinds every current row and releases the ads. binderContext becomes null, so rows bound
     * after this get a null context, and the next setItems builds without reuse.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        LogUtils.logDebug("MultiRowAdaptor", "ON_DESTROY | " + lifecycleOwner.getClass().getSimpleName());

        for (BinderAndViewLayoutPair pair : differ.getCurrentList()) {
            pair.getBinder().unbind();
        }
        releaseNativeAds();

        nativeAdPairs.clear();
        items.clear();

        binderContext = null;
        binderDetail = null;

        if (visibilityTracker != null) {
            visibilityTracker.destroy();
        }
    }

    /**
     * Ads go back to the manager only when one is set. The list is cleared either way, so the next
     * addNativeAds obtains fresh ads.
     */
    private void releaseNativeAds() {
        LogUtils.logDebug("MultiRowAdaptor", "size of nativeAdInfo List " + nativeAdInfos.size());
        for (NativeAdInfo nativeAdInfo : nativeAdInfos) {
            if (adManager != null) {
                LogUtils.logDebug("MultiRowAdaptor", "Releasing : " + nativeAdInfo.getName() + ":" + nativeAdInfo.getId());
                adManager.releaseAd(nativeAdInfo);
            }
        }
        nativeAdInfos.clear();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        LogUtils.logDebug("MultiRowAdaptor", "ON_RESUME | " + lifecycleOwner.getClass().getSimpleName());
        // On return, shows the refresh view when the data is stale and a callback is set.
        if (refreshCallback != null && isRefreshStale()) {
            showRefresh();
        }
        for (NativeAdInfo nativeAdInfo : nativeAdInfos) {
            nativeAdInfo.resume();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        LogUtils.logDebug("MultiRowAdaptor", "ON_PAUSE | " + lifecycleOwner.getClass().getSimpleName());
        hideRefresh();
        for (NativeAdInfo nativeAdInfo : nativeAdInfos) {
            nativeAdInfo.pause();
        }
    }

    private void showRefresh() {
        if (refreshView != null) {
            refreshVisible = true;
            refreshView.setVisibility(View.VISIBLE);
            refreshView.clearAnimation();
            refreshView.animate().translationY(0).alpha(1.0f);
        }
    }

    /**
     * Returns early unless the view is shown, so the call in every setItems does nothing extra.
     * Otherwise the view slides down 70 pixels while fading and becomes INVISIBLE only when the
     * animation ends, so it keeps its layout space.
     */
    protected void hideRefresh() {
        if (!refreshVisible) {
            return;
        }
        refreshVisible = false;
        if (refreshView != null) {
            refreshView.clearAnimation();
            refreshView.animate().translationY(70).alpha(0.0f).withEndAction(new Runnable() {
                @Override
                public void run() {
                    refreshView.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    /**
     * refreshView must be non-null. A click hides the view before asking the callback to refresh.
     */
    public void setRefreshView(View refreshView, RefreshCallback refreshCallback) {
        this.refreshView = refreshView;
        this.refreshCallback = refreshCallback;
        refreshView.setOnClickListener(v -> {
            hideRefresh();
            refreshCallback.onRefresh();
        });
    }

    /**
     * One adapter row. data holds the item for item rows and is null for ad and status rows;
     * equals is identity, which the differ's content check relies on.
     */
    private static class BinderAndViewLayoutPair {
        private Binder binder;
        private ViewLayout layout;
        private Object data = null;

        BinderAndViewLayoutPair(Binder binder, ViewLayout layout) {
            this(binder, layout, null);
        }

        BinderAndViewLayoutPair(Binder binder, ViewLayout layout, Object data) {
            this.binder = binder;
            this.layout = layout;
            this.data = data;
        }

        public Binder getBinder() {
            return binder;
        }

        public Object getData() {
            return data;
        }

        public ViewLayout getLayout() {
            return layout;
        }

        @Override
        public boolean equals(Object o) {
            return this == o;
        }
    }

    /**
     * State of one build. parts is the row order. partsByItem maps each item, by equals and
     * hashCode, to its pairs for reuse. layouts maps view type to layout. adPositionOffsets holds
     * the row indexes, counted before any ads are added, where ad rows go.
     */
    private static class BinderDetail<T> {
        private List<BinderAndViewLayoutPair> parts = new ArrayList<>();
        private Map<T, List<BinderAndViewLayoutPair>> partsByItem = new HashMap<>();
        private SparseArray<ViewLayout> layouts = new SparseArray<>();
        private List<Integer> adPositionOffsets = new ArrayList<>();
    }

    /**
     * Throws unless an activity was given. Tracker reports are routed to updateNativeAdVisibility;
     * call this before setAdPositions, which ignores positions while no manager is set.
     */
    public void configureAdManager(AdManager adManager, NativeAdConfig nativeAdConfig, VisibilityTracker
            visibilityTracker) {
        if (activity != null) {
            this.adManager = adManager;
            this.nativeAdConfig = nativeAdConfig;
            this.visibilityTracker = visibilityTracker;
            this.visibilityTracker.setListener((unobstructedViews, obstructedViews) ->
                    updateNativeAdVisibility(unobstructedViews, obstructedViews));
        } else {
            throw new IllegalStateException("Cannot configure ad manager when acivity is not set");
        }
    }

    /**
     * Compares by equals, so every row of the item, one per part, is rebound.
     */
    public void notifyItemChangedFor(T item) {
        for (int i = 0; i < differ.getCurrentList().size(); i++) {
            BinderAndViewLayoutPair pair = differ.getCurrentList().get(i);
            if (item != null && pair.getData() != null && item.equals(pair.getData())) {
                notifyItemChanged(i);
            }
        }
    }

    private void updateNativeAdVisibility(List<View> unobstructedViews, List<View> obstructedViews) {

        //hide the views first
        for (View hiddenView : obstructedViews) {
            Integer viewposition = viewPositions.get(hiddenView);
            // Positions saved at bind time may be stale; out-of-range ones are skipped, and the
            // type check ignores rows that are no longer ads.
            if (viewposition != null && viewposition < differ.getCurrentList().size()) {
                BinderAndViewLayoutPair pair = differ.getCurrentList().get(viewposition);
                if (pair instanceof NativeAdBinderAndViewLayoutPair) {
                    ((NativeAdBinderAndViewLayoutPair) pair).nativeAdInfo.setVisibility(NativeAdInfo.Visibility.HIDDEN);
                }
            }
        }
        // Because this pass runs after the hidden pass, a view reported in both lists ends up
        // VISIBLE.
        for (View shownView : unobstructedViews) {
            Integer viewposition = viewPositions.get(shownView);
            if (viewposition != null && viewposition < differ.getCurrentList().size()) {
                BinderAndViewLayoutPair pair = differ.getCurrentList().get(viewposition);
                if (pair instanceof NativeAdBinderAndViewLayoutPair) {
                    ((NativeAdBinderAndViewLayoutPair) pair).nativeAdInfo.setVisibility(NativeAdInfo.Visibility.VISIBLE);
                }
            }
        }

        if (adManager != null) {
            adManager.requestLoad();
        }
    }

    /**
     * adPositions must be non-null. A different configuration drops the cached ad rows; either
     * way, the new positions take effect at the next build, not on the rows already shown.
     */
    public void setAdPositions(AdPositions adPositions) {
        if (adManager == null) {
            LogUtils.logError("MultiRowAdaptor",
                    "HamroAdvertizement is not set");
            return;
        }
        if (!adPositions.equals(this.adPositions)) {
            nativeAdPairs.clear();
            this.adPositions = adPositions;
        }
    }

    /**
     * Compares by reference; one ad can fill several rows through rotation, and each of those rows
     * is rebound.
     */
    private void onNativeAdLoaded(NativeAdInfo nativeAdInfo) {

        for (int i = 0; i < differ.getCurrentList().size(); i++) {
            BinderAndViewLayoutPair pair = differ.getCurrentList().get(i);
            if ((pair instanceof NativeAdBinderAndViewLayoutPair) && ((NativeAdBinderAndViewLayoutPair) pair).nativeAdInfo == nativeAdInfo) {
                LogUtils.logDebug("MultiRowAdaptor", "Notify Item Changed at postion :" + i);
                notifyItemChanged(i);
            }
        }
    }

    public void setRetryCallback(RetryCallback retryCallback) {
        this.retryCallback = retryCallback;
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public int getItemViewType(int position) {
        BinderAndViewLayoutPair pair = differ.getCurrentList().get(position);
        // The layout identifier serves as the view type and as the key into binderDetail.layouts.
        return pair.getLayout().getLayoutIdentifier();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        LogUtils.logDebug("MultiRowAdaptor", "onAttachedToRecyclerView ");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BinderAndViewLayoutPair pair = differ.getCurrentList().get(position);
        Binder binder = pair.getBinder();
        binder.bindContext(binderContext);

        if (visibilityTracker != null && pair instanceof NativeAdBinderAndViewLayoutPair) {
            // Ad rows record their position and register with the tracker, so visibility reports
            // can be mapped back to rows.
            viewPositions.put(holder.itemView, position);
            visibilityTracker.addView(holder.itemView, 0,
                    null);
        }
        binder.bindViewHolder(holder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Layouts accumulate across builds, so a view type from an earlier list that the differ
        // still shows still resolves.
        ViewLayout<RecyclerView.ViewHolder> viewLayout = binderDetail.layouts.get(viewType);
        return viewLayout.createViewHolder(parent.getContext(), parent);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        LogUtils.logDebug("MultiRowAdaptor", "onDetachedFromRecyclerView ");
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // NO_POSITION (-1) and positions past the current list are skipped; the binder unbound is
        // the one at that position now.
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition >= 0 && adapterPosition < differ.getCurrentList().size()) {
            differ.getCurrentList().get(holder.getAdapterPosition()).getBinder().unbind();
        }
    }

    /**
     * Expands the item's definition breadth first: single parts become rows, groups queue their
     * children at the end, and anything else is dropped. Example: group [A, group [B], C] gives A,
     * C, B.
     */
    private List<SinglePartDefinition> resolveSingleParts(T item) {
        List<SinglePartDefinition> parts = new ArrayList<>();
        P defination = getPartDefinition(item);
        LinkedList<PartDefinition> list = new LinkedList<>();
        list.addLast(defination);
        while (list.size() > 0) {
            PartDefinition part = list.removeFirst();
            if (part instanceof SinglePartDefinition) {
                parts.add((SinglePartDefinition) part);
            } else if (part instanceof GroupPartDefinition) {
                for (PartDefinition sub : (List<PartDefinition>) ((GroupPartDefinition) part).getParts(item)) {
                    list.addLast(sub);
                }
            }
        }
        return parts;
    }

    /**
     * The item whose row is at the given adapter position; null for ad and status rows.
     */
    @SuppressWarnings("unchecked")
    public T getItemAt(int position) {
        if (position < 0 || position >= differ.getCurrentList().size()) {
            return null;
        }
        return (T) differ.getCurrentList().get(position).getData();
    }

    /**
     * List.remove drops only the first equal item; when none is found, nothing is removed, though
     * the rows are still rebuilt.
     */
    public void remove(T t) {
        List<T> updatedData = new ArrayList<>(items);
        updatedData.remove(t);
        setItems(updatedData);
    }

    /**
     * position must be between 0 and the item count, or addAll throws IndexOutOfBoundsException.
     */
    public void insertItems(int position, List<T> items) {
        List<T> itemList = new ArrayList<>(this.items);
        itemList.addAll(position, items);
        setItems(itemList);
    }

    public void append(List<T> items) {
        List<T> updatedData = new ArrayList<>(this.items);
        updatedData.addAll(items);
        setItems(updatedData);
    }

    public int positionOf(T item) {
        if (item == null || binderDetail == null) {
            return -1;
        }
        // Returns the adapter row of the item's first part in the rows setItems built last, or -1
        // when the item has no row.
        List<BinderAndViewLayoutPair> rows = binderDetail.parts;
        for (int i = 0; i < rows.size(); i++) {
            if (item.equals(rows.get(i).getData())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Builds rows from the previous detail, splices in ads and then the status row, and submits
     * them; only then are items and binderDetail replaced.
     */
    public void setItems(List<T> items) {
        LogUtils.logDebug("MultiRowAdaptor", "Set Items with Size = " + items.size());

        //resolve parts and build a binder detail for the new items
        BinderDetail<T> detail = buildDetail(items, binderDetail);

        //NOTE: when the first item changed, the cached ad rows are dropped
        if (items.size() > 0 && this.items.size() > 0 && items.get(0) != this.items.get(0)) {
            // The check above compares first items by reference, so an equal but newly created
            // first item still drops the cached ad rows.
            nativeAdPairs.clear();
            //the loaded ads are only released when more than 5 minutes have passed since the last load
            if (isRefreshStale()) {
                releaseNativeAds();
            }
        }
        // Ads must be spliced in before the status row, so the status row stays at the loading end.
        addNativeAds(detail);
        addNetworkStateRow(detail);
        differ.submitList(detail.parts);
        // Copied before clearing because items may be this very list, for example one passed back
        // from getItems.
        List<T> newItems = new ArrayList<>(items);
        this.items.clear();
        this.items.addAll(newItems);
        binderDetail = detail;
        // Every call, including those from setNetworkState, restarts the five-minute staleness
        // clock.
        lastLoadTime = System.currentTimeMillis();
        hideRefresh();
    }

    /**
     * Each build creates a fresh binder carrying the current state, retry callback and retry flag.
     * reverseLayout puts the row at index 0; otherwise it goes last, after the ads.
     */
    private void addNetworkStateRow(BinderDetail detail) {
        if (hasNetworkStatus()) {
            NetworkStatePartDefinition definition = new NetworkStatePartDefinition();
            ViewLayout<NetworkStatePartDefinition.BodyView> layout = definition.getViewLayout();
            if (detail.layouts.get(layout.getLayoutIdentifier()) == null) {
                detail.layouts.put(layout.getLayoutIdentifier(), layout);
            }
            Binder netWorkBinder = definition.createBinder(networkState);
            ((NetworkStatePartDefinition.BodyBinder) netWorkBinder).setRetryCallback(retryCallback);
            ((NetworkStatePartDefinition.BodyBinder) netWorkBinder).setRetryVisible(retryVisible);
            BinderAndViewLayoutPair pair = new BinderAndViewLayoutPair(netWorkBinder, layout);
            detail.parts.add(reverseLayout ? 0 : detail.parts.size(), pair);
        }
    }

    /**
     * For each ad slot i, obtains an ad when slot i has a request and no ad is held yet, then
     * picks an ad in rotation. It reuses the cached row for slot i or builds one, and inserts the
     * row at the slot's offset.
     */
    private void addNativeAds(BinderDetail detail) {
        if (nativeAdPairs.size() == 0) {
            //without cached ad rows, no ads are added while there's no network
            if (activity != null && !Utility.isNetworkConnected(activity)) {
                return;
            }
        }
        // configureAdManager sets adManager together with nativeAdConfig, so obtainAd below has a
        // manager.
        if (nativeAdConfig != null && nativeAdConfig.getAdRequests().size() != 0) {

            int rows = detail.parts.size();
            //first let's fill in our container for ads if it's possible
            for (int i = 0; i < detail.adPositionOffsets.size(); i++) {
                NativeAdInfo info;
                // Example: with two requests and five slots, slots 0 and 1 obtain ads, and slots
                // 2, 3 and 4 use ads 0, 1 and 0 through the modulo below.
                if (i < nativeAdConfig.getAdRequests().size() && i >= nativeAdInfos.size()) {

                    NativeAdRequest request = nativeAdConfig.getAdRequests().get(i);
                    info = adManager.obtainAd(request, "multirow");
                    if (info != null) {
                        // The first ad starts HIDDEN until the visibility tracker reports its view
                        // as unobstructed.
                        if (i == 0) {
                            info.setVisibility(NativeAdInfo.Visibility.HIDDEN);
                        }

                        info.setAdLoadListener(nativeAdLoadListener);
                        nativeAdInfos.add(info);
                    }
                }
                //reuse the loaded ads in rotation
                if (nativeAdInfos.size() != 0) {

                    info = nativeAdInfos.get(i % nativeAdInfos.size());

                    NativeAdPartDefinitionHelper helper = new NativeAdPartDefinitionHelper(nativeAdConfig, info);
                    if (helper.isSupported()) {
                        NativeAdBinderAndViewLayoutPair pair = null;
                        // Reusing the cached pair hands the differ the same row object, which
                        // keeps the ad it was built with.
                        if (i < nativeAdPairs.size()) {
                            pair = nativeAdPairs.get(i);
                        } else {
                            ViewLayout adLayout = helper.getViewLayout();
                            Binder adBinder = helper.createBinder();
                            if (adLayout == null || adBinder == null) {
                                // The slot gets neither a row nor a cache entry.
                                continue;
                            }
                            if (detail.layouts.get(adLayout.getLayoutIdentifier()) == null) {
                                detail.layouts.put(adLayout.getLayoutIdentifier(), adLayout);
                            }
                            pair = new NativeAdBinderAndViewLayoutPair(info, adBinder, adLayout);
                            pair.nativeAdInfo = info;
                            nativeAdPairs.add(pair);
                        }
                        // The ads added so far are counted because each already shifted later rows
                        // down by one. Example: offsets 0, 3 and 6 become indexes 0, 4 and 8.
                        int index = detail.parts.size() - rows + (Integer) detail.adPositionOffsets.get(i);
                        if (pair != null) {
                            // An index at the end appends the row, which happens when no rows
                            // follow the offset.
                            if (index < detail.parts.size()) {
                                detail.parts.add(index, pair);
                            } else {
                                detail.parts.add(pair);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Carries the ad it shows so visibility and load callbacks can find its rows; its data is
     * null, so the differ matches it by binder and layout identity.
     */
    private static class NativeAdBinderAndViewLayoutPair extends BinderAndViewLayoutPair {

        private NativeAdInfo nativeAdInfo;

        NativeAdBinderAndViewLayoutPair(NativeAdInfo nativeAdInfo, Binder binder, ViewLayout layout) {
            super(binder, layout);
            this.nativeAdInfo = nativeAdInfo;
        }
    }

    /**
     * Starts from the previous layouts so earlier view types keep resolving. The ad check uses the
     * item index, not the row index, and records the row count before the item, so an ad row lands
     * in front of the item's first row. Example: interval ads at 0 and 3 with two rows per item
     * give offsets 0 and 6.
     */
    private BinderDetail<T> buildDetail(List<T> items, BinderDetail<T> startDetail) {
        //copy all layouts from the previous detail
        BinderDetail<T> toDetail = new BinderDetail<>();

        if (startDetail != null) {
            for (int i = 0; i < startDetail.layouts.size(); i++) {
                int key = startDetail.layouts.keyAt(i);
                ViewLayout<RecyclerView.ViewHolder> layout = startDetail.layouts.get(key);
                toDetail.layouts.put(key, layout);
            }
        }

        int index = 0;
        for (T item : items) {

            if (adPositions != null && adPositions.isAdPosition(index)) {
                toDetail.adPositionOffsets.add(toDetail.parts.size()); //store the current offset
            }

            index++;

            //reuse the parts already built for the same item
            if (startDetail != null && startDetail.partsByItem.get(item) != null) {
                // Reused pairs keep their binders and identity, so the differ treats them as
                // unchanged and does not rebind them; their layouts were already copied above.
                toDetail.partsByItem.put(item, startDetail.partsByItem.get(item));
                toDetail.parts.addAll(startDetail.partsByItem.get(item));
                continue;
            }

            List<BinderAndViewLayoutPair> parts = new ArrayList<>();
            List<SinglePartDefinition> singleParts = resolveSingleParts(item);
            for (SinglePartDefinition pair : singleParts) {
                ViewLayout<RecyclerView.ViewHolder> layout = pair.getViewLayout();
                // The first layout registered for an identifier wins; a later layout with the same
                // identifier is not stored.
                if (toDetail.layouts.get(layout.getLayoutIdentifier()) == null) {
                    toDetail.layouts.put(layout.getLayoutIdentifier(), layout);
                }

                Binder binder = pair.createBinder(item);

                BinderAndViewLayoutPair binderAndViewLayoutPair = new BinderAndViewLayoutPair(binder, layout, item);
                toDetail.parts.add(binderAndViewLayoutPair);
                parts.add(binderAndViewLayoutPair);
            }
            toDetail.partsByItem.put(item, parts);
        }
        return toDetail;
    }

    /**
     * Rebuilds with a copy of the current items, so the status row reflects the new state.
     */
    public void setNetworkState(NetworkState networkState) {
        LogUtils.logDebug("MultiRowAdaptor", "set Network State =  " + networkState + " Previous = " + this.networkState);
        this.networkState = networkState;
        this.setItems(new ArrayList<>(items));
    }

    public int toAdjustedPosition(int old) {
        @SuppressWarnings("UnnecessaryLocalVariable") int index = old;
        // Returns old unchanged unless ad positions, a manager and a built detail all exist.
        if (adPositions != null && adManager != null && binderDetail != null) {
            int adsCount = 0;
            // Counts the ad rows built at indexes 0 through old. Example: with interval ads at 0
            // and 3, old 3 maps to 5; with no ad row built, to 3.
            for (int j = 0; j <= old; j++) {
                if (adPositions.isAdPosition(j) && j + adsCount < binderDetail.parts.size()
                        && binderDetail.parts.get(j + adsCount) instanceof NativeAdBinderAndViewLayoutPair) {
                    adsCount++;
                }
            }
            index += adsCount;
        }
        return index;
    }

}
