/*
 * Shows a paged, refreshable list of videos for either one category or one search query. The bus
 * is registered in `onResume`, which also starts the first load when nothing is loaded yet.
 * `loadVideos` asks `VideoStore` on a background task for a page of 30 tagged with an id.
 * `onVideoFetchResult` accepts only events carrying that id, then appends their videos to `videos`
 * and to the adapter and stores the next cursor. Scrolling near the end calls `fetchPage` with
 * that cursor, and swipe-to-refresh clears the cursor, videos and rows before loading again. The
 * flags `loading` and `endReached`, together with `nextCursor`, are shared by these paths.
 */
package com.norvofen.fragments.hamro_videos;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.norvofen.ExtensionsKt;
import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.Utilities;
import com.norvofen.activities.hamro_videos.VideoPlayerActivity;
import com.norvofen.library.BusProvider;
import com.norvofen.library.multirow.MultiRowAdaptor;
import com.norvofen.library.multirow.PartDefinition;
import com.norvofen.library.nativeads.BannerAdHelper;
import com.norvofen.library.nativeads.HamroAdsPlacements;
import com.norvofen.library.nativeads.pool.NativeAdRequest;
import com.norvofen.library.util.Tasks;
import com.norvofen.library.util.Utility;
import com.norvofen.sociallayer.ui.DividerItemDecoration;
import com.norvofen.video.events.VideoListFetchResultEvent;
import com.norvofen.video.models.VideoCategory;
import com.norvofen.video.models.VideoItem;
import com.norvofen.video.services.VideoStore;
import com.norvofen.video.ui.VideoComponent;
import com.norvofen.video.ui.VideoHomeLgImgComponent;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class VideoCategoryFragment extends Fragment {
    public static final String TAG = VideosHomeFragment.class.getSimpleName();
    /**
     * Set from the "search" and "query" arguments. In search mode the query is both the search
     * term and the id that fetch results must carry.
     */
    boolean searchMode = false;
    String query;
    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView videoList;
    private MultiRowAdaptor<VideoComponent, PartDefinition> adapter;
    private TextView emptyView;
    /**
     * Comes from `setCategory` or from saved state. Category mode reads its name to build request
     * ids, so it must be set before the first load.
     */
    private VideoCategory category;
    /**
     * Null means the next load fetches the first page. After each accepted result it holds the
     * cursor the event returned.
     */
    private String nextCursor = null;
    private boolean loading = false;
    private boolean endReached = false;
    private LinearLayoutManager layoutManager;
    /**
     * How many rows before the end of the list scrolling may come before the next page is
     * requested.
     */
    private int loadThreshold = 5;
    private List<VideoItem> videos = new ArrayList<>();
    int visibleCount;
    int totalCount;
    int firstVisible;

    private LinearLayoutManager createLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Lets the layout manager prepare up to 8 rows ahead during scrolling.
        layoutManager.setInitialPrefetchItemCount(8);
        return layoutManager;
    }

    private void findViews() {
        if (getView() != null) {
            emptyView = getView().findViewById(R.id.empty_view);
            videoList = getView().findViewById(R.id.default_listing_recyclerview);
            swipeRefresh = (SwipeRefreshLayout) getView().findViewById(R.id.swipe_refresh_layout);
        }
    }

    private void setupList() {
        layoutManager = createLayoutManager();
        videoList.setLayoutManager(layoutManager);
        videoList.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.list_divider_dark), 1));
        final int width = Utility.getScreenWidthDp(getActivity());
        ExtensionsKt.limitContentWidth(videoList, 440, width);

        adapter = new MultiRowAdaptor<VideoComponent, PartDefinition>(this) {
            @Override
            public PartDefinition getPartDefinition(VideoComponent hamroVideoComponent) {
                return hamroVideoComponent.getPartDefinition();
            }

            @Override
            public void onItemReady(VideoComponent hamroVideoComponent, View view, Bundle data) {
                VideoCategoryFragment.this.handleVideoAction(view, data, hamroVideoComponent);
            }
        };
        videoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                visibleCount = videoList.getChildCount();
                totalCount = layoutManager.getItemCount();
                firstVisible = layoutManager.findFirstVisibleItemPosition();
                if (!loading) {
                    // Example: with 30 items, 6 on screen and the first visible at 19, 24 <= 24
                    // holds, so the next page is requested about five rows before the end.
                    if ((totalCount - visibleCount) <= (firstVisible + loadThreshold)) {
                        if (!endReached && !loading) {
                            fetchPage(nextCursor, false);
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Picasso requests tagged `VideoItem.class` pause while the list is settling after
                // a fling and resume once it is dragged or idle, which keeps image loading out of
                // fast scrolls.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Picasso.get().resumeTag(VideoItem.class);
                } else {
                    Picasso.get().pauseTag(VideoItem.class);
                }
            }
        });
        videoList.setAdapter(adapter);
    }

    private void updateEmptyView() {
        if (videos == null || videos.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        // The adapter is detached and the list state cleared here, so a recreated view starts from
        // an empty list and `onResume` loads the first page again.
        videoList.removeAllViews();
        videoList.setAdapter(null);
        videoList = null;
        adapter = null;
        videos.clear();
        nextCursor = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        BusProvider.getBus().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        BusProvider.getBus().register(this);
        // Only an empty list triggers a load, so returning from a pause keeps the rows already
        // loaded.
        if (videos.size() == 0) {
            loadVideos();
        }
    }

    @Subscribe
    public void onVideoFetchResult(VideoListFetchResultEvent fetchResultEvent) {
        // The refresh spinner is stopped for every event, including ones then ignored below as
        // belonging to another list.
        swipeRefresh.setRefreshing(false);
        if (searchMode) {
            // The id must match what `loadVideos` passed as its last argument: the query in search
            // mode, or TAG plus the category name otherwise.
            if (!TextUtils.equals(query, fetchResultEvent.getId())) {
                return;
            }
        } else {
            if (!TextUtils.equals(TAG + category.getName(), fetchResultEvent.getId())) {
                return;
            }
        }
        // An event whose cursor equals the current one is dropped. For example, once a page
        // returning cursor "A" is applied, a repeated event with "A" adds nothing.
        if (nextCursor != null && nextCursor.equals(fetchResultEvent.getCursor())) {
            return;
        }
        loading = false;
        if (!TextUtils.isEmpty(fetchResultEvent.getError())) {
            showMessage(fetchResultEvent.getError());
            // Only a first-page error in category mode falls back to `loadCategoryCache` for the
            // category; search mode just shows the message.
            if (fetchResultEvent.getCursor() == null && !searchMode) {
                VideoStore.getInstance().loadCategoryCache(category.getName());
            }
            return;
        }
        // A null or blank cursor here ends paging, because `fetchPage` only starts a load when its
        // key has non-space text.
        nextCursor = fetchResultEvent.getCursor();
        if (fetchResultEvent.getVideos() != null) {
            videos.addAll(fetchResultEvent.getVideos());
        }
        List<VideoComponent> hamroVideoComponents = new ArrayList<>();
        if (fetchResultEvent.getVideos() != null) {
            for (VideoItem videoItem : fetchResultEvent.getVideos()) {
                // Each video becomes a large-image row sized from the screen width in dp.
                hamroVideoComponents.add(new VideoHomeLgImgComponent(videoItem, Utility.getScreenWidthDp(getActivity())));
            }
        }
        adapter.append(hamroVideoComponents);
        updateEmptyView();
    }

    /**
     * Runs the request off the main thread with the current `nextCursor` and a page size of 30, so
     * the cursor must be set before this is called.
     */
    protected void loadVideos() {
        Tasks.execute(new Runnable() {
            @Override
            public void run() {
                String communicatorId = TAG;
                if (searchMode) {
                    VideoStore.getInstance().fetchVideos("search", query, nextCursor, 30, query);
                } else {
                    communicatorId += category.getName();
                    VideoStore.getInstance().fetchVideos("category", category.getName(), nextCursor, 30, communicatorId);
                }
            }
        });
    }

    private void showMessage(String message) {
        if (isAdded()) {
            Snackbar.make(getActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        findViews();
        setupList();
        // The spinner shows from creation until the first result event arrives.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resets the cursor, the loaded videos and the adapter rows.
                nextCursor = null;
                videos.clear();
                // The adapter is emptied before the reload, so rows from the new first page are
                // not appended after the old ones.
                adapter.setItems(new ArrayList<VideoComponent>());
                loadVideos();
                swipeRefresh.setRefreshing(true);
            }
        });
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that `onCreateView` can restore the category when the fragment is recreated.
        outState.putSerializable("category", category);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            category = (VideoCategory) savedInstanceState.getSerializable("category");
        }
        if (getArguments() != null) {
            query = getArguments().getString("query");
            searchMode = getArguments().getBoolean("search");
        }
        View root = inflater.inflate(R.layout.fragment_videos_home, container, false);
        List<NativeAdRequest> bannerAds = HamroAdsPlacements.getInstance().getBannerAds(HamroAdsPlacements.BannerSpace.VIDEO_LIST,
                !Utilities.isAdFree());
        new BannerAdHelper(getActivity(), /* Context */
                bannerAds/* List of BannerAds Request*/,
                (ViewGroup) root.findViewById(R.id.bannerAd)/* Container of BannerAds*/
        );
        return root;
    }

    public void setCategory(VideoCategory category) {
        this.category = category;
    }

    private void handleVideoAction(View view, Bundle data, VideoComponent component) {
        String action = data.getString("video-action");
        VideoItem item = (VideoItem) data.getSerializable("video-item");
        // Only the "video-play" action with a non-null item starts the player, launched with the
        // application context.
        if ("video-play".equals(action) && item != null) {
            VideoPlayerActivity.start(MyApplication.getAppContext(), item);
        }
    }

    /**
     * Marks a load as running and clears `endReached` before deciding anything. It stores the
     * start key as the cursor and loads only when that key has non-space text.
     */
    private void fetchPage(String startKey, boolean firstFetch) {
        loading = true;
        this.nextCursor = startKey;
        endReached = false;
        System.currentTimeMillis();
        if (nextCursor != null && nextCursor.trim().length() > 0) {
            loadVideos();
        }
    }
}
