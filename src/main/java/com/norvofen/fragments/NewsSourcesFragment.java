/*
 * Shows the e-papers and magazines in a grid, with a full-width heading row followed by one cell
 * per publication, plus a banner ad area. onCreateView sizes the cells, sets up the grid and
 * adapter, and asks SyncManager to sync the "all_epapers" key. The stored value comes back through
 * onValue, is parsed as JSON into Newspapers and passed to onNewspapersLoaded. That method
 * rebuilds the items list and notifies the adapter. A click looks up the same list by position to
 * open the publication through a deep link or an online portal screen.
 */
package com.norvofen.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.library.util.ColorUtils;
import com.norvofen.R;
import com.norvofen.hamrotube.GenericResultActivity;
import com.norvofen.adaptors.BaseRecyclerAdapter;
import com.norvofen.adaptors.NewsSourceListAdapter;
import com.norvofen.entity.Newspapers;
import com.norvofen.entity.PublicationDTO;
import com.norvofen.library.fragment.KeyValueSupportFragment;
import com.norvofen.library.json.GsonFactory;
import com.norvofen.library.nativeads.BannerAdHelper;
import com.norvofen.library.nativeads.HamroAdsPlacements;
import com.norvofen.library.nativeads.pool.NativeAdRequest;
import com.norvofen.library.sync.SyncManager;
import com.norvofen.library.util.LogUtils;
import com.norvofen.library.util.Utility;
import com.norvofen.news.model.NewsSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewsSourcesFragment extends KeyValueSupportFragment implements BaseRecyclerAdapter.RecyclerViewClickListener {
    public static final String TAG = NewsSourcesFragment.class.getCanonicalName();
    /**
     * Flat list backing the grid: once data arrives, position 0 is the heading, and the span
     * lookup and onItemClick index into this list.
     */
    private List<NewsSourceListAdapter.NewsSourceListItem> items = new ArrayList<>();
    private RecyclerView recyclerView;
    private List<PublicationDTO> publications;
    private NewsSourceListAdapter adapter;
    private ProgressBar progressBar;
    private int itemWidth = 0;
    private int spanCount;

    public NewsSourcesFragment() {

    }

    /**
     * Clears and refills this same list instance instead of assigning a new one, since that
     * instance was handed to the adapter in onCreateView. With no publications the list stays
     * empty, so no heading appears. Example: two publications give three entries, the heading and
     * then each publication.
     */
    private void buildItems() {
        items.clear();
        if (publications != null && publications.size() > 0) {

            items.add(new NewsSourceListAdapter.NewsSourceListItem(NewsSourceListAdapter.NewsSourceListItem.TYPE.HEADER, "Newspapers and Magazines"));
            for (PublicationDTO publication : publications) {
                items.add(new NewsSourceListAdapter.NewsSourceListItem(NewsSourceListAdapter.NewsSourceListItem.TYPE.E_PAPER, publication));
            }
        }
    }

    // Headers span the whole row, other items take one column
    private GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            if (items.get(position).getType() == NewsSourceListAdapter.NewsSourceListItem.TYPE.HEADER) {
                // spanCount is set in onCreateView before the layout manager is created, so the
                // heading fills the whole row.
                return spanCount;
            }
            return 1;
        }
    };

    @Override
    protected void startSync() {
        super.startSync();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    protected void onValue(String key) {
        // A null or empty string is ignored and the progress bar stays visible; otherwise the
        // string is parsed as JSON into Newspapers.
        if (!TextUtils.isEmpty(key)) {
            Newspapers newspapers = GsonFactory.gson.fromJson(key, Newspapers.class);
            onNewspapersLoaded(newspapers);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isFragmentVisible) {
        super.setUserVisibleHint(isFragmentVisible);
        LogUtils.logDebug(TAG, "News Source Visibility = " + isFragmentVisible);
    }

    @Override
    public String getFragmentTrackingName() {
        return TAG;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        ColorUtils.tintMenuIcons(getActivity(), menu, R.attr.colorControlNormal);
    }

    public void onNewspapersLoaded(Newspapers newspapers) {
        // newspapers must not be null, and the adapter must already exist, which holds once
        // onCreateView has run.
        publications = newspapers.getItems();
        buildItems();
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_news_sources, container, false);

        // Cell width is the screen width minus one margin per gap, counting both outer edges,
        // converted to pixels and split evenly across the columns. Example: a 360 dp screen with 3
        // columns leaves 360 - 4 * 18 = 288 dp, or 96 dp per cell before conversion to pixels.
        int layoutSpan = getResources().getInteger(R.integer.num_magazines_column);
        int containerWidth = Utility.getScreenWidthDp(getActivity());
        int margin = 18;
        int padding = containerWidth - (layoutSpan + 1) * margin;
        int availableWidth = Utility.dpToPixels(getActivity(), padding);
        itemWidth = availableWidth / layoutSpan;
        spanCount = layoutSpan;


        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.list);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), layoutSpan);
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
        recyclerView.setLayoutManager(gridLayoutManager);

        recyclerView.setHasFixedSize(true);
        // The adapter receives the items list itself and the computed cell width in pixels.
        adapter = new NewsSourceListAdapter(items, itemWidth);
        adapter.setClickListener(this);

        recyclerView.setAdapter(adapter);

        String[] keys={getKey()};
        List<String> list=Arrays.asList(keys);
        // Registers the key for daily sync, and separately sets "all_epapers" to sync
        // automatically with an interval of 2 * 3600 = 7200.
        SyncManager.getInstance().dailySyncKeyValue(getActivity(),list);
        SyncManager.getInstance().autoSyncKeyValue(getActivity(), "all_epapers",
                2 * 3600);


        List<NativeAdRequest> requests = HamroAdsPlacements.getInstance().getBannerAds(HamroAdsPlacements.BannerSpace.NEWS_LIST, "magazine");

        new BannerAdHelper(getActivity(), requests, (ViewGroup) rootView.findViewById(R.id.ad_view_container));
        return rootView;
    }

    @Override
    protected String getKey() {
        return "all_epapers";
    }

    @Override
    public void onItemClick(View view, int position) {
        // Positions map directly to entries in items, so a click on the heading row does nothing.
        NewsSourceListAdapter.NewsSourceListItem item = items.get(position);
        if (item.getType() == NewsSourceListAdapter.NewsSourceListItem.TYPE.ONLINE_PORTAL) {
            openOnlinePortal((NewsSource) item.getValue());
        } else if (item.getType() == NewsSourceListAdapter.NewsSourceListItem.TYPE.E_PAPER) {
            openPublication((PublicationDTO) item.getValue());
        }
    }

    private void openPublication(PublicationDTO publicationDTO) {
        // Opens the publication by its id through the app's own URI scheme; the title extra is
        // null when there is no latest issue.
        Uri uri = Uri.parse("norvofen://app/magazine/publications/" + publicationDTO.getId());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        String title = null;
        if (publicationDTO != null && publicationDTO.getLatestIssue() != null) {
            title = publicationDTO.getLatestIssue().getTitle();
        }
        intent.putExtra("title", title);
        intent.putExtra("medium", "news_epapers");
        startActivity(intent);
    }

    private void openOnlinePortal(NewsSource source) {
        Intent intent = new Intent(getActivity(), GenericResultActivity.class);
        // The extras name the fragment to show, plus the source and its display name, for
        // GenericResultActivity to read.
        intent.putExtra("fragment", "NEWS_LIST_FRAGMENT");
        intent.putExtra("source", source.getSource());
        intent.putExtra("name", source.getDisplayName());
        startActivity(intent);
    }
}
