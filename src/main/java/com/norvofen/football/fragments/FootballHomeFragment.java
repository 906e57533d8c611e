/*
 * Builds a scrollable football dashboard from row components held in an activity-scoped view
 * model, and keeps it in step with a local key-value store. onCreate first creates the adapter and
 * the components from an empty FootballHomeData, then observes the view model so that every
 * published component list replaces the adapter's items. Stored values are read per key on a
 * background thread, and each key's view model setters run inside one begin/end batch. While the
 * fragment is resumed it listens on the event bus, and each update to one of its keys reloads that
 * key. A separate favourites observer patches the favourites row and re-sends the component list.
 */
package com.norvofen.football.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuItemCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.Gson;
import com.norvofen.R;
import com.norvofen.football.FavouriteUtils;
import com.norvofen.football.FootBallDataStoreImpl;
import com.norvofen.football.FootBallUtil;
import com.norvofen.football.Match;
import com.norvofen.football.entity.FootballHomeData;
import com.norvofen.football.ui.FootballHomeViewModel;
import com.norvofen.football.ui.components.FootballHomeComponent;
import com.norvofen.football.ui.components.components.FavouriteTeamsComponent;
import com.norvofen.football.ui.components.components.FootballBannerAdComponent;
import com.norvofen.football.ui.components.components.LiveMatchComponent;
import com.norvofen.football.ui.components.components.RecentMatchesComponent;
import com.norvofen.football.ui.components.components.StatsComponent;
import com.norvofen.football.ui.components.components.UpcomingMatchesComponent;
import com.norvofen.library.BusProvider;
import com.norvofen.library.multirow.MultiRowAdaptor;
import com.norvofen.library.multirow.PartDefinition;
import com.norvofen.library.sync.KeyValueAdaptor;
import com.norvofen.library.sync.KeyValueUpdatedEvent;
import com.norvofen.library.sync.KeyValueUtil;
import com.norvofen.library.util.Tasks;
import com.norvofen.library.util.Utility;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class FootballHomeFragment extends FootBallFragmentBase {
    private static final String TAG = "FootballHomeFragment";

    /**
     * Maps each row component to the part definition it supplies, and sends ready-row callbacks to
     * handleRowClick so that taps carry an action bundle back to this fragment.
     */
    private MultiRowAdaptor<FootballHomeComponent, PartDefinition> mAdapter;
    private RecyclerView mHomeContainer;
    private FootballHomeViewModel mViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to the activity, so other fragments of the same activity share this view model
        // and it outlives fragment view recreation.
        mViewModel = ViewModelProviders.of(getActivity()).get(FootballHomeViewModel.class);
        mAdapter = new MultiRowAdaptor<FootballHomeComponent, PartDefinition>() {
            @Override
            public PartDefinition getPartDefinition(FootballHomeComponent footballHomeComponent) {
                return footballHomeComponent.getPartDefinition();
            }

            @Override
            public void onItemReady(FootballHomeComponent item, View view, Bundle bundle) {
                handleRowClick(item, view, bundle);
            }
        };

        // The components are built from an empty data object and registered before anything is
        // observed; stored values arrive later through the view model setters.
        FootballHomeData homeData = new FootballHomeData();
        mViewModel.setHomeData(homeData);
        createComponents(homeData);

        // With the fragment as lifecycle owner, list changes reach the adapter only while the
        // fragment is at least started.
        mViewModel.getHomeData().observe(this, new Observer<List<FootballHomeComponent>>() {
            @Override
            public void onChanged(@Nullable List<FootballHomeComponent> footballHomeComponents) {
                mAdapter.setItems(footballHomeComponents);
            }
        });

        FavouriteUtils.addFavouriteTeamListener(FootballHomeFragment.this, new Observer<List<Integer>>() {
            @Override
            public void onChanged(@Nullable List<Integer> integers) {
                // This relies on the view model returning a FavouriteTeamsComponent for this key,
                // because the cast fails for any other type.
                FavouriteTeamsComponent favouriteTeamsComponent = (FavouriteTeamsComponent) mViewModel.getComponent("favourites_component");
                favouriteTeamsComponent.setFavourites(integers);

                // The full list is sent again so the adapter rebinds the favourites row after its
                // data changed in place.
                mAdapter.setItems(mViewModel.getAvailableComponents());
            }
        });
    }

    private void createComponents(FootballHomeData homeData){
        // The list order is the order in which the view model receives the components: live,
        // recent, banner, upcoming, favourites, then stats.
        List<FootballHomeComponent> homeComponents = new ArrayList<>();
        homeComponents.add(new LiveMatchComponent(homeData.getLiveMatch()));
        homeComponents.add(new RecentMatchesComponent(homeData.getMatchResults()));
        homeComponents.add(new FootballBannerAdComponent("https://images.example/banner/b7159617-c36d-4ff0-a114-3ef94f471563"));
        homeComponents.add(new UpcomingMatchesComponent(homeData.getUpcomingMatches()));
        homeComponents.add(new FavouriteTeamsComponent(FavouriteUtils.getFavouriteTeams()));


        Resources resources = getResources();

        int gridThumbnailSize = resources.getDimensionPixelSize(R.dimen.grid_thumbnail_size);
        int gridThumbnailSpacing = resources.getDimensionPixelSize(R.dimen.grid_thumbnail_spacing);

        homeComponents.add(new StatsComponent(homeData.getStats(), 2));

        mViewModel.setComponents(homeComponents);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.football_home_fragment, container, false);
        mHomeContainer = (RecyclerView) view.findViewById(R.id.dashboard);
        // A vertical linear list; the adapter was created in onCreate, so it survives the view
        // being torn down and rebuilt.
        mHomeContainer.setLayoutManager(new LinearLayoutManager(getContext()));
        mHomeContainer.setAdapter(mAdapter);

        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) mHomeContainer.getItemAnimator();
        if (itemAnimator != null) {
            // Rows are updated in place on every refresh, and turning off change animations stops
            // each update from cross-fading the row.
            itemAnimator.setSupportsChangeAnimations(false);
        }
        loadDataFromDb();
        return view;
    }

    @Subscribe
    public void onKeyValueUpdate(KeyValueUpdatedEvent event) {
        // Only the two keys from getKeys are handled, and only the key that changed is reloaded.
        if (Arrays.asList(getKeys()).contains(event.getKey())) {
            loadDataFromDb(event.getKey());
        }
    }

    /**
     * The home data key comes first and the match summary key second, which is also the order in
     * which loadDataFromDb queues them.
     */
    private String[] getKeys() {
        List<String> stringList = new ArrayList<>();
        stringList.add(getKey());
        stringList.add("fifa_2022_match_summary");

        return stringList.toArray(new String[stringList.size()]);
    }

    /**
     * Queues one background task per key, so the two keys may finish in either order.
     */
    private void loadDataFromDb() {
        String[] keys = getKeys();
        for (String key : keys) {
            loadDataFromDb(key);
        }
    }

    /**
     * Reads the stored value off the main thread, then builds components on that same background
     * thread. The context for the read is taken when the task is queued, while the fragment is
     * still attached.
     */
    private void loadDataFromDb(final String key){
        final Context context = getContext();
        Tasks.execute(new Runnable() {
            @Override
            public void run() {
                String value = new KeyValueAdaptor(context).getValue(key);
                createAndUpdateComponent(context, key, value);
            }
        });
    }

    private void createAndUpdateComponent(Context context, String key, String value){
        // The batch brackets every setter for this key so that observers see one combined change;
        // a key outside both cases still opens and closes an empty batch.
        mViewModel.beginBatchUpdate();
        switch (key) {
            case "fifa_2022_match_summary":
                // The store is refreshed from the database before the queries below, so that they
                // read the value just loaded rather than cached matches.
                FootBallDataStoreImpl.getInstance().reloadFromDB(context, "fifa_2022_match_summary");
                List<Match> recentlyCompletedMatch = FootBallDataStoreImpl.getInstance().getRecentlyCompletedMatch(4);
                List<Match> upcomingMatches = FootBallDataStoreImpl.getInstance().getUpcomingMatches(4);
                // The set is copied into a list so that a sublist can be taken.
                List<Match> gamesInProgress = new ArrayList<>(FootBallUtil.getGamesInProgress());

                mViewModel.setUpcomingMatches(upcomingMatches);
                // At most two live matches are shown: with three games in progress, the first two
                // in the set's iteration order are passed on.
                if (gamesInProgress.size() > 2){
                    mViewModel.setLiveMatchUpdate(gamesInProgress.subList(0, 2));
                }else {
                    mViewModel.setLiveMatchUpdate(gamesInProgress);
                }
                mViewModel.setRecentMatchUpdate(recentlyCompletedMatch);
                break;
            case "fifa_2022_homeData":
                // Gson returns null for a null input string, so a key with no stored value leaves
                // the stats unchanged.
                FootballHomeData homeData = new Gson().fromJson(value, FootballHomeData.class);
                if (homeData != null){
                    mViewModel.setStats(homeData.getStats());
                }
                break;
        }
        mViewModel.endBatchUpdate();
    }

    @Override
    public long getAutoUpdateDelay() {
        // 60 × 1000 = 60,000 ms, so auto updates are one minute apart.
        return 60 * 1000;
    }

    @Override
    public String getKeyForAutoUpdate() {
        // One update key is added per game in progress, then the home key. For games 7 and 12 this
        // gives "fifa_2022_match_update_7,fifa_2022_match_update_12,fifa_2022_homeData", with the
        // game order taken from the set.
        Set<Match> gamesInProgress = FootBallUtil.getGamesInProgress();
        List<String> stringList = new ArrayList<>();
        for (Match match : gamesInProgress) {
            stringList.add("fifa_2022_match_update_" + match.getId());
        }
        stringList.add(getKey());
        return Utility.joinNonEmpty(stringList, ",");
    }

    @Override
    public String getKey() {
        return "fifa_2022_homeData";
    }

    private void handleRowClick(FootballHomeComponent component, View v, Bundle bundle){
        // A bundle without an "action" entry is treated as a match detail tap.
        String action = bundle.getString("action", "match_detail");
        switch (action){
            case "match_detail":
                showMatchDetail();
                break;
            case "team_detail":
                String team1 = bundle.getString("team");
                showTeamDetail();
                break;
            case "fav_changed":
                int favouriteTeamId = bundle.getInt("team");

                // Nothing is redrawn here; the favourites row is refreshed through the observer
                // registered in onCreate when the favourite list changes.
                FavouriteUtils.toggleFavourite(favouriteTeamId);


                break;

        }
    }

    private void showMatchDetail(){
        
    }


    private void showTeamDetail(){
        
    }

    @Override
    public void onValueLoaded(String jsonString) {
        // The passed JSON is not parsed here; any loaded value triggers a reload of both keys from
        // the store.
        reset();
    }

    @Override
    public String getShareString() {
        return "Football Summary";
    }

    @Override
    public void reset() {
        loadDataFromDb();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering only between onResume and onPause limits onKeyValueUpdate to the resumed
        // state, and the reload here picks up changes made while the fragment was paused.
        BusProvider.getBus().register(this);
        loadDataFromDb();
    }

    @Override
    public void onPause() {
        super.onPause();
        BusProvider.getBus().unregister(this);
    }

    @Override
    public void syncData() {
        // Nothing is requested unless a backend key exists; otherwise the home backend key, the
        // match summary and the group standings are all requested.
        if (!TextUtils.isEmpty(getKeyForBackendUpdate())) {
            showRefreshing();


            KeyValueUtil.requestKeyUpdate(getActivity(), getKeyValueServerUrl(), getKeyForBackendUpdate(), true, false);
            KeyValueUtil.requestKeyUpdate(getActivity(), getKeyValueServerUrl(), "fifa_2022_match_summary", true, false);
            KeyValueUtil.requestKeyUpdate(getActivity(), getKeyValueServerUrl(), "fifa_2022_group_standing", true, false);

            if (refreshMenu != null) {
                // The refresh menu item shows an indeterminate progress view while the requests
                // run.
                MenuItemCompat.setActionView(refreshMenu,
                        R.layout.indeterminate_progress_action);
            }
        }
    }

    @Override
    public String getFragmentTrackingName() {
        return "";
    }

    @Override
    public String getBackendTableName() {
        return "wc_home";
    }

    public static FootballHomeFragment newInstance() {
        // An empty arguments bundle; this fragment reads no arguments.
        Bundle args = new Bundle();
        FootballHomeFragment fragment = new FootballHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

    }
}
