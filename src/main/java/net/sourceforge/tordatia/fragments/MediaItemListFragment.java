/*
 * Lists the completed audio downloads as two-line rows and passes the whole list to
 * MusicUtils.play when a row is tapped. The adapter is built once per view in onCreateView and
 * refilled from the download store on every onResume, so downloads that finished while the tab was
 * away show up on return. The click handler reads whatever the adapter holds at the moment of the
 * tap.
 */
package net.sourceforge.tordatia.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.norvofen.db.podast.AudioDownloadDataAccessHelper;
import com.norvofen.library.fragment.BaseFragment;
import com.norvofen.library.media.MediaProviders;
import com.norvofen.library.media.model.AudioMediaItem;
import com.norvofen.podcast.helper.PodcastUtil;
import com.norvofen.podcast.model.Episode;

import java.util.ArrayList;
import java.util.List;

import net.sourceforge.tordatia.databinding.AudioListFragmentBinding;
import net.sourceforge.tordatia.databinding.ListMediaItemBinding;
import net.sourceforge.tordatia.utils.MusicUtils;

/**
 * The media tab: the audio kept on the device (finished downloads); tapping one plays the list
 * from it.
 */
public class MediaItemListFragment extends BaseFragment {
    private AudioListFragmentBinding binding;
    private ArrayAdapter<AudioMediaItem> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AudioListFragmentBinding.inflate(inflater, container, false);
        // The shared list layout has a favourite checkbox, but this list has no favourite filter,
        // so it is hidden.
        binding.checkboxFavorite.setVisibility(View.GONE);
        // getView is overridden, so the layout id 0 given to the adapter is never used to build
        // rows.
        adapter = new ArrayAdapter<AudioMediaItem>(inflater.getContext(), 0) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is rebound instead of inflated again.
                ListMediaItemBinding row = convertView == null
                        ? ListMediaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                        : ListMediaItemBinding.bind(convertView);
                AudioMediaItem item = getItem(position);
                row.firstText.setText(item.getTitle());
                row.secondText.setText(item.getDescription());
                return row.getRoot();
            }
        };
        binding.ListView01.setAdapter(adapter);
        binding.ListView01.setOnItemClickListener((parent, view, position, id) -> {
            // Copying into a fresh list means a later clear and refill in onResume cannot change
            // the items the player was given.
            List<AudioMediaItem> items = new ArrayList<>();
            for (int i = 0; i < adapter.getCount(); i++) {
                items.add(adapter.getItem(i));
            }
            // The tapped position is passed both as the provider's start and as play's start
            // index, so playback begins at the tapped row and the rows after it follow.
            MusicUtils.play(requireContext(), "audio_media_list", MediaProviders.newAudioItemProvider(items, position), position, false);
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        AudioDownloadDataAccessHelper helper = new AudioDownloadDataAccessHelper(requireContext());
        PodcastUtil podcastUtil = new PodcastUtil();
        // Cleared before refilling, so repeated resumes do not add the same episodes twice.
        adapter.clear();
        for (Episode episode : helper.toEpisodes(helper.getCompletedDownloads())) {
            adapter.add(podcastUtil.toAudioMediaItem(episode));
        }
        // The empty view follows the refilled adapter, so it shows whenever there are no completed
        // downloads.
        binding.emptyList.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
