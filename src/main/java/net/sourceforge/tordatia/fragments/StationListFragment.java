/*
 * Reads the "station" entry of the key-value store, parses it into Radio objects and lists them,
 * all of them or only favourites depending on the checkbox. The list is reloaded from the store on
 * resume, on each checkbox toggle and whenever the bus reports that the station key changed. The
 * bus subscription is live only between onResume and onPause. A tap turns the stations that have a
 * stream into AudioMediaItems and starts playback at the tapped one.
 */
package net.sourceforge.tordatia.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.norvofen.library.BusProvider;
import com.norvofen.library.fragment.SyncableFragment;
import com.norvofen.library.json.GsonFactory;
import com.norvofen.library.media.MediaProviders;
import com.norvofen.library.media.model.AudioMediaItem;
import com.norvofen.library.sync.KeyValueAdaptor;
import com.norvofen.library.sync.KeyValueUpdatedEvent;
import com.norvofen.radio.model.Radio;
import com.norvofen.radio.model.RadioListResult;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import net.sourceforge.tordatia.databinding.AudioListFragmentBinding;
import net.sourceforge.tordatia.databinding.ListItemIconTwoRowsBinding;
import net.sourceforge.tordatia.utils.MusicUtils;

/**
 * The radio tab: the stations of the synced "station" table ({"radios": [...]}), all of them or
 * the favourites; tapping one plays the stations that have a stream, from the tapped one on.
 */
public class StationListFragment extends SyncableFragment {
    /**
     * Store key read by showStations, matched against bus events and returned as the table name.
     */
    public static final String TABLE = "station";

    private AudioListFragmentBinding binding;
    private ArrayAdapter<Radio> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AudioListFragmentBinding.inflate(inflater, container, false);
        adapter = new ArrayAdapter<Radio>(inflater.getContext(), 0) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ListItemIconTwoRowsBinding row = convertView == null
                        ? ListItemIconTwoRowsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                        : ListItemIconTwoRowsBinding.bind(convertView);
                Radio station = getItem(position);
                row.firstText.setText(station.getName());
                // The frequency is preferred; a station without one shows its address instead.
                row.secondText.setText(TextUtils.isEmpty(station.getFrequency()) ? station.getAddress() : station.getFrequency());
                // isFav is compared with Boolean.TRUE, so a null flag counts as not favourite.
                row.fav.setVisibility(Boolean.TRUE.equals(station.isFav()) ? View.VISIBLE : View.GONE);
                // The offline marker uses the same test that play uses to skip a station, so a
                // marked row never starts playback.
                row.offline.setVisibility(streamOf(station) == null ? View.VISIBLE : View.GONE);
                return row.getRoot();
            }
        };
        binding.ListView01.setAdapter(adapter);
        binding.ListView01.setOnItemClickListener((parent, view, position, id) -> play(adapter.getItem(position)));
        // Each toggle rereads and reparses the store instead of filtering what the adapter already
        // holds.
        binding.checkboxFavorite.setOnCheckedChangeListener((button, checked) -> showStations());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so events arrive only while resumed; the
        // showStations call right after picks up any change made while paused.
        BusProvider.getBus().register(this);
        showStations();
    }

    @Override
    public void onPause() {
        super.onPause();
        BusProvider.getBus().unregister(this);
    }

    /**
     * Null or empty json gives an empty list without parsing. With favouritesOnly, only stations
     * whose isFav is TRUE are kept: for three stations flagged true, null and false, only the
     * first survives.
     */
    static List<Radio> loadStations(String json, boolean favouritesOnly) {
        List<Radio> stations = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            return stations;
        }
        for (Radio station : GsonFactory.fromJson(json, RadioListResult.class).getRadios()) {
            if (!favouritesOnly || Boolean.TRUE.equals(station.isFav())) {
                stations.add(station);
            }
        }
        return stations;
    }

    /**
     * Returns the first stream URL, or null when the list is null or empty; later URLs are not
     * used.
     */
    private static String streamOf(Radio station) {
        List<String> urls = station.getStreamUrls();
        return urls == null || urls.isEmpty() ? null : urls.get(0);
    }

    private void showStations() {
        List<Radio> stations = loadStations(new KeyValueAdaptor(requireContext()).getValue(TABLE),
                binding.checkboxFavorite.isChecked());
        adapter.clear();
        adapter.addAll(stations);
        // The empty view follows the filtered list, so with the checkbox on and no favourites it
        // shows even though the store has stations.
        binding.emptyList.setVisibility(stations.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void play(Radio tapped) {
        List<AudioMediaItem> items = new ArrayList<>();
        // index is the tapped station's place within items, not within the adapter. For adapter
        // rows [A without a stream, B, C], tapping C gives items [B, C] and index 1.
        int index = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            Radio station = adapter.getItem(i);
            if (streamOf(station) == null) {
                continue;
            }
            // Identity comparison is enough because tapped is the adapter's own object, passed in
            // by the click handler.
            if (station == tapped) {
                index = items.size();
            }
            AudioMediaItem item = new AudioMediaItem();
            // A station without an id gets 0.
            item.setId(station.getId() == null ? 0 : station.getId());
            item.setTitle(station.getName());
            item.setDescription(station.getFrequency());
            item.setThumbnailImagePath(station.getIcon());
            item.setCoverImagePath(station.getIcon());
            item.setContentURI(streamOf(station));
            item.setNotRadio(false);
            items.add(item);
        }
        // index stays -1 when the tapped station has no stream, and then nothing is played.
        if (index != -1) {
            MusicUtils.play(requireContext(), "radio_list", MediaProviders.newAudioItemProvider(items, index), index, false);
        }
    }

    @Subscribe
    public void onKeyValueUpdated(KeyValueUpdatedEvent event) {
        // Updates to any other key are ignored.
        if (TABLE.equals(event.getKey())) {
            showStations();
        }
    }

    @Override
    public String getTableName() {
        return TABLE;
    }
}
