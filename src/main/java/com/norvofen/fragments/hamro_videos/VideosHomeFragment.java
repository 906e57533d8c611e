/*
 * Shows a paged feed of public videos in a swipe-to-refresh list and opens the player when a row
 * asks to play. Fetches run as background tasks through VideoStore. Results come back as
 * VideoHomeBlockResultEvent on the bus, which the fragment listens to only between onResume and
 * onPause. The scroll listener, loadPage and the result handler share nextPageToken, fetchingMore
 * and hasMorePages to request one page at a time. The handler turns each LATEST block's videos
 * into large-image rows appended to the adapter.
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
import com.norvofen.library.util.LogUtils;
import com.norvofen.library.util.Tasks;
import com.norvofen.library.util.Utility;
import com.norvofen.sociallayer.ui.DividerItemDecoration;
import com.norvofen.video.events.VideoHomeBlockResultEvent;
import com.norvofen.video.models.PublicVideosFeed;
import com.norvofen.video.models.VideoItem;
import com.norvofen.video.services.VideoStore;
import com.norvofen.video.ui.VideoComponent;
import com.norvofen.video.ui.VideoHomeLgImgComponent;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class VideosHomeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = VideosHomeFragment.class.getSimpleName();
    private RecyclerView recyclerView;
    private MultiRowAdaptor<VideoComponent, PartDefinition> adapter;
    private TextView statusText;
    private LinearLayoutManager layoutManager;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Token of the page last requested or received; null means the next result is handled as a
     * first page, which replaces the stored blocks.
     */
    private String nextPageToken = null;
    /**
     * True while a page request is outstanding; the scroll listener and loadPage set it, and every
     * bus result for this feed clears it, errors included, so scrolling starts at most one load at
     * a time.
     */
    private boolean fetchingMore = false;
    /**
     * Set by the result handler to true when the response has no next token or repeats the current
     * one; the scroll listener loads more only while it is false.
     */
    private boolean hasMorePages = false;
    /**
     * Number of rows before the end at which the next page is requested; see the worked case in
     * onScrolled.
     */
    private int prefetchThreshold = 5;

    private List<PublicVideosFeed.Block> blocks = new ArrayList<>();
    private List<String> itemIds = new ArrayList<>();
    int visibleItemCount, totalItemCount, firstVisibleItem;

    private void initViews() {
        // getView() is checked for null before any lookup, so every view field stays null when it
        // returns null.
        if (getView() == null) return;
        recyclerView = (RecyclerView) getView().findViewById(R.id.recycler_view);
        statusText = (TextView) getView().findViewById(R.id.status_msg);
        refreshLayout = (SwipeRefreshLayout) getView().findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(this);
    }

    private void setupList() {
        layoutManager = createLayoutManager();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.list_divider_dark), 1));
        final int width = Utility.getScreenWidthDp(getActivity());
        ExtensionsKt.limitContentWidth(recyclerView, 440, width);
        // Each row's layout comes from its own component's part definition, and row callbacks are
        // routed to handleVideoAction.
        adapter = new MultiRowAdaptor<VideoComponent, PartDefinition>(this) {
            @Override
            public PartDefinition getPartDefinition(VideoComponent model) {
                return model.getPartDefinition();
            }

            @Override
            public void onItemReady(final VideoComponent model, View view, final Bundle args) {
                handleVideoAction(view, args, model);
            }
        };
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                visibleItemCount = VideosHomeFragment.this.recyclerView.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                if (!fetchingMore) {
                    // Worked case: 40 rows, 8 on screen, first visible at 28 gives 40 - 8 = 32 <=
                    // 28 + 5 = 33, so the next page is requested; with the first visible row at 26
                    // the right side is 31 and nothing happens.
                    if ((totalItemCount - visibleItemCount)
                            <= (firstVisibleItem + prefetchThreshold)) {
                        if (!hasMorePages) {
                            if (!fetchingMore)
                                loadPage(nextPageToken, false);
                            // fetchingMore is set here too, so later scroll callbacks skip the
                            // check until a result for this feed arrives.
                            fetchingMore = true;
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Picasso requests tagged with VideoItem.class are paused only while the list
                // settles after a fling, and resumed when dragging or idle.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Picasso.get().resumeTag(VideoItem.class);
                } else {
                    Picasso.get().pauseTag(VideoItem.class);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private LinearLayoutManager createLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setInitialPrefetchItemCount(8);
        return linearLayoutManager;
    }

    private void resetComponents() {
    }

    @Override
    public void onDestroyView() {
        // Paging state and stored blocks are reset along with the adapter, so a recreated view
        // starts again from the first page.
        recyclerView.removeAllViews();
        recyclerView.setAdapter(null);
        recyclerView = null;
        adapter = null;
        itemIds.clear();
        nextPageToken = null;
        blocks.clear();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with registration in onResume, so results that arrive while paused are not
        // delivered here.
        BusProvider.getBus().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        BusProvider.getBus().register(this);
    }

    @Subscribe
    public void onPublicVideoFeedFetchResult(VideoHomeBlockResultEvent event) {
        // The spinner is stopped for every event, before the feed id is checked.
        refreshLayout.setRefreshing(false);
        if (!"public-video-feed".equals(event.getId())) return;

        // An event whose title equals the token already held is treated as a repeat: it only
        // clears fetchingMore and adds nothing.
        if (nextPageToken != null && nextPageToken.equals(event.getTitle())) {
            fetchingMore = false;
            return;
        }
        fetchingMore = false;
        //Handle Error
        if (!TextUtils.isEmpty(event.getCursor())) {
            // A non-empty cursor is taken as error text and shown as is.
            showMessage(event.getCursor());
            // The feed cache is requested only when the failed event has a null title and no
            // blocks are held, so a failure on a later page keeps what is on screen.
            if (event.getTitle() == null && blocks.size() == 0) {
                VideoStore.getInstance().loadFeedCache();
            }
            return;
        }
        // For a first page, stored blocks are replaced only when the response has at least one
        // block, so an empty first page keeps the earlier ones.
        if (nextPageToken == null) {
            if (event.getFeed().getBlocks().size() > 0) {
                blocks.clear();
            }
        } else {
            int count = blocks.size();
        }
        blocks.addAll(event.getFeed().getBlocks());
        // Example: held token "a" and response token "b" give false, so scrolling keeps loading; a
        // response token that is empty or "a" gives true and stops further loads.
        hasMorePages = TextUtils.isEmpty(event.getFeed().getNextPageToken()) || event.getFeed().getNextPageToken().equals(nextPageToken);
        nextPageToken = event.getFeed().getNextPageToken();
        List<VideoComponent> components = new ArrayList<>();
        resetComponents();
        // Only LATEST blocks produce rows, one large-image row per video sized to the screen width
        // in dp; other block types append an empty list. Example: a LATEST block with 3 videos
        // followed by one other block gives two append calls, with 3 and 0 rows.
        for (PublicVideosFeed.Block block : event.getFeed().getBlocks()) {
            if (event.getFeed().getBlocks().size() > 0) {
                if (PublicVideosFeed.Block.Type.LATEST == block.getType()) {
                    for (VideoItem item : block.getVideoItems()) {
                        components.add(new VideoHomeLgImgComponent(item, Utility.getScreenWidthDp(getActivity())));
                    }
                }
                // Each block's rows are appended once, then a new list is started for the next
                // block.
                adapter.append(components);
                components = new ArrayList<>();
            }
        }
    }

    protected void fetchVideos() {
        Tasks.execute(new Runnable() {
            @Override
            public void run() {
                // nextPageToken is read when the task runs, not when it is queued; 30 is the page
                // size passed to the store.
                VideoStore.getInstance().fetchVideoFeed(nextPageToken, 30);
            }
        });
    }

    private void showMessage(String message) {
        // The snackbar is only shown while isAdded() holds, so messages arriving at other times are
        // dropped.
        if (isAdded()) {
            Snackbar.make(getActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Views are looked up first because setupList and the refresh setup below use recyclerView
        // and refreshLayout.
        initViews();
        fetchVideos();
        setupList();
        // The spinner stays on for the first fetch until onPublicVideoFeedFetchResult stops it.
        refreshLayout.setRefreshing(true);
        // This replaces the listener set in initViews: a pull clears nextPageToken, so the next
        // result is handled as a first page.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                nextPageToken = null;
                fetchVideos();
                refreshLayout.setRefreshing(true);
            }
        });
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_videos_home, container, false);

        // Load and show ad
        List<NativeAdRequest> requests = HamroAdsPlacements.getInstance()
                .getBannerAds(HamroAdsPlacements.BannerSpace.VIDEO_LIST, !Utilities.isAdFree());

        BannerAdHelper adHelper = new BannerAdHelper(getActivity(), requests,
                view.findViewById(R.id.fl_ad_layoutBS));

        return view;
    }

    @Override
    public void onRefresh() {
        refreshLayout.setRefreshing(false);
    }

    /**
     * Paging state is set before fetching: a load is marked in progress, the token is stored so
     * fetchVideos requests that page, and hasMorePages is cleared until the response sets it
     * again. The status text is also hidden.
     */
    private void loadPage(String token, boolean refresh) {
        LogUtils.logDebug(TAG, "Fetching More +" + token);
        fetchingMore = true;
        nextPageToken = token;
        hasMorePages = false;
        long start = System.currentTimeMillis();
        statusText.setVisibility(View.GONE);
        fetchVideos();
    }

    private void handleVideoAction(final View view, final Bundle args, VideoComponent model) {
        // Rows report actions through args. Only "video-play" with a non-null "video-item" opens
        // the player, started with the application context; any other action does nothing.
        String action = args.getString("video-action");
        VideoItem videoItem = (VideoItem) args.getSerializable("video-item");
        if ("video-play".equals(action) && videoItem != null) {
            VideoPlayerActivity.start(MyApplication.getAppContext(), videoItem);
        }
    }
}
