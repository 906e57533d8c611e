/*
 * Shows a channel's YouTube playlists as a one-group grid and opens a playlist when its row is
 * tapped. Loading goes through fetchPlaylists: a "soft" request reuses the playlist map held by
 * HamroTubeFragment when it is non-empty, while "hard" (the Reload menu item) always runs an
 * AsyncTask that calls YoutubeAPI and, on a non-empty result, replaces that shared map. Either
 * path ends in showCachedPlaylists, which copies the shared map into the local list, builds a
 * fresh adapter and pushes a new inventory to the CollectionView. Row clicks go from the adapter
 * through the Callbacks field to OnClickListenerForItem, which looks up the playlist by position.
 */
package com.norvofen.hamrotube;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.MenuItemCompat;

import com.norvofen.hamrotube.datastructure.YoutubePlaylist;
import com.norvofen.hamrotube.workers.YoutubeAPI;
import com.norvofen.library.fragment.BaseFragment;
import com.norvofen.library.ui.CollectionView;
import com.norvofen.library.ui.CollectionViewCallbacks;
import com.norvofen.library.util.LogUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class YoutubePlayListFragment extends BaseFragment {
    /**
     * Used both as the log tag and as the name returned by getFragmentTrackingName.
     */
    private static String TAG = YoutubePlayListFragment.class
            .getCanonicalName();
    public static String CHANNEL_ID="UCIsFmV2ji8UOUZe1884qK1A";
    private ProgressBar progressBar;
    private TextView errorMessage;
    private View errorView;
    /**
     * Kept so the running load can be referenced; each hard fetch overwrites it with a new task.
     */
    private AsyncTask<String, Void, Map<String, YoutubePlaylist>> loadTask;
    /**
     * Passed as the only argument to the load task; set through setChannelId and restored from the
     * saved state under the key "channelID".
     */
    private String channelId;
    /**
     * Rebuilt from the shared map on every show; the grid positions index straight into this list.
     */
    private List<YoutubePlaylist> playlists;
    private OnClickListenerForItem itemClickListener = new OnClickListenerForItem();
    private CollectionViewCallbacks playlistAdapter;
    private CollectionView collectionView;
    public static interface Callbacks {
        public void onRowClick(int rowPosition, View view);
    }

    /**
     * Forwards a row tap to the item listener with a null AdapterView, which onItemClick never
     * reads, so only the position matters.
     */
    private Callbacks rowClickCallbacks = new Callbacks() {
        @Override
        public void onRowClick(int rowPoistion, View view) {
            itemClickListener.onItemClick(null, view, rowPoistion, 1);
        }
    };

    /**
     * Starts as the forwarding implementation above; the adapter's row click handlers go through
     * this field.
     */
    private Callbacks callbacks = rowClickCallbacks;

    private void showCachedPlaylists() {
       // Returns early when the fragment is not attached, so no adapter or inventory is built.
       if (getActivity() == null) {
            return;
        }
        // show playlists based on cached data
        playlists = new ArrayList<YoutubePlaylist>(HamroTubeFragment.getPlaylists().values());
        playlistAdapter = new PlaylistAdapter();
        updateCollectionView();

}



    private void loadInitialPlaylists (){
        fetchPlaylists("soft");
    }
    /**
     * Builds one group with id 1 whose items are 0 to size-1, so each item's index in the group
     * equals its index in playlists. For three playlists the group holds items 0, 1 and 2.
     */
    private CollectionView.Inventory buildInventory(){
        Resources res = getResources();
        CollectionView.InventoryGroup group =
                new CollectionView.InventoryGroup(1);
        // The column count comes from an integer resource, so it can differ per device
        // configuration.
        group.setColumnCount(res.getInteger(R.integer.explore_2nd_level_grid_columns));
        group.setShowHeader(true);
        group.setHeaderLabel("Hamro Playlists");
        for (int i = 0; i < playlists.size(); i++) {
            group.addItem(i);
        }
        CollectionView.Inventory inventory = new CollectionView.Inventory();
        inventory.addGroup(group);
        return inventory;

    }
    private void updateCollectionView(){
        // Nothing has been loaded yet, so there is no data to show.
        if (playlists == null) {
            LogUtils.logDebug(TAG, "updateCollectionView: not ready yet... no mPlaylists.");
            return;
        }



        LogUtils.logDebug(TAG, TAG + " updating CollectionView... ");

        CollectionView.Inventory inventory;
        // An empty list gets an inventory with no groups, which also drops the header.
        if (playlists.size() == 0) {
            inventory = new CollectionView.Inventory();

        } else {
            inventory = buildInventory();
        }

        LogUtils.logDebug(TAG, "Updating CollectionView with inventory, # groups = " + inventory.getGroupCount() +
                " total items = " + inventory.getTotalItemCount());

        // The adapter is set before the inventory so the new items are bound through the current
        // adapter.
        collectionView.setCollectionAdapter(playlistAdapter);
        collectionView.updateInventory(inventory, true);

    }
    protected class PlaylistAdapter implements CollectionViewCallbacks{

        @Override
        public View newHeaderView(Context context, ViewGroup parent) {
            return ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.youtube_playlist_fragment_collectionview_header, parent, false);

        }

        @Override
        public void bindHeaderView(Context context, View headerView, int groupId, String headerLabel) {
            // Tapping the header's subtitle opens a disclaimer page in whatever app handles
            // ACTION_VIEW for that address.
            TextView title =  (TextView) headerView.findViewById(R.id.listSubTitle);
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(
                            Intent.ACTION_VIEW).setData(
                            Uri.parse("http://publisher.example/disclaimer/playlist.jsp"));

                    startActivity(intent);
                }
            });

        }

        @Override
        public View newItemView(Context context, int groupId, ViewGroup parent) {
            return ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.each_playlist_row, parent, false);
        }

        @Override
        public void bindItemView(Context context, View itemView, int groupId, int groupPos, final int indexInGroup, Object tag) {
            // indexInGroup can index playlists directly because the only group lists items 0 to
            // size-1 in order.
            final YoutubePlaylist playlist = playlists.get(indexInGroup);
            final TextView nameView = (TextView) itemView.findViewById(R.id.name);
            TextView desView = (TextView) itemView.findViewById(R.id.description);
            ImageView imageView = (ImageView) itemView.findViewById(R.id.list_image);
            // A null name or description leaves whatever text the view already holds.
            if (playlist.name !=null){
                nameView.setText(playlist.name);}

            if(playlist.description != null){
                // Descriptions longer than 100 characters are cut to their first 99 and given
                // "..": a 150-character description becomes 101 characters, while one of exactly
                // 100 is shown whole.
                desView.setText((playlist.description.length() > 100) ? playlist.description.substring(0,99)+".." :
                        playlist.description);}
            Picasso.get().load(playlist.image).into(imageView);


            final View rowView = itemView.findViewById(R.id.playlist_row);
            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callbacks.onRowClick(indexInGroup, rowView);
                }
            });


        }
    }
    @Override
    public String getFragmentTrackingName() {
        return TAG;
    }

    private void fetchPlaylists(final String sync) {

        // A soft request with a non-empty shared map shows it without a network call; a hard
        // request or an empty map starts a background load.
        if((HamroTubeFragment.getPlaylists().size() != 0) && !sync.equals("hard")){
            showCachedPlaylists();

        }else {
            loadTask = new AsyncTask<String, Void, Map<String, YoutubePlaylist>>(){
                @Override
                protected Map<String, YoutubePlaylist> doInBackground(String... strings) {
                    // The channel id arrives as the single execute argument.
                    String channelId = strings[0];
                    YoutubeAPI youtubeAPI = new YoutubeAPI();
                    return youtubeAPI.getPlaylists(channelId);
                }
                @Override
                protected void onPreExecute() {
                    // Hides the grid and any earlier error while the spinner is shown.
                    collectionView.setVisibility(View.GONE
                    );
                    progressBar.setVisibility(View.VISIBLE);
                    errorView.setVisibility(View.GONE);
                }

                @Override
                protected void onPostExecute(Map<String, YoutubePlaylist> youtubePlaylistMap) {
                    // Empty result with nothing cached shows the error; empty result with a cache
                    // falls back to it; a non-empty result replaces the shared map and is then
                    // shown. The spinner is hidden in all three cases.
                    if(youtubePlaylistMap.size() == 0 && HamroTubeFragment.getPlaylists().size() == 0){
                        errorMessage.setText("Sorry, videos couldn't be loaded");
                        errorView.setVisibility(View.VISIBLE
                        );
                    }else if (youtubePlaylistMap.size() == 0 && HamroTubeFragment.getPlaylists().size() != 0){
                        collectionView.setVisibility(View.VISIBLE
                        );
                        showCachedPlaylists();

                    }else{
                        collectionView.setVisibility(View.VISIBLE
                        );
                        HamroTubeFragment.setPlaylists(youtubePlaylistMap);
                        showCachedPlaylists();
                    }
                    progressBar.setVisibility(View.GONE
                    );

                }
            };
            // Runs the task with the fragment's channelId as its argument.
            loadTask.execute(channelId);
        }
    }
    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.youtube_playlist_fragment, container, false);
       // Restores a channel id saved earlier, replacing one set through setChannelId.
       if(savedInstanceState != null) {
            channelId = savedInstanceState.getString("channelID");
        }

        // The views must be looked up before loadInitialPlaylists, since both the cached path and
        // onPreExecute use them.
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        errorView = view.findViewById(R.id.errorDiv);
        errorMessage = (TextView) view.findViewById(R.id.errorMsg);
        collectionView = (CollectionView)view.findViewById(R.id.playlist_collection_view);
        loadInitialPlaylists();
        return view;

    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Uses the same key that onCreateView reads back.
        bundle.putString("channelID",channelId);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds a Reload item that is always shown in the action bar and forces a network fetch;
        // the listener returns false after starting it.
        MenuItemCompat.setShowAsAction(
                menu.add("Reload")
                        .setOnMenuItemClickListener(
                                new MenuItem.OnMenuItemClickListener() {
                                    @Override
                                    public boolean onMenuItemClick(MenuItem menuItem) {
                                        fetchPlaylists("hard");

                                        return false;
                                    }
                                }).setIcon(R.drawable.ic_action_navigation_refresh_green_dark),
                MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    /**
     * Resolves a position to a playlist and hands its id to HamroTubeFragment.openPlaylist with
     * the current activity.
     */
    class OnClickListenerForItem implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            YoutubePlaylist playlist = playlists.get(position);
            HamroTubeFragment.openPlaylist(getActivity(),playlist.id);
        }
    }
}
